package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the brush settings of the drawing library (com.raed.drawingview): the colour and
 * size of the brush, and the listeners told when either changes.
 */
public class BrushEngine {

    public interface BrushListener {
        void onBrushChanged();
    }

    public final List<BrushListener> listeners = new ArrayList<>();
    public int color = 0xFFFF0000;
    public float size = 12f;

    public void addListener(BrushListener listener) {
        listeners.add(listener);
    }

    public void setColor(int color) {
        this.color = color;
        notifyChanged();
    }

    public void notifyChanged() {
        for (BrushListener listener : listeners) {
            listener.onBrushChanged();
        }
    }
}
