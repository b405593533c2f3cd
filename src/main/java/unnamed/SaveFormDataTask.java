/*
 * When run, this passes the stored saveFormData flag to the given WebSettings through
 * setSaveFormData. This lets the setting change be queued as a Runnable.
 */
package unnamed;

import android.webkit.WebSettings;

public class SaveFormDataTask implements Runnable {

    public final WebViewHost host;
    public final WebSettings settings;
    public final Boolean saveFormData;

    public SaveFormDataTask(WebViewHost host, WebSettings settings, Boolean saveFormData) {
        this.host = host;
        this.settings = settings;
        this.saveFormData = saveFormData;
    }

    @Override
    public void run() {
        // saveFormData is a boxed Boolean, so a null value throws NullPointerException when it is
        // unboxed for this call.
        settings.setSaveFormData(saveFormData);
    }
}
