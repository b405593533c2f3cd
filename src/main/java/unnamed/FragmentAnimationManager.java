/*
 * Holds the transition animations for fragment navigation, loaded from resource ids read from a
 * FragmentAnimator, with the no_anim resource substituted wherever the id is 0. Setting an
 * animator reloads the enter, exit, pop-enter and pop-exit animations together, while the dummy
 * and no-op animations are built lazily on first request and then cached. createSwitchAnim builds
 * an exit-length animation for a fragment leaving a ViewPager or a parent that is being removed.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import me.yokeyword.fragmentation.anim.FragmentAnimator;
import vhs.nice.beauty.camera.R;

public final class FragmentAnimationManager {
    public Context context;
    public FragmentAnimator animator;

    public Animation enterAnim, exitAnim, popEnterAnim, popExitAnim;
    public Animation dummyAnim, noAnim;

    public FragmentAnimationManager(Context context, FragmentAnimator animator) {
        this.context = context;
        setAnimator(animator);
    }

    /**
     * The constructor runs this, so exitAnim is set before createSwitchAnim reads its duration;
     * calling it again replaces all four animations from the new animator.
     */
    public void setAnimator(FragmentAnimator animator) {
        this.animator = animator;
        loadEnterAnim();
        loadExitAnim();
        loadPopEnterAnim();
        loadPopExitAnim();
    }

    public Animation getDummyAnim() {
        if (dummyAnim == null) {
            dummyAnim = new DummyAnimation(this);
        }
        return dummyAnim;
    }

    public final Animation loadEnterAnim() {
        // 0 is never a valid resource id, so the shared no_anim resource is loaded instead of
        // passing 0 to loadAnimation. The other three loaders follow the same rule.
        if (animator.b() == 0) {
            enterAnim = AnimationUtils.loadAnimation(context, R.anim.no_anim);
        } else {
            enterAnim = AnimationUtils.loadAnimation(context, animator.b());
        }
        return enterAnim;
    }

    public final Animation loadExitAnim() {
        if (animator.c() == 0) {
            exitAnim = AnimationUtils.loadAnimation(context, R.anim.no_anim);
        } else {
            exitAnim = AnimationUtils.loadAnimation(context, animator.c());
        }
        return exitAnim;
    }

    public final Animation loadPopEnterAnim() {
        if (animator.d() == 0) {
            popEnterAnim = AnimationUtils.loadAnimation(context, R.anim.no_anim);
        } else {
            popEnterAnim = AnimationUtils.loadAnimation(context, animator.d());
        }
        return popEnterAnim;
    }

    public final Animation loadPopExitAnim() {
        if (animator.e() == 0) {
            popExitAnim = AnimationUtils.loadAnimation(context, R.anim.no_anim);
        } else {
            popExitAnim = AnimationUtils.loadAnimation(context, animator.e());
        }
        return popExitAnim;
    }

    public Animation getNoAnim() {
        // Built on first request and reused afterwards, unlike the four animations above, which
        // setAnimator reloads.
        if (noAnim == null) {
            noAnim = AnimationUtils.loadAnimation(context, R.anim.no_anim);
        }
        return noAnim;
    }

    /**
     * 处理ViewPager移除Fragment时的动画
     */
    @Nullable
    public Animation createSwitchAnim(Fragment fragment) {
        // Two cases qualify: a user-visible fragment whose tag carries the ViewPager prefix
        // "android:switcher:", or a child fragment that is not hidden while its parent fragment is
        // being removed.
        if ((fragment.getTag() != null
                && fragment.getTag().startsWith("android:switcher:")
                && fragment.getUserVisibleHint())
                || (fragment.getParentFragment() != null
                && fragment.getParentFragment().isRemoving()
                && !fragment.isHidden())) { // 处理子fragment移除时的动画;
            Animation animation = new HiddenFragmentAnimation(this);
            // Copying exitAnim's duration makes this animation last exactly as long as the
            // configured exit transition.
            animation.setDuration(exitAnim.getDuration());
            return animation;
        }
        return null;
    }
}
