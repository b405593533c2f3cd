package unnamed;

/**
 * The priority of a {@link Prioritized} task, lowest first.
 */
public enum Status {
    LOW,
    NORMAL,
    HIGH
}
