package unnamed;

import android.database.DataSetObserver;

import com.applovin.impl.mediation.debugger.MediationDebuggerActivity;

/** Stand-in for the AppLovin mediation debugger's adapter observer: the spinner goes once the adapter is ready. */
public class DebuggerDataObserver extends DataSetObserver {

    private final MediationDebuggerActivity activity;

    public DebuggerDataObserver(MediationDebuggerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged() {
        if (activity.adapter.isReady()) {
            MediationDebuggerActivity.hideLoadingFor(activity);
        }
    }
}
