package com.applovin.mediation;

/** Stand-in for the AppLovin MAX ad: an ad a mediated load delivered. */
public interface MaxAd {

    MaxAdFormat getFormat();
}
