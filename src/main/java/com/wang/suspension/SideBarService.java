package com.wang.suspension;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that owns the floating side bar's windows; it offers no binding.
 */
public class SideBarService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
