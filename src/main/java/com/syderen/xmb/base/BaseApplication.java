package com.syderen.xmb.base;

import android.text.TextUtils;

import com.syderen.bdlocationlibrary.location.LocationApplication;
import com.syderen.xmb.base.toast.LibUtils;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.Retrofit2Utils;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.WxLogin;

/**
 * The app's Application (named in the manifest). It extends the location library's Application
 * because the legacy screens cast getApplication() to it for its location service.
 */
public class BaseApplication extends LocationApplication {

    /**
     * The network setting NetConfig.NET_TYPE reads: INT_5 takes the roots stored under
     * SERVICE_URL, PAY_SERVICE_URL and H5URL (UPBaseUrlActivity saves them) and falls back to the
     * given roots when none is stored.
     */
    public static int baseUrl = ConstantConfig.INT_5;

    /**
     * Key under which SpUtils stores the role between launches.
     */
    private static final String KEY_ROLE_TYPE = "roleType";
    /**
     * Set in onCreate; getApplication returns null if called before that.
     */
    private static BaseApplication sApplication;
    private String roleType;

    public static BaseApplication getApplication() {
        return sApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the helper setup, so anything those calls reach can already use
        // getApplication().
        sApplication = this;
        // The context the helpers hand out (toasts, NetConfig's stored roots) must be set before
        // anything reads NetConfig.
        LibUtils.install(this);
        Retrofit2Utils.setContext(this);
        // initNet runs after setContext, so the network layer already has its context when it is
        // set up.
        NetUtils.initNet();
        WxLogin.init(this);
    }

    /**
     * The signed-in user's role (SPConfig.SP_ROLE_*), kept between launches.
     */
    public String getRoleType() {
        // An empty cached value counts as not loaded, so a stored empty role is read from storage
        // again on each call.
        if (TextUtils.isEmpty(roleType)) {
            roleType = (String) SpUtils.get(this, KEY_ROLE_TYPE, "");
        }
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
        // null is saved as an empty string, so getRoleType later returns "" for it.
        SpUtils.put(this, KEY_ROLE_TYPE, roleType == null ? "" : roleType);
    }
}
