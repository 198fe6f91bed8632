package com.syderen.xmb.ui;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.animal.activity.mine.LoginActivity;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.utils.MultiClickUtil;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** What the screen tests do by hand: type, tap, wait for the stand-in's reply, see where the app went. */
public final class Screens {

    private Screens() {
    }

    /** Idles the main looper (replies come back on it) until the condition holds, up to 10 s. */
    public static void await(BooleanSupplier done) {
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 10_000;
        looper.idle();
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            looper.poll(5);
            looper.idle();
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Taps a view. MultiClickUtil keeps its last tap time in a static field, which outlives a
     * test while Robolectric's clock starts again at each test: cleared, so a test's first tap
     * is not taken for a double tap of an earlier test's.
     */
    public static void tap(Activity activity, int id) {
        try {
            Field f = MultiClickUtil.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        activity.findViewById(id).performClick();
    }

    /** Waits until the screen starts another one and returns that Intent. */
    public static Intent nextScreen(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started from " + activity.getClass().getSimpleName(), next);
        return next;
    }

    /**
     * The row at this position of the list in the view (a RecyclerView, or a view holding one),
     * once the list holds that many rows; the list is laid out on a phone-sized frame first.
     */
    public static View row(View list, int position) {
        RecyclerView rv = recyclerIn(list);
        assertNotNull("no list in " + list, rv);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " in " + list, holder);
        return holder.itemView;
    }

    private static RecyclerView recyclerIn(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = recyclerIn(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until a toast with this text shows. */
    public static boolean toastShown(String text) {
        await(() -> ShadowToast.showedToast(text));
        return ShadowToast.showedToast(text);
    }

    /** A new account signs in on the login screen; returns the mall it opens, laid out. */
    public static MallMainActivity signInToTheMall(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        registerUser(login, phone, "abc12345");
        type(login, R.id.et_account, phone);
        type(login, R.id.edit_login_password, "abc12345");
        tap(login, R.id.bt_login_submit);
        MallMainActivity mall = Robolectric.buildActivity(MallMainActivity.class, nextScreen(login)).setup().get();
        ShadowLooper.idleMainLooper();
        return mall;
    }

    /** Opens one of the mall's bottom tabs. */
    public static void openTab(MallMainActivity mall, int tabId) {
        mall.findViewById(tabId).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** An account made on the stand-in the way the register screens make one (code, then register). */
    public static void registerUser(Activity activity, String phone, String password) {
        if (account(phone) != null) {
            return;
        }
        post(activity, NetConfig.NEW_GET_PHONE_CODE, "{\"phone\":\"" + phone + "\",\"actionType\":\"register\"}");
        String code = StandInServer.shared().smsCode(phone);
        BaseResponse r = post(activity, NetConfig.NEW_REGISTER,
                "{\"phone\":\"" + phone + "\",\"smsCode\":\"" + code + "\",\"password\":\"" + password + "\"}");
        if (r.getCode() != 200) {
            throw new AssertionError("register " + phone + ": " + r.getMessage());
        }
    }

    /** The stand-in's record of the account with this phone (null when there is none). */
    public static com.google.gson.JsonObject account(String phone) {
        return StandInServer.shared().store().first("user", "phonenumber", phone);
    }

    private static BaseResponse post(Activity activity, String url, String body) {
        AtomicReference<BaseResponse> reply = new AtomicReference<>();
        NetUtils.Load().setUrl(url).setNet2016Back(reply::set).setCallBack((NetUtils.NetCallBack) reply::set)
                .postJson(activity, body);
        await(() -> reply.get() != null);
        assertNotNull("no reply from " + url, reply.get());
        return reply.get();
    }
}
