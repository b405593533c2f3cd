/*
 * Lets one shared instance reach OkHttp's internal spec-applying hook, building a client first if
 * nothing has set that hook yet.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;
import okhttp3.internal.Internal;

/**
 * Applies a connection spec to a socket with OkHttp's own code.
 */
public final class PlatformSupport {
    public static final PlatformSupport instance = new PlatformSupport();

    /**
     * Enables on the socket the spec's TLS versions and cipher suites that it supports, and the
     * fallback signal when this is a fallback attempt.
     */
    public void applySpec(ConnectionSpec spec, SSLSocket socket, boolean isFallback) {
        // OkHttpClient sets Internal.instance when it is first made.
        if (Internal.instance == null) new OkHttpClient();
        // Once set, the static hook stays set, so only the first call builds a throwaway client.
        Internal.instance.apply(spec, socket, isFallback);
    }
}
