/*
 * Chooses TLS connection specs in list order across connection attempts. configureSecureSocket
 * applies the next spec compatible with the socket, and isRecoverable decides whether a failure
 * should lead to another attempt with a later spec. They share nextModeIndex, isFallback and
 * isFallbackPossible, so configureSecureSocket must run before isRecoverable can return true.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

import okhttp3.ConnectionSpec;

  public final class ConnectionSpecSelector {
    public final List<ConnectionSpec> connectionSpecs;
    public int nextModeIndex;
    public boolean isFallback;
    public boolean isFallbackPossible;

    public ConnectionSpecSelector(List<ConnectionSpec> connectionSpecs) {
      this.nextModeIndex = 0;
      this.connectionSpecs = connectionSpecs;
    }

    public boolean isRecoverable(IOException e) {
      // isFallback is set even when the answer is no, so any later configuration is applied as a
      // fallback attempt.
      this.isFallback = true;
      if (!this.isFallbackPossible) {
        return false;
      } else if (e instanceof ProtocolException) {
        return false;
      } else if (e instanceof InterruptedIOException) {
        return false;
      } else if (e instanceof SSLHandshakeException) {
        // A handshake failure is retried unless it was caused by a certificate problem, which
        // another spec would not cure.
        return !(e.getCause() instanceof CertificateException);
      } else {
        // Peer verification failures are excluded; any other SSLException, including
        // SSLProtocolException, is retried.
        return !(e instanceof SSLPeerUnverifiedException)
            && (e instanceof SSLHandshakeException || e instanceof SSLProtocolException
            || e instanceof SSLException);
      }
    }

    public ConnectionSpec configureSecureSocket(SSLSocket sslSocket) throws IOException {
      ConnectionSpec tlsConfiguration = null;

      int i;
      int modesSize = this.connectionSpecs.size();
      // The search starts at nextModeIndex, so specs already tried, or skipped as incompatible,
      // are never offered again.
      for (i = this.nextModeIndex; i < modesSize; ++i) {
        ConnectionSpec candidate = this.connectionSpecs.get(i);
        if (candidate.isCompatible(sslSocket)) {
          tlsConfiguration = candidate;
          this.nextModeIndex = i + 1;
          break;
        }
      }

      if (tlsConfiguration == null) {
        // Thrown when no remaining spec suits the socket, with the list and the socket's enabled
        // protocols included in the message.
        throw new UnknownServiceException(
            "Unable to find acceptable protocols. isFallback=" + this.isFallback + ", modes="
                + this.connectionSpecs + ", supported protocols="
                + Arrays.toString(sslSocket.getEnabledProtocols()));
      } else {
        // Checked after the index has advanced, so it asks whether a later spec is still
        // available. For example, with specs A, B and C where only A and C fit, the first call
        // uses A and finds C. The second call uses C, sets the index to 3 and finds none.
        this.isFallbackPossible = this.hasCompatibleSpecFrom(sslSocket);
        PlatformSupport.instance.applySpec(tlsConfiguration, sslSocket, this.isFallback);
        return tlsConfiguration;
      }
    }

    public final boolean hasCompatibleSpecFrom(SSLSocket socket) {
      for (int i = this.nextModeIndex; i < this.connectionSpecs.size(); ++i) {
        if (this.connectionSpecs.get(i).isCompatible(socket)) {
          return true;
        }
      }

      return false;
    }
  }
