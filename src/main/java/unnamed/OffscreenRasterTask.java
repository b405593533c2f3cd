/*
 * Applies one offscreen pre-raster setting to a WebSettings when run. The Boolean is auto-unboxed,
 * so a null value throws NullPointerException; @TargetApi only quiets lint, so callers must run on
 * API 23 or later.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.webkit.WebSettings;

public class OffscreenRasterTask implements Runnable {
    public final WebViewHost host;
    public final WebSettings settings;
    public final Boolean offscreenPreRaster;

    public OffscreenRasterTask(WebViewHost webViewHost, WebSettings webSettings, Boolean offscreenPreRaster) {
        host = webViewHost;
        settings = webSettings;
        this.offscreenPreRaster = offscreenPreRaster;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void run() {
        settings.setOffscreenPreRaster(offscreenPreRaster);
    }
}
