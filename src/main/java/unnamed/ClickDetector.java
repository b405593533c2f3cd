/*
 * The touch is accepted as a click from only its down and up points, so moves in between are not
 * tracked and any action besides down and up is ignored. Every event is consumed, so the view's
 * own click handling does not run for touches this listener receives.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports a click for a short touch that moves less than 10dp.
 */
public class ClickDetector implements View.OnTouchListener {
    public final Context context;
    public final View.OnClickListener clickListener;
    public long downTime;
    public float downX,downY;

    public ClickDetector(Context context, View.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                downX=event.getX();
                downY=event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Movement is measured in dp. At density 2.0, a 12px move is 6dp and fires a click
                // if released within a second, while a 30px move is 15dp and does not.
                if ((System.currentTimeMillis() - downTime) < 1000 && distanceDp(downX,downY,event.getX(),event.getY())<10)
                {   clickListener.onClick(v);   }
                break;
        }
        // Returning true even for down is what keeps the rest of the gesture, including up, coming
        // to this listener.
        return true;
    }

    public final float pxToDp(float px) {
        float density = context.getResources().getDisplayMetrics().density;
        // Dividing by density turns pixels into dp; for example, 30px at density 3.0 is 10dp.
        return px / density;
    }

    public final float distanceDp(float x1, float y1, float x2, float y2) {
        float distPx = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
        return pxToDp(distPx);
    }
}
