package unnamed;

import vhs.nice.beauty.camera.R;

/** View ids, by name from R. */
public final class IdRes {
    public static final int shareImage1 = R.id.shareImage1;
    public static final int shareImage2 = R.id.shareImage2;
    public static final int shareImage3 = R.id.shareImage3;
    public static final int shareImage4 = R.id.shareImage4;
    public static final int shareImage5 = R.id.shareImage5;
    public static final int shareImage6 = R.id.shareImage6;
    public static final int shareImage7 = R.id.shareImage7;
    public static final int shareImage8 = R.id.shareImage8;
    public static final int shareText1 = R.id.shareText1;
    public static final int shareText2 = R.id.shareText2;
    public static final int shareText3 = R.id.shareText3;
    public static final int shareText4 = R.id.shareText4;
    public static final int shareText5 = R.id.shareText5;
    public static final int shareText6 = R.id.shareText6;
    public static final int shareText7 = R.id.shareText7;
    public static final int shareText8 = R.id.shareText8;
    public static final int flag_new1 = R.id.flag_new1;
    public static final int flag_new2 = R.id.flag_new2;
    public static final int flag_new3 = R.id.flag_new3;
    public static final int flag_new4 = R.id.flag_new4;
    public static final int flag_new5 = R.id.flag_new5;
    public static final int flag_new6 = R.id.flag_new6;
    public static final int flag_new7 = R.id.flag_new7;
    public static final int flag_new8 = R.id.flag_new8;
    public static final int lineHorizLayout1 = R.id.lineHorizLayout1;
    public static final int lineHorizLayout2 = R.id.lineHorizLayout2;
    public static final int lineHorizLayout3 = R.id.lineHorizLayout3;
    public static final int lineHorizLayout4 = R.id.lineHorizLayout4;
    public static final int lineHorizLayout5 = R.id.lineHorizLayout5;
    public static final int lineHorizLayout6 = R.id.lineHorizLayout6;
    public static final int lineHorizLayout7 = R.id.lineHorizLayout7;
    public static final int lineHorizLayout8 = R.id.lineHorizLayout8;
}
