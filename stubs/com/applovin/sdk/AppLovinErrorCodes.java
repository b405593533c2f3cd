package com.applovin.sdk;

/** Stand-in for the AppLovin SDK's error codes. */
public final class AppLovinErrorCodes {

    public static final int NO_FILL = 204;

    /** A postback that could not be sent: this stand-in reaches no network. */
    public static final int NO_NETWORK = -103;
}
