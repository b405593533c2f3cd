package unnamed;

import android.content.Context;
import android.webkit.WebView;

/** Stand-in for the ad SDK's WebView that hosts an ad. */
public class WebViewHost extends WebView {

    public WebViewHost(Context context) {
        super(context);
    }
}
