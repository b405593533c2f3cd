package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's ad type: an ad that a load delivered. */
public interface AppLovinAd {
}
