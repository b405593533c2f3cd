package unnamed;

/**
 * Has a {@link Status} and sorts by it, the higher first.
 */
public interface Prioritized extends Comparable {
    Status getStatus();
}
