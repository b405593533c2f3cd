/*
 * Runs once the MediaPlayer is prepared for an InlineCarouselCardMediaView. It marks the view's
 * video as prepared and sizes its texture view to the video. It then either resumes from a stored
 * position or starts playback when autoplay applies. Any exception is logged, not rethrown.
 */
package unnamed;

import android.media.MediaPlayer;
import android.util.Log;

import com.applovin.apps.demoapp.nativeads.carouselui.cards.InlineCarouselCardMediaView;

public class InlinePreparedListener implements MediaPlayer.OnPreparedListener
{
    public final InlineCarouselCardMediaView view;

    public InlinePreparedListener(final InlineCarouselCardMediaView view) {
        this.view = view;
    }

    @Override
    public void onPrepared(final MediaPlayer player) {
        try {
            // Set first, so the view counts as prepared even if a later step throws.
            InlineCarouselCardMediaView.setVideoPrepared(this.view, true);
            final int videoWidth = player.getVideoWidth();
            final int videoHeight = player.getVideoHeight();
            InlineCarouselCardMediaView.getTextureView(this.view).setVideoSize(videoWidth, videoHeight);
            // The card state's retry count is used as the seek position. A positive value plays
            // regardless of autoplay, for example 5000 seeks five seconds in and then plays.
            final int startPosition = InlineCarouselCardMediaView.getCardState(this.view).getRetryCount();
            // seekTo takes milliseconds. Zero or less skips the seek; playVideo is then called only
            // when autoplay was requested and the video has not ended (end card not shown).
            if (startPosition > 0) {
                player.seekTo(startPosition);
                this.view.playVideo(player);
            }
            else if (InlineCarouselCardMediaView.isAutoplayRequested(this.view) && !InlineCarouselCardMediaView.getCardState(this.view).isEndCardShown()) {
                this.view.playVideo(player);
            }
        }
        catch (Exception ex) {
            Log.e(InlineCarouselCardMediaView.getLogTag(), "Unable to perform post-preparation setup", ex);
        }
    }
}
