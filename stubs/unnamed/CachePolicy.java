package unnamed;

/** Stand-in for the ad cache's entry policy (a field type of AdCacheEntry). */
public interface CachePolicy {
}
