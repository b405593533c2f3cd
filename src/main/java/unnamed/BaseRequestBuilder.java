package unnamed;

import android.support.annotation.NonNull;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.util.Preconditions;

/**
 * @param <CHILD>          Type of Concrete implementation.
 * @param <TranscodeType>  Type of final transcoded resource class.
 */
public abstract class BaseRequestBuilder<
        CHILD extends BaseRequestBuilder<CHILD, TranscodeType>,
        TranscodeType> implements Cloneable {

    /**
     * Defaults to no transition. The setter does not accept null, so this field is not null unless
     * it is assigned directly.
     */
    public TransitionFactory<? super TranscodeType> transitionFactory = NoTransition.getFactory();

    /**
     * Sets the factory used to produce transitions.
     *
     * @param transitionFactory The transition factory to use.
     * @return This request builder.
     */
    @NonNull
    public final CHILD setTransitionFactory(@NonNull TransitionFactory<? super TranscodeType> transitionFactory) {
        this.transitionFactory = Preconditions.checkNotNull(transitionFactory);
        // Returning self lets chained setters keep the concrete builder type.
        return self();
    }


    @Override
    @SuppressWarnings("unchecked")
    public final CHILD clone() {
        try {
            // Object.clone is shallow, so the copy shares the same transitionFactory instance with
            // the original.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            // This should never happen since we implement Cloneable.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the transition factory.
     */
    public final TransitionFactory<? super TranscodeType> getTransitionFactory() {
        return this.transitionFactory;
    }

    // This is the type of the final child in the hierarchy.
    @SuppressWarnings("unchecked")
    public final CHILD self() {
        // This unchecked cast holds only if each subclass passes its own type as CHILD.
        return (CHILD) this;
    }
}
