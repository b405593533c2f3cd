/*
 * When run, this forwards a reward to the listener held by a
 * MediationAdapterWrapper.RewardedAdListener. It passes the wrapper's user identifier and the
 * stored reward to onUserRewarded. It does this only if that listener is a MaxRewardedAdListener;
 * otherwise nothing happens.
 */
package unnamed;

import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public class RewardNotifier implements Runnable {
    public final MediationAdapterWrapper.RewardedAdListener ownerListener;
    public final MaxReward reward;

    public RewardNotifier(MediationAdapterWrapper.RewardedAdListener listener, MaxReward reward) {
        this.ownerListener = listener;
        this.reward = reward;
    }

    @Override
    public void run() {
        if (MediationAdapterWrapper.RewardedAdListener.getListener(this.ownerListener) instanceof MaxRewardedAdListener) {
            ((MaxRewardedAdListener) MediationAdapterWrapper.RewardedAdListener.getListener(this.ownerListener)).onUserRewarded(MediationAdapterWrapper.getUserIdentifier(this.ownerListener.wrapper),
                    this.reward);
        }
    }
}
