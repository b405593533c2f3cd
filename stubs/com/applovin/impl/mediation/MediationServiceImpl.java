package com.applovin.impl.mediation;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AdapterConfig;
import unnamed.AppSdk;

/** Stand-in for the AppLovin SDK's mediation service: it keeps the adapters it is asked to initialise, with their activity. */
public class MediationServiceImpl {

    public final Map<AdapterConfig, Activity> initializedAdapters = new LinkedHashMap<>();
    private final AppSdk sdk;

    public MediationServiceImpl(AppSdk sdk) {
        this.sdk = sdk;
    }

    public static AppSdk b(MediationServiceImpl service) {
        return service.sdk;
    }

    public void initializeAdapter(AdapterConfig adapter, Activity activity) {
        initializedAdapters.put(adapter, activity);
    }

    /** The service's listener for one ad; with the service it belongs to. */
    public static class a {
        public final MediationServiceImpl service;
        private final MaxAdListener listener;

        public a(MediationServiceImpl service, MaxAdListener listener) {
            this.service = service;
            this.listener = listener;
        }

        public static MaxAdListener a(a callback) {
            return callback.listener;
        }
    }
}
