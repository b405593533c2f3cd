package unnamed;

import android.hardware.Camera;

/**
 * A callback with no action. One shared instance serves every caller, so no per-use allocation is
 * needed.
 */
public final class SilentShutterCallback implements Camera.ShutterCallback {
    /**
	 * Shared instance of {@link SilentShutterCallback}
	 */
    public static final SilentShutterCallback instance = new SilentShutterCallback();
    
    /**
	 * Does nothing
	 */
    @Override
    public final void onShutter() {
    }
}
