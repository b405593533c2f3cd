package com.facebook.ads;

/** Stand-in for Audience Network's banner size. */
public enum AdSize {
    BANNER_HEIGHT_50(50), BANNER_HEIGHT_90(90);

    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
