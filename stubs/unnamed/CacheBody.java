package unnamed;

/** Stand-in for the ad cache's entry body (a field type of AdCacheEntry). */
public interface CacheBody {
}
