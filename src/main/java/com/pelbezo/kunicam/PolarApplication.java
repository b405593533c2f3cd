package com.pelbezo.kunicam;

import org.wysaid.nativePort.CGENativeLibrary;

import galdevio.camera.com.commonlib.BaseApplication;
import unnamed.CgeImageCallback;

/**
 * The app's Application: the common set-up of BaseApplication, then the CGE image loader.
 */
public class PolarApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        CGENativeLibrary.setLoadImageCallback(new CgeImageCallback(this), null);
    }
}
