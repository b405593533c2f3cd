/*
 * Builds every collage background once, in the eagerly created singleton: one colour entry per
 * COLORS value, named color_1 onward, then six pictures, bg_1 to bg_6, on a white base colour. The
 * getters return the same lists every time, so a change to an entry is seen by every caller.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * The collage backgrounds: plain colours, and pictures in assets/collage_bg of which the last three
 * are locked.
 */
public final class BgDataManager {
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.LTGRAY, 0xFFE53935, 0xFFFB8C00,
            0xFFFDD835, 0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFFF06292};
    public static final BgDataManager instance = new BgDataManager();

    public final List<BgItemInfo> colorList = new ArrayList<>();
    public final List<BgItemInfo> imageList = new ArrayList<>();

    public BgDataManager() {
        for (int i = 0; i < COLORS.length; i++) {
            colorList.add(new BgItemInfo("color_" + (i + 1), COLORS[i], null, false));
        }
        for (int i = 1; i <= 6; i++) {
            imageList.add(new BgItemInfo("bg_" + i, Color.WHITE, "collage_bg/bg_" + i + ".png", i > 3));
        }
    }

    public static BgDataManager getInstance() {
        return instance;
    }

    public List<BgItemInfo> getColorBgList() {
        return colorList;
    }

    public List<BgItemInfo> getImageBgList() {
        return imageList;
    }
}
