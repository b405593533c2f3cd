/*
 * Runs BaseApplication's set-up, then registers the CGE library's image-loading callback, and
 * supplies the house-ad config address, which a stored setting can override.
 */
package com.pelbezo.kunicam;

import org.wysaid.nativePort.CGENativeLibrary;

import galdevio.camera.com.commonlib.BaseApplication;
import unnamed.CgeImageCallback;
import unnamed.Prefs;
import vhs.nice.beauty.camera.R;

/**
 * The app's Application: the common set-up of BaseApplication, then the CGE image loader.
 */
public class PolarApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered when the process starts, before any screen opens; the callback is given the
        // application.
        CGENativeLibrary.setLoadImageCallback(new CgeImageCallback(this), null);
    }

    /** The house-ad config's address: the setting "house_ads_url", else the built-in one. */
    public String getCurrentUrl() {
        // The string resource is the default when no "house_ads_url" preference is stored.
        return Prefs.getString(this, "house_ads_url", getString(R.string.house_ads_url));
    }
}
