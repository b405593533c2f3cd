package unnamed;

/**
 * Adds no members; it only combines the read, write and flush contracts.
 */
public interface ReadWriteCache<T> extends CacheReader, CacheWriter, CacheFlusher {
}
