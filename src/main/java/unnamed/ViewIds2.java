package unnamed;

import vhs.nice.beauty.camera.R;

/** View ids, by name from R. */
public final class ViewIds2 {
    public static final int filterSeekBar = R.id.filterSeekBar;
    public static final int adjusttypelistview = R.id.adjusttypelistview;
    public static final int apppurchaseview = R.id.apppurchaseview;
    public static final int backcapturebutton2 = R.id.backcapturebutton2;
    public static final int bannerAdContainer = R.id.bannerAdContainer;
    public static final int colorbalanceAdjustView = R.id.colorbalanceAdjustView;
    public static final int colorlevelAdjustView = R.id.colorlevelAdjustView;
    public static final int colorlistcontainer = R.id.colorlistcontainer;
    public static final int colormulAdjustView = R.id.colormulAdjustView;
    public static final int compareButton = R.id.compareButton;
    public static final int constraintLayout = R.id.constraintLayout;
    public static final int dustImageView = R.id.dustImageView;
    public static final int editImageView = R.id.editImageView;
    public static final int editbarbutton = R.id.editbarbutton;
    public static final int filterImageView = R.id.filterImageView;
    public static final int filterbutton = R.id.filterbutton;
    public static final int filterconpletebutton = R.id.filterconpletebutton;
    public static final int filterlistsecondcontainerview = R.id.filterlistsecondcontainerview;
    public static final int filterlistviewcontainer = R.id.filterlistviewcontainer;
    public static final int filtertypetextview = R.id.filtertypetextview;
    public static final int glitchImageView = R.id.glitchImageView;
    public static final int glitchbutton = R.id.glitchbutton;
    public static final int glitchlistview = R.id.glitchlistview;
    public static final int grainbutton = R.id.grainbutton;
    public static final int grainlistview = R.id.grainlistview;
    public static final int hazeAdjustView = R.id.hazeAdjustView;
    public static final int hslAdjustView = R.id.hslAdjustView;
    public static final int hsvAdjustView = R.id.hsvAdjustView;
    public static final int imageFilterGlView = R.id.imageFilterGlView;
    public static final int lightleakImageView = R.id.lightleakImageView;
    public static final int lightleakbutton = R.id.lightleakbutton;
    public static final int lightleaklistcontainer = R.id.lightleaklistcontainer;
    public static final int localadContainer = R.id.localadContainer;
    public static final int localadImageview = R.id.localadImageview;
    public static final int localadTextView = R.id.localadTextView;
    public static final int lookupfilterSeekBar = R.id.lookupfilterSeekBar;
    public static final int lookupfilterlistview = R.id.lookupfilterlistview;
    public static final int normalAdjustView = R.id.normalAdjustView;
    public static final int originImageView = R.id.originImageView;
    public static final int paletteImageView = R.id.paletteImageView;
    public static final int palettebutton = R.id.palettebutton;
    public static final int savebutton = R.id.savebutton;
    public static final int shadowhighlightAdjustView = R.id.shadowhighlightAdjustView;
    public static final int shimmer_unlockall = R.id.shimmer_unlockall;
    public static final int showProgressTextView = R.id.showProgressTextView;
    public static final int unlockallbutton = R.id.unlockallbutton;
    public static final int vignetteAdjustView = R.id.vignetteAdjustView;
    public static final int vignetteContainer = R.id.vignetteContainer;
    public static final int vignettebutton = R.id.vignettebutton;
    public static final int whitebalanceAdjustView = R.id.whitebalanceAdjustView;
}
