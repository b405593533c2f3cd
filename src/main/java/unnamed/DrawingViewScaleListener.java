package unnamed;

import android.view.ScaleGestureDetector;

import com.raed.drawingview.DrawingView;

/**
 * Pinch handler that rescales and shifts the offset so the point between the fingers stays under
 * the fingers.
 */
public class DrawingViewScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener
{
    public final DrawingView drawingView;

    public DrawingViewScaleListener(DrawingView view)
    {
        drawingView = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector)
    {
        // Midpoint between the two pointers
        float focusPointX = (DrawingView.a(drawingView)[0] + DrawingView.a(drawingView)[1]) / 2;
        float focusPointY = (DrawingView.b(drawingView)[0] + DrawingView.b(drawingView)[1]) / 2;
        // Distance between the focus point and the current drawing offset
        float pointXDisplacement = focusPointX - DrawingView.d(drawingView);
        float pointYDisplacement = focusPointY - DrawingView.e(drawingView);
        // Calculation scale factor
        DrawingView.c(drawingView, DrawingView.f(drawingView) * detector.getScaleFactor());
        // Limit to min and max scale
        if (DrawingView.f(drawingView) != 5f && DrawingView.f(drawingView) != 0.1f) {
            // Calculate X and Y offset value
            DrawingView.a(drawingView, focusPointX - (pointXDisplacement * detector.getScaleFactor()));
            // Worked example: focus 100, offset 40, displacement 60, factor 2 gives 100 - 120 =
            // -20.
            DrawingView.b(drawingView, focusPointY - (pointYDisplacement * detector.getScaleFactor()));

            drawingView.b();
            drawingView.invalidate();
        }
        // Returning true makes the detector measure the next scale factor from this event instead
        // of accumulating it.
        return true;
    }
}
