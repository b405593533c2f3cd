/*
 * Wraps a Callable or Runnable in a FutureTask and forwards every child, priority, ordering,
 * activity and error call to one delegate object. The delegate is chosen once per constructor: the
 * wrapped task itself when DefaultDelegate.isValidDelegate accepts it, otherwise a fresh
 * DefaultDelegate. A qualifying task therefore keeps its own priority and state while it runs
 * inside the future.
 */
package unnamed;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class DelegatingFutureTask<V> extends FutureTask<V>
        implements ChildNode<Cancellable>, Prioritized, Cancellable, Trackable {

    public final Object delegate;

    public DelegatingFutureTask(Callable<V> callable) {
        super(callable);
        delegate = createDelegate(callable);
    }

    public DelegatingFutureTask(Runnable runnable, V result) {
        super(runnable, result);
        delegate = createDelegate(runnable);
    }

    @Override
    public boolean isEmpty() {
        return getDelegate().isEmpty();
    }

    @Override
    public Collection<Cancellable> getChildren() {
        return getDelegate().getChildren();
    }

    @Override
    public int compareTo(Object o) {
        return getDelegate().compareTo(o);
    }

    /**
     * Unchecked cast, which relies on createDelegate having stored an object that implements all
     * three bounded interfaces.
     */
    public <T extends ChildNode<Cancellable> & Prioritized & Cancellable> T getDelegate() {
        return (T) delegate;
    }

    @Override
    public Priority getPriority() {
        return getDelegate().getPriority();
    }

    @Override
    public void addChild(Cancellable child) {
        getDelegate().addChild(child);
    }

    /**
     * Passing the raw task lets a task that already implements these interfaces serve as its own
     * delegate.
     */
    public <T extends ChildNode<Cancellable> & Prioritized & Cancellable> T createDelegate(Object object) {
        if (DefaultDelegate.isValidDelegate(object)) {
            return (T) object;
        }
        return (T) new DefaultDelegate();
    }

    @Override
    public void setActive(boolean active) {
        getDelegate().setActive(active);
    }

    @Override
    public boolean isActive() {
        return getDelegate().isActive();
    }

    @Override
    public void setError(Throwable error) {
        getDelegate().setError(error);
    }
}
