package com.applovin.impl.sdk;

/** Stand-in for the AppLovin SDK's ad service: here only its logger is read. */
public class AppLovinAdServiceImpl {

    private final SdkLogger logger = new SdkLogger();

    public static SdkLogger a(AppLovinAdServiceImpl service) {
        return service.logger;
    }
}
