/*
 * Logs an error-level message, then dismisses the dialog held by the given interstitial host each
 * time it runs.
 */
package unnamed;

import android.util.Log;

public class DismissAdRunnable implements Runnable {
  public final InterstitialAdHost activity;
  public DismissAdRunnable(InterstitialAdHost act) {
    activity = act;
  }
  @Override
  public void run() {
    Log.e("AppLovinInterstitialActivity", "Dismissing on-screen ad due to app relaunched via launcher.");
    activity.dialog.dismiss();
  }
}
