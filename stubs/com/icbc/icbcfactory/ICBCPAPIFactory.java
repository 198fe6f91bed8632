// Stand-in for the ICBC pay app SDK (not served): hands out one ICBCAPI per activity.
package com.icbc.icbcfactory;

import android.app.Activity;

import com.icbc.paysdk.ICBCAPI;

import java.util.HashMap;
import java.util.Map;

public class ICBCPAPIFactory {

    private static final Map<Activity, ICBCAPI> APIS = new HashMap<>();

    public ICBCAPI createICBCAPI(Activity activity) {
        ICBCAPI api = APIS.get(activity);
        if (api == null) {
            api = new ICBCAPI();
            APIS.put(activity, api);
        }
        return api;
    }

    public void releaseICBCAPI(Activity activity) {
        APIS.remove(activity);
    }
}
