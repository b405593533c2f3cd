package unnamed;

/**
 * The delay before an attempt.
 */
public interface Timeline {
    /**
     * @param attempt the attempt, from 0
     * @return the delay in milliseconds
     */
    long nextBackoff(int attempt);
}
