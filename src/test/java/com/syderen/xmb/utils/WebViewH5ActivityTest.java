package com.syderen.xmb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.syderen.server.Store;
import com.syderen.xmb.R;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.ui.Screens;
import com.syderen.xmb.ui.animal.activity.mine.AddColumnActivity;
import com.syderen.xmb.ui.animal.activity.mine.ApplyAsBrokerActivity;
import com.syderen.xmb.ui.animal.activity.mine.ApplyAsBrokerStatusActivity;
import com.syderen.xmb.ui.animal.activity.mine.ColumnInfoActivity;
import com.syderen.xmb.ui.animal.activity.mine.MyColumnActivity;
import com.syderen.xmb.ui.view.square.SingleLineInputView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.Map;


/** The H5 container and what its pages call through the bridge: ear tags, field detail, broker application. */
@RunWith(RobolectricTestRunner.class)
public class WebViewH5ActivityTest {

    private final WebViewH5Activity[] page = new WebViewH5Activity[1];

    private String loaded() {
        return shadowOf((WebView) page[0].findViewById(R.id.web)).getLastLoadedUrl();
    }

    /** A Mine-grid module opens the H5 root with the user's token and the module's path. */
    @Test
    public void opensTheModulePageWithTheUsersToken() throws Exception {
        Screens.signInToTheMall("13700003501");
        Screens.h5("path=pasture/index", page);
        String token = UserManager.getToken(page[0]);
        assertTrue(loaded(), loaded().startsWith(NetConfig.H5_URL + "?token=" + token + "&path=pasture/index&userId="));
    }

    /** A tap on a link in the page, as the web view asks its client about it. */
    private static WebResourceRequest link(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    /** An H5 page's links stay on the app's H5 server; a link passed in from another site opens, but without the bridge. */
    @Test
    public void pagesOfOtherSitesDoNotReachTheBridge() throws Exception {
        Screens.h5("path=newsList", page);
        WebView web = page[0].findViewById(R.id.web);
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(web, link(NetConfig.H5_URL + "?path=newsDetail&id=1")));
        assertTrue(client.shouldOverrideUrlLoading(web, link("https://news.example/today")));

        assertNotNull(Screens.h5(NetConfig.H5_URL + "?path=newsDetail&id=1", page));
        assertEquals(null, Screens.h5("https://news.example/today", page));
        assertEquals("https://news.example/today", loaded());
    }

    /** The page's setTitleBarColor(color), called on the bridge's own thread, colours the title area. */
    @Test
    public void pageSetsTheTitleBarColor() throws Exception {
        WebViewH5Activity.AndroidJavascriptInterface js = Screens.h5("path=pasture/index", page);
        Throwable[] thrown = new Throwable[1];
        Thread bridge = new Thread(() -> {
            try {
                js.setTitleBarColor("#1E90FF");
            } catch (Throwable t) {
                thrown[0] = t;
            }
        });
        bridge.start();
        bridge.join();
        assertEquals(null, thrown[0]);
        Screens.settle();
        assertEquals(Color.parseColor("#1E90FF"), ((ColorDrawable) page[0].findViewById(R.id.ll_root).getBackground()).getColor());
    }

    /** The e-sign: the page's signPage() opens the pad; the signature is uploaded and its URL handed to the page. */
    @Test
    public void signatureGoesToThePage() throws Exception {
        Screens.signInToTheMall("13700003502");
        Screens.h5("path=contract/sign", page).signPage();
        ShadowActivity.IntentForResult open = shadowOf(page[0]).getNextStartedActivityForResult();
        assertEquals(SignActivity.class.getName(), open.intent.getComponent().getClassName());
        SignActivity pad = Robolectric.buildActivity(SignActivity.class, open.intent).setup().get();
        Screens.tap(pad.findViewById(R.id.sign_confirm));
        Screens.await(pad::isFinishing);
        assertEquals(22, shadowOf(pad).getResultCode());
        String url = shadowOf(pad).getResultIntent().getStringExtra("url");
        assertTrue(url, url.startsWith("http") && url.endsWith(".png"));

        shadowOf(page[0]).receiveResult(open.intent, SignActivity.RESULT_SIGNED, shadowOf(pad).getResultIntent());
        assertEquals("javascript:getSignedImg('" + url + "')", loaded());
    }

    /** The scanned text's last path segment goes to the page as the ear tag. */
    @Test
    public void scannedEarTagGoesToThePage() throws Exception {
        Screens.signInToTheMall("13700003601");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.h5("path=pasture/addLive", page).readQrCodeEarTag();
        ShadowActivity.IntentForResult scan = shadowOf(page[0]).getNextStartedActivityForResult();
        assertEquals("com.syderen.xmb.ui.animal.activity.scan.ScanActivity", scan.intent.getComponent().getClassName());

        shadowOf(page[0]).receiveResult(scan.intent, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "https://tag.example/ear/152501000123"));
        assertEquals("javascript:getTagNo('152501000123')", loaded());
    }

    /** The ear-tag scan without the camera: asked once, then the user is told to allow it in the settings; no scan starts. */
    @Test
    public void withoutTheCameraNoScanStarts() throws Exception {
        Screens.signInToTheMall("13700003602");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        WebViewH5Activity.AndroidJavascriptInterface js = Screens.h5("path=pasture/addLive", page);
        shadowOf(page[0]).clearNextStartedActivities(); // the sign-in's screens
        js.readQrCodeEarTag();
        assertEquals(Manifest.permission.CAMERA, shadowOf(page[0]).getLastRequestedPermission().requestedPermissions[0]);
        js.readQrCodeEarTag();
        assertTrue(Screens.toastShown("请手动去应用设置中打开相机权限"));
        // the only screen started is the system's permission request
        assertEquals(10088, shadowOf(page[0]).getNextStartedActivityForResult().requestCode);
        assertEquals(null, shadowOf(page[0]).getNextStartedActivityForResult());
    }

    /** The page's viewContract(code): the order's purchase contract opens in the bundled viewer; another's order has none. */
    @Test
    public void viewsTheOrdersContract() throws Exception {
        JsonObject order = Screens.order(Screens.listedForABuyer("13700003511", "13700003503", "西门塔尔牛 3503", "9000"));
        Screens.h5("path=order/detail", page).viewContract(order.get("externalOrderId").getAsString());
        Intent viewer = Screens.nextScreen(page[0]);
        assertEquals("file:///android_asset/index.html?" + Screens.server().h5Url() + "contract/view?orderCode="
                + order.get("externalOrderId").getAsString(), viewer.getStringExtra(IntentConfig.INTENT_WEB_URL));
        // the viewer page ships with the app and frames the whole address after its first "?" (a hash route with its query)
        String html = new String(page[0].getAssets().open("index.html").readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<iframe id=\"contract\">") && html.contains(
                "getElementById(\"contract\").src = location.href.substring(location.href.indexOf(\"?\") + 1)"));

        Screens.signInToTheMall("13700003504");
        Screens.h5("path=order/detail", page).viewContract(order.get("externalOrderId").getAsString());
        Screens.settle();
        assertEquals(null, shadowOf(page[0]).getNextStartedActivity());
    }

    /** A field added on the add-field screen (name, place, size, monitoring, 自有 with no contract, a photo); the page's fieldDetail(id) shows it. */
    @Test
    public void fieldDetailShowsTheField() throws Exception {
        Screens.signInToTheMall("13700001201");
        MyColumnActivity mine = Screens.open(MyColumnActivity.class);
        Screens.tap(mine, R.id.tv_noDataAddColumn);
        Intent toAdd = Screens.nextScreen(mine);
        AddColumnActivity add = Screens.open(toAdd);
        ((SingleLineInputView) add.findViewById(R.id.sliv_columnName)).setInputContent("北郊一号栏");
        ((SingleLineInputView) add.findViewById(R.id.sliv_columnAddress)).setInputContent("锡林浩特市北郊");
        ((SingleLineInputView) add.findViewById(R.id.sliv_columnAccommodate)).setInputContent("120");
        Screens.pick(add.findViewById(R.id.siv_monitorAuthorized).findViewById(R.id.rl_rootView), "授权");
        ((TextView) add.findViewById(R.id.et_desContent)).setText("可容牛120头");
        Screens.tap("自有");
        Screens.pickPhoto(add, R.id.picv_columnImage);
        Screens.tap(add, R.id.tv_addConfirm);
        Screens.awaitOrFail(add::isFinishing);
        assertTrue(Screens.toastShown("新增成功"));

        JsonObject field = Screens.server().store().first("agentField", "name", "北郊一号栏");
        assertEquals("1", Store.s(field, "type"));
        assertEquals(null, Store.s(field, "leaseContractFile"));
        String id = field.get("id").getAsString();
        Screens.h5("path=agent/detail", page).fieldDetail(id);
        Intent open = Screens.nextScreen(page[0]);
        assertEquals(ColumnInfoActivity.class.getName(), open.getComponent().getClassName());
        ColumnInfoActivity detail = Robolectric.buildActivity(ColumnInfoActivity.class, open).setup().get();
        TextView name = detail.findViewById(R.id.tv_fieldName);
        Screens.await(() -> name.getText().length() > 0);
        assertEquals("北郊一号栏", name.getText().toString());
        assertEquals("120", ((TextView) detail.findViewById(R.id.tv_fieldStorage)).getText().toString());
    }

    /** The broker application: market and main business picked in their pickers, the rest typed, the agreement ticked, the start date picked last. */
    public static ApplyAsBrokerActivity filledApplication(Intent open, String commission) {
        ApplyAsBrokerActivity form = Screens.open(open);
        ((SingleLineInputView) form.findViewById(R.id.sliv_realName)).setInputContent("巴特尔");
        Screens.pickIn(form, form.findViewById(R.id.siv_inTheMarket).findViewById(R.id.rl_rootView), markets -> {
            Screens.tap(Screens.row(markets.findViewById(R.id.srrv_marketList), 0).findViewById(R.id.rl_rootView));
            Screens.tap(markets, R.id.tv_confirm);
        });
        Screens.pick(form.findViewById(R.id.siv_mainBusiness).findViewById(R.id.rl_rootView), "牛");
        Screens.tap(form.findViewById(R.id.ll_brokerAgreementStatus));
        ((SingleLineInputView) form.findViewById(R.id.sliv_advanceOrderDeposit)).setInputContent("500");
        ((SingleLineInputView) form.findViewById(R.id.sliv_serviceFeeChargeRange)).setInputContent(commission);
        ((SingleLineInputView) form.findViewById(R.id.sliv_age)).setInputContent("38");
        Screens.tap(form.findViewById(R.id.siv_workingTime).findViewById(R.id.rl_rootView));
        Screens.tap("确定"); // today, as the date picker opens
        return form;
    }

    /** The page's applyAsBroker() opens the application; it is submitted for review. */
    @Test
    public void appliesAsBroker() throws Exception {
        Screens.signInToTheMall("13700001101");
        JsonObject me = Screens.account("13700001101");
        Screens.h5("path=agent/index", page).applyAsBroker();
        Intent open = Screens.nextScreen(page[0]);
        assertEquals(ApplyAsBrokerActivity.class.getName(), open.getComponent().getClassName());
        ApplyAsBrokerActivity form = filledApplication(open, "300");
        Screens.tap(form.findViewById(R.id.tv_commit));
        assertTrue(Screens.toastShown("申请经纪人提交成功"));
        assertEquals(ApplyAsBrokerStatusActivity.class.getName(), Screens.nextScreen(form).getComponent().getClassName());
        JsonObject agent = Screens.server().store().first("agent", "userId", me.get("userId").getAsString());
        assertEquals("11", agent.get("marketIds").getAsString());
        assertEquals("300", agent.get("servicePrice").getAsString());
    }

    /** A commission of 0 is refused and nothing is sent. */
    @Test
    public void brokerCommissionMayNotBeZero() throws Exception {
        Screens.signInToTheMall("13700001102");
        JsonObject me = Screens.account("13700001102");
        ApplyAsBrokerActivity form = filledApplication(new Intent(RuntimeEnvironment.getApplication(), ApplyAsBrokerActivity.class), "0");
        Screens.tap(form.findViewById(R.id.tv_commit));
        assertTrue(Screens.toastShown("经纪人佣金不能为0"));
        assertEquals(null, Screens.server().store().first("agent", "userId", me.get("userId").getAsString()));
    }
}
