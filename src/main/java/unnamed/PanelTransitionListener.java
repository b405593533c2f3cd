package unnamed;

import android.support.transition.TransitionListenerAdapter;

/** Listens to the adjust panel's slide; nothing waits on its end. */
public final class PanelTransitionListener extends TransitionListenerAdapter {
}
