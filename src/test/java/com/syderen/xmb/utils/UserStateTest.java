/*
 * Saves user values through SpUtils, reads them back through UserManager, and checks that
 * clearUser resets the user's entries but keeps the net type and service address. It also covers
 * the DBUtils search-history table. The test runs with the real BaseApplication, since setRoleType
 * is called on its instance.
 */
package com.syderen.xmb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.bean.SProductHistoryBean;
import com.syderen.xmb.net.SPConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * What the app keeps between launches: the signed-in user and role until logout, the network
 * setting through a logout, and the search history.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UserStateTest {

    @Test
    public void userStaysUntilLogoutAndTheNetworkSettingOutlivesIt() {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.put(context, "M_USERID", "1001");
        SpUtils.put(context, "M_USERPHONE", "13812345678");
        SpUtils.put(context, "M_REALNAMEAUTH", 1);
        SpUtils.put(context, "ROLE_TYPE", 2);
        SpUtils.put(context, "X-Access-Token", "tok");
        SpUtils.put(context, "SERVICE_URL", "http://127.0.0.1:8080/");
        // The net type is saved through its own putNetType and read back below through getNetType.
        SpUtils.putNetType(context, 5);
        // The role set on the application is read back below straight from SpUtils under the
        // roleType key.
        BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_AGENT);

        // An id stored as a number still reads back as the text the screens compare.
        SpUtils.put(context, "platformId", 1601010000);
        assertEquals("1601010000", UserManager.getPlatformId(context));
        assertEquals("1001", UserManager.getUserId(context));
        assertEquals("13812345678", UserManager.getUserPhone(context));
        // Auth status and role type are saved as ints and come back as ints.
        assertEquals(1, UserManager.getRealNameAuthStatus(context));
        assertEquals(2, UserManager.getRoleType(context));
        assertEquals("tok", UserManager.getToken(context));
        assertEquals(SPConfig.SP_ROLE_AGENT, SpUtils.get(context, "roleType", ""));

        // After this, the id and token read as empty text and the role reads as 0.
        UserManager.clearUser(context);
        assertEquals("", UserManager.getUserId(context));
        assertEquals("", UserManager.getToken(context));
        assertEquals(0, UserManager.getRoleType(context));
        // The net type and service address survive the clear.
        assertEquals(5, SpUtils.getNetType(context));
        assertEquals("http://127.0.0.1:8080/", SpUtils.get(context, "SERVICE_URL", ""));
    }

    @Test
    public void searchHistoryNewestFirstUntilCleared() {
        for (String key : new String[]{"饲料", "兽药"}) {
            SProductHistoryBean bean = new SProductHistoryBean();
            bean.setKey(key);
            // Keys are added oldest first; findAll is expected to return the newest first, so the
            // second key is at index 0.
            DBUtils.add(bean);
        }
        List<SProductHistoryBean> list = DBUtils.findAll(SProductHistoryBean.class);
        assertEquals(2, list.size());
        assertEquals("兽药", list.get(0).getKey());

        // Emptying the table also keeps this history out of other tests, which share the database
        // in the same process.
        DBUtils.deleteAll(SProductHistoryBean.class);
        assertTrue(DBUtils.findAll(SProductHistoryBean.class).isEmpty());
    }
}
