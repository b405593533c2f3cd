/*
 * Implementers supply the priority that their compareTo orders by.
 */
package unnamed;

/**
 * Has a {@link Priority} and sorts by it, the higher first.
 */
public interface Prioritized extends Comparable {
    Priority getPriority();
}
