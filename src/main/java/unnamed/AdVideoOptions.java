/*
 * A mutable holder of video ad playback settings: boolean switches, a retry count and a
 * three-valued mute state. They are read and written through plain getters and setters, with no
 * validation or side effects.
 */
package unnamed;

public class AdVideoOptions {
    public boolean skipEnabled;
    public boolean showProgress;
    public boolean autoPlay;
    public boolean loopVideo;
    public boolean allowRepeat;
    public boolean showCloseButton;
    public boolean endCardShown;
    public int retryCount = 0;
    public AdVideoOptions.MuteState muteState;

    /**
     * Only loopVideo and muteState differ from Java's zero defaults: loopVideo starts true and
     * muteState starts UNSPECIFIED rather than null. Every other flag starts false, and retryCount
     * starts at 0.
     */
    public AdVideoOptions() {
        this.loopVideo = true;
        this.muteState = AdVideoOptions.MuteState.UNSPECIFIED;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    public AdVideoOptions.MuteState getMuteState() {
        return this.muteState;
    }

    public void setSkipEnabled(boolean skipEnabled) {
        this.skipEnabled = skipEnabled;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public boolean isSkipEnabled() {
        return this.skipEnabled;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public boolean isEndCardShown() {
        return this.endCardShown;
    }

    public void setLoopVideo(boolean loopVideo) {
        this.loopVideo = loopVideo;
    }

    public boolean isLoopVideo() {
        return this.loopVideo;
    }

    public void setAllowRepeat(boolean allowRepeat) {
        this.allowRepeat = allowRepeat;
    }

    public boolean isAllowRepeat() {
        return this.allowRepeat;
    }

    public void setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
    }

    public boolean isShowCloseButton() {
        return this.showCloseButton;
    }

    public void setEndCardShown(boolean endCardShown) {
        this.endCardShown = endCardShown;
    }

    /**
     * There is no range check, so zero or negative counts are stored exactly as given.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Null is accepted and replaces the UNSPECIFIED default, so getMuteState can then return null.
     */
    public void setMuteState(AdVideoOptions.MuteState muteState) {
        this.muteState = muteState;
    }

    /**
     * UNSPECIFIED is the constructor's default, which keeps "not set" apart from an explicit
     * UNMUTED or MUTED.
     */
    public static enum MuteState {
        UNSPECIFIED,
        UNMUTED,
        MUTED;

        private MuteState() {
        }
    }
}
