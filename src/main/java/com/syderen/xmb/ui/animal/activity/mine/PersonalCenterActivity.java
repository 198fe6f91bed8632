/*
 * Shows the agent's profile screen and sends each edit to the server: avatar, nickname, shipping
 * address, markets, main and secondary business, service fee and default down payment. initViews
 * binds the rows and starts the agent-status query, and initData fills the nickname and avatar
 * labels and then loads the livestock options and the agent record. Tapping a row opens an input
 * activity for a result, a picker dialog, or the image chooser. Results come back through
 * onActivityResult or callbacks, which update the row and post the change through commitUserInfo
 * (avatar, nickname) or commitAgentInfo (agent fields). Those agent edits carry agentId, which
 * only requestAgentData fills in, and successful edits through the shared edit endpoint reload
 * that record.
 */
package com.syderen.xmb.ui.animal.activity.mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.bean.home.DictionaryObj;
import com.syderen.xmb.bean.mine.ApplyAsAgentBean;
import com.syderen.xmb.bean.mine.UserModifyBean;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.MarketInfoObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.activity.square.MarketSelectionActivity;
import com.syderen.xmb.ui.animal.activity.square.ShippingAddressSelectionActivity;
import com.syderen.xmb.ui.view.PicturesToChooseDialogOperation;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.utils.AppManager;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;
import com.miyouquan.library.DVPermissionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;

/**
 * 代理商个人中心
 */
public class PersonalCenterActivity extends BaseActivity {
    private TitleView tvTitleView;
    SelectorInputView<String> sivUserImage;
    private SelectorInputView<String> sivUserName;
    private SelectorInputView<String> sivShippingAddress;
    /**
     * Holds the selected markets as MarketInfoObj items; the same list is handed back to
     * MarketSelectionActivity as the preselection on the next tap.
     */
    private SelectorInputView<ArrayList<MarketInfoObj>> sivInTheMarket;
    private SelectorInputView<DictionaryObj> sivMainBusiness;
    private SelectorInputView<List<DictionaryObj>> sivDeputyBattalionBusiness;
    private SelectorInputView<String> sivServiceFee;
    private SelectorInputView<String> sivDownPayment;
    private View tvConfirmExit;//退出登录

    /**
     * These codes let onActivityResult tell the launched screens apart; REQUEST_CODE_USER_IMAGE
     * goes to the picture dialog, which handles its own result through the forwarding at the end
     * of onActivityResult.
     */
    private static final int REQUEST_CODE_USER_NAME = 0x66;
    private static final int REQUEST_CODE_USER_IMAGE = 0x65;
    private static final int REQUEST_CODE_SHIPPING_ADDRESS = 0x67;
    private static final int REQUEST_CODE_MARKET_SELECTION = 0x68;
    private static final int REQUEST_CODE_SERVICE_FEE = 0x69;
    private static final int REQUEST_CODE_DOWN_PAYMENT = 0x6a;
    /**
     * A new instance is made on each avatar tap and kept in a field so that onActivityResult can
     * forward the camera or gallery result to it.
     */
    PicturesToChooseDialogOperation mPicturesToChooseDialogOperation;

    /**
     * Starts empty and is set only when the requestAgentData response arrives; commitAgentInfo
     * sends whatever value it holds at that moment, so an edit made before the response carries
     * "".
     */
    private String agentId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initListeners() {
        // Returning passes RESULT_OK with the launching intent, so the caller can treat the screen
        // as closed normally.
        tvTitleView.setOnReturnCallback(() -> {
            setResult(RESULT_OK, getIntent());
            finishSelf();
        });
//用户头像
        sivUserImage.setOnClickListener(view -> {
            // 添加权限的申请
            String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
            // When the camera or storage permission is missing, a consent reminder comes first and
            // the picker opens only from its right button; the left button does nothing.
            if (!DVPermissionUtils.verifyHasPermission(mActivity, permissions)) {
                CommonDialogOperation dialogOperation = new CommonDialogOperation(mActivity);
                dialogOperation.showRemindDialog("畜牧帮申请你手机的拍摄以及本地存储权限，用于上传头像。是否同意？",
                        "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                            @Override
                            public void onRightEvent() {
                                mPicturesToChooseDialogOperation = new PicturesToChooseDialogOperation(PersonalCenterActivity.this);
                                // The callback logs the first chosen path, starts the upload and
                                // sets the label to "uploaded" at once, before the upload and the
                                // profile update have finished.
                                mPicturesToChooseDialogOperation.showPicturesToChooseDialog(REQUEST_CODE_USER_IMAGE, false, list -> {
                                    Logger.e("图片选择结果: " + list.get(0));
                                    uploadImages(list);
                                    sivUserImage.setSelectorValue(null, getResourcesString(R.string.string_uploaded));
                                });
                            }

                            @Override
                            public void onLeftEvent() {
                            }
                        });
            } else {
                mPicturesToChooseDialogOperation = new PicturesToChooseDialogOperation(this);
                mPicturesToChooseDialogOperation.showPicturesToChooseDialog(REQUEST_CODE_USER_IMAGE, false,
                        list -> {
                            Logger.e("图片选择结果: " + list.get(0));
                            uploadImages(list);
                            sivUserImage.setSelectorValue(null, getResourcesString(R.string.string_uploaded));
                        });
            }
        });
        //用户昵称
        sivUserName.setOnClickListener(view -> {
            // The nickname edit happens in InputEditActivity; its text comes back under
            // "KEY_BUNDLE_INPUT_RESULT_DATA" and is handled in onActivityResult.
            Intent intent = new Intent(this, InputEditActivity.class);
            intent.putExtra(InputEditActivity.KEY_BUNDLE_INPUT_TYPE, InputEditActivity.KEY_BUNDLE_INPUT_TYPE_VALUE_USER_NAME);
            startActivityForResult(intent, REQUEST_CODE_USER_NAME);
        });
        sivShippingAddress.setOnClickListener(view -> {
            // Opens the address list with source "0" and selection mode off; when it returns OK,
            // onActivityResult only clears this row's text.
            Intent intent = new Intent(this, ShippingAddressSelectionActivity.class);
            intent.putExtra("mSource", "0");
            intent.putExtra("KEY_BUNDLE_IS_SELECTION", false);
            startActivityForResult(intent, REQUEST_CODE_SHIPPING_ADDRESS);
        });
        sivInTheMarket.setOnClickListener(view -> {
            Intent intent = new Intent(this, MarketSelectionActivity.class);
            ArrayList<MarketInfoObj> selectorValue = sivInTheMarket.getSelectorValue();
            // Market selection is capped at 3, and the current selection is passed only when it is
            // non-empty, so the first visit opens with nothing preselected.
            intent.putExtra("KEY_BUNDLE_MAX_NUMBER", 3);
            if (selectorValue != null && !selectorValue.isEmpty()) {
                intent.putExtra("KEY_BUNDLE_SELECTED_DATA", selectorValue);
            }
            startActivityForResult(intent, REQUEST_CODE_MARKET_SELECTION);
        });
        sivMainBusiness.setOnClickListener(view -> {
            SquareDialogOperation<DictionaryObj> dialogOperation = new SquareDialogOperation<>(this);
            // mainBusiness is filled by requestData and stays null until that response arrives
            // with at least one item; the picked item's title is committed as type 2.
            dialogOperation.showRadioListDialog(getResourcesString(R.string.string_main_business), mainBusiness, sivMainBusiness.getSelectorValue(), dictionaryObj -> {
                sivMainBusiness.setSelectorValue(dictionaryObj, dictionaryObj.title);
                commitAgentInfo(dictionaryObj.title, 2);
            });
        });
        sivDeputyBattalionBusiness.setOnClickListener(view -> {
            SquareDialogOperation<DictionaryObj> dialogOperation = new SquareDialogOperation<>(this);
            dialogOperation.showMultiListDialog(getResourcesString(R.string.string_deputy_battalion_business)
                    , viceBusiness, sivDeputyBattalionBusiness.getSelectorValue(), dictionaryObjs -> {
                        // Joins the titles with "、" and then cuts the trailing one, e.g. A and B
                        // give "A、B、" and then "A、B"; an empty selection gives "", which
                        // commitAgentInfo drops for type 3.
                        StringBuilder tempTitle = new StringBuilder();
                        if (dictionaryObjs != null && !dictionaryObjs.isEmpty()) {
                            for (DictionaryObj objs : dictionaryObjs) {
                                tempTitle.append(objs.title);
                                tempTitle.append("、");
                            }
                        }
                        sivDeputyBattalionBusiness.setSelectorValue(dictionaryObjs, tempTitle.length() == 0 ? "" : tempTitle.substring(0, tempTitle.length() - 1));
                        commitAgentInfo(tempTitle.length() == 0 ? "" : tempTitle.substring(0, tempTitle.length() - 1), 3);
                    });
        });
        sivServiceFee.setOnClickListener(view -> {
            Intent intent = new Intent(this, InputEditActivity.class);
            intent.putExtra(InputEditActivity.KEY_BUNDLE_INPUT_TYPE, InputEditActivity.KEY_BUNDLE_INPUT_TYPE_VALUE_SERVICE_FEE);
            startActivityForResult(intent, REQUEST_CODE_SERVICE_FEE);
        });
        sivDownPayment.setOnClickListener(view -> {
            Intent intent = new Intent(this, InputEditActivity.class);
            intent.putExtra(InputEditActivity.KEY_BUNDLE_INPUT_TYPE, InputEditActivity.KEY_BUNDLE_INPUT_TYPE_VALUE_DOWN_PAYMENT);
            startActivityForResult(intent, REQUEST_CODE_DOWN_PAYMENT);
        });
    }

    //获取头像、昵称
    @Override
    protected void initData() {
        // Only the nickname is shown as text; the avatar row shows an uploaded or not-uploaded
        // label, not the image.
        String mNickName = UserManager.getNickName(this);
        String avatar = UserManager.getUserAvatar(this);
        sivUserName.setSelectorValue(mNickName, mNickName);
        if (StringUtils.isEmpty(avatar)) {
            sivUserImage.setSelectorValue(null, getResourcesString(R.string.string_not_upload));
        } else {
            sivUserImage.setSelectorValue(null, getResourcesString(R.string.string_uploaded));
        }
        // Both requests are sent one after another without waiting, so their responses can arrive
        // in either order.
        requestData();
        requestAgentData();

    }

    @Override
    protected void initViews() {
        // Started before the views are bound; its callback writes only to SpUtils and the
        // application role and touches no view.
        requestAgentBind();
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        sivUserImage = (SelectorInputView) findViewById(R.id.siv_userImage);
        sivUserName = (SelectorInputView) findViewById(R.id.siv_userName);
        sivShippingAddress = (SelectorInputView) findViewById(R.id.siv_shiipingAddress);
        sivInTheMarket = (SelectorInputView) findViewById(R.id.siv_inTheMarket);
        sivMainBusiness = (SelectorInputView) findViewById(R.id.siv_mainBusiness);
        sivDeputyBattalionBusiness = (SelectorInputView) findViewById(R.id.siv_deputyBattalionBusiness);
        sivServiceFee = (SelectorInputView) findViewById(R.id.siv_serviceFee);
        sivDownPayment = (SelectorInputView) findViewById(R.id.siv_downPayment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results with data update rows here, while the picture dialog below receives
        // every result whatever its code.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_USER_NAME) {//获取昵称
                String result = data.getStringExtra("KEY_BUNDLE_INPUT_RESULT_DATA");
                sivUserName.setSelectorValue(result, result);
                commitUserInfo(result, 2);
            } else if (requestCode == REQUEST_CODE_SHIPPING_ADDRESS) {
                // The returned intent is not read; the row text is simply set to empty.
                sivShippingAddress.setSelectorValue(null, "");
            } else if (requestCode == REQUEST_CODE_MARKET_SELECTION) {//经营市场
                ArrayList<MarketInfoObj> result = data.getParcelableArrayListExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                String resultString = "";
                if (result != null && !result.isEmpty()) {
                    // Builds the label from the count, e.g. two markets give "已选2个"; Locale.ROOT
                    // keeps the digits ASCII.
                    resultString = String.format(Locale.ROOT, "已选%d个", result.size());
                }
                sivInTheMarket.setSelectorValue(result, resultString);
                // Joins the market ids with commas and cuts the trailing comma, e.g. ids 5 and 9
                // give "5,9"; a null or empty result sends no request, so the server keeps its
                // previous markets.
                StringBuilder data_S = new StringBuilder();
                if (result != null && result.size() > 0) {
                    for (MarketInfoObj txt : result) {
                        data_S.append(txt.marketId);
                        data_S.append(",");
                    }
                    commitAgentInfo(data_S.substring(0, data_S.length() - 1), 1);
                }
            } else if (requestCode == REQUEST_CODE_SERVICE_FEE) {//服务费
                String result = data.getStringExtra("KEY_BUNDLE_INPUT_RESULT_DATA");
                // The raw text is kept as the row value and shown with the currency tag in front;
                // the raw text is also what is committed.
                sivServiceFee.setSelectorValue(result, getResourcesString(R.string.string_money_tag) + result);
                commitAgentInfo(result, 4);
            } else if (requestCode == REQUEST_CODE_DOWN_PAYMENT) {//默认首付
                String result = data.getStringExtra("KEY_BUNDLE_INPUT_RESULT_DATA");
                sivDownPayment.setSelectorValue(result, getResourcesString(R.string.string_money_tag) + result);
                commitAgentInfo(result, 5);
            }
        }
        // Forwarded after the checks above for any request code and result, so the picture helper
        // can pick out its own REQUEST_CODE_USER_IMAGE result.
        if (mPicturesToChooseDialogOperation != null) {
            mPicturesToChooseDialogOperation.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * Both lists are built from the same DictionaryObj instances, so the main and secondary
     * pickers offer identical options.
     */
    private List<DictionaryObj> mainBusiness;
    private List<DictionaryObj> viceBusiness;

    private void requestData() {
        JSONObject json = new JSONObject();
        // Only the first page of up to 20 livestock types is requested, so types beyond that are
        // never offered in the pickers.
        json.put("pageSize", "20");
        json.put("pageNum", "1");
        json.put("appId", "2078");
        NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list").setCallBack(response -> {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                String resultJsonArray = jsonObject.optString("result");
                ArrayList<AnimalTypeObj> animalTypeObjArrayList = GsonUtils.parseJson2List(resultJsonArray, AnimalTypeObj.class);
                // An empty list leaves both option lists as they were (null on first load); a
                // parse failure is only printed.
                if (animalTypeObjArrayList.size() > 0) {
                    mainBusiness = new ArrayList<>();
                    viceBusiness = new ArrayList<>();
                    for (AnimalTypeObj txt : animalTypeObjArrayList) {
                        DictionaryObj obj = new DictionaryObj();
                        obj.value = txt.livestockId;
                        obj.title = txt.livestockName;
                        mainBusiness.add(obj);
                        viceBusiness.add(obj);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(PersonalCenterActivity.this, json.toJSONString());
    }

    /**
     * Type 1 updates the avatar and type 2 the nickname; each builds its own JSON body with the
     * current user id for the same update endpoint.
     */
    private void commitUserInfo(String result, int type) {
        String str = "";
        //修改头像
        if (type == ConstantConfig.INT_1) {
            UserModifyBean.AvatarObj avatarObj = new UserModifyBean.AvatarObj();
            avatarObj.avatar = result;
            avatarObj.userId = UserManager.getUserId(this);
            str = new Gson().toJson(avatarObj);
        }
        //修改昵称
        else if (type == ConstantConfig.INT_2) {
            // The limit counts Java chars, so a seven-character name is rejected with a toast and
            // no request is sent.
            if (result.length() > 6) {
                ToastUtil("最多设置6个汉字");
                return;
            }
            UserModifyBean.NickNameObj nickNameObj = new UserModifyBean.NickNameObj();
            nickNameObj.nickName = result;
            nickNameObj.userId = UserManager.getUserId(this);
            str = new Gson().toJson(nickNameObj);
        }
        Log.i("==============", str);
        NetUtils.Load().setUrl("xmbapp-service/user/updateUser").setCallBack(response -> {
            // On code 200 the new value is saved under M_USERAVATAR or M_NICKNAME and broadcast so
            // other screens in the app can update; any other code shows nothing.
            if (response.getCode() == ConstantConfig.INT_200) {
                ToastUtil("修改成功");
                //修改头像完毕
                if (type == ConstantConfig.INT_1) {
                    SpUtils.put(getApplicationContext(), "M_USERAVATAR", result);
                    //更新全局头像
                    sendUserBroadcast("avatar", result);
                }
                //修改昵称完毕
                else {
                    SpUtils.put(getApplicationContext(), "M_NICKNAME", result);
                    sendUserBroadcast("userName", result);
                }
            }
        }).postJson(PersonalCenterActivity.this, str);
    }

    /**
     * 发送广播
     */
    public void sendUserBroadcast(String type, String info) {
        // Sent with LocalBroadcastManager under action "CHANGE_USER", so only receivers registered
        // in this process get it; user_type is "avatar" or "userName" and user_info is the new
        // value.
        Intent intent = new Intent("CHANGE_USER");
        intent.putExtra("user_type", type);
        intent.putExtra("user_info", info);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * 修改代理商信息
     *
     * @param result 修改内容
     */
    private void commitAgentInfo(String result, int type) {
        // Type 1 (markets) uses its own endpoint and returns early; types 2 to 5 each build a body
        // that goes to the shared edit endpoint at the end.
        String str = "";
        //修改市场
        if (type == ConstantConfig.INT_1) {
            UserModifyBean.MarketObj marketObj = new UserModifyBean.MarketObj();
            marketObj.marketIds = result;
            marketObj.agentId = agentId;
            str = new Gson().toJson(marketObj);
            Log.i("==============", str);
            NetUtils.Load().setUrl("xmbapp-service/agent/agent/modifyAgentMarket").setCallBack(response -> {
                // Unlike the shared edit endpoint, a market update does not reload the agent
                // record; a failure shows the server's message.
                if (response.getCode() == 200) {
                    ToastUtil("修改成功");
                } else {
                    ToastUtil(response.getMessage());
                }
            }).postJson(PersonalCenterActivity.this, str);
            return;
        }
        //修改主营业务
        else if (type == ConstantConfig.INT_2) {
            UserModifyBean.MainTypeObj mainTypeObj = new UserModifyBean.MainTypeObj();
            mainTypeObj.mainTypeNames = result;
            mainTypeObj.agentId = agentId;
            str = new Gson().toJson(mainTypeObj);
        }
        //修改副营业务
        if (type == ConstantConfig.INT_3) {
            // An empty secondary list returns before any request, so clearing every secondary
            // business is never sent to the server.
            if (StringUtils.isEmpty(result)) {
                return;
            }
            UserModifyBean.SecondTypeObj secondTypeObj = new UserModifyBean.SecondTypeObj();
            secondTypeObj.secondTypeNames = result;
            secondTypeObj.agentId = agentId;
            str = new Gson().toJson(secondTypeObj);
        }
        //修改服务费
        if (type == ConstantConfig.INT_4) {
            UserModifyBean.ServiceFeeObj serviceFeeObj = new UserModifyBean.ServiceFeeObj();
            serviceFeeObj.servicePrice = result;
            serviceFeeObj.agentId = agentId;
            str = new Gson().toJson(serviceFeeObj);
        }
        //修改默认首付
        if (type == ConstantConfig.INT_5) {
            UserModifyBean.DepositObj depositObj = new UserModifyBean.DepositObj();
            depositObj.defaultDeposit = result;
            depositObj.agentId = agentId;
            str = new Gson().toJson(depositObj);
        }
        // A 200 reply reloads the agent record, so every row is redrawn from the server's data.
        NetUtils.Load().setUrl("xmbapp-service/agent/agent/edit").setCallBack(response -> {
            if (response.getCode() == 200) {
                requestAgentData();
                ToastUtil("修改成功");
            }
        }).postJson(PersonalCenterActivity.this, str);
    }

    /*请求代理商信息*/
    private void requestAgentData() {
        JSONObject json = new JSONObject();
        json.put("id", UserManager.getUserId(this));
        NetUtils.Load().setUrl("xmbapp-service/agent/agent/queryByUserId").setCallBack(response -> {
            try {
                // On a non-null result, agentId is captured first so that later edits can
                // reference it; each market becomes a MarketInfoObj that carries only its
                // marketId.
                if (response.getResult() != null) {
                    org.json.JSONObject object = new org.json.JSONObject(response.getJson());
                    String resultJsonObject = object.optString("result");
                    ApplyAsAgentBean commonBean = new Gson().fromJson(resultJsonObject, ApplyAsAgentBean.class);
                    if (commonBean != null) {
                        agentId = commonBean.agentId;
                        ArrayList<MarketInfoObj> temp_MarketInfoObj = new ArrayList<>();
                        if (commonBean.agentMarkets != null && commonBean.agentMarkets.size() > 0) {
                            for (ApplyAsAgentBean.AgentMarketBean txt : commonBean.agentMarkets) {
                                temp_MarketInfoObj.add(new MarketInfoObj(txt.marketId));
                            }
                        }
                        // An empty market list gives a blank label; otherwise the count is shown,
                        // e.g. three markets give "已选3个".
                        String inTheMarketStr = temp_MarketInfoObj.size() == 0 ? "" : String.format(Locale.ROOT, "已选%d个", temp_MarketInfoObj.size());
                        sivInTheMarket.setSelectorValue(temp_MarketInfoObj, inTheMarketStr);
                        // Main and secondary business are set with a null value, so after this
                        // reload their pickers open with nothing preselected until the user
                        // chooses again.
                        sivMainBusiness.setSelectorValue(null, commonBean.mainTypeNames);
                        sivDeputyBattalionBusiness.setSelectorValue(null, StringUtils.isEmpty(commonBean.secondTypeNames) ? "" : commonBean.secondTypeNames);
                        // When the fee is empty the label stays blank; otherwise the currency tag
                        // is prepended, and the down payment below follows the same rule.
                        if (StringUtils.isEmpty(commonBean.servicePrice)) {
                            sivServiceFee.setSelectorValue(commonBean.servicePrice, "");
                        } else {
                            sivServiceFee.setSelectorValue(commonBean.servicePrice, getResourcesString(R.string.string_money_tag) + commonBean.servicePrice);
                        }
                        if (StringUtils.isEmpty(commonBean.defaultDeposit)) {
                            sivDownPayment.setSelectorValue(commonBean.defaultDeposit, "");
                        } else {
                            sivDownPayment.setSelectorValue(commonBean.defaultDeposit, getResourcesString(R.string.string_money_tag) + commonBean.defaultDeposit);
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, json.toJSONString());
    }

    /**
     * Shows a loading dialog and uploads the chosen files; both callbacks hide the dialog on the
     * UI thread, and on success the first remote name is committed as the new avatar (type 1).
     */
    final void uploadImages(ArrayList<String> mSelect) {
        LoadDialog.Load(this, "文件上传中...");
        ObsFileUtils.getInstance().uploadSingleFile(mSelect, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
            @Override
            public void onSuccess(List<String> remoteFileNames) {
                runOnUiThread(() -> {
                    LoadDialog.hide();
                    if (remoteFileNames.size() > 0) {
                        commitUserInfo(remoteFileNames.get(0), 1);
                    }
                });
            }

            @Override
            public void onFailure(String localFile) {
                // A failed upload only logs the local path and hides the dialog; the avatar label
                // set earlier still reads "uploaded".
                Log.d("remoteFileName===", localFile + "");
                runOnUiThread(LoadDialog::hide);
            }
        });
    }

    /**
     * 退出登录
     */
    public void showLogOutDialog() {
        // Builds a bottom sheet from dialog_logout; confirming clears the stored user and exits
        // the app through AppManager, and cancel only dismisses.
        Dialog dialog = new Dialog(mContext, R.style.SquareDialogTheme);
        View inflate = View.inflate(mContext, R.layout.dialog_logout, null);
        inflate.findViewById(R.id.tv_logout).setOnClickListener(v -> {
            dialog.dismiss();
            UserManager.clearUser(mContext);
            AppManager.getAppManager().AppExit(this);
        });
        inflate.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        // 设置显示动画
        if (window != null) {
            // Anchors the sheet to the bottom at full width with its own enter and exit animation.
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.anim_dialog_radio_list);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.drawable.shape_dialog_top_radios);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * 判断用户是否绑定了代理商
     */
    private void requestAgentBind() {
        JSONObject json = new JSONObject();
        json.put("id", UserManager.getUserId(this));
        // Asks for the user's agent status; a result of 1 stores USER_TYPE 7 and switches the
        // application role to agent, and any other value leaves the stored role unchanged.
        NetUtils.Load().setUrl("xmbapp-service/agent/agent/queryStatusByUserId").setCallBack(response -> {
            try {
                org.json.JSONObject result = new org.json.JSONObject(response.getJson());
                // If "result" is missing or not a number, Integer.parseInt throws
                // NumberFormatException, which is caught below along with JSONException.
                int isCorp = Integer.parseInt(result.optString("result"));
                if (isCorp == 1) {
                    SpUtils.put(mContext, "USER_TYPE", 7);
                    BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_AGENT);
                }
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }).postJson(PersonalCenterActivity.this, json.toJSONString());
    }
}
