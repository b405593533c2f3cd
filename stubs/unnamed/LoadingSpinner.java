package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/** Stand-in for the AppLovin SDK's loading spinner: a centred progress bar of the given size in dp. */
public class LoadingSpinner extends FrameLayout {

    private final ProgressBar progressBar;

    public LoadingSpinner(Context context, int sizeDp, int styleAttr) {
        super(context);
        progressBar = new ProgressBar(context, null, styleAttr);
        int size = DensityUtils.dpToPx(context, sizeDp);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
        setVisibility(View.GONE);
    }

    public void setColor(int color) {
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void start() {
        setVisibility(View.VISIBLE);
    }

    public void stop() {
        setVisibility(View.GONE);
    }
}
