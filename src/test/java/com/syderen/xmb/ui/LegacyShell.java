package com.syderen.xmb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syderen.server.StandInServer;
import com.syderen.xmb.bean.LoginBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedLooper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * What the legacy-shell (L) screen tests share: a herdsman registered and logged in on the server
 * stand-in the way login.LoginActivity keeps him (SPConfig), waits on the main looper, and the
 * screens' lists and next screens.
 */
public final class LegacyShell {

    private static final AtomicInteger PHONES = new AtomicInteger();

    private LegacyShell() {
    }

    public static StandInServer server() {
        return StandInServer.shared();
    }

    /**
     * Registers a new herdsman, verified by real name when asked, and logs him in as the legacy
     * LoginActivity does; returns his phone.
     */
    public static String logIn(boolean certified) {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Counted, not drawn, and outside the 137 numbers other tests register by hand.
        String phone = "1360000" + String.format("%04d", PHONES.incrementAndGet());
        call(host, NetUtils.Load().setUrl("nxmFUser/nlg/sendMsgForRegist").setNetData("phone", phone));
        call(host, NetUtils.Load().setUrl("nxmFUser/nlg/add").setNetData("phone", phone)
                .setNetData("password", "abc12345").setNetData("type", 1).setNetData("phoneCode", server().smsCode(phone)));
        JsonObject user = server().store().first("user", "phonenumber", phone);
        user.addProperty("realnameAuthStatus", certified ? 1 : 0);
        user.addProperty("nickName", "巴特尔");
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
        SPConfig.USER_HEAD_TOKEN = bean.get().getJwt_access_token();
        SPConfig.USER_TYPE = bean.get().getUser().getType();
        SPConfig.USER_IS_AUTH = bean.get().getUser().getIsAuth();
        SPConfig.USER_SAFE_NAME = "巴特尔";
        SPConfig.USER_SAFE_PHONE = phone;
        return phone;
    }

    /** Logged out, as the legacy shell starts. */
    public static void logOut() {
        SPConfig.USER_TOKEN = "";
        SPConfig.USER_IS_AUTH = 0;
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

    /** The first RecyclerView under the view (the SuperRefreshRecyclerView's list). */
    public static RecyclerView list(View root) {
        if (root instanceof RecyclerView) {
            return (RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = list(g.getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }

    /** Waits for the list's rows and lays them out; returns the row count. */
    public static int rows(Activity a, int id) {
        RecyclerView r = list(a.findViewById(id));
        await(() -> r.getAdapter() != null && r.getAdapter().getItemCount() > 0);
        r.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        r.layout(0, 0, 1080, 4000);
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
    }

    /** The row's view at the position (after rows()). */
    public static View row(Activity a, int id, int position) {
        RecyclerView r = list(a.findViewById(id));
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Every text shown under the view, joined in layout order (a row's label and value run together). */
    public static String text(View v) {
        if (v instanceof android.widget.TextView) {
            return ((android.widget.TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                b.append(text(g.getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Picks the row of the side list (SidePopWindow) the screen showed last, once its rows came. */
    public static void pickFromSideList(int position) {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = popup.getContentView().findViewById(com.syderen.xmb.R.id.recycle_content);
        await(() -> choices.getAdapter() != null && choices.getAdapter().getItemCount() > position);
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        choices.layout(0, 0, 1080, 4000);
        choices.findViewHolderForAdapterPosition(position).itemView.findViewById(com.syderen.xmb.R.id.tv_content).performClick();
    }

    /** Sets and confirms the date dialog a screen shows over its time dialog, then the time dialog. */
    public static void pickDateAndTime(int year, int month, int day, int hour, int minute) {
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !date.isShowing());
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof android.app.TimePickerDialog && d.isShowing()) {
                ((android.app.TimePickerDialog) d).updateTime(hour, minute);
                ((android.app.TimePickerDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                await(() -> !d.isShowing());
            }
        }
    }

    /** The screen the activity started last; fails when it started none. */
    public static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("no screen started", i);
        return i;
    }

    /** Starts the screen the intent names (built, created, shown). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            T a = Robolectric.buildActivity(c, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T open(Class<T> c) {
        return open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), c));
    }
}
