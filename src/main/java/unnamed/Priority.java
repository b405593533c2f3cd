/*
 * Constants run low to high, so the natural enum order rises with priority.
 */
package unnamed;

/**
 * The priority of a {@link Prioritized} task, lowest first.
 */
public enum Priority {
    LOW,
    NORMAL,
    HIGH
}
