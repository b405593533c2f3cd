package unnamed;

/** Stand-in for the ad cache's entry source (a field type of AdCacheEntry). */
public interface CacheSource {
}
