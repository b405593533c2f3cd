/*
 * Applies the stored flag to WebSettings.setLoadWithOverviewMode when run; a null enabled flag
 * makes run throw on unboxing.
 */
package unnamed;

import android.webkit.WebSettings;

public class OverviewModeRunnable implements Runnable {
    public final WebViewHost host;
    public final Boolean enabled;
    public final WebSettings settings;

    public OverviewModeRunnable(WebViewHost host, WebSettings settings, Boolean enabled) {
        this.host = host;
        this.settings = settings;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        this.settings.setLoadWithOverviewMode(this.enabled.booleanValue());
    }
}
