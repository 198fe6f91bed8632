package com.syderen.xmb.ui.animal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syderen.server.StandInServer;
import com.syderen.server.Store;
import com.syderen.xmb.R;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/** The market and order tests' hands: sign in, wait for replies, type, tap, read a list's rows. */
public final class Steps {

    public static final StandInServer SERVER = StandInServer.shared();

    private Steps() {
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

    /**
     * A new account, signed in as LoginActivity signs in (the token, user id and file token where
     * the app keeps them); returns the stand-in's record of it.
     */
    public static JsonObject signIn(String phone) throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        if (SERVER.store().first("user", "phonenumber", phone) == null) {
            post(a, NetConfig.NEW_GET_PHONE_CODE, "{\"phone\":\"" + phone + "\",\"actionType\":\"register\"}");
            BaseResponse r = post(a, NetConfig.NEW_REGISTER, "{\"phone\":\"" + phone + "\",\"smsCode\":\""
                    + SERVER.smsCode(phone) + "\",\"password\":\"abc12345\"}");
            assertEquals(r.getMessage(), 200, r.getCode());
        }
        BaseResponse login = post(a, NetConfig.NEW_LOGIN, "{\"username\":\"" + phone + "\",\"password\":\"abc12345\"}");
        JSONObject result = new JSONObject(login.getJson()).getJSONObject("result");
        JsonObject user = SERVER.store().first("user", "phonenumber", phone);
        SpUtils.put(a, "X-Access-Token", result.getString("token"));
        SpUtils.put(a, "M_USERID", user.get("userId").getAsString());
        SpUtils.put(a, "M_USERPHONE", phone);
        SpUtils.put(a, "M_REALNAMEAUTH", 1);
        AtomicReference<BaseResponse> token = new AtomicReference<>();
        NetUtils.Load().setUrl(NetConfig.GET_FILETOKEN).setCallBack((NetUtils.NetCallBack) token::set).postJson(a, "{}");
        await(() -> token.get() != null);
        SpUtils.put(a, "fileToken", new JSONObject(token.get().getJson()).optString("result"));
        return user;
    }

    private static BaseResponse post(Activity activity, String url, String body) {
        AtomicReference<BaseResponse> reply = new AtomicReference<>();
        NetUtils.Load().setUrl(url).setNet2016Back(reply::set).setCallBack((NetUtils.NetCallBack) reply::set)
                .postJson(activity, body);
        await(() -> reply.get() != null);
        assertNotNull("no reply from " + url, reply.get());
        return reply.get();
    }

    /** A livestock listing on the market, put there by the seeded company (not the signed-in user). */
    public static JsonObject listing(String title, String price) {
        JsonObject r = new JsonObject();
        r.addProperty("userId", "9001");
        r.addProperty("goodsTitle", title);
        r.addProperty("productTitle", title);
        r.addProperty("salePrice", price);
        r.addProperty("price", price);
        r.addProperty("priceType", 0);
        r.addProperty("num", 20);
        r.addProperty("unit", "头");
        r.addProperty("userName", "锡林郭勒肉联厂");
        r.addProperty("status", "0");
        r.addProperty("createTime", Store.now());
        return SERVER.store().insert("livestockRelease", r, "id");
    }

    /** An H5 page's screen (path as the app passes it) and the bridge object its page calls as window.androidJS. */
    public static WebViewH5Activity.AndroidJavascriptInterface h5(String path, WebViewH5Activity[] screen) {
        Intent intent = new Intent().putExtra(IntentConfig.INTENT_WEB_URL, path);
        screen[0] = Robolectric.buildActivity(WebViewH5Activity.class, intent).setup().get();
        WebView web = screen[0].findViewById(R.id.web);
        return (WebViewH5Activity.AndroidJavascriptInterface) shadowOf(web).getJavascriptInterface("androidJS");
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps a view; MultiClickUtil's last-tap time (static, older than this test's clock) is cleared first. */
    public static void tap(View view) {
        try {
            Field f = MultiClickUtil.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** Waits until the screen starts another one and returns that Intent. */
    public static Intent nextScreen(Activity activity) {
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen started from " + activity.getClass().getSimpleName(), next);
        return next;
    }

    public static boolean toastShown(String text) {
        await(() -> ShadowToast.showedToast(text));
        return ShadowToast.showedToast(text);
    }

    /** The row at this position of the first list in the view, once it holds it, laid out phone-sized. */
    public static View row(View root, int position) {
        RecyclerView rv = recyclerIn(root);
        assertNotNull("no list in " + root, rv);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " in " + root, holder);
        return holder.itemView;
    }

    /** Taps the chip with this text in a chip grid (PushButtonAdapter), once the grid shows it. */
    public static void chip(Activity activity, int gridId, String text) {
        RecyclerView grid = activity.findViewById(gridId);
        View[] found = new View[1];
        await(() -> {
            for (int i = 0; grid.getAdapter() != null && i < grid.getAdapter().getItemCount(); i++) {
                TextView t = row(grid, i).findViewById(R.id.tv_buttonName);
                if (text.contentEquals(t.getText())) {
                    found[0] = t;
                    return true;
                }
            }
            return false;
        });
        assertNotNull("no chip " + text, found[0]);
        tap(found[0]);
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
}
