/*
 * Provides the child list, fixed priority and active and error state that isValidDelegate looks
 * for, for a task that has none of its own. Children sit in a synchronized list; active and error
 * are volatile so a write on one thread is seen on others.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the children, state and error of a task that does not keep them itself, at
 * {@link Priority#NORMAL}.
 */
public class DefaultDelegate implements ChildNode<Cancellable>, Prioritized, Cancellable {
    /**
     * getChildren wraps this list read-only without copying it, so later additions show through
     * the returned view.
     */
    public final List<Cancellable> children = Collections.synchronizedList(new ArrayList<Cancellable>());
    public volatile boolean active;
    public volatile Throwable error;

    /**
     * Whether the object keeps its own children, priority and state.
     */
    public static boolean isValidDelegate(Object object) {
        return object instanceof ChildNode && object instanceof Prioritized && object instanceof Cancellable;
    }

    @Override
    public void addChild(Cancellable child) {
        children.add(child);
    }

    @Override
    public Collection<Cancellable> getChildren() {
        return Collections.unmodifiableCollection(children);
    }

    @Override
    public boolean isEmpty() {
        return children.isEmpty();
    }

    @Override
    public Priority getPriority() {
        return Priority.NORMAL;
    }

    @Override
    public int compareTo(Object other) {
        // Operands are swapped against the usual order, so an ascending sort yields descending
        // Priority; other must be Prioritized or the cast throws ClassCastException.
        return ((Prioritized) other).getPriority().compareTo(getPriority());
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setError(Throwable error) {
        this.error = error;
    }
}
