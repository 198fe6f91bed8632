package com.syderen.xmb.ui.feed;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.SpUtils;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** What the screen tests share: a signed-in user on the stand-in, waiting for replies, picking in the app's list dialogs. */
public final class Screens {

    private Screens() {
    }

    /** Signs a new herdsman in as the app's log-in does: the user id and token where UserManager and the token interceptor read them. */
    public static JsonObject signIn(Context context, String phone) {
        StandInServer server = StandInServer.shared();
        JsonObject u = server.store().first("user", "phonenumber", phone);
        if (u == null) {
            u = new JsonObject();
            u.addProperty("phonenumber", phone);
            u.addProperty("userName", phone);
            u.addProperty("nickName", "牧民" + phone.substring(7));
            u.addProperty("loginRole", 2);
            u.addProperty("realnameAuthStatus", 1);
            u.addProperty("userId", String.valueOf(server.store().nextId()));
            server.store().insert("user", u, "userId");
        }
        SpUtils.put(context, "M_USERID", u.get("userId").getAsString());
        SpUtils.put(context, "M_USERPHONE", phone);
        SpUtils.put(context, "X-Access-Token", server.store().newToken(u));
        return u;
    }

    /** Stores the object store's file token as the launcher does (files/obs/fileToken), for picture uploads. */
    public static void storeFileToken(Context context) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.shared().serviceUrl() + "xmbapp-service/files/obs/fileToken").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            SpUtils.put(context, "fileToken", JsonParser.parseString(body).getAsJsonObject().get("result").toString());
        }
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
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lays the screen out and taps the view of this id in the row that shows the text (list rows of a RecyclerView). */
    public static void tapRow(android.app.Activity a, int id, String text) {
        near(a, id, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of this id in the smallest part of the laid-out screen that also shows the text (its row, its page). */
    public static View near(android.app.Activity a, int id, String text) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View hit = find(root, id, text);
        if (hit == null) {
            fail("no " + id + " near " + text);
        }
        return hit;
    }

    /** Whether the laid-out screen shows this text anywhere. */
    public static boolean has(android.app.Activity a, String text) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return shows(root, text);
    }

    /** The view of this id in the smallest part of the screen that also shows the text (the row). */
    private static View find(View v, int id, String text) {
        if (!(v instanceof ViewGroup) || !shows(v, text) || v.findViewById(id) == null) {
            return null;
        }
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = find(((ViewGroup) v).getChildAt(i), id, text);
            if (hit != null) {
                return hit;
            }
        }
        return v.findViewById(id);
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the next tap past MultiClickUtil's double-tap guard (its last tap may be from an earlier test's clock). */
    public static void resetTapGuard() {
        ReflectionHelpers.setStaticField(MultiClickUtil.class, "lastClickTime", 0L);
    }

    /** Taps a view, waits for the list dialog it opens (SquareDialogOperation's radio list) and taps the row with this text. */
    public static void pick(View opener, String row) {
        Dialog before = ShadowDialog.getLatestDialog();
        resetTapGuard();
        opener.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        pickShown(row);
    }

    /** Taps the row with this text in the list dialog on screen. */
    public static void pickShown(String row) {
        ViewGroup rows = ShadowDialog.getLatestDialog().findViewById(R.id.ll_rootView);
        for (int i = 0; i < rows.getChildCount(); i++) {
            TextView text = rows.getChildAt(i).findViewById(R.id.tv_radioDes);
            if (row.equals(text.getText().toString())) {
                rows.getChildAt(i).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        fail("no row " + row);
    }
}
