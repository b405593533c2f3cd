/*
 * The channels come back as floats from 0 to 1: a channel value of 128 gives 128 / 255f ≈ 0.502.
 * Alpha is dropped.
 */
package unnamed;

import android.graphics.Color;

/**
 * A colour to blend over the photo. value true marks the swatch that turns the blend off.
 */
public class ColorFilterItem extends FilterItem {
    public int color;

    public void setColor(int color) {
        this.color = color;
    }

    public float red() {
        return Color.red(color) / 255f;
    }

    public float green() {
        return Color.green(color) / 255f;
    }

    public float blue() {
        return Color.blue(color) / 255f;
    }

    public boolean isInverted() {
        // Only a Boolean true counts; a null or non-Boolean value reads as false.
        return Boolean.TRUE.equals(value);
    }
}
