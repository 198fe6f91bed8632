package com.syderen.xmb.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syderen.server.StandInServer;
import com.syderen.xmb.R;
import com.syderen.xmb.ui.animal.activity.mine.LoginActivity;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.WebViewH5Activity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** What the screen tests do by hand: type, tap, wait for the stand-in's reply, see where the app went. */
public final class Screens {

    private Screens() {
    }

    /** Idles the main looper (replies come back on it) until the condition holds, up to 10 s. */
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

    /** As await, and fails the test when the condition does not hold by the deadline. */
    public static void awaitOrFail(BooleanSupplier done) {
        if (!await(done)) {
            fail("timed out");
        }
    }

    public static StandInServer server() {
        return StandInServer.shared();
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
        tap(activity.findViewById(id));
    }

    /** Taps a view; MultiClickUtil's last-tap time (static, older than this test's clock) is cleared first. */
    public static void tap(View view) {
        resetTapGuard();
        view.performClick();
    }

    /** Lets the next tap past MultiClickUtil's double-tap guard (its last tap may be from an earlier test's clock). */
    public static void resetTapGuard() {
        ReflectionHelpers.setStaticField(MultiClickUtil.class, "lastClickTime", 0L);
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
        RecyclerView rv = list(list);
        assertNotNull("no list in " + list, rv);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position + " in " + list, holder);
        return holder.itemView;
    }

    /** The first RecyclerView under the view (a SuperRefreshRecyclerView's list, say). */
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
    /** From the mall's Mine tab: the screen that this entry of the tab opens. */
    public static Intent fromMine(MallMainActivity mall, int entry) {
        openTab(mall, R.id.rb_mallmine);
        tap(mall, entry);
        return nextScreen(mall);
    }

    /** An account made from the login screen's 注册: phone and SMS code, agreement ticked, the password twice. */
    public static void registerUser(Activity login, String phone, String password) {
        if (account(phone) != null) {
            return;
        }
        tap(login, R.id.tv_register);
        Activity register = open(nextScreen(login));
        type(register, R.id.et_registeredPhone, phone);
        tap(register, R.id.btn_getCode);
        awaitOrFail(() -> server().smsCode(phone) != null && !register.findViewById(R.id.btn_getCode).isClickable());
        type(register, R.id.et_registeredCode, server().smsCode(phone));
        ((android.widget.CheckBox) register.findViewById(R.id.vAutomaticLog)).setChecked(true);
        tap(register, R.id.tv_registeredNext);
        Activity next = open(nextScreen(register));
        type(next, R.id.et_password, password);
        type(next, R.id.et_passwordConfirm, password);
        tap(next, R.id.tv_registered);
        // registered, the screen goes back to log in
        assertEquals(LoginActivity.class.getName(), nextScreen(next).getComponent().getClassName());
    }

    /** The stand-in's record of the account with this phone (null when there is none). */
    public static com.google.gson.JsonObject account(String phone) {
        return StandInServer.shared().store().first("user", "phonenumber", phone);
    }

    // The H5 pages' bridge.

    /** An H5 page's screen (path as the app passes it) and the bridge object its page calls as window.androidJS. */
    public static WebViewH5Activity.AndroidJavascriptInterface h5(String path, WebViewH5Activity[] screen) {
        Intent intent = new Intent().putExtra(IntentConfig.INTENT_WEB_URL, path);
        screen[0] = Robolectric.buildActivity(WebViewH5Activity.class, intent).setup().get();
        WebView web = screen[0].findViewById(R.id.web);
        return (WebViewH5Activity.AndroidJavascriptInterface) shadowOf(web).getJavascriptInterface("androidJS");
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

    // The legacy shell: a user registered and logged in on the stand-in and kept in SPConfig
    // as login.LoginActivity keeps him.

    private static final AtomicInteger PHONES = new AtomicInteger();

    /** A phone no test used before in this JVM. */
    public static String newPhone() {
        return "1391" + String.format("%07d", PHONES.incrementAndGet());
    }

    /** Registers the phone with password abc12345 on the legacy login's register screen. */
    public static void register(String phone) {
        register(Robolectric.buildActivity(com.syderen.xmb.ui.login.LoginActivity.class).setup().get(), phone);
    }

    private static void register(Activity login, String phone) {
        tap(login, R.id.tv_register);
        Activity reg = open(next(login, com.syderen.xmb.ui.zbackup.RegisterActivity.class));
        ((com.syderen.xmb.views.CustomTextEditView) reg.findViewById(R.id.edit_phone)).getRightView().setText(phone);
        tap(reg, R.id.bt_phone_code);
        awaitOrFail(() -> server().smsCode(phone) != null);
        ((com.syderen.xmb.views.CustomTextEditView) reg.findViewById(R.id.edit_password)).getRightView().setText("abc12345");
        ((com.syderen.xmb.views.CustomTextEditView) reg.findViewById(R.id.edit_password_confirm)).getRightView().setText("abc12345");
        type(reg, R.id.edit_update_code, server().smsCode(phone));
        ((android.widget.RadioButton) reg.findViewById(R.id.rb_normal)).setChecked(true);
        tap(reg, R.id.bt_submit);
        awaitOrFail(reg::isFinishing);
    }

    /**
     * From ui.home.LauncherActivity to the legacy home, signed in on login.LoginActivity with typed
     * input (the Mine tab asks for it); a phone with no account registers on the login's register
     * screen first (password abc12345). Returns the home, showing the Mine tab.
     */
    public static com.syderen.xmb.ui.home.MainActivity signInToTheLegacyHome(String phone) {
        // As a new process starts (an earlier test may have left the enterprise choice).
        SPConfig.USER_TOKEN = "";
        SPConfig.LOGIN_TYPE = 0;
        Activity launcher = Robolectric.buildActivity(com.syderen.xmb.ui.home.LauncherActivity.class).setup().get();
        com.syderen.xmb.ui.home.MainActivity main = open(next(launcher, com.syderen.xmb.ui.home.MainActivity.class));
        // The splash starts the home once; its countdown starts it no second time (as in
        // restartApp). Any later start is let pass.
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // any later start
        }
        tap(main, R.id.rb_mine);
        Intent toLogin = next(main, com.syderen.xmb.ui.login.LoginActivity.class);
        com.syderen.xmb.ui.login.LoginActivity login = open(toLogin);
        if (account(phone) == null) {
            register(login, phone);
        }
        type(login, R.id.edit_login_name, phone);
        type(login, R.id.edit_login_password, "abc12345");
        tap(login, R.id.bt_login_submit);
        awaitOrFail(login::isFinishing);
        shadowOf(main).receiveResult(toLogin, 118, null);
        settle();
        return main;
    }

    /** Shows the legacy home's Mine tab, taps its menu entry with this label; returns the Intent it started. */
    public static Intent openMineEntry(com.syderen.xmb.ui.home.MainActivity main, String label) {
        if (!((android.widget.RadioButton) main.findViewById(R.id.rb_mine)).isChecked()) {
            tap(main, R.id.rb_mine);
            settle();
        }
        View root = main.getWindow().getDecorView();
        unfold(root);
        View v = find(root, label);
        assertNotNull("no Mine entry " + label, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        tap(v);
        return nextScreen(main);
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

    /** Starts the screen the intent names, as the system would, and returns it. */
    public static <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent);
        return c.setup().get();
    }

    /** Starts the screen as the app would (on this intent) and lets its first requests come back. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T a = Robolectric.buildActivity(screen, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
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

    /** The screen the activity started last, checked to be of the class; its intent. */
    public static Intent next(Activity from, Class<?> expected) {
        Intent i = next(from);
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The screen the activity started last; fails when it started none. */
    public static Intent next(Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertNotNull("no screen started from " + a.getClass().getSimpleName(), i);
        return i;
    }

    /** The screen the given one started last, started (checks its class). */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        if (!screen.getName().equals(next.getComponent().getClassName())) {
            fail("started " + next.getComponent().getClassName());
        }
        return open(screen, next);
    }

    /** The latest toast's text, or null. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for the list to hold rows; returns their count. */
    public static int rows(View root) {
        RecyclerView r = list(root);
        assertNotNull("no list", r);
        await(() -> r.getAdapter() != null && r.getAdapter().getItemCount() > 0);
        return r.getAdapter() == null ? 0 : r.getAdapter().getItemCount();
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

    /** The row's view at the position (after rows(Activity, int)). */
    public static View row(Activity a, int id, int position) {
        RecyclerView r = list(a.findViewById(id));
        return r.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Binds the list's row at the position (a detached holder) and returns its view. */
    @SuppressWarnings("unchecked")
    public static View boundRow(View root, int position) {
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

    /** Every text shown under the view, joined in layout order (a row's label and value run together). */
    public static String text(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                b.append(text(g.getChildAt(i)));
            }
        }
        return b.toString();
    }

    /** Picks the row of the side list (SidePopWindow) the screen showed last, once its rows came. */
    public static void pickFromSideList(int position) {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView choices = popup.getContentView().findViewById(R.id.recycle_content);
        await(() -> choices.getAdapter() != null && choices.getAdapter().getItemCount() > position);
        choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        choices.layout(0, 0, 1080, 4000);
        choices.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_content).performClick();
    }

    /** Sets and confirms the date dialog a screen shows over its time dialog, then the time dialog. */
    public static void pickDateAndTime(int year, int month, int day, int hour, int minute) {
        pickDate(year, month, day);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof android.app.TimePickerDialog && d.isShowing()) {
                ((android.app.TimePickerDialog) d).updateTime(hour, minute);
                ((android.app.TimePickerDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
                await(() -> !d.isShowing());
            }
        }
    }
    /** The date picker shown, set to that date and confirmed. */
    public static void pickDate(int year, int month, int day) {
        android.app.DatePickerDialog date = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> !date.isShowing());
    }

    // Rows found by the text they show.

    /** Lays the screen out and taps the view of this id in the row that shows the text (list rows of a RecyclerView). */
    public static void tapRow(Activity a, int id, String text) {
        near(a, id, text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view of this id in the smallest part of the laid-out screen that also shows the text (its row, its page). */
    public static View near(Activity a, int id, String text) {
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
    public static boolean has(Activity a, String text) {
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

    /** Taps a view, waits for the list dialog it opens (SquareDialogOperation's radio list) and taps the row with this text. */
    public static void pick(View opener, String row) {
        List<Dialog> before = new ArrayList<>(ShadowDialog.getShownDialogs());
        resetTapGuard();
        opener.performClick();
        // the list dialog shown since (another screen's dialog may come up meanwhile)
        Dialog[] list = new Dialog[1];
        awaitOrFail(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (!before.contains(d) && d.isShowing() && d.findViewById(R.id.ll_rootView) != null) {
                    list[0] = d;
                }
            }
            return list[0] != null;
        });
        pickShown(list[0], row);
    }

    /** Taps the row with this text in the list dialog on screen. */
    public static void pickShown(String row) {
        pickShown(ShadowDialog.getLatestDialog(), row);
    }

    private static void pickShown(Dialog dialog, String row) {
        ViewGroup rows = dialog.findViewById(R.id.ll_rootView);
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

    // The ranch screens' tests: taps by the text shown, in any window.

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

    /** The shown row or button (its nearest clickable view) that carries the text. */
    public static View row(String text) {
        View v = find(text);
        assertNotNull("no view shows " + text, v);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the shown row or button that carries the text (its nearest clickable view). */
    public static void tap(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        row(text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the item of the shown list or grid (a pop-up menu's, say) that carries the text. */
    public static void tapItem(String text) {
        View cell = find(text);
        assertNotNull("no item shows " + text, cell);
        while (!(cell.getParent() instanceof android.widget.AdapterView)) {
            cell = (View) cell.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) cell.getParent();
        list.performItemClick(cell, list.getPositionForView(cell), 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the field's pop-up list, again until the rows that the screen reads from the stand-in
     * show in it (opened before the reply, it stays empty), taps the row with this text and lets
     * the request that the pick sends come back (its loading dialog hides).
     */
    public static void choose(View field, String text) {
        View[] hit = new View[1];
        awaitOrFail(() -> {
            field.performClick();
            android.widget.PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            RecyclerView rows = pop == null || !pop.isShowing() ? null : list(pop.getContentView());
            for (int i = 0; rows != null && i < rows.getAdapter().getItemCount(); i++) {
                if (text.equals(text(row(rows, i)))) {
                    hit[0] = row(rows, i);
                    return true;
                }
            }
            if (pop != null) {
                pop.dismiss();
            }
            return false;
        });
        tap(hit[0]);
        await(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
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

    // The market's listings, made as a seller makes them.

    /** The signed-in user publishes a bull from the Market tab; the success page shows. */
    public static void publishListing(MallMainActivity mall, String title, String price, String number) throws Exception {
        Activity confirm = listingOffer(mall);
        ((com.syderen.xmb.ui.view.square.SingleLineInputView) confirm.findViewById(R.id.sliv_goodsTitle)).setInputContent(title);
        ((com.syderen.xmb.ui.view.square.SingleLineInputView) confirm.findViewById(R.id.sliv_salePrice)).setInputContent(price);
        ((com.syderen.xmb.ui.view.square.SingleLineInputView) confirm.findViewById(R.id.sliv_saleNumber)).setInputContent(number);
        ((com.syderen.xmb.ui.view.square.SingleLineInputView) confirm.findViewById(R.id.sliv_deposit)).setInputContent("20");
        tap(confirm, R.id.tv_confirmFirst);
        assertEquals("com.syderen.xmb.ui.animal.activity.square.ReleasedSuccessActivity", nextScreen(confirm).getComponent().getClassName());
    }

    /** Opens the area field's picker (AreaSelectorDialogOperation) and picks 内蒙古自治区 > 锡林郭勒盟 > 锡林浩特市. */
    public static void pickArea(View field) {
        tap(field.findViewById(R.id.rl_rootView));
        for (String place : new String[]{"内蒙古自治区", "锡林郭勒盟", "锡林浩特市"}) {
            View row = find(place);
            while (row.getId() != R.id.rl_itemView) {
                row = (View) row.getParent();
            }
            tap(row);
        }
    }

    /** From the Market tab's publish button to the offer step (step 1 picked, the area by its picker, a photo). */
    public static Activity listingOffer(MallMainActivity mall) throws Exception {
        return listingOffer(mall, Screens::pickPhoto);
    }

    /** listingOffer with the media step's pictures picked (photos) on its screen. */
    public static Activity listingOffer(MallMainActivity mall, java.util.function.Consumer<Activity> photos) throws Exception {
        openTab(mall, R.id.rb_square);
        tap(mall, R.id.tv_pushBtn);
        awaitOrFail(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ll_addSupply));
        com.syderen.xmb.ui.animal.activity.square.ReleasedLiveFirstActivity first = open(nextScreen(mall));
        pickArea(first.findViewById(R.id.siv_deliveryAddress));
        chip(first, R.id.rv_liveType, "牛");
        chip(first, R.id.rv_varieties, "西门塔尔牛");
        chip(first, R.id.rv_monthAge, "24-36月");
        chip(first, R.id.rv_weight, "150-300kg");
        chip(first, R.id.rv_classification, "公牛");
        tap(first, R.id.tv_confirmFirst);
        Activity second = open(nextScreen(first));
        photos.accept(second);
        awaitOrFail(() -> second.findViewById(R.id.tv_confirmFirst).isSelected());
        tap(second, R.id.tv_confirmFirst);
        return open(nextScreen(second));
    }
    /**
     * A new account signed in to the mall and verified by real name on the ID-card form (both sides
     * from the album) that Mine > 积分's 实名认证 task opens; returns the mall he then signs in to again.
     */
    public static MallMainActivity verifiedMall(String phone) throws Exception {
        MallMainActivity mall = signInToTheMall(phone);
        Activity points = open(fromMine(mall, R.id.rl_myGoods));
        rows(points.findViewById(R.id.svr_integralTask));
        tap(near(points, R.id.ll_PastureRoot, "实名认证"));
        Activity form = open(nextScreen(points));
        shadowOf(form.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        await(() -> !((String) SpUtils.get(form, "fileToken", "")).isEmpty());
        ((TextView) form.findViewById(R.id.sliv_realName).findViewById(R.id.et_value)).setText("王巴特尔");
        ((TextView) form.findViewById(R.id.sliv_idCard).findViewById(R.id.et_value)).setText("11010519491231002X");
        form.findViewById(R.id.siv_idCardEndTime).findViewById(R.id.rl_rootView).performClick();
        tap("确定"); // today, as the date picker opens
        for (int side : new int[]{R.id.iv_takePhoto1, R.id.iv_takePhoto2}) {
            fromTheAlbum(form, side);
        }
        awaitOrFail(() -> form.findViewById(R.id.tv_confirmRelease).isSelected());
        tap(form, R.id.tv_confirmRelease);
        awaitOrFail(form::isFinishing);
        return signInToTheMall(phone);
    }
    /**
     * The seller publishes a bull at the price from the Market tab; then the buyer signs in, verified,
     * his NYB account opened by the bank and seen by the Mine tab. Returns the listing as the server keeps it.
     */
    public static JsonObject listedForABuyer(String seller, String buyer, String title, String price) throws Exception {
        publishListing(verifiedMall(seller), title, price, "20");
        return forABuyer(buyer, title);
    }

    /** The buyer signs in, verified, his NYB account opened and seen by the Mine tab; returns the listing of that title as the server keeps it. */
    public static JsonObject forABuyer(String buyer, String title) throws Exception {
        buyerWithAccount(buyer);
        return server().store().first("livestockRelease", "productTitle", title);
    }

    /** The buyer signs in, verified, his NYB account opened and seen by the Mine tab. */
    public static void buyerWithAccount(String buyer) throws Exception {
        MallMainActivity mall = withAccount(buyer);
        openTab(mall, R.id.rb_mallmine);
        awaitOrFail(() -> Integer.valueOf(1).equals(SpUtils.get(mall, "isOpenBank", 0)));
    }

    /** A verified user whose NYB account the bank opened; returns his mall. */
    public static MallMainActivity withAccount(String phone) throws Exception {
        MallMainActivity mall = verifiedMall(phone);
        server().openBankAccount(account(phone).get("userId").getAsString());
        return mall;
    }

    /** The listing's H5 page orders it (liveSupplyOrder, with what the page shows of it): 2 head, full payment, picked up. */
    public static Activity orderForm(JsonObject listing) {
        return orderForm(listing, 0, 0, 1, 0);
    }

    /** orderForm on these terms: priceType (1 the listing's price range), payType (1 a 20% deposit), deliveryType (2 sent), quarantine (1). */
    public static Activity orderForm(JsonObject listing, int priceType, int payType, int deliveryType, int quarantine) {
        String json = "{\"goodId\":\"" + listing.get("releaseId").getAsString() + "\",\"goodName\":\"" + listing.get("productTitle").getAsString()
                + "\",\"publisherId\":\"" + listing.get("userId").getAsString() + "\",\"publisherName\":\"" + listing.get("userName").getAsString()
                + "\",\"releaseSource\":\"0\",\"priceType\":\"" + priceType + "\",\"price\":\"" + listing.get("price").getAsString()
                + "\",\"startPrice\":\"" + (priceType == 1 ? listing.get("startPrice").getAsString() : "0")
                + "\",\"endPrice\":\"" + (priceType == 1 ? listing.get("endPrice").getAsString() : "0") + "\",\"num\":\"2\",\"unit\":\"头\",\"payType\":\"" + payType
                + "\",\"deliveryType\":\"" + deliveryType + "\",\"quarantine\":\"" + quarantine + "\",\"depositRatio\":\"" + (payType == 1 ? "20" : "0") + "\"}";
        WebViewH5Activity[] page = new WebViewH5Activity[1];
        h5("path=liveAnimalDetail?id=" + listing.get("releaseId").getAsString(), page).liveSupplyOrder(json);
        return open(nextScreen(page[0]));
    }

    /** The buyer orders the listing (agreement ticked); returns the order as the server keeps it. */
    public static JsonObject order(JsonObject listing) {
        return order(listing, 0, 0, 1, 0);
    }

    /** order on orderForm's terms; sent by the seller, the form first shows the buyer's address. */
    public static JsonObject order(JsonObject listing, int priceType, int payType, int deliveryType, int quarantine) {
        Activity form = orderForm(listing, priceType, payType, deliveryType, quarantine);
        if (deliveryType == 2) {
            awaitOrFail(() -> ((com.syderen.xmb.ui.view.square.ShippingAddressView) form.findViewById(R.id.sav_shippingAddress)).getShippingAddressInfoObj() != null);
        }
        tap(form, R.id.ll_agreement);
        tap(form, R.id.tv_confirmRelease);
        return server().store().first("order", "orderId", nextScreen(form).getStringExtra("orderId"));
    }

    // Verified herdsmen of the legacy shell (bank account, check-ins, settlements).

    /**
     * Signs a new user in through the legacy home, verifies his identity from the Mine tab's
     * prompt (CertificationActivity: name, ID number, expiry) and starts the app again, so the
     * Mine tab reads the verified identity; returns that home.
     */
    public static com.syderen.xmb.ui.home.MainActivity signInVerified(String phone, String name, String idNumber) {
        // As a new process: the launcher's shell choice not yet read.
        SPConfig.LOGIN_TYPE = 0;
        com.syderen.xmb.ui.home.MainActivity main = signInToTheLegacyHome(phone);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_forget).performClick();
        Activity cert = open(next(main, com.syderen.xmb.ui.account.CertificationActivity.class));
        type(cert, R.id.edit_name, name);
        type(cert, R.id.edit_card, idNumber);
        tap(cert, R.id.tv_right_1);
        pickDate(2036, 4, 1);
        tap(cert, R.id.bt_update_sure);
        awaitOrFail(cert::isFinishing);
        return restartApp();
    }

    /**
     * The app started again on the legacy launcher, its Mine tab shown (which reads the signed-in
     * user's identity and balances). The splash starts the home once; its countdown starts it no
     * second time. Any later start is let pass.
     */
    public static com.syderen.xmb.ui.home.MainActivity restartApp() {
        Activity launcher = Robolectric.buildActivity(com.syderen.xmb.ui.home.LauncherActivity.class).setup().get();
        com.syderen.xmb.ui.home.MainActivity main = open(next(launcher, com.syderen.xmb.ui.home.MainActivity.class));
        ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // any later start
        }
        tap(main, R.id.rb_mine);
        settle();
        return main;
    }

    /**
     * The seeded company, signed in from its saved login (EnterpriseMainActivity logs in with it),
     * checks in a verified herdsman's sheep and skins on CheckInAddActivity, found by his phone.
     */
    public static void checkInAtTheCompany(String herdsmanPhone, int sheep, int skins) {
        com.yang.library.utils.SPUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "phone", "13900000001");
        com.yang.library.utils.SPUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "password", "company123");
        Activity home = open(com.syderen.xmb.ui.enterprise.EnterpriseMainActivity.class);
        awaitOrFail(() -> "锡林郭勒肉联厂".contentEquals(((TextView) home.findViewById(R.id.tv_name)).getText()));
        tap(home, R.id.linear_check_in);
        Activity list = open(next(home, com.syderen.xmb.ui.enterprise.CheckInActivity.class));
        tap(list, R.id.tv_right);
        Activity add = open(next(list, com.syderen.xmb.ui.enterprise.CheckInAddActivity.class));
        ViewGroup materials = add.findViewById(R.id.sheep_type);
        awaitOrFail(() -> materials.getChildCount() == 2);
        ((com.syderen.xmb.views.CustomTextEditView) add.findViewById(R.id.edit_7)).getRightView().setText(herdsmanPhone);
        com.syderen.xmb.views.CustomTextEditView idcard = add.findViewById(R.id.edit_8);
        awaitOrFail(() -> !idcard.getRightText(false).isEmpty());
        ((com.syderen.xmb.views.CustomTextEditView) materials.getChildAt(0)).getRightView().setText(String.valueOf(sheep));
        ((com.syderen.xmb.views.CustomTextEditView) materials.getChildAt(1)).getRightView().setText(String.valueOf(skins));
        ((com.syderen.xmb.views.CustomTextEditView) add.findViewById(R.id.text_10)).getRightView().setText("3号圈");
        tap(add, R.id.tv_submit);
        awaitOrFail(add::isFinishing);
    }

    /** The herdsman on this phone, verified (name, ID number) and logged out, has his sheep and skins checked in by the company; returns the phone. */
    public static String checkedIn(String phone, String name, String idNumber, int sheep, int skins) {
        tap(signInVerified(phone, name, idNumber), R.id.bt_exit);
        checkInAtTheCompany(phone, sheep, skins);
        return phone;
    }

    /**
     * The company (signed in by checkInAtTheCompany) settles the herdsman's check-in on its card, the
     * heads subsidised given: 300 kg of sheep for 2400 yuan, 100 kg of skins for 600.
     */
    public static void settleAtTheCompany(String herdsman, int subsidised) {
        Activity home = open(com.syderen.xmb.ui.enterprise.EnterpriseMainActivity.class);
        awaitOrFail(() -> "锡林郭勒肉联厂".contentEquals(((TextView) home.findViewById(R.id.tv_name)).getText()));
        tap(home, R.id.linear_settle_accounts);
        Activity list = open(next(home, com.syderen.xmb.ui.enterprise.SettleAccountsActivity.class));
        awaitOrFail(() -> has(list, herdsman));
        tapRow(list, R.id.relative, herdsman);
        Activity detail = open(next(list, com.syderen.xmb.ui.enterprise.SettleAccountsDetailActivity.class));
        ViewGroup materials = detail.findViewById(R.id.sheep_type);
        awaitOrFail(() -> materials.getChildCount() == 4);
        String[] weightsAndAmounts = {"300", "2400", "100", "600"};
        for (int i = 0; i < 4; i++) {
            ((com.syderen.xmb.views.CustomTextEditView) materials.getChildAt(i)).getRightView().setText(weightsAndAmounts[i]);
        }
        ((com.syderen.xmb.views.CustomTextEditView) detail.findViewById(R.id.edit_101)).getRightView().setText(String.valueOf(subsidised));
        tap(detail, R.id.tv_submit);
        Activity off = open(next(detail, com.syderen.xmb.ui.enterprise.SettleOffActivity.class));
        awaitOrFail(() -> has(off, "中国农业银行(尾号5678)"));
        near(off, R.id.rb_inside, "中国农业银行(尾号5678)").performClick();
        tap(off, R.id.tv_submit);
        awaitOrFail(off::isFinishing);
    }

    /**
     * From a verified herdsman's Mine tab: balance > recharge > cards > 开户 opens his bank
     * e-account (expiry typed), the bank confirms it, and cards > 添加银行卡 binds this card of the
     * first bank (area 内蒙古自治区 > 锡林郭勒盟, branch found by part of its name). Returns the
     * recharge screen.
     */
    public static com.syderen.xmb.ui.recharge.RechargeActivity openAccountWithCard(com.syderen.xmb.ui.home.MainActivity main, String phone, String cardNo) {
        tap(main, R.id.linear_limit_rest);
        Activity balance = open(next(main, com.syderen.xmb.ui.record.TranscationRecordActivity.class));
        tap(balance, R.id.tv_recharge);
        com.syderen.xmb.ui.recharge.RechargeActivity recharge = open(next(balance, com.syderen.xmb.ui.recharge.RechargeActivity.class));
        Activity add = addFromCards(recharge, "开户");
        tap(add, R.id.text_date);
        pickDate(2036, 4, 1);
        tap(add, R.id.bt_open);
        awaitOrFail(add::isFinishing);
        server().bankOpens(account(phone).get("userId").getAsString());
        return bindCard(recharge, cardNo);
    }

    /** Recharge > cards > 添加银行卡: binds this card of the first bank to the opened account; returns the recharge screen. */
    public static com.syderen.xmb.ui.recharge.RechargeActivity bindCard(com.syderen.xmb.ui.recharge.RechargeActivity recharge, String cardNo) {
        Activity bind = addFromCards(recharge, "添加银行卡");
        awaitOrFail(() -> !text(bind.getWindow().getDecorView(), R.id.tv_bank).isEmpty());
        tap(bind, R.id.text_area);
        Activity area = open(next(bind, com.syderen.xmb.ui.bank.BSAreaActivity.class));
        rows(area, R.id.super_recycle);
        near(area, R.id.relative, "内蒙古自治区").performClick();
        awaitOrFail(() -> has(area, "锡林郭勒盟"));
        near(area, R.id.relative, "锡林郭勒盟").performClick();
        shadowOf(bind).receiveResult(new Intent(bind, com.syderen.xmb.ui.bank.BSAreaActivity.class), shadowOf(area).getResultCode(), shadowOf(area).getResultIntent());
        type(bind, R.id.edit_area_bank_key, "锡林");
        tap(bind, R.id.bt_area_bank);
        pickFromSideList(0);
        ((com.syderen.xmb.views.CustomTextEditView) bind.findViewById(R.id.edit_bank)).getRightView().setText(cardNo);
        tap(bind, R.id.bt_submit);
        awaitOrFail(() -> "确认添加".equals(text(bind.getWindow().getDecorView(), R.id.bt_submit)));
        tap(bind, R.id.bt_submit);
        awaitOrFail(bind::isFinishing);
        return recharge;
    }

    private static Activity addFromCards(com.syderen.xmb.ui.recharge.RechargeActivity recharge, String button) {
        tap(recharge, R.id.tv_recharge_bank);
        return cardForm(open(shadowOf(recharge).getNextStartedActivityForResult().intent), button);
    }

    /** On the bank cards screen: its right button (开户 or 添加银行卡), once it reads so, tapped; returns the form it opens. */
    public static com.syderen.xmb.ui.bank.BankCardAddActivity cardForm(Activity cards, String button) {
        awaitOrFail(() -> button.equals(text(cards.getWindow().getDecorView(), R.id.tv_right)));
        tap(cards, R.id.tv_right);
        return open(next(cards, com.syderen.xmb.ui.bank.BankCardAddActivity.class));
    }

    /** The phone reports its GPS position (43.93 N, 116.08 E), location permissions granted. */
    public static void reportLocation() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = (android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(43.93);
        here.setLongitude(116.08);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);
    }

    /** The legacy home as ui.home.LauncherActivity opens it in a new process, nobody signed in. */
    public static com.syderen.xmb.ui.home.MainActivity openTheLegacyHome() {
        SPConfig.USER_TOKEN = "";
        SPConfig.LOGIN_TYPE = 0;
        return open(next(Robolectric.buildActivity(com.syderen.xmb.ui.home.LauncherActivity.class).setup().get(), com.syderen.xmb.ui.home.MainActivity.class));
    }

    /** Taps the add cell of the screen's picture picker (picv_picturesChoose); the gallery hands back a photo. */
    public static void pickPhoto(Activity a) {
        pickPhoto(a, R.id.picv_picturesChoose);
    }

    /** Taps the add cell of this picture or video picker; the gallery hands back a file. */
    public static void pickPhoto(Activity a, int picker) {
        shadowOf(a.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(a.findViewById(picker).findViewById(R.id.rl_addView));
        fromTheAlbum(a);
    }

    /** The gallery hands back a picture file for the chooser the screen opened. */
    public static void fromTheAlbum(Activity a) {
        java.io.File photo = new java.io.File(a.getCacheDir(), "p" + System.nanoTime() + ".jpg");
        try {
            java.nio.file.Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(a).receiveResult(nextScreen(a), Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /** Taps the photo button, chooses the album (tv_photoAlbum) in the dialog it shows, and the gallery hands back a picture file. */
    public static void fromTheAlbum(Activity a, int button) {
        a.findViewById(button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_photoAlbum).performClick();
        fromTheAlbum(a);
    }

    /** Taps the opener, picks in the screen it opens (choose), and hands that screen's result back. */
    public static void pickIn(Activity form, View opener, java.util.function.Consumer<Activity> choose) {
        tap(opener);
        Intent open = nextScreen(form);
        Activity sub = open(open);
        choose.accept(sub);
        awaitOrFail(sub::isFinishing);
        shadowOf(form).receiveResult(open, shadowOf(sub).getResultCode(), shadowOf(sub).getResultIntent());
    }
}
