/*
 * The context is passed to each get and set call instead of being held by the implementation.
 */
package unnamed;

import android.content.Context;

/**
 * Keeps a value that is read and written with a context.
 */
public interface Holder<T> {
    T get(Context context);

    void set(Context context, T value);
}
