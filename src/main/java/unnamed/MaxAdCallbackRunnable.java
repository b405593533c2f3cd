/*
 * Runnable that, when run, passes the given MAX ad to MediationCallbacks.dispatchAdCallback
 * together with values taken from the listener and its service.
 */
package unnamed;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdFormat;

public class MaxAdCallbackRunnable implements Runnable
{
    public final MediationServiceImpl.a listener;
    public final MaxAd ad;

    public MaxAdCallbackRunnable(MediationServiceImpl.a listener, MaxAd ad)
    {
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run()
    {
        MediationCallbacks.dispatchAdCallback( MediationServiceImpl.a.a( listener ), ad, MediationServiceImpl.b( listener.service ) );

        // Interstitial and rewarded ads make one more call on the service after dispatch; banners
        // and all other formats skip it.
        if ( ( ad.getFormat() == MaxAdFormat.INTERSTITIAL ) || ad.getFormat() == MaxAdFormat.REWARDED )
        {
            MediationServiceImpl.b( listener.service ).w().d();
        }
    }
}
