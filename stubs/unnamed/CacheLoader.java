package unnamed;

/** Stand-in for the ad cache's entry loader (a field type of AdCacheEntry). */
public interface CacheLoader {
}
