/*
 * Keeps the splash it was built with; running it starts MainActivity and then finishes the splash.
 */
package unnamed;

import android.content.Intent;

import com.pelbezo.kunicam.activity.MainActivity;
import com.pelbezo.kunicam.activity.splashScreenActivity;

/** Posted by the splash: opens the home screen and closes the splash. */
public class SplashNavigateRunnable implements Runnable {

    public final splashScreenActivity activity;

    public SplashNavigateRunnable(splashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing drops the splash from the back stack, so Back on the home screen does not
        // return to it.
        activity.finish();
    }
}
