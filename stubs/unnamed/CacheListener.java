package unnamed;

/** Stand-in for the ad cache's entry listener (a field type of AdCacheEntry). */
public interface CacheListener {
}
