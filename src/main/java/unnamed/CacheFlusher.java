package unnamed;

/**
 * One of the contracts that {@link ReadWriteCache} combines.
 */
public interface CacheFlusher {
}
