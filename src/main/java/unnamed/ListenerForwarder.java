/*
 * The listener is used only to name its class in the log message. The message is written through
 * the logger of the wrapper held by the rewarded-ad listener.
 */
package unnamed;

import com.applovin.mediation.MaxAdListener;

/**
 * Runs a forwarded listener call and logs any exception it throws.
 */
public class ListenerForwarder
        implements Runnable
{
    public final String                           callName;
    public final MaxAdListener                    listener;
    public final Runnable                         action;
    public final MediationAdapterWrapper.RewardedAdListener        mediationHolder;

    public ListenerForwarder( MediationAdapterWrapper.RewardedAdListener mediationHolder, Runnable action, MaxAdListener listener, String callName )
    {
        this.mediationHolder = mediationHolder;
        this.action = action;
        this.listener = listener;
        this.callName = callName;
    }

    @Override
    public void run()
    {
        try
        {
            // Catching Exception here keeps a throwing callback from reaching whatever thread runs
            // this task; Errors are not caught.
            action.run();
        }
        catch ( Exception e )
        {
             // When listener is null, the log message names null as the target.
             String listenerClassName = ( listener != null ) ? listener.getClass().getName() : null;
             MediationAdapterWrapper.getLogger( mediationHolder.wrapper ).error( "MediationAdapterWrapper", "Failed to forward call (" + callName + ") to " + listenerClassName, e );
        }
    }
}
