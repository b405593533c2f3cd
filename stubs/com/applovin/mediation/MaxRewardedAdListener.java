package com.applovin.mediation;

/** Stand-in for the AppLovin MAX rewarded-ad listener. */
public interface MaxRewardedAdListener extends MaxAdListener {

    void onUserRewarded(MaxAd ad, MaxReward reward);

    void onRewardedVideoCompleted(MaxAd ad);
}
