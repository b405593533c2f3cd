/*
 * Deferred job that, when run, logs the adapter and asks the owner's SDK mediation service to
 * initialize that adapter config against the owner's activity. It reaches the SDK and activity
 * through static accessors on AdapterInitManager.
 */
package unnamed;

public class AdapterInitTask implements Runnable
{
    public final AdapterInitManager owner;
    public final AdapterConfig adapter;

    public AdapterInitTask( AdapterInitManager owner, AdapterConfig adapter ) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        AdapterInitManager.log( owner, "Auto-initing adapter: " + adapter );
        AdapterInitManager.getSdk( owner ).getMediationService().initializeAdapter( adapter, AdapterInitManager.getActivity( owner ) );
    }
}
