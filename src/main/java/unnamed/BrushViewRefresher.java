/*
 * Brush listener that passes its BrushView to the view's static a() method each time the brush
 * changes.
 */
package unnamed;

import com.raed.drawingview.BrushView;

public class BrushViewRefresher implements BrushEngine.BrushListener {
    public final BrushView brushView;

    public BrushViewRefresher(BrushView brushView) {
        this.brushView = brushView;
    }

    @Override
    public void onBrushChanged() {
        BrushView.a(this.brushView);
    }
}
