package me.yokeyword.fragmentation.anim;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.NoAnimatorCreator;

/** Stand-in for Fragmentation's DefaultNoAnimator: a FragmentAnimator with no animations. */
public class DefaultNoAnimator extends FragmentAnimator {
    public static final Parcelable.Creator<DefaultNoAnimator> CREATOR = new NoAnimatorCreator();

    public DefaultNoAnimator() {
        super(0, 0, 0, 0);
    }

    public DefaultNoAnimator(Parcel in) {
        super(in);
    }
}
