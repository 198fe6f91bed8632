package com.syderen.xmb.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.server.StandInServer;
import com.syderen.xmb.bean.LoginBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * What the legacy shell's (L) job tests share: a user registered and logged in on the server
 * stand-in and kept in SPConfig as login.LoginActivity keeps him, waits on the main looper for
 * replies, the next screen an Activity started, a list's rows.
 */
public final class Shell {

    private static final AtomicInteger PHONES = new AtomicInteger();

    private Shell() {
    }

    public static StandInServer server() {
        return StandInServer.shared();
    }

    /** A phone no test used before in this JVM. */
    public static String newPhone() {
        return "1391" + String.format("%07d", PHONES.incrementAndGet());
    }

    /** Registers the phone with password abc12345 through the legacy register calls. */
    public static void register(String phone) {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        call(host, NetUtils.Load().setUrl("nxmFUser/nlg/sendMsgForRegist").setNetData("phone", phone));
        call(host, NetUtils.Load().setUrl("nxmFUser/nlg/add").setNetData("phone", phone)
                .setNetData("password", "abc12345").setNetData("type", 2).setNetData("phoneCode", server().smsCode(phone)));
    }

    /** A new user registered and logged in as LoginActivity keeps him; returns his phone. */
    public static String logIn() {
        String phone = newPhone();
        register(phone);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AtomicReference<LoginBean> bean = new AtomicReference<>();
        NetUtils.Load().setUrl("nxmFUser/nlg/login").setNetData("phone", phone).setNetData("password", "abc12345")
                .setCallBack(new com.yang.library.netutils.NetDataBack<LoginBean>() {
                    @Override
                    public void success(LoginBean b) {
                        bean.set(b);
                    }
                }).LoadNetData(host);
        await(() -> bean.get() != null);
        assertNotNull("legacy login", bean.get());
        SPConfig.USER_NAME = bean.get().getUser().getName();
        SPConfig.USER_PHONE = bean.get().getUser().getPhone();
        SPConfig.USER_TOKEN = bean.get().getAccess_token();
        SPConfig.USER_TYPE = bean.get().getUser().getType();
        SPConfig.USER_IS_AUTH = bean.get().getUser().getIsAuth();
        return phone;
    }

    private static void call(Activity host, NetUtils request) {
        AtomicReference<BaseResponse> reply = new AtomicReference<>();
        request.setNet2016Back(reply::set).setCallBack((NetUtils.NetCallBack) reply::set).LoadNetData(host);
        await(() -> reply.get() != null);
        assertEquals(reply.get().getMsg(), 200, reply.get().getStautscode());
    }

    /** Idles the main looper until the condition holds (replies come back on it), up to 10 s. */
    public static boolean await(BooleanSupplier done) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10_000;
        looper.idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            looper.poll(5);
            looper.idle();
        }
        return done.getAsBoolean();
    }

    /** Starts the screen the intent names, as the system would, and returns it. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        return c.setup().get();
    }

    /** The screen the activity started last, checked to be of the class; its intent. */
    public static Intent next(Activity from, Class<?> expected) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), i);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The latest toast's text, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first RecyclerView under the view. */
    public static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = list(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Waits for the list to hold rows; returns their count. */
    public static int rows(View root) {
        RecyclerView r = list(root);
        assertNotNull("no list", r);
        await(() -> r.getAdapter() != null && r.getAdapter().getItemCount() > 0);
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    /** Binds the list's row at the position (a detached holder) and returns its view. */
    @SuppressWarnings("unchecked")
    public static View row(View root, int position) {
        RecyclerView r = list(root);
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = (RecyclerView.Adapter<RecyclerView.ViewHolder>) r.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(r, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    /** The text of the view with the id under the root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
