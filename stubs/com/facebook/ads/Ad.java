package com.facebook.ads;

/** Stand-in for Audience Network's ad (see README: why the served SDK is not used). */
public interface Ad {
    String getPlacementId();

    void loadAd();

    void destroy();
}
