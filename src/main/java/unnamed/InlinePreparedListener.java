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
        // Any exception is logged and swallowed so it never reaches the player.
        try {
            InlineCarouselCardMediaView.a(this.view, true);
            // Video size is read only once the player is prepared and can report it.
            final int videoWidth = player.getVideoWidth();
            final int videoHeight = player.getVideoHeight();
            InlineCarouselCardMediaView.h(this.view).setVideoSize(videoWidth, videoHeight);
            final int startPosition = InlineCarouselCardMediaView.i(this.view).getRetryCount();
            // seekTo takes milliseconds. Zero or less skips the seek; b is then called only when j
            // holds and the video has not ended (end card not shown).
            if (startPosition > 0) {
                player.seekTo(startPosition);
                this.view.b(player);
            }
            else if (InlineCarouselCardMediaView.j(this.view) && !InlineCarouselCardMediaView.i(this.view).isEndCardShown()) {
                this.view.b(player);
            }
        }
        catch (Exception ex) {
            Log.e(InlineCarouselCardMediaView.a(), "Unable to perform post-preparation setup", ex);
        }
    }
}
