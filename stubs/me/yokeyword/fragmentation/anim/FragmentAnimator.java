package me.yokeyword.fragmentation.anim;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for Fragmentation's FragmentAnimator: the four transition animation resources of a
 * fragment (0 for none); b() enter, c() exit, d() pop enter, e() pop exit.
 */
public class FragmentAnimator implements Parcelable {
    protected int enter, exit, popEnter, popExit;

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    protected FragmentAnimator(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    public int b() {
        return enter;
    }

    public int c() {
        return exit;
    }

    public int d() {
        return popEnter;
    }

    public int e() {
        return popExit;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(enter);
        dest.writeInt(exit);
        dest.writeInt(popEnter);
        dest.writeInt(popExit);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
