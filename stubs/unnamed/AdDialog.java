package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Stand-in for the AppLovin SDK's interstitial ad dialog: dismissing it takes its ad view out of its container, then closes it. */
public class AdDialog extends Dialog {

    private final FrameLayout container;
    private final View adView;

    public AdDialog(Context context, View adView) {
        super(context);
        this.adView = adView;
        container = new FrameLayout(context);
        container.addView(adView);
        setContentView(container);
    }

    @Override
    public void dismiss() {
        new Handler(Looper.getMainLooper()).post(new RemoveViewTask(this));
    }

    public static ViewGroup getContainer(AdDialog dialog) {
        return dialog.container;
    }

    public static View getAdView(AdDialog dialog) {
        return dialog.adView;
    }

    public static void onAdViewRemoved(AdDialog dialog) {
        dialog.close();
    }

    private void close() {
        super.dismiss();
    }
}
