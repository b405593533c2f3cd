/*
 * Parcelable creator for DefaultNoAnimator. It rebuilds each instance through that class's Parcel
 * constructor and allocates typed arrays for the framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;

public final class NoAnimatorCreator implements Parcelable.Creator<DefaultNoAnimator>{

    /** {@inheritDoc} */
    @Override
    public DefaultNoAnimator createFromParcel(final Parcel source){

        return new DefaultNoAnimator(source);
    }

    /** {@inheritDoc} */
    @Override
    public DefaultNoAnimator[] newArray(final int size){

        // The array's entries start as null; the framework fills them in.
        return new DefaultNoAnimator[size];
    }
}
