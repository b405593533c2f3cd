/*
 * Paints one Drawable as a divider band along a chosen edge of a view, sized by the horizontal and
 * vertical margins. Each draw method computes bounds from the view's current position, sets them
 * on the shared drawable and draws it at once, so bounds from an earlier call never carry into a
 * later one.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DividerDecoration {
    public final Drawable drawable;
    public final int horizontalMargin;
    public final int verticalMargin;

    public DividerDecoration(Drawable drawable, int horizontalMargin, int verticalMargin) {
        this.drawable = drawable;
        this.horizontalMargin = horizontalMargin;
        this.verticalMargin = verticalMargin;
    }

    /**
     * The band sits just above the view. For example, left 10, top 100, right 210 with margins 4
     * and 2 gives bounds (6, 98, 214, 100).
     */
    public void drawTopDivider(View view, Canvas canvas) {
        int left = view.getLeft() - this.horizontalMargin;
        int top = view.getTop() - this.verticalMargin;
        int right = view.getRight() + this.horizontalMargin;
        int bottom = top + this.verticalMargin;
        this.drawable.setBounds(left, top, right, bottom);
        this.drawable.draw(canvas);
    }


    public void drawLeftDivider(View view, Canvas canvas) {
        int left = view.getLeft() - this.horizontalMargin;
        int top = view.getTop() - this.verticalMargin;
        int right = left + this.horizontalMargin;
        int bottom = view.getBottom() + this.verticalMargin;
        this.drawable.setBounds(left, top, right, bottom);
        this.drawable.draw(canvas);
    }

    public void drawBottomDivider(View view, Canvas canvas) {
        int left = view.getLeft() - this.horizontalMargin;
        int top = view.getBottom();
        int right = view.getRight() + this.horizontalMargin;
        int bottom = top + this.verticalMargin;
        this.drawable.setBounds(left, top, right, bottom);
        this.drawable.draw(canvas);
    }

    /**
     * Starts at the view's right edge and is horizontalMargin wide, extended vertically by
     * verticalMargin at both ends.
     */
    public void drawRightDivider(View view, Canvas canvas) {
        int left = view.getRight();
        int top = view.getTop() - this.verticalMargin;
        int right = left + this.horizontalMargin;
        int bottom = view.getBottom() + this.verticalMargin;
        this.drawable.setBounds(left, top, right, bottom);
        this.drawable.draw(canvas);
    }

}
