package com.syderen.server;

// Part of the stand-in for the app's server (see StandInServer): the app's own Application, run
// against the stand-in. Before BaseApplication starts (NetConfig reads its roots once, when the
// app first builds its client) it starts the shared stand-in and stores its address where
// UPBaseUrlActivity stores a tester's address: SERVICE_URL, PAY_SERVICE_URL and H5URL, with the
// environment code 5. Tests name it with @Config(application = StandInApp.class).

import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.utils.SpUtils;
import com.yang.library.utils.SPUtils;

public class StandInApp extends BaseApplication {

    /** The keys are UPBaseUrlActivity's (LAST_NET_TYPE, SERVICE_URL, PAY_SERVICE_URL, H5URL). */
    @Override
    public void onCreate() {
        StandInServer server = StandInServer.shared();
        // In the order UPBaseUrlActivity saves them: the code in use, the roots, then code 5.
        SPUtils.put(this, "LAST_NET_TYPE", SpUtils.getNetType(this));
        SPUtils.put(this, "SERVICE_URL", server.serviceUrl());
        SPUtils.put(this, "PAY_SERVICE_URL", server.payServiceUrl());
        SPUtils.put(this, "H5URL", server.h5Url());
        SpUtils.putNetType(this, ConstantConfig.INT_5);
        super.onCreate();
    }
}
