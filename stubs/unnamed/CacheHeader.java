package unnamed;

/** Stand-in for the ad cache's entry header (a field type of AdCacheEntry). */
public interface CacheHeader {
}
