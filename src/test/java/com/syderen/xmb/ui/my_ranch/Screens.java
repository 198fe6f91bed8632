package com.syderen.xmb.ui.my_ranch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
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
import com.syderen.xmb.utils.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** Drives the legacy screens in tests: logs a user in, starts screens, waits for replies, taps rows by text. */
public final class Screens {

    private Screens() {
    }

    /** Idles the main looper until the condition holds (replies come back on it), up to 10 s. */
    public static void await(BooleanSupplier done) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10_000;
        looper.idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            looper.poll(5);
            looper.idle();
        }
        if (!done.getAsBoolean()) {
            fail("condition not reached");
        }
    }

    /** Lets the replies in flight arrive (for checks that nothing happened). */
    public static void settle() {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            looper.idle();
            looper.poll(5);
        }
        looper.idle();
    }

    /**
     * Registers the phone (legacy register) when new and logs it in (legacy login). Returns the
     * login.
     */
    public static LoginBean logIn(String phone, String password, int type) {
        AppCompatActivity host = register(phone, password, type);
        AtomicReference<LoginBean> bean = new AtomicReference<>();
        NetUtils.Load().setUrl("nxmFUser/nlg/login").setNetData("phone", phone).setNetData("password", password)
                .setCallBack(new com.yang.library.netutils.NetDataBack<LoginBean>() {
                    @Override
                    public void success(LoginBean b) {
                        bean.set(b);
                    }
                }).LoadNetData(host);
        await(() -> bean.get() != null);
        // Where the screens' client reads it (NetUtils.setUrl builds the client from the stored
        // token) and where the legacy screens read it.
        SPConfig.USER_TOKEN = bean.get().getAccess_token();
        SpUtils.put(host, "X-Access-Token", bean.get().getJwt_access_token());
        host.finish();
        return bean.get();
    }

    /** Registers the phone (legacy register) when new; returns the screen that sent it. */
    public static AppCompatActivity register(String phone, String password, int type) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StandInServer server = StandInServer.shared();
        load(host, NetUtils.Load().setUrl("nxmFUser/nlg/sendMsgForRegist").setNetData("phone", phone));
        if (server.smsCode(phone) != null) {
            load(host, NetUtils.Load().setUrl("nxmFUser/nlg/add").setNetData("phone", phone)
                    .setNetData("password", password).setNetData("type", type).setNetData("phoneCode", server.smsCode(phone)));
        }
        return host;
    }

    private static BaseResponse load(Activity host, NetUtils request) {
        AtomicReference<BaseResponse> reply = new AtomicReference<>();
        request.setNet2016Back(reply::set).setCallBack((NetUtils.NetCallBack) reply::set).LoadNetData(host);
        await(() -> reply.get() != null);
        return reply.get();
    }

    /** Starts the screen as the app would and lets its first requests come back. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent());
    }

    /** The screen the given one started last, started (checks its class). */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        if (!screen.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName());
        }
        return start(screen, next);
    }

    /** Every window's root view (the screens, their popups and dialogs), newest last. */
    @SuppressWarnings("unchecked")
    public static List<View> roots() {
        try {
            Class<?> g = Class.forName("android.view.WindowManagerGlobal");
            Object global = g.getMethod("getInstance").invoke(null);
            Field f = g.getDeclaredField("mViews");
            f.setAccessible(true);
            return new ArrayList<>((List<View>) f.get(global));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view whose text is the given one, searched from the newest window. */
    public static TextView find(String text) {
        TextView found = search(text);
        if (found == null) {
            // A list pushed out of the window by the views above it has laid out no rows: lay
            // the lists out at a full height and look again.
            for (View root : roots()) {
                unfold(root);
            }
            found = search(text);
        }
        return found;
    }

    private static TextView search(String text) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            TextView t = find(roots.get(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the shown row or button that carries the text (its nearest clickable view). */
    public static void tap(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View v = find(text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void unfold(View v) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            if (rv.getAdapter() != null && rv.getChildCount() < rv.getAdapter().getItemCount()) {
                int w = Math.max(rv.getWidth(), 320);
                rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
                rv.layout(rv.getLeft(), rv.getTop(), rv.getLeft() + w, rv.getTop() + 4000);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                unfold(g.getChildAt(i));
            }
        }
    }
}
