/*
 * Keeps a nullable link to the next Holder so subclasses can form a chain, with null ending it.
 */
package unnamed;

import android.support.annotation.Nullable;

/**
 * A {@link Holder} with the holder that comes after it, if any.
 */
public abstract class DelegatingHolder<T> implements Holder<T> {
    @Nullable
    public final Holder<T> next;

    public DelegatingHolder(@Nullable Holder<T> next) {
        this.next = next;
    }
}
