/*
 * Holder that keeps one value in a field, passing an optional next holder to its DelegatingHolder
 * base. The get and set shown here use only the field and ignore the Context argument.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

public class ContextualValueHolder<T> extends DelegatingHolder<T>
{

    public T  value;

    public ContextualValueHolder() {
        this( null );
    }

    @SuppressWarnings("UnusedParameters")
    @Override
    public T get( Context context ) {
        return value;
    }

    @Override
    public void set( Context context, T value ) {
        this.value = value;
    }


    public ContextualValueHolder( @Nullable Holder<T> next ) {
        super( next );
    }
}
