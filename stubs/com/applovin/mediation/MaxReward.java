package com.applovin.mediation;

/** Stand-in for the AppLovin MAX reward a rewarded ad grants. */
public interface MaxReward {
}
