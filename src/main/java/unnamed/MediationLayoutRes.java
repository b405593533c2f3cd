package unnamed;

import vhs.nice.beauty.camera.R;

/** Layout ids, by name from R. */
public final class MediationLayoutRes {
    public static final int mediation_debugger_activity = R.layout.mediation_debugger_activity;
}
