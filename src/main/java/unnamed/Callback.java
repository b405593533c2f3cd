package unnamed;

/**
 * The callback type that {@link EmptyCallback} implements.
 */
public interface Callback {
}
