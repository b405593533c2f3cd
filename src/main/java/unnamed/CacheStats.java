package unnamed;

/**
 * Tracks the overall progress of resource cache expansion.
 */
@SuppressWarnings("UnusedDeclaration")
public final class CacheStats
{
    // Total media downloaded
    public long totalDownloadedBytes;

    // Total growth to the cache
    public long totalCachedBytes;

    // If HTML caching is cancelled
    public boolean htmlCachingCancelled;

    // The number of successful resource caches during HTML caching
    public long htmlSuccessCount;

    // The number of unsuccessful or skipped resource caches during HTML caching
    public long htmlFailureCount;

    /**
     * Cancels the HTML caching.
     */
    public void cancelHtmlCaching() {
        // Only sets a flag. Work already running stops only where it checks
        // isHtmlCachingCancelled.
        htmlCachingCancelled = true;
    }

    /**
     * Adds to the number of total bytes downloaded.
     *
     * @param bytes Number of bytes to add to the total.
     */
    public void addDownloadedBytes(final long bytes) {
        // Plain unsynchronized addition, so concurrent callers need their own locking to keep
        // totals exact.
        totalDownloadedBytes += bytes;
    }

    /**
     * Adds to the number of total bytes cached.
     *
     * @param bytes Number of bytes to add to the total.
     */
    public void addCachedBytes(final long bytes) {
        totalCachedBytes += bytes;
    }

    /**
     * Checks if HTML caching is cancelled.
     *
     * @return  true if caching is cancelled, otherwise false.
     */
    public boolean isHtmlCachingCancelled() {
        // Nothing here resets the flag, so a cancelled tracker stays cancelled.
        return htmlCachingCancelled;
    }

    /**
     * Gets the number of toal bytes downloaded.
     *
     * @return The number of bytes downloaded.
     */
    public long getTotalDownloadedBytes() {
        return totalDownloadedBytes;
    }

    /**
     * Gets the number of total bytes cached.
     *
     * @return The number of bytes in a cache.
     */
    public long getTotalCachedBytes() {
        return totalCachedBytes;
    }

    /**
     * Increments the HTML success count by 1.
     *
     */
    public void incrementHtmlSuccessCount() {
        // Unsynchronized increment. Counts from several threads at once can be lost without
        // outside locking.
        htmlSuccessCount++;
    }

    /**
     * Increments the HTML failure count by 1.
     */
    public void incrementHtmlFailureCount() {
        htmlFailureCount++;
    }

    /**
     * Gets the number of toal successful resource caches during HTML caching.
     *
     * @return The number of successful resource caches during HTML caching.
     */
    public long getHtmlSuccessCount() {
        return htmlSuccessCount;
    }

    /**
     * Gets the number of unsuccessful or skipped resource caches during HTML caching
     *
     * @return The number of unsuccessful or skipped resource caches during HTML caching
     */
    public long getHtmlFailureCount() {
        return htmlFailureCount;
    }

    @Override
    public String toString() {
        // Some labels differ from the field names, for example isHTMLCachingCancelled for
        // htmlCachingCancelled.
        return "CacheStatsTracker{" +
                "totalDownloadedBytes=" + totalDownloadedBytes +
                ", totalCachedBytes=" + totalCachedBytes +
                ", isHTMLCachingCancelled=" + htmlCachingCancelled +
                ", htmlResourceCacheSuccessCount=" + htmlSuccessCount +
                ", htmlResourceCacheFailureCount=" + htmlFailureCount +
                '}';
    }
}
