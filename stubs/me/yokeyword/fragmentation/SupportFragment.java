package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;

/**
 * Stand-in for Fragmentation's SupportFragment: a support Fragment that calls l() when it becomes
 * visible to the user (resumed, not hidden, user-visible) and k() when it stops being visible.
 */
public class SupportFragment extends Fragment {
    private boolean supportVisible;

    /** The fragment stopped being visible. */
    public void k() {
    }

    /** The fragment became visible. */
    public void l() {
    }

    /**
     * Only this fragment's own state counts here, unlike Fragmentation, which also holds a child
     * invisible while its parent fragment is hidden.
     */
    private void dispatchVisible(boolean visible) {
        if (visible != supportVisible) {
            supportVisible = visible;
            if (visible) {
                l();
            } else {
                k();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(!isHidden() && getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchVisible(!hidden && isResumed() && getUserVisibleHint());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisible(isVisibleToUser && isResumed() && !isHidden());
    }
}
