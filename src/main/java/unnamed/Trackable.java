package unnamed;

/**
 * A task whose state is kept by a delegate.
 */
public interface Trackable {
}
