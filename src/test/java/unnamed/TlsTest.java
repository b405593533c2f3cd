/*
 * Checks two TLS helpers against the JDK's default SSL context and okhttp3 connection specs. The
 * first is a selector that walks an ordered list of specs, enables the first one a socket accepts
 * and decides which handshake failures allow a retry with a later spec. The second is an index of
 * trusted certificates that finds the one that both issued and signed a given certificate. Sockets
 * are created unconnected, so only their configuration is tested, and certificates are parsed from
 * base64 DER text.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.UnknownServiceException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

import org.junit.Test;

/** TLS specs chosen for a socket, and issuers found among trusted certificates. */
public class TlsTest {
    /**
     * Copies MODERN_TLS but enables one TLS version, so the specs in a list differ only in
     * version.
     */
    static ConnectionSpec only(TlsVersion version) {
        return new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(version).build();
    }

    static SSLSocket socket() throws Exception {
        // An unconnected socket: setting its protocols needs no network.
        return (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
    }

    @Test
    public void selectorConfiguresTheFirstSupportedSpecAndDecidesOnFallback() throws Exception {
        ConnectionSpec tls12 = only(TlsVersion.TLS_1_2);
        // Order matters, because each configureSecureSocket() call resumes after the last spec
        // chosen and moves further down this list.
        ConnectionSpecSelector selector = new ConnectionSpecSelector(Arrays.asList(
                ConnectionSpec.CLEARTEXT, only(TlsVersion.SSL_3_0), tls12, ConnectionSpec.MODERN_TLS));
        SSLSocket socket = socket();
        // CLEARTEXT has no TLS and the SSL 3.0-only spec is expected to be incompatible with the
        // default socket, so index 2, tls12, is the first taken.
        assertSame(tls12, selector.configureSecureSocket(socket));
        assertArrayEquals(new String[] {"TLSv1.2"}, socket.getEnabledProtocols());

        // A handshake failure caused by a CertificateException is not retried, while a bare one
        // is; the cause is set with initCause because the constructor used takes only a message.
        assertFalse(selector.isRecoverable(new SSLHandshakeException("bad") {
            { initCause(new CertificateException("untrusted")); }
        }));
        assertTrue(selector.isRecoverable(new SSLHandshakeException("bad")));
        assertTrue(selector.isRecoverable(new SSLProtocolException("bad")));
        // Peer-verification, protocol, interrupt and plain I/O failures are all expected to rule
        // out a fallback.
        assertFalse(selector.isRecoverable(new SSLPeerUnverifiedException("bad")));
        assertFalse(selector.isRecoverable(new ProtocolException("bad")));
        assertFalse(selector.isRecoverable(new InterruptedIOException("bad")));
        assertFalse(selector.isRecoverable(new IOException("bad")));
        assertTrue(selector.isFallback);

        // A fresh socket continues from index 3, the last spec.
        assertSame(ConnectionSpec.MODERN_TLS, selector.configureSecureSocket(socket()));
        // The last spec is taken: no fallback is left to try.
        assertFalse(selector.isRecoverable(new SSLProtocolException("bad")));
        // With every spec used, a further call fails with UnknownServiceException instead of
        // starting the list again.
        try {
            selector.configureSecureSocket(socket());
            fail();
        } catch (UnknownServiceException expected) {
        }
    }

    /**
     * Certificates as base64 DER text; the assertions below expect ROOT to have signed itself and
     * INTER, and INTER to have signed LEAF.
     */
    static final String ROOT = "MIIBdTCCARugAwIBAgIUdOeiZzsaxpF06QrOenEa0ApYqoMwCgYIKoZIzj0EAwIwDzENMAsGA1UEAwwEUm9vdDAgFw0yNjEyMTUxODM3NDNaGA8yMTI2MTEyMTE4Mzc0M1owDzENMAsGA1UEAwwEUm9vdDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABGpEgqZzaLC702TIJua07B18zbJPrtE+h+svS18Ou/CG/fNEHM3EiYrhxRs/NOpKopKWcjmQIcwtXq6aUfHLvj2jUzBRMB0GA1UdDgQWBBSojuKK6iM2Rhz/F/+TPVRkx8GhHjAfBgNVHSMEGDAWgBSojuKK6iM2Rhz/F/+TPVRkx8GhHjAPBgNVHRMBAf8EBTADAQH/MAoGCCqGSM49BAMCA0gAMEUCIQCKOyXSZpa2n+h0n3EFs6nDwldHhylnqSFQO3rM5aG4wQIgT9OSfN3F/p0Lf96YHWGaZ4vnAhbxMifI/HBnhe91IGY=";
    /** Subject CN=Inter like INTER, but its own key: it signed nothing here. */
    static final String IMPOSTOR = "MIIBdzCCAR2gAwIBAgIUbLFpGSDGOZwanFP0DDBvr6ngQEEwCgYIKoZIzj0EAwIwEDEOMAwGA1UEAwwFSW50ZXIwIBcNMjYxMjE1MTgzNzQzWhgPMjEyNjExMjExODM3NDNaMBAxDjAMBgNVBAMMBUludGVyMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEz54KJwLw9fduPQSkiezyUECah7DUWHFGVIUnYEzZo98c8u11F5KF0czjLVKoRk5gleU+AWUId8MNNbATNPVFiqNTMFEwHQYDVR0OBBYEFDb8n5KZhMTmMfDZqI6uzSQwAlTrMB8GA1UdIwQYMBaAFDb8n5KZhMTmMfDZqI6uzSQwAlTrMA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIgcmoV1FrdC8dcIrcs0xLx5pKt2bU/Hmk5J3hmek5mRDkCIQDP0tB+svzCel9DgN/TDhE6WGRAcPxnNk3z0hJOXRIU9g==";
    static final String INTER = "MIIBCDCBrwIBAjAKBggqhkjOPQQDAjAPMQ0wCwYDVQQDDARSb290MCAXDTI2MTIxNTE4Mzc0M1oYDzIxMjYxMTIxMTgzNzQzWjAQMQ4wDAYDVQQDDAVJbnRlcjBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABM5WlN4TDlXUn0L23tnrLN9LTESylLMZRfyN/WVd722v5aaeKj676j/WSlRjq7bl8fPfNFY9BO4iLmexWPOgfjQwCgYIKoZIzj0EAwIDSAAwRQIgH4YBoleSvsM4yU8kq9PA9E1ui6FBZ8WLmQP7ejKb920CIQCQKInOjDRVqzhrq1ZVeZvXGWEy7NJggBhA6GfMiEUk0A==";
    static final String LEAF = "MIIBBzCBrwIBAzAKBggqhkjOPQQDAjAQMQ4wDAYDVQQDDAVJbnRlcjAgFw0yNjEyMTUxODM3NDNaGA8yMTI2MTEyMTE4Mzc0M1owDzENMAsGA1UEAwwETGVhZjBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABAsCXqYxqe0E4kdtUSoPTtIRkNl2rR3e+h2O5OE8O1RLdPmfgztb6KoRkrrcC3RR/qgepRqfDTFJ1A/f30WtQiEwCgYIKoZIzj0EAwIDRwAwRAIgQ+VXGUGenVhtiOlOmib7bjgUFYwqwqgpMQUMA0f9AOcCIGzIgjsK8gDnfUEJhwGct7kiHZ3bYEbOUxlBcB4AwVbz";

    static X509Certificate cert(String base64) throws Exception {
        // Decodes the base64 text and parses the bytes as one X.509 certificate.
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(base64)));
    }

    @Test
    public void indexFindsTheTrustedCertificateThatIssuedAndSignedAGivenOne() throws Exception {
        X509Certificate root = cert(ROOT), impostor = cert(IMPOSTOR), inter = cert(INTER), leaf = cert(LEAF);
        // IMPOSTOR is listed with the genuine issuers, so matching on the issuer name alone would
        // be ambiguous for LEAF.
        CertificateIndex index = new CertificateIndex(root, impostor, inter);
        // INTER and IMPOSTOR both carry LEAF's issuer name; only INTER's key verifies LEAF's
        // signature, so the signature check decides.
        assertSame(inter, index.findByIssuerAndSignature(leaf));
        assertSame(root, index.findByIssuerAndSignature(inter));
        // A self-signed root is found as its own issuer.
        assertSame(root, index.findByIssuerAndSignature(root));
        // Without INTER, LEAF's issuer name still matches IMPOSTOR, but its signature check fails,
        // so the result is null rather than a wrong issuer.
        assertNull(new CertificateIndex(root, impostor).findByIssuerAndSignature(leaf));
        // INTER's issuer, ROOT, is not indexed, so the result is null: INTER does not count as its
        // own issuer.
        assertNull(new CertificateIndex(inter).findByIssuerAndSignature(inter));
    }
}
