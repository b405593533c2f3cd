/*
 * Holds one cached ad's header, body, source, policy, listener, loader, width and height together
 * with an absolute expiry time, all in final fields set once by the constructor. isExpiredAt
 * checks that expiry time against a clock value the caller supplies.
 */
package unnamed;

public class AdCacheEntry {
    public final CacheHeader header;
    public final CacheBody body;
    public final CacheSource source;
    public final CachePolicy policy;
    public final int width;
    public final int height;
    public final CacheListener listener;
    public final CacheLoader loader;
    public final long expiresAt;

    public AdCacheEntry(long expiresAt, CacheHeader header,
                        CacheBody body, CacheSource source, CachePolicy policy,
                        CacheListener listener, CacheLoader loader,
                        int width, int height) {
        this.expiresAt = expiresAt;
        this.header = header;
        this.body = body;
        this.source = source;
        this.policy = policy;
        this.width = width;
        this.height = height;
        this.listener = listener;
        this.loader = loader;
    }

    public boolean isExpiredAt(long nowMs) {
        // The comparison is strict, so an entry is still live at exactly its expiry instant. For
        // example, expiresAt 1000 is not expired at 1000 but is expired at 1001.
        return this.expiresAt < nowMs;
    }
}
