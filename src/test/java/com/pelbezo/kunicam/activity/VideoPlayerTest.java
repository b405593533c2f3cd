/*
 * Checks the video flow. The home video button asks for a video through GET_CONTENT, and the
 * picked content is copied to the player's file path. The player activity then plays that file
 * with a MediaPlayer. A create listener installed in setUp collects every MediaPlayer the code
 * makes, so the tests can count players and read their shadow states. video() registers a
 * one-second media entry, so ShadowMediaPlayer prepares and finishes the video as fake time
 * advances. The interstitial manager instance and videoPath are static, so setUp clears the
 * manager and the later tests set the path before building the player.
 */
package com.pelbezo.kunicam.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.InterstitialAdManager;
import vhs.nice.beauty.camera.R;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    /**
     * Players are added in creation order: index 0 is the first player and index 1 its
     * replacement.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void setUp() {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Clearing the singleton means getInstance later sees a manager created during this test.
        InterstitialAdManager.instance = null;
    }

    /** A video file the host can play: 1 s long, prepared at once. */
    private static Uri video(String name) {
        // The file itself need not exist; the shadow only uses the media info registered for its
        // data source.
        Uri uri = Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), name));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
                new MediaInfo(1000, 0));
        return uri;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static State state(MediaPlayer player) {
        return shadowOf(player).getState();
    }

    private static List<String> logs() {
        List<String> messages = new ArrayList<>();
        // Only messages logged under this tag are gathered, in the order they were logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("libCGE_java")) messages.add(item.msg);
        return messages;
    }

    @Test
    public void homeVideoButtonPicksAVideoThatPlaysToItsEndAndPauseReleasesItUntilResume() throws IOException {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Button videoButton = home.findViewById(R.id.videobutton);
        assertEquals("Video", videoButton.getText().toString());
        videoButton.performClick();
        // The picker is started for a result, which receiveResult below feeds back to home.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());

        Uri picked = Uri.parse("content://media/external/video/media/7");
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        shadowOf(home.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(bytes));
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        File file = new File(VideoPlayerDemoActivity.videoPath);
        // The result handler copies the picked stream byte for byte into the file at videoPath.
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPlayerDemoActivity.class.getName(), open.getComponent().getClassName());

        // Media info is registered under the copied file's own name so the player can play it.
        Uri uri = video(file.getName());
        ActivityController<VideoPlayerDemoActivity> controller =
                Robolectric.buildActivity(VideoPlayerDemoActivity.class, open).setup();
        // A short idle lets the posted prepare and start run.
        idle(10);
        assertEquals(1, players.size());
        MediaPlayer media = players.get(0);
        assertEquals(State.STARTED, state(media));
        // The player's source is the copied file, not the content URI that was picked.
        assertEquals(DataSource.toDataSource(home, uri), shadowOf(media).getDataSource());
        idle(1000);
        // One second of fake time reaches the registered duration and ends playback.
        assertEquals(State.PLAYBACK_COMPLETED, state(media));
        // The interstitial chain started for the unpaid user.
        assertNotNull(InterstitialAdManager.getInstance().admobAd);
        // Exactly these three messages must appear under the tag, in this order.
        assertEquals(Arrays.asList("Init player", "The video is prepared to play", "The video playing over"), logs());

        // Pause releases the player; resume plays the video again.
        controller.pause();
        // END is the released state, so pausing releases the player rather than only pausing it.
        assertEquals(State.END, state(media));
        controller.resume();
        idle(100);
        // Resume creates a second player for the same file instead of reusing the released one.
        assertEquals(2, players.size());
        assertEquals(State.STARTED, state(players.get(1)));
        assertEquals(DataSource.toDataSource(home, uri), shadowOf(players.get(1)).getDataSource());
    }

    @Test
    public void aReturnedVideoReplacesThePlayingOneOtherResultsChangeNothing() {
        VideoPlayerDemoActivity.videoPath = video("first.mp4").getPath();
        VideoPlayerDemoActivity player = Robolectric.buildActivity(VideoPlayerDemoActivity.class).setup().get();
        idle(10);
        Uri second = video("second.mp4");
        // Request code 2 with OK and request code 1 with CANCELED are both ignored: one player
        // remains and it is still started.
        player.onActivityResult(2, Activity.RESULT_OK, new Intent().setData(second));
        player.onActivityResult(1, Activity.RESULT_CANCELED, new Intent().setData(second));
        assertEquals(1, players.size());
        assertEquals(State.STARTED, state(players.get(0)));

        // Only request code 1 with RESULT_OK replaces the video: the old player is released and a
        // new one starts on the returned URI.
        player.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(second));
        idle(10);
        assertEquals(State.END, state(players.get(0)));
        assertEquals(DataSource.toDataSource(player, second), shadowOf(players.get(1)).getDataSource());
        assertEquals(State.STARTED, state(players.get(1)));
        idle(1000);
        assertEquals(State.PLAYBACK_COMPLETED, state(players.get(1)));

        // A returned video the host can't open: the user is told.
        Uri broken = Uri.parse("file:///no/such.mp4");
        // addException makes setting this data source throw an IOException, which the activity
        // reports with a toast.
        ShadowMediaPlayer.addException(DataSource.toDataSource(player, broken), new IOException("no file"));
        player.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(broken));
        assertEquals("This video can't be played", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeButtonEndsThePlayer() {
        VideoPlayerDemoActivity.videoPath = video("clip.mp4").getPath();
        VideoPlayerDemoActivity player = Robolectric.buildActivity(VideoPlayerDemoActivity.class).setup().get();
        // isFinishing turns true only after the close button is clicked.
        assertFalse(player.isFinishing());
        player.findViewById(R.id.closebutton).performClick();
        assertTrue(player.isFinishing());
    }
}
