/*
 * Base for fluent builders holding a context, value sources and a tag. Setters return the builder
 * typed as the subclass, so chained calls keep subclass methods available.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

public abstract class ChainableBuilder<Returner extends ChainableBuilder> {
    public Context context;
    public ValueSource<String> sourceProvider;
    public ValueSource<String> fallbackProvider;
    public String tag;

    public ChainableBuilder(Context context) {
        this.context = context;
    }

    public final Returner setSourceProvider(ValueSource<String> sourceProvider) {
        this.sourceProvider = sourceProvider;

        // This unchecked cast is correct only when each subclass declares itself as Returner, for
        // example Foo extends ChainableBuilder<Foo>.
        return (Returner) this;
    }

    public Returner setTag( @Nullable String tag) {
        this.tag = tag;

        return (Returner) this;
    }
}
