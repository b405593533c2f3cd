/*
 * Forwards a MediaPlayer completion callback to the stored adView's handleVideoCompletion,
 * ignoring which player completed.
 */
package unnamed;

import android.media.MediaPlayer;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final com.applovin.impl.adview.k adView;

    public VideoCompletionListener(com.applovin.impl.adview.k adView) {
        this.adView = adView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        adView.handleVideoCompletion();
    }
}
