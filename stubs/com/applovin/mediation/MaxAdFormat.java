package com.applovin.mediation;

/** Stand-in for the AppLovin MAX ad formats. */
public enum MaxAdFormat {
    BANNER, INTERSTITIAL, REWARDED
}
