/*
 * Robolectric tests that drive popup, drawer and fragment helpers through real Android views and
 * fragment transactions, then check the state those helpers leave behind. One activity, built for
 * each test instance, hosts most of the views. Helper idle advances the main looper's clock, and
 * helper touch sends synthetic vertical touches at x 100. Several tests rely on the order of steps
 * inside them: drawing frames so a drawer animation can advance, or writing two parcelables and
 * reading them back in the same order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lxj.xpopup.widget.PhotoViewContainer;
import com.lxj.xpopup.widget.PopupDrawerLayout;
import com.pelbezo.kunicam.fragment.BaseFramgment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultNoAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation.debug.DebugHierarchyViewContainer;
import me.yokeyword.fragmentation.helper.internal.ResultRecord;
import vhs.nice.beauty.camera.R;

@RunWith(RobolectricTestRunner.class)
public class PopupsAndFragmentsTest {

    /**
     * setup() moves the activity through create, start and resume, so a view set as content gets a
     * window and is laid out once the looper idles.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    /**
     * Advances the paused main looper's clock by ms and runs everything due by then, which is what
     * lets layout passes and delayed animation steps happen.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Sends one MotionEvent at fixed x 100 and the given y, with both down time and event time set
     * to now and meta state 0; each call obtains a new event.
     */
    private static void touch(View view, int action, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 100, y, 0));
    }

    @Test
    public void photoIsDraggedAtHalfSpeedAndShrinksAndTheDrawerSlidesIn() {
        PhotoViewContainer viewer = new PhotoViewContainer(activity);
        View photo = new View(activity);
        viewer.addView(photo);
        List<String> drags = new ArrayList<>();
        // Records every callback as text so the test can check the latest one: the no-argument a()
        // marks a release, and the three-argument form reports the drag step, scale and fraction.
        viewer.dragChangeListener = new PhotoViewContainer.OnDragChangeListener() {
            @Override
            public void a() {
                drags.add("release");
            }

            @Override
            public void a(int dy, float scale, float fraction) {
                drags.add(dy + " " + scale + " " + fraction);
            }
        };
        activity.setContentView(viewer, new ViewGroup.LayoutParams(300, 600));
        // Lets the layout pass run so the container and the photo have their 300 by 600 size
        // before any touch arrives.
        idle(100);
        touch(viewer, MotionEvent.ACTION_DOWN, 300);
        touch(viewer, MotionEvent.ACTION_MOVE, 320); // past the touch slop: caught and moved 10
        touch(viewer, MotionEvent.ACTION_MOVE, 420); // 100 px more move it 50 more, 60 of its 200
        // The photo's top moves by half the finger travel: 10 after the first move and 50 after
        // the second, 60 in total.
        assertEquals(60, photo.getTop());
        // At fraction 0.3 (60 of 200) the test expects scale 0.94, and the listener gets the same
        // values; its dy of 50 is only the last step, not the total.
        assertEquals(0.94f, photo.getScaleY(), 1e-4);
        assertEquals("50 0.94 0.3", drags.get(drags.size() - 1));
        // Another 100 px of finger travel before the finger lifts at the same y.
        touch(viewer, MotionEvent.ACTION_MOVE, 520);
        touch(viewer, MotionEvent.ACTION_UP, 520); // 100 px is past the 80 px release distance
        assertEquals("release", drags.get(drags.size() - 1));

        PopupDrawerLayout drawer = new PopupDrawerLayout(activity);
        // With the right edge set, the child starts just past the layout's right side and slides
        // left as it opens.
        drawer.e = SlideEdge.Right;
        drawer.addView(new View(activity), new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(drawer, new ViewGroup.LayoutParams(320, 400));
        idle(100);
        // Before opening, the 200 px child sits at left 320, wholly outside the 320 px wide
        // layout.
        assertEquals(320, drawer.d.getLeft());
        drawer.open();
        // Robolectric draws no frames by itself: draw the screen as the display would.
        Canvas screen = new Canvas(Bitmap.createBitmap(320, 400, Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms cover about 960 ms, long enough for the open animation to finish;
        // each frame advances the clock first and then draws the whole window.
        for (int frame = 0; frame < 60; frame++) {
            idle(16);
            activity.getWindow().getDecorView().draw(screen);
        }
        // Fully open, the child's right edge meets the layout's right edge: 320 - 200 = 120.
        assertEquals(120, drawer.d.getLeft());
    }

    @Test
    public void grantedSaveCopiesTheShownPictureAndDeniedSaysItCant() throws Exception {
        File picture = new File(activity.getCacheDir(), "c.jpg");
        // Three bytes of content, so the copy in the album can be checked by its length alone.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ImagePreviewPopup popup = new ImagePreviewPopup(activity);
        popup.images.addAll(Arrays.asList("a", "b", "c"));
        popup.loop = true;
        popup.position = 5; // the third picture, after one full turn
        List<Object> asked = new ArrayList<>();
        // The loader records which image it was asked for and always returns the same file, so the
        // asked list shows which position each save resolved.
        popup.imageLoader = (context, image) -> {
            asked.add(image);
            return picture;
        };
        SavePermissionCallback callback = new SavePermissionCallback(popup);
        // With loop on, position 5 wraps over the three images: 5 % 3 = 2, which picks c.
        callback.a();
        popup.loop = false;
        popup.position = 1;
        // With loop off the position is used as it is, so 1 picks b.
        callback.a();
        assertEquals(Arrays.asList("c", "b"), asked);
        // The copy lands in a subfolder of the public pictures directory; both saves copy the same
        // three-byte file, so the first entry there has length 3.
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "VHS Camera");
        assertEquals(3, album.listFiles()[0].length());
        assertEquals("Saved to the album", ShadowToast.getTextOfLatestToast());
        // b() is the denial path: it saves nothing and shows a fixed toast, which is checked here
        // by its exact text.
        callback.b();
        assertEquals("没有保存权限，保存功能无法使用！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void baseFragmentIsVisibleOnlyWhileShownAndResumed() {
        // A separate controller instead of the shared activity, so the test can pause and resume
        // the host.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FragmentManager fragments = host.get().getSupportFragmentManager();
        BaseFramgment fragment = new BaseFramgment();
        // A fragment that is not attached yet counts as not visible.
        assertFalse(fragment.visible);
        // commitNow runs the transaction at once, so visible is checked against the state the
        // transaction leaves.
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.visible);
        // Hiding turns visible off even though the host stays resumed, and showing turns it back
        // on.
        fragments.beginTransaction().hide(fragment).commitNow();
        assertFalse(fragment.visible);
        fragments.beginTransaction().show(fragment).commitNow();
        assertTrue(fragment.visible);
        // Pausing the host clears visible while the fragment stays shown, and resuming restores
        // it, so being shown and being resumed must both hold.
        host.pause();
        assertFalse(fragment.visible);
        host.resume();
        assertTrue(fragment.visible);
    }

    @Test
    public void debugRowClicksExpandAndCollapseItsChildren() {
        DebugHierarchyViewContainer tree = new DebugHierarchyViewContainer(activity);
        TextView label = new TextView(activity);
        // The label is the only row; the expand listener inserts child rows directly after it.
        tree.rows.addView(label);
        // 0 is the label's own row index, and the list gives the names of the rows it adds.
        label.setOnClickListener(new ExpandClickListener(tree, label, 0, Arrays.asList("PhotoFragment", "FilterFragment")));
        // The first click expands, adding one row per name in list order: 1 + 2 = 3 rows.
        label.performClick();
        assertEquals(3, tree.rows.getChildCount());
        assertEquals("FilterFragment", ((TextView) tree.rows.getChildAt(2)).getText().toString());
        // The second click removes the rows it added and leaves only the label.
        label.performClick();
        assertEquals(1, tree.rows.getChildCount());
        // The collapsed state is shown by the label's left compound drawable, whose exact colour
        // is checked.
        GradientDrawable mark = (GradientDrawable) label.getCompoundDrawables()[0];
        assertEquals(0xFF9E9E9E, mark.getColor().getDefaultColor()); // fragmentation_ic_right
        // Clicking after a collapse expands once more and stores true under the isexpand tag.
        label.performClick();
        assertEquals(3, tree.rows.getChildCount());
        assertEquals(true, label.getTag(R.id.isexpand));
    }

    @Test
    public void fragmentAnimationsLoadNoAnimForNoneAndCoverSwitchedFragments() {
        // Enter is fade_in, exit and pop enter are 0, and pop exit is fade_out.
        FragmentAnimationManager anims = new FragmentAnimationManager(activity,
                new FragmentAnimator(android.R.anim.fade_in, 0, 0, android.R.anim.fade_out));
        assertTrue(anims.enterAnim instanceof AlphaAnimation);
        // A 0 resource is replaced by the shared no-animation, whose duration is 300.
        assertEquals(300, anims.exitAnim.getDuration()); // no_anim
        assertEquals(300, anims.popEnterAnim.getDuration());
        // Pop exit was given a real resource, so it loads fade_out and not the 300 ms fallback.
        assertNotEquals(300, anims.popExitAnim.getDuration());
        // getNoAnim hands back one cached instance, not a new one per call.
        assertSame(anims.getNoAnim(), anims.getNoAnim());

        // setAnimator reloads all four animations, so enter, now 0, falls back to the
        // no-animation.
        anims.setAnimator(new FragmentAnimator(0, android.R.anim.fade_out, 0, 0));
        assertEquals(300, anims.enterAnim.getDuration());
        Fragment paged = new Fragment();
        Fragment plain = new Fragment();
        // The first tag has the form FragmentPagerAdapter gives its pages, which marks that
        // fragment as one switched by a pager.
        activity.getSupportFragmentManager().beginTransaction().add(paged, "android:switcher:7:0").add(plain, "plain").commitNow();
        // A paged fragment gets a covering animation as long as the current exit animation; any
        // other fragment gets null.
        Animation cover = anims.createSwitchAnim(paged);
        assertTrue(cover instanceof HiddenFragmentAnimation);
        assertEquals(anims.exitAnim.getDuration(), cover.getDuration());
        assertNull(anims.createSwitchAnim(plain));
    }

    @Test
    public void parcelCreatorsRebuildWhatWasWrittenAndTheFactoryMakesItsViews() {
        // One parcel holds both objects back to back, so the reads must follow the write order or
        // the second creator would read the first object's data.
        Parcel parcel = Parcel.obtain();
        new FragmentAnimator(1, 2, 3, 4).writeToParcel(parcel, 0);
        ResultRecord record = new ResultRecord();
        record.requestCode = 7;
        record.resultCode = -1;
        record.writeToParcel(parcel, 0);
        // Rewinds to the start; without this the reads would begin after the written data.
        parcel.setDataPosition(0);
        // DefaultNoAnimator's creator reads back the four values that FragmentAnimator wrote, in
        // the order 1, 2, 3, 4.
        DefaultNoAnimator animator = DefaultNoAnimator.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(1, 2, 3, 4), Arrays.asList(animator.b(), animator.c(), animator.d(), animator.e()));
        ResultRecord back = ResultRecord.CREATOR.createFromParcel(parcel);
        assertEquals(7, back.requestCode);
        assertEquals(-1, back.resultCode);
        // Returns the parcel to the pool once both objects are read.
        parcel.recycle();

        // The factory builds its views on the context it was given.
        DefaultViewFactory factory = new DefaultViewFactory(activity);
        PreviewView preview = factory.createPreviewView();
        assertSame(activity, preview.getContext());
        assertSame(activity, factory.createOverlayView().getContext());
    }
}
