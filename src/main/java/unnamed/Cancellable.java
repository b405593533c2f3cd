/*
 * The state a running task exposes: whether it is active, and the error it ended with.
 */
package unnamed;

/**
 * A task that is active or not, and keeps the error it ended with.
 */
public interface Cancellable {
    void setActive(boolean active);

    boolean isActive();

    void setError(Throwable error);
}
