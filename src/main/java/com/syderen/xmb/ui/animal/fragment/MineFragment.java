/*
 * Drives the account tab of the mall host: it shows the user's avatar, name, personal or
 * enterprise role, membership state, counters and a grid of tool tiles, and opens native screens
 * or H5 web pages on taps. Drawing comes from cached preferences in showRoleType, while onResume
 * fires a set of POST requests whose callbacks write counters into views or refresh the cache.
 * switchRole is the hub: it asks the server to re-issue the user under a login role, rewrites the
 * cached profile, token and request headers, then calls showRoleType, which rebuilds the tiles
 * through initToolsView. The fragment must be attached to a MallMainActivity, because onAttach
 * casts the context and many handlers start screens through that field.
 */
package com.syderen.xmb.ui.animal.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.payment.ui.PayRouteUtils;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.bean.NewLoginBean;
import com.syderen.xmb.bean.message.SysMessageBean;
import com.syderen.xmb.bean.mine.MineIntegralObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.animal.activity.mine.AuthenticationActivity;
import com.syderen.xmb.ui.animal.activity.mine.CustomerServiceCenterActivity;
import com.syderen.xmb.ui.animal.activity.mine.FeedBackActivity;
import com.syderen.xmb.ui.animal.activity.mine.MineReleasedSupplyActivity;
import com.syderen.xmb.ui.animal.activity.mine.MyLiveBuyActivity;
import com.syderen.xmb.ui.animal.activity.mine.PersonalCenterActivity;
import com.syderen.xmb.ui.animal.activity.mine.SettingActivity;
import com.syderen.xmb.ui.animal.activity.order.OrderListActivity;
import com.syderen.xmb.ui.animal.activity.pasture.MineIntegralActivity;
import com.syderen.xmb.ui.animal.activity.square.StockistAuthenticationActivity;
import com.syderen.xmb.ui.animal.activity.vip.OpenVipActivity;
import com.syderen.xmb.ui.animal.adapter.MenuRecycleGridAdapter;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.SpUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.utils.WebViewH5Activity;
import com.syderen.xmb.views.dialog.MyQRCodeDialog;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.yang.library.utils.SPUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * 我的界面
 */
public class MineFragment extends BaseFragment {
    private RelativeLayout rlUserCenter;//个人中心
    private ShapeableImageView siv_userImage;//头像
    private TextView tv_userName;
    /**
     * Request code shared by the personal-center launch in initListener and the check in
     * onActivityResult; changing one without the other stops the avatar and name refresh after
     * that screen returns OK.
     */
    public static final int REQUEST_CODE_PERSONAL_CENTER = 101;
    private LinearLayout ll_showHeader;

    private RecyclerView rv_tools;

    private LinearLayout llApply, llOrderSell, llOrderBuy;
    private RelativeLayout llOnVip, myContactService, rlMyFeedback;
    /**
     * tv_yhTip is the discount tip, shown only when the VIP price loaded by getHttpVipData is
     * below 69.
     */
    private TextView tvCollection, tv_yhTip;
    private TextView mTvMySupplyNum;
    private TextView mTvMyBuyNum;
    /**
     * Supply, buy and points counts each have a twin view with a 1 suffix; each callback that
     * fills one also fills its twin, so both layouts show the same number.
     */
    private TextView mTvMySupplyNum1;
    private TextView mTvMyBuyNum1;
    private TextView tv_myGoods, tv_myGoods1, tv_msgNum;

    private LinearLayout rlMySupply, rlMySupply1, rlMyBuy, rlMyBuy1, rl_myGoods, rl_myGoods1;
    private ImageView mLLSetting, vMyQR;
    /**
     * Role value used by the switch dialog and by initToolsView; the dialog's confirm sends the
     * other value, so 0 becomes 1 and 1 becomes 0.
     */
    int switchType = 0;

    /**
     * Host activity, set in onAttach by casting the context and cleared in onDetach; handlers and
     * network callbacks use it for preferences, dialogs and starting screens, so it holds null
     * outside the attached period.
     */
    MallMainActivity activity;

    private LinearLayout llPayLayout;

    private LinearLayout llAccountCenter;
    private RelativeLayout rlMCollection;
    private ImageView llRoleSwitch;   //角色切换按钮
    private TextView tv_userType;

    private RelativeLayout rl_showVip;

    private ImageView icon_vip;                     //会员标志
    private TextView tv_vipTip;                     //会员过期时间
    /**
     * Filled by the vip/amount response in getHttpVipData and passed unchanged to OpenVipActivity
     * by requestVipPay; both stay null until that response arrives.
     */
    private String vipCardId, vipPrice;

    /**
     * ll_cowManage is shown or hidden by isCowShop, while the customer list is one of the sections
     * requestCowData always hides.
     */
    private LinearLayout ll_cowManage, LL_customerlist;
    private LinearLayout ll_supplierManage;
    private LinearLayout two_tools;
    /**
     * Flag from the adminShopList response; when it equals 1, initToolsView appends the cow-market
     * settlement tile. It starts at 0, so the first grid drawn lacks that tile until
     * getCowAdminData rebuilds it.
     */
    private int isShopChamberlain = 0;
    private LinearLayout ll_shop;

    @Override
    public int getContentView() {
        return R.layout.fragment_mine_mall;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting here makes MallMainActivity a hard precondition: attaching to any other host
        // throws ClassCastException. The typed field is also what gives initToolsView access to
        // getResourcesString.
        activity = (MallMainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null)
            activity = null;
    }

    private LinearLayout ll_serviceOrder;

    private LinearLayout llAgriculturalBuy;
    private LinearLayout ll_agriculturalSell;
    private LinearLayout ll_pushLive, ll_dataCase, ll_inventoryManagement, ll_purchaseManage;

    /**
     * Looks up views and wires a few handlers; initListener dereferences the fields found here, so
     * it has to run after this method.
     */
    @Override
    public void initView(View view) {
        tv_msgNum = view.findViewById(R.id.tv_msgNum);
        vMyQR = view.findViewById(R.id.vMyQR);
        llRoleSwitch = view.findViewById(R.id.iv_roleSwitch);
        rlUserCenter = view.findViewById(R.id.rl_userCenter);
        icon_vip = view.findViewById(R.id.icon_vip);
        tv_vipTip = view.findViewById(R.id.tv_vipTip);
        llOnVip = view.findViewById(R.id.ll_onVip);
        llApply = view.findViewById(R.id.ll_apply);
        tv_yhTip = view.findViewById(R.id.tv_yhTip);
        siv_userImage = view.findViewById(R.id.siv_userImage);
        tv_userName = view.findViewById(R.id.tv_userName);
        tv_userType = view.findViewById(R.id.tv_userType);
        ll_showHeader = view.findViewById(R.id.ll_showHeader);
        rl_showVip = view.findViewById(R.id.rl_showVip);
        ll_cowManage = view.findViewById(R.id.ll_cowManage);
        ll_pushLive = view.findViewById(R.id.ll_pushLive);
        ll_dataCase = view.findViewById(R.id.ll_dataCase);
        ll_inventoryManagement = view.findViewById(R.id.ll_inventoryManagement);
        ll_purchaseManage = view.findViewById(R.id.ll_purchaseManage);
        LL_customerlist = view.findViewById(R.id.LL_customerlist);
        ll_supplierManage = view.findViewById(R.id.ll_supplierManage);
        mTvMySupplyNum = view.findViewById(R.id.tv_mySupply);
        mTvMySupplyNum1 = view.findViewById(R.id.tv_mySupply1);
        mTvMyBuyNum = view.findViewById(R.id.tv_myBuy);
        mTvMyBuyNum1 = view.findViewById(R.id.tv_myBuy1);
        tv_myGoods = view.findViewById(R.id.tv_myGoods);
        tv_myGoods1 = view.findViewById(R.id.tv_myGoods1);
        rlMySupply = view.findViewById(R.id.rl_mySupply);
        rlMySupply1 = view.findViewById(R.id.rl_mySupply1);
        rlMyBuy = view.findViewById(R.id.rl_myBuy);
        rlMyBuy1 = view.findViewById(R.id.rl_myBuy1);
        rl_myGoods = view.findViewById(R.id.rl_myGoods);
        rl_myGoods1 = view.findViewById(R.id.rl_myGoods1);
        rlMCollection = view.findViewById(R.id.rl_myCollection);
        rlMyFeedback = view.findViewById(R.id.rl_myFeedback);
        myContactService = view.findViewById(R.id.rl_myContactService);

        rl_myGoods.setOnClickListener(v -> {
            // Both points tiles, the main one and its twin, open the same MineIntegralActivity
            // screen.
            MultiClickUtil.clickButton(() -> activity.startActivity(new Intent(activity, MineIntegralActivity.class)));
        });
        rl_myGoods1.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> activity.startActivity(new Intent(activity, MineIntegralActivity.class)));
        });

        tvCollection = view.findViewById(R.id.tv_collection);

        llPayLayout = view.findViewById(R.id.ll_payLayout);

        llAccountCenter = view.findViewById(R.id.ll_accountCenter);
        llAccountCenter.setOnClickListener(v -> {

            // Account center asks getWebViewUrl for a sign-in link with pageCode 1, which sends no
            // pageCode field at all; a returned url opens in the payment module.
            MultiClickUtil.clickButton(() -> getWebViewUrl(1));

        });
        llOrderSell = view.findViewById(R.id.ll_orderSell);
        llOrderBuy = view.findViewById(R.id.ll_orderBuy);
        ll_agriculturalSell = view.findViewById(R.id.ll_agriculturalSell);
        ll_serviceOrder = view.findViewById(R.id.ll_serviceOrder);
        llAgriculturalBuy = view.findViewById(R.id.ll_agriculturalBuy);
        llRoleSwitch.setOnClickListener(v -> {
            // The current role is re-read at tap time instead of trusting the field, so the prompt
            // wording and the target role match the cache even after switchRole has changed it.
            switchType = UserManager.getRoleType(activity);
            CommonDialogOperation commonDialogOperation = new CommonDialogOperation(activity);
            // Unlike the other handlers except the QR icon, this one is not wrapped in
            // MultiClickUtil.clickButton. The prompt offers the enterprise account when the role
            // is 0 and the personal account otherwise.
            commonDialogOperation.showRemindDialog(switchType == 0 ? "确定切换到企业账户？" : "确定切换到个人账户？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                @Override
                public void onRightEvent() {
                    // Target is the opposite role: 0 gives 1, anything else gives 0.
                    int index = switchType == 0 ? 1 : 0;
                    switchRole(index);
                }

                @Override
                public void onLeftEvent() {
                }
            });
        });

        ll_shop = view.findViewById(R.id.ll_shop);

        rv_tools = view.findViewById(R.id.rv_tools);

        mLLSetting = view.findViewById(R.id.iv_setting);

        two_tools = view.findViewById(R.id.two_tools);

    }

    /**
     * Posts the wanted loginRole to refreshUser and, when the reply has a result object, rewrites
     * the cached profile from result.sysUser, result.token and result.loginRole, then redraws
     * through showRoleType. onResume calls it with the current role to refresh the cache, the
     * switch dialog with the other role, and showRoleType with 0 for an enterprise session of a
     * companyType 14 company. A missing result or an empty bean returns before anything is cached
     * or redrawn.
     */
    final void switchRole(int loginRole) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("loginRole", loginRole);//0:个人账户 1：企业账户
        NetUtils.Load().setUrl("xmbapp-service/user/refreshUser")
                .setCallBack(response -> {
                    try {
                        // Only JSONException is caught; if the body fails to parse, the stack
                        // trace is printed and the cache is left untouched.
                        org.json.JSONObject responseObject = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject jsonObjectRe = responseObject.optJSONObject("result");
                        if (jsonObjectRe == null) return;
                        Gson gson = new Gson();
                        // sysUser arrives as a nested value that is read as a string and handed to
                        // Gson; the token sits beside it in result, not inside sysUser.
                        NewLoginBean bean = gson.fromJson(jsonObjectRe.optString("sysUser"), NewLoginBean.class);
                        String token = jsonObjectRe.optString("token");
                        // This check stops the rest of the cache update when the bean is empty.
                        if (StringUtils.isEmpty(bean)) return;
                        // Expiry is stored as text by concatenating an empty string; showRoleType
                        // and onResume later parse it as a date to decide and label membership.
                        SpUtils.put(activity, "userPaidExpire", bean.userPaidExpire + "");
                        // These four enterprise keys are overwritten only when the model is
                        // present; otherwise their previous cached values stay.
                        if (bean.enterpriseModel != null) {
                            //时刻获取最新的审核状态
                            SpUtils.put(activity, "approveStatus", bean.enterpriseModel.approveStatus);
                            SpUtils.put(activity, "companyAuthStatus", bean.enterpriseModel.companyAuthStatus);
                            SpUtils.put(activity, "guarantee", bean.enterpriseModel.guarantee);
                            SpUtils.put(activity, "companyType", bean.enterpriseModel.companyType);
                        }
                        // havePlatform is rewritten on every reply: true together with platformId
                        // only for a non-empty id, false when the id is empty or the platform
                        // model is absent, and in the false cases platformId keeps its old value.
                        if (bean.platformModel != null) {
                            if (!StringUtils.isEmpty(bean.platformModel.platformId)) {
                                SpUtils.put(activity, "havePlatform", true);
                                SpUtils.put(activity, "platformId", bean.platformModel.platformId);
                            } else {
                                SpUtils.put(activity, "havePlatform", false);
                            }
                        } else {
                            SpUtils.put(activity, "havePlatform", false);
                        }
                        // The role the server actually granted is stored, not the one requested; a
                        // blank value stores 0.
                        if (!StringUtils.isEmpty(jsonObjectRe.optString("loginRole"))) {
                            int newLoginRole = Integer.parseInt(jsonObjectRe.optString("loginRole"));
                            SpUtils.put(activity, "ROLE_TYPE", newLoginRole);
                        } else {
                            SpUtils.put(activity, "ROLE_TYPE", 0);
                        }
                        if (!StringUtils.isEmpty(Integer.valueOf(bean.tenantAdmin))) {
                            SpUtils.put(activity, "tenantAdmin", bean.tenantAdmin);
                        } else {
                            SpUtils.put(activity, "tenantAdmin", 0);
                        }
                        SpUtils.put(activity, "M_USERID", bean.userId);
                        SpUtils.put(activity, "VENDOR_TYPE", bean.vendorType);
                        // Avatar here and ID number below are written only when non-empty, so a
                        // blank value from the server keeps the previous cached one; the other
                        // profile fields are overwritten even with empty values.
                        if (!StringUtils.isEmpty(bean.avatar)) {
                            SpUtils.put(activity, "M_USERAVATAR", bean.avatar);
                        }
                        SpUtils.put(activity, "M_USERNAME", bean.userName);
                        SpUtils.put(activity, "M_NICKNAME", bean.nickName);
                        SpUtils.put(activity, "M_USERPHONE", bean.phonenumber);
                        SpUtils.put(activity, "M_USERVIP", bean.userPaid);

                        if (!StringUtils.isEmpty(bean.corprateIdNo)) {
                            SpUtils.put(activity, "M_USERIDCARD", bean.corprateIdNo);
                        }
                        SpUtils.put(activity, "X-Access-Token", token);
                        SpUtils.put(activity, "M_REALNAMEAUTH", bean.realnameAuthStatus);
                        SpUtils.put(activity, "M_PLATFORMAUTH", bean.platformAuthStatus);
                        SpUtils.put(activity, "isOpenBank", bean.isOpenBank);
                        // The new token goes onto both header names for later NetUtils requests;
                        // an empty token leaves the existing headers as they were, although the
                        // cache above has already received the empty token.
                        if (!TextUtils.isEmpty(token)) {
                            HashMap<String, String> map = new HashMap<>(2);
                            map.put("X-Access-Token", token);
                            map.put("jwt-access-token", token);
                            NetUtils.addHeaders(map);
                        }
                        // Role ids are joined as text with a trailing comma and matched by
                        // substring. Example: ids 5 and 133 give "5,133,", which contains "133",
                        // so USER_TYPE becomes 7 and the application role is set to agent; text
                        // containing 118 but not 133 gives 8 with no application role change;
                        // anything else, or no roles at all, gives 1 and the buyer role.
                        String roleIds = "";
                        if (bean.roles != null && bean.roles.size() > 0) {
                            for (NewLoginBean.RolesObj rolesObj : bean.roles) {
                                roleIds = roleIds + rolesObj.roleId + ",";
                            }
                            if (roleIds.contains("133")) {
                                SpUtils.put(activity, "USER_TYPE", 7);
                                BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_AGENT);
                            } else if (roleIds.toString().contains("118")) {
                                SpUtils.put(activity, "USER_TYPE", 8);
                            } else {
                                //没指定角色默认赋值授予买家
                                SpUtils.put(activity, "USER_TYPE", 1);
                                BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                            }
                        } else {
                            //没指定角色默认赋值授予买家
                            SpUtils.put(activity, "USER_TYPE", 1);
                            BaseApplication.getApplication().setRoleType(SPConfig.SP_ROLE_BUYERS);
                        }
                        // Redraw runs after each successful parse, so the header, tiles and
                        // membership widgets reflect the freshly written cache.
                        showRoleType();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(getActivity(), jsonObject.toJSONString());
    }

    /**
     * Wires the remaining views; each handler here wraps its action in MultiClickUtil.clickButton
     * except the QR icon.
     */
    @Override
    public void initListener() {
        llApply.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            // Apply entry calls getWebViewUrl with pageCode 2, which is forwarded unchanged to
            // keyGoLogin.
            getWebViewUrl(2);});
        });

        llOnVip.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            // Opening membership needs a real-name status of 1; the purchase screen then receives
            // the card id and price cached by getHttpVipData.
            if (UserManager.getRealNameAuthStatus(activity) == 1) {
                requestVipPay();
            } else {
                ToastUtils.showToast("您还没有实名认证，请先实名认证");
            }
                    }
            );
        });

        llOrderSell.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent mall = new Intent(activity, OrderListActivity.class);
            // OrderListActivity receives type 1 for this selling-orders entry and type 2 for the
            // buying-orders entry below.
            mall.putExtra("type", 1);
            startActivity(mall);
                    }
            );
        });

        llOrderBuy.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent mall = new Intent(activity, OrderListActivity.class);
            mall.putExtra("type", 2);
            startActivity(mall);
                    }
            );
        });

        ll_agriculturalSell.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            // Web pages are opened by passing a route string beginning with path= under
            // INTENT_WEB_URL rather than a full address; the other web launches follow the same
            // pattern, except the one in requestStockistBind.
            String webPath = "path=feed/scalOrder/index";
            intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
            startActivity(intent);
                    }
            );
        });
        // 服务订单
        ll_serviceOrder.setOnClickListener(v -> {
            MultiClickUtil.clickButton(
                    () -> {
                        Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
                        String webPath = "path=MyOrderList";
                        intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
                        startActivity(intent);
                    }
            );
        });
        llAgriculturalBuy.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            // This and several handlers below build and start the intent through the activity
            // field, while the ones above use getActivity() and the fragment's startActivity; both
            // reach the same host.
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            String webPath = "path=feed/order/order?";
            intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
            activity.startActivity(intent);
                    }
            );
        });
        ll_shop.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            // The shop entry and the purchase-management entry further down open the same
            // cow/MyOrderList route.
            String webPath = "path=cow/MyOrderList";
            intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
            activity.startActivity(intent);
                    }
            );
        });
        rlUserCenter.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent intent = new Intent(activity, PersonalCenterActivity.class);
            // Started for a result so onActivityResult can reload the avatar and name when the
            // personal center returns RESULT_OK.
            startActivityForResult(intent, REQUEST_CODE_PERSONAL_CENTER);
            }
            );
        });
        rlMySupply.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            // The supply and buy rows each exist twice, matching the twin counter views, and both
            // copies open the same screen.
            startActivity(new Intent(activity, MineReleasedSupplyActivity.class));
            }
            );
        });
        rlMySupply1.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            startActivity(new Intent(activity, MineReleasedSupplyActivity.class));
            }
            );
        });
        rlMyBuy.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            startActivity(new Intent(activity, MyLiveBuyActivity.class));
          }
            );
        });
        rlMyBuy1.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            startActivity(new Intent(activity, MyLiveBuyActivity.class));
            }
            );
        });

        mLLSetting.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent intent = new Intent(activity, SettingActivity.class);
            activity.startActivity(intent);
        }
            );
        });

        ll_pushLive.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            String webPath = "path=orderedPage?iscow=1";
            intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
            activity.startActivity(intent);
        }
            );
        });
        ll_dataCase.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            String webPath = "path=cowMarketOverView?shopId=";
            intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
            activity.startActivity(intent);
            }
            );
        });

        ll_inventoryManagement.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            String webPath = "path=liveAnimals?";
            intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
            activity.startActivity(intent);
        }
            );
        });

        ll_purchaseManage.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            String webPath = "path=cow/MyOrderList";
            intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
            activity.startActivity(intent);
        }
            );
        });
        LL_customerlist.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            String webPath = "path=cowMarketCustomerList?";
            intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
            activity.startActivity(intent);
        }
            );
        });
        ll_supplierManage.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            String webPath = "path=cowMarketSupplier?";
            intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
            activity.startActivity(intent);
        }
            );
        });

        rlMCollection.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
            String webPath = "path=myCollection";
            intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
            startActivity(intent);
            }
            );
        });

        rlMyFeedback.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent intent = new Intent(activity, FeedBackActivity.class);
            activity.startActivity(intent);
            }
            );
        });
        myContactService.setOnClickListener(v -> {
            MultiClickUtil.clickButton(() -> {
            Intent intent = new Intent(activity, CustomerServiceCenterActivity.class);
            activity.startActivity(intent);
            }
            );
        });

        // Builds a fresh dialog on each tap from the icon's own context, with no click guard.
        vMyQR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new MyQRCodeDialog(vMyQR.getContext())
                        .initLayout().show();
            }
        });
    }

    /**
     * Also called from onResume, so each resume redraws from cache, reloads the VIP price, checks
     * shop-admin status and sets the cow-management panel from the cached login role.
     */
    @Override
    public void initData() {
        showRoleType();
        getHttpVipData();
        //查询是否为店铺管家
        getCowAdminData();
        isCowShop();
    }

    /**
     * Each visit refreshes every server-backed piece. initData draws from cache first; the
     * switchRole call with the current role then re-fetches the profile and draws again once it
     * answers, so stale cached values show only until that reply.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestMySupplyData();
        requestMyBuyData();
        requestMessageData();
        initData();
        getHttpData();
        getSelectFavoriteCount();
        requestCowData();
        // Sends the role the cache already holds, so this refreshes rather than switches; the
        // server's loginRole in the reply still decides what ROLE_TYPE stores.
        if (UserManager.getRoleType(activity) == 0) {
            switchRole(0);
        } else {
            switchRole(1);
        }
        // Expiry is shown as a date only: the pattern holds no time, and parse(String) ignores
        // text after the parsed prefix, so a value with a trailing time keeps just its date before
        // being formatted again. A value that doesn't start with a date is printed and the label
        // keeps its text.
        if (!StringUtils.isEmpty(SPUtils.get(getContext(), "userPaidExpire", ""))) {
            try {
                SimpleDateFormat actionFormat = new SimpleDateFormat("yyyy-MM-dd");
                String showTime = actionFormat.format(actionFormat.parse((String) SPUtils.get(getContext(), "userPaidExpire", "")));
                tv_vipTip.setText(String.format("会员有效期至：%s", showTime));
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Draws the header from cached preferences alone, with no request of its own: switch-button
     * visibility, display name, avatar, role label, pay layout, membership widgets and finally the
     * tool grid. It may start switchRole(0), whose reply calls back into this method.
     */
    private void showRoleType() {
        int tenantAdmin = (int) SpUtils.get(activity, "tenantAdmin", 0);
        int approveStatus = (int) SpUtils.get(activity, "approveStatus", 2);
        int userVip = (int) SpUtils.get(activity, "M_USERVIP", 0);
        int companyType = (int) SpUtils.get(activity, "companyType", 0);
        Gson gson = new Gson();
        // The bean comes from the userBean cache key, which switchRole does not write; an empty
        // string makes Gson return null, and the name then falls back to the nickname.
        String userBean = (String) SpUtils.get(activity, "userBean", "");
        NewLoginBean bean = gson.fromJson(userBean, NewLoginBean.class);

        int roleType = UserManager.getRoleType(activity);//0个人，1企业
        // The switch button and role label appear for tenant admins or companyType 2; the bean
        // check below can hide the button again for companyType 14 while leaving the label
        // visible.
        if (tenantAdmin == 1 || companyType == 2) {
            llRoleSwitch.setVisibility(View.VISIBLE);
            tv_userType.setVisibility(View.VISIBLE);
        } else {
            llRoleSwitch.setVisibility(View.GONE);
            tv_userType.setVisibility(View.GONE);
        }
        roleType = UserManager.getRoleType(activity);//0个人，1企业
        String header = "";
        if (bean != null) {
            if (bean.enterpriseModel != null && bean.enterpriseModel.companyType == 14) {
                llRoleSwitch.setVisibility(View.GONE);
            }
            // An enterprise session of a companyType 14 company is sent back to personal; the
            // request only starts while getRoleType reports 1, and its reply re-enters this
            // method.
            if (roleType == 1 && (bean.enterpriseModel != null && bean.enterpriseModel.companyType == 14)) {
                switchRole(0);
            }
            // Because && binds tighter than ||, the personal name is shown either when the role is
            // 0, or when the bean says loginRole 1 for a companyType 14 enterprise. Every other
            // case reads enterpriseModel.companyName, or the nickname if enterpriseModel is null.
            if (bean.loginRole == 1 && (bean.enterpriseModel != null && bean.enterpriseModel.companyType == 14) || roleType == 0) {
                header = StringUtils.isEmpty(UserManager.getNickName(getActivity())) ? UserManager.getUserName(getActivity()) : UserManager.getNickName(getActivity());
            } else
                header = bean.enterpriseModel != null ? bean.enterpriseModel.companyName : UserManager.getNickName(getActivity());
        } else {
            header = UserManager.getNickName(getActivity());
        }
        // Only a placeholder is set here, whereas onActivityResult also sets fallback and error
        // images; FileOperationService turns the cached avatar value into the remote address.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(R.mipmap.icon_mall_add_user);
        Glide.with(getActivity())
                .load(FileOperationService.getInstannce().getFileRemotePath(UserManager.getUserAvatar(getActivity())))
                .apply(requestOptions)
                .into(siv_userImage);
        tv_userName.setText(header);
        // Personal users always see the pay layout; enterprise users see it only as tenant admins.
        if (roleType == 0) {
            tv_userType.setText("个人");
            llPayLayout.setVisibility(View.VISIBLE);
        } else {
            tv_userType.setText("企业");
            llPayLayout.setVisibility(tenantAdmin == 1 ? View.VISIBLE : View.GONE);
        }
        //根据本地保存的到期时间判断会员是否有效
        if (!StringUtils.isEmpty(SPUtils.get(getContext(), "userPaidExpire", ""))) {
            try {
                // This parse needs the full date-and-time pattern, unlike the date-only display in
                // onResume. Example: an expiry earlier than now sets userVip to 0 and shows the
                // open-VIP block; a later one sets 1 and shows the badge and expiry label. An
                // unparsable value keeps the cached M_USERVIP flag.
                SimpleDateFormat actionFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date parse = actionFormat.parse((String) SPUtils.get(getContext(), "userPaidExpire", ""));
                Date date = new Date();
                if (date.after(parse)) {
                    userVip = 0;
                } else {
                    userVip = 1;
                }
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        // Exactly one of the two blocks is visible: rl_showVip for non-members, or the badge,
        // expiry label and ll_showHeader for members.
        if (userVip == 0) {
            icon_vip.setVisibility(View.GONE);
            tv_vipTip.setVisibility(View.GONE);
            ll_showHeader.setVisibility(View.GONE);
            rl_showVip.setVisibility(View.VISIBLE);
        } else {
            icon_vip.setVisibility(View.VISIBLE);
            tv_vipTip.setVisibility(View.VISIBLE);
            ll_showHeader.setVisibility(View.VISIBLE);
            rl_showVip.setVisibility(View.GONE);
        }
        // Tiles depend on role and the shop-admin flag, so the grid is rebuilt every time the
        // header is drawn.
        initToolsView(roleType);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Runs when the host shows or hides this fragment; on showing, it redraws from cache and
        // reloads points, favorites and the cow sections, but not the supply, buy or message
        // counts, nor the profile through switchRole, which only onResume refreshes.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            showRoleType();
            getHttpData();
            getSelectFavoriteCount();
            requestCowData();
        }
    }


    private void requestMyBuyData() {
        JSONObject jsonObject = new JSONObject();
        // The body carries the user id inside a one-element ids array; a missing or non-numeric
        // result makes optInt give 0, which is then displayed.
        jsonObject.put("ids", new String[]{UserManager.getUserId(activity)});

        NetUtils.Load().setUrl("xmbapp-service/livestockDemand/queryCountOfMyDemand")
                .setCallBack(response -> {
                    // Any other status code leaves both labels as they were.
                    if (response.getCode() == ConstantConfig.INT_200) {
                        try {
                            org.json.JSONObject responseObject = new org.json.JSONObject(response.getJson());
                            int num = responseObject.optInt("result");
                            Log.e("===num=", "" + num);
                            mTvMyBuyNum.setText(String.format(Locale.CHINA, "%d", num));
                            mTvMyBuyNum1.setText(String.format(Locale.CHINA, "%d", num));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(activity, jsonObject.toJSONString());
    }


    /**
     * Looks up the pastor record for this user and branches on it: approveStatus 0 toasts that
     * review is pending; 1 with status 0 opens the xmkjs page, 1 with any other status offers to
     * dial the support line; 2 or a missing record leads to the application prompt. Other
     * approveStatus values do nothing, and a missing approveStatus or status makes getInt throw a
     * JSONException that is printed.
     */
    private void requestStockistBind() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("pastorId", UserManager.getUserId(activity));

        NetUtils.Load().setUrl("xmbapp-service/pastor/selectById")
                .setCallBack(response -> {
                    try {
                        org.json.JSONObject responseObject = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject object = responseObject.optJSONObject("result");
                        if (object != null) {
                            int approveStatus = object.getInt("approveStatus");
                            if (approveStatus == 0) {
                                Toast.makeText(getActivity(), "审核中", Toast.LENGTH_SHORT).show();
                            } else if (approveStatus == 1) {
                                int status = object.getInt("status");
                                if (status == 0) {
                                    Intent intent = new Intent(activity, WebViewH5Activity.class);
                                    intent.putExtra(IntentConfig.INTENT_WEB_URL, "xmkjs");
                                    activity.startActivity(intent);
                                } else {
                                    CommonDialogOperation commonDialogOperation = new CommonDialogOperation(activity);
                                    commonDialogOperation.showRemindDialog("抱歉，您的畜牧科技师身份已被冻结，详情请咨询客服 400-0000-000", "取消", "拨打", new CommonDialogOperation.OnRemindCallback() {
                                        @Override
                                        public void onRightEvent() {
                                            Intent intent = new Intent(Intent.ACTION_DIAL);
                                            Uri data = Uri.parse("tel:400-0000-000");
                                            intent.setData(data);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onLeftEvent() {

                                        }
                                    });
                                }
                            } else if (approveStatus == 2) {
                                applyLivestockEngineer();
                            }
                        } else {
                            applyLivestockEngineer();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(activity, jsonObject.toJSONString());
    }


    /**
     * Confirming goes through isRealNameAuth, so the application form is reached only after the
     * real-name check.
     */
    private void applyLivestockEngineer() {
        CommonDialogOperation commonDialogOperation = new CommonDialogOperation(activity);
        commonDialogOperation.showRemindDialog("您当前登录的账户角色不是畜牧科技师，是否去申请？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
            @Override
            public void onRightEvent() {
                isRealNameAuth();
            }

            @Override
            public void onLeftEvent() {

            }
        });
    }


    /**
     * Status 1 goes straight to the technician application; otherwise confirming requests a
     * keyGoLogin link with pageCode 3, which getWebViewUrl sends to the server as 8.
     */
    private void isRealNameAuth() {
        if (UserManager.getRealNameAuthStatus(activity) == 1) {
            Intent intent = new Intent(activity, StockistAuthenticationActivity.class);
            startActivity(intent);
        } else {
            CommonDialogOperation commonDialogOperation = new CommonDialogOperation(activity);
            commonDialogOperation.showRemindDialog("您还没有实名认证，请先去实名认证", "取消", "去认证", new CommonDialogOperation.OnRemindCallback() {
                @Override
                public void onRightEvent() {
                    getWebViewUrl(3);
                }

                @Override
                public void onLeftEvent() {

                }
            });
        }
    }


    /**
     * Shows the cow-management panel only when the cached ncsLoginRole equals 40101; the key is
     * read through SPUtils with default 0, so a missing value hides it.
     */
    private void isCowShop() {
        int role = (int) SPUtils.get(activity, "ncsLoginRole", 0);
        Log.i("===============", role + "");
        if (role == 40101) {
            ll_cowManage.setVisibility(View.VISIBLE);
        } else {
            ll_cowManage.setVisibility(View.GONE);
        }
    }

    /**
     * Makes no request: it hides the second tools row, the customer list and supplier management
     * on every call, so those entries stay hidden after onResume and onHiddenChanged.
     */
    private void requestCowData() {
        two_tools.setVisibility(View.GONE);
        LL_customerlist.setVisibility(View.GONE);
        ll_supplierManage.setVisibility(View.GONE);
    }

    /**
     * Same shape as requestMyBuyData, against the release-count endpoint, filling the supply label
     * and its twin; non-200 replies leave them unchanged.
     */
    private void requestMySupplyData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("ids", new String[]{UserManager.getUserId(activity)});

        NetUtils.Load().setUrl("xmbapp-service/livestockRelease/queryCountOfMyRelease")
                .setCallBack(response -> {
                    if (response.getCode() == ConstantConfig.INT_200) {
                        try {
                            org.json.JSONObject responseObject = new org.json.JSONObject(response.getJson());
                            int num = responseObject.optInt("result");
                            Log.e("===num=", "" + num);
                            mTvMySupplyNum.setText(String.format(Locale.CHINA, "%d", num));
                            mTvMySupplyNum1.setText(String.format(Locale.CHINA, "%d", num));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .postJson(activity, jsonObject.toJSONString());
    }

    /**
     * 获取webview的地址
     */
    private void getWebViewUrl(int pageCode) {
        // pageCode 2 is sent as 2 and 3 is sent as 8; 1 or any other value sends no pageCode
        // field.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", UserManager.getUserId(getActivity()));
        if (pageCode == 2) {
            jsonObject.put("pageCode", 2);
        } else if (pageCode == 3) {
            jsonObject.put("pageCode", 8);
        }
        NetUtils.Load().setUrl("xmbapp-service/order/pay/keyGoLogin")
                .setCallBack(response -> {
                    try {
                        org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject obj = jsonObject1.optJSONObject("result");

                        // Success is judged by the code field inside the JSON body. With code 200,
                        // a non-empty result.url starts the payment module's page with the EM_HOME
                        // entry; without one, a message mentioning unfinished real-name
                        // verification offers the authentication screen, and any other message is
                        // toasted. A different code toasts the message field.
                        int code = Integer.parseInt(jsonObject1.optString("code"));
                        if (code == 200) {
                            if (!StringUtils.isEmpty(obj.optString("url"))) {
                                String payUrl = obj.optString("url");
                                PayRouteUtils.startPayment(getActivity(), "EM_HOME", payUrl);
                            } else {
                                if (obj.optString("msg").contains("未完成实名认证")) {
                                    CommonDialogOperation mCommonDialogOperation = new CommonDialogOperation(activity);
                                    mCommonDialogOperation.showRemindDialog("您还没有实名认证，请先去实名认证", "取消", "去认证", new CommonDialogOperation.OnRemindCallback() {
                                        @Override
                                        public void onRightEvent() {
                                            Intent intent = new Intent(activity, AuthenticationActivity.class);
                                            startActivity(intent);
                                        }

                                        @Override
                                        public void onLeftEvent() {

                                        }
                                    });
                                } else {
                                    Toast.makeText(getActivity(), obj.optString("msg"), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(getActivity(), jsonObject1.optString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                })
                .postJson(getActivity(), jsonObject.toJSONString());
    }

    /**
     * 获取收藏总数
     */
    private void getSelectFavoriteCount() {

        // Fills the favorites label from result.tatalCount when the body code is 200; an empty
        // count leaves the label unchanged. initToolsView calls this too, so it also runs on every
        // grid rebuild.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", UserManager.getUserId(getActivity()));

        NetUtils.Load().setUrl("xmbapp-service/favoriteManage/selectFavoriteCount")
                .setCallBack(response -> {
                    try {
                        org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject obj = jsonObject1.optJSONObject("result");
                        int code = Integer.parseInt(jsonObject1.optString("code"));

                        if (code == 200) {
                            if (!StringUtils.isEmpty(obj.optString("tatalCount"))) {
                                String collectionCount = obj.optString("tatalCount");
                                tvCollection.setText(collectionCount);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), jsonObject.toJSONString());
    }

    private void getHttpData() {
        JSONObject jsonObject = new JSONObject();
        // Only the first page of at most 10 integral records is fetched; the current score comes
        // from the first record, so the number shown follows the server's ordering, and an empty
        // list leaves both labels unchanged.
        jsonObject.put("pageNum", 1);
        jsonObject.put("pageSize", 10);

        NetUtils.Load().setUrl("xmbapp-service/integral/record/page")
                .setCallBack(response -> {
                    try {
                        org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject result = jsonObject1.optJSONObject("result");
                        if (result != null) {
                            ArrayList<MineIntegralObj> mlist = GsonUtils.parseJson2List(result.optString("list"), MineIntegralObj.class);
                            if (mlist.size() > 0) {
                                tv_myGoods.setText(mlist.get(0).currentScore);
                                tv_myGoods1.setText(mlist.get(0).currentScore);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), jsonObject.toJSONString());
    }


    /**
     * The request body is an empty JSON object. On HTTP 200 with a result, the price and
     * commission id are cached for requestVipPay, and the tip is shown or hidden from the price.
     */
    private void getHttpVipData() {
        JSONObject jsonObject = new JSONObject();
        NetUtils.Load().setUrl("xmbapp-service/vip/amount")
                .setCallBack(response -> {
                    try {
                        if (response.getCode() == 200) {
                            org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject jsonObject2 = jsonObject1.optJSONObject("result");
                            if (jsonObject2 != null) {
                                vipPrice = jsonObject2.optString("vipAmount");
                                vipCardId = jsonObject2.optString("commissionId");
                                // Example: a vipAmount of 49.9 shows the tip with that price; 69
                                // or more hides it.
                                if (Float.parseFloat(vipPrice) < 69f) {
                                    tv_yhTip.setVisibility(View.VISIBLE);
                                    tv_yhTip.setText("前1000名仅需¥" + vipPrice);
                                } else {
                                    tv_yhTip.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), jsonObject.toJSONString());
    }

    /**
     * Finds the pickup site registered to the user's phone, on the nlbapp-service prefix rather
     * than xmbapp-service. A result with a non-empty placeNo opens the comparison page; no result
     * opens the comparison login page with the phone; a result without placeNo opens nothing.
     * Example: placeNo P7 gives path=feed/compare/index?placeNo=P7&type=1&phone= followed by the
     * phone. Non-200 replies do nothing.
     */
    private void requestPlaceIdData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contactPhone", UserManager.getUserPhone(activity));
        NetUtils.Load().setUrl("nlbapp-service/pickUpManage/selectByPhone")
                .setCallBack(response -> {
                    if (response.getCode() == ConstantConfig.INT_200) {
                        try {
                            org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject result = jsonObject1.optJSONObject("result");
                            if (result != null) {
                                // Reads "result" again with getJSONObject. This is safe only
                                // because result was checked for null just above.
                                String placeNo = jsonObject1.getJSONObject("result").optString("placeNo");
                                if (!StringUtils.isEmpty(placeNo)) {
                                    String webPath = "path=feed/compare/index?placeNo=" + placeNo + "&type=1" + "&phone=" + UserManager.getUserPhone(getActivity());
                                    Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
                                    intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
                                    startActivity(intent);
                                }
                            } else {
                                String webPath = "path=feed/compare/login?phone=" + UserManager.getUserPhone(getActivity());
                                Intent intent = new Intent(getActivity(), WebViewH5Activity.class);
                                intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
                                startActivity(intent);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }).postJson(activity, jsonObject.toJSONString());

    }


    /**
     * Empty-body request; on HTTP 200 with a result it stores isShopChamberlain, with optInt
     * giving 0 when the field is absent, and rebuilds the grid so the settlement tile appears or
     * disappears.
     */
    private void getCowAdminData() {
        JSONObject jsonObject = new JSONObject();
        NetUtils.Load().setUrl("xmbapp-service/shopLivestock/adminShopList")
                .setCallBack(response -> {
                    try {
                        if (response.getCode() == 200) {
                            org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                            org.json.JSONObject result = jsonObject1.optJSONObject("result");
                            if (result != null) {
                                isShopChamberlain = result.optInt("isShopChamberlain");
                                initToolsView(UserManager.getRoleType(activity));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(getActivity(), jsonObject.toJSONString());
    }

    /**
     * Only an OK return from the personal center is handled: the avatar reloads with placeholder,
     * fallback and error images, and the name prefers the nickname over the user name. Android
     * delivers this before onResume, whose showRoleType then redraws the header with its
     * enterprise-aware naming.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_PERSONAL_CENTER) {
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.icon_mall_add_user)
                        .fallback(R.mipmap.icon_mall_add_user)
                        .error(R.mipmap.icon_mall_add_user);
                Glide.with(getActivity())
                        .load(FileOperationService.getInstannce().getFileRemotePath(UserManager.getUserAvatar(getActivity())))
                        .apply(requestOptions)
                        .into(siv_userImage);
                tv_userName.setText(StringUtils.isEmpty(UserManager.getNickName(getActivity())) ? UserManager.getUserName(getActivity()) : UserManager.getNickName(getActivity()));
            }
        }
    }

    /**
     * Builds the tile grid from two parallel lists, drawables and labels, that must stay the same
     * length and order, since the adapter pairs them by index. Example: enterprise, companyType 2
     * and admin flag 1 give three base tiles, one cow-market tile and two more, six in all,
     * filling one row of four and two cells of the next.
     */
    private void initToolsView(int roleType) {
        getSelectFavoriteCount();
        List<String> names = new ArrayList<>();
        ArrayList<Integer> imageId = new ArrayList<>();
        // The tiles follow the role read here from UserManager, which also overwrites switchType
        // for the switch dialog.
        switchType = UserManager.getRoleType(activity);//0个人，1企业
        int companyType = (int) SPUtils.get(activity, "companyType", 0);
        // The enterprise branch adds three drawables but two labels; the platform label appended
        // after the branch brings both lists to three. Personal works the same way: five
        // drawables, four labels plus the platform label.
        if (switchType == 1) {
            ll_agriculturalSell.setVisibility(View.VISIBLE);
            ll_serviceOrder.setVisibility(View.GONE);
            imageId.add(R.mipmap.icon_mine_auth);
            imageId.add(R.mipmap.icon_mine_ranch);
            imageId.add(R.mipmap.icon_mine_into_platform);
            names.add(activity.getResourcesString(R.string.mine_authentication));
            names.add(activity.getResourcesString(R.string.string_mine_ranch));
        } else {
            ll_agriculturalSell.setVisibility(View.GONE);
            ll_serviceOrder.setVisibility(View.VISIBLE);
            imageId.add(R.mipmap.icon_mine_record);
            imageId.add(R.mipmap.icon_mine_auth);
            imageId.add(R.mipmap.icon_mine_ranch);
            imageId.add(R.mipmap.icon_mine_service_station);
            imageId.add(R.mipmap.icon_mine_into_platform);

            names.add(activity.getResourcesString(R.string.mine_butcherRecord));
            names.add(activity.getResourcesString(R.string.mine_authentication));
            names.add(activity.getResourcesString(R.string.string_mine_ranch));
            names.add(activity.getResourcesString(R.string.string_mine_service_station));
        }
        names.add(activity.getResourcesString(R.string.string_into_platform));

        if (isShopChamberlain == 1) {
            imageId.add(R.mipmap.icon_mine_niu);
            names.add(activity.getResourcesString(R.string.string_into_niuchaoshi));
        }
        if (switchType == 1 && companyType == 2) {
            imageId.add(R.mipmap.icon_mine_record_rcgl);
            imageId.add(R.mipmap.icon_mine_record_dzgl);
            names.add(activity.getResourcesString(R.string.mine_ETF));
            names.add(activity.getResourcesString(R.string.mine_TBS));
        }

        // Four columns, with vertical scrolling turned off in the layout manager and nested
        // scrolling turned off on the list.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //禁止滑动
        rv_tools.setLayoutManager(layoutManager);
        rv_tools.setNestedScrollingEnabled(false);
        MenuRecycleGridAdapter mine_adapter = new MenuRecycleGridAdapter(activity, imageId, names, position -> {
            MultiClickUtil.clickButton(() -> {
            // Dispatch is by drawable id, not by position, so each drawable may appear only once
            // in the list; a drawable added above without a matching case here reaches default and
            // throws IllegalStateException.
            switch (imageId.get(position)) {
                case R.mipmap.icon_mine_record:
                    //跳转到  屠宰记录
                    Intent intent_killRecord = new Intent(getActivity(), WebViewH5Activity.class);
                    String webPath = "path=slaughterLog";
                    intent_killRecord.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
                    startActivity(intent_killRecord);
                    break;
                case R.mipmap.icon_mine_auth:
                    //实名认证
                    Intent intent = new Intent(activity, AuthenticationActivity.class);
                    activity.startActivity(intent);
                    break;
                case R.mipmap.icon_mine_ranch:
                    //我的牧场
                    Intent intent_pasture = new Intent(getActivity(), WebViewH5Activity.class);
                    String webPath_pasture = "path=pasture/index";
                    intent_pasture.putExtra(IntentConfig.INTENT_WEB_URL, webPath_pasture);
                    startActivity(intent_pasture);
                    break;
                case R.mipmap.icon_mine_xms:
                    //畜牧科技师
                    requestStockistBind();
                    break;
                case R.mipmap.icon_mine_service_station:
                    //服务站
                    requestPlaceIdData();
                    break;
                case R.mipmap.icon_mine_into_platform:
                    enterPlatform();
                    break;
                case R.mipmap.icon_mine_record_rcgl:
                    Intent intent_rcgl = new Intent(getActivity(), WebViewH5Activity.class);
                    // The two companyType 2 tiles open the entrance and butcher routes.
                    intent_rcgl.putExtra(IntentConfig.INTENT_WEB_URL, "path=entrance");
                    startActivity(intent_rcgl);
                    break;
                case R.mipmap.icon_mine_record_dzgl:
                    Intent intent_butcher = new Intent(getActivity(), WebViewH5Activity.class);
                    intent_butcher.putExtra(IntentConfig.INTENT_WEB_URL, "path=butcher");
                    startActivity(intent_butcher);
                    break;
                case R.mipmap.icon_mine_niu:
                    Intent niu = new Intent(getActivity(), WebViewH5Activity.class);
                    niu.putExtra(IntentConfig.INTENT_WEB_URL, "path=cowMarket/settleList");
                    startActivity(niu);
                    break;
                case R.mipmap.icon_mine_settmanagerment:
                    Intent settId = new Intent(getActivity(), WebViewH5Activity.class);
                    String webPathSettId = "path=settlement";
                    settId.putExtra(IntentConfig.INTENT_WEB_URL, webPathSettId);
                    startActivity(settId);
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + imageId.get(position));
            }
                    }
            );
        });
        rv_tools.setAdapter(mine_adapter);
    }


    /**
     * Real-name status 1 opens the cowMarketSign page; otherwise the confirm button requests a
     * keyGoLogin link with pageCode 3, sent as 8, as in isRealNameAuth.
     */
    private void enterPlatform() {
        if (UserManager.getRealNameAuthStatus(activity) == 1) {
            Intent intent = new Intent(activity, WebViewH5Activity.class);
            String webPath = "path=cowMarketSign?";
            intent.putExtra(IntentConfig.INTENT_WEB_URL, webPath);
            activity.startActivity(intent);
        } else {
            CommonDialogOperation commonDialogOperation = new CommonDialogOperation(activity);
            commonDialogOperation.showRemindDialog("您还没有实名认证，请先去实名认证", "取消", "去认证", new CommonDialogOperation.OnRemindCallback() {
                @Override
                public void onRightEvent() {
                    getWebViewUrl(3);
                }

                @Override
                public void onLeftEvent() {

                }
            });
        }
    }

    /**
     * Sums the count field over every returned message group into a long; a positive total shows
     * the badge, a zero total hides it, and an empty list leaves the badge as it was. Example:
     * counts 2, 0 and 3 show 5. Unlike the counter requests, the transport code isn't checked
     * before parsing.
     */
    private void requestMessageData() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", UserManager.getUserId(activity));

        NetUtils.Load().setUrl("xmbapp-service/message/queryListById")
                .setCallBack(response -> {
                    try {
                        org.json.JSONObject responseObject = new org.json.JSONObject(response.getJson());
                        String resultCalling = responseObject.optString("result");

                        ArrayList<SysMessageBean> callingSupplyResult = GsonUtils.parseJson2List(resultCalling, SysMessageBean.class);
                        if (callingSupplyResult.size() > 0) {
                            long num = 0;
                            for (SysMessageBean dt : callingSupplyResult) {
                                num += dt.count;
                            }
                            if (num > 0) {
                                tv_msgNum.setVisibility(View.VISIBLE);
                                tv_msgNum.setText(String.format(Locale.CHINA, "%d", num));
                            } else {
                                tv_msgNum.setVisibility(View.GONE);
                            }
                        }
                        Log.d("LIVE_GOOD_AGENT", callingSupplyResult.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                })
                .postJson(activity, jsonObject.toJSONString());
    }

    // 请求vip有效期
    private void requestVipEndTime() {
        // Empty-body request; the label keeps only the text before the first space of expireTime,
        // so a date-and-time value shows just its date. An empty expireTime leaves the label
        // unchanged.
        JSONObject jsonObject = new JSONObject();
        NetUtils.Load().setUrl("xmbapp-service/vip/expire")
                .setCallBack(response -> {
                    try {
                        org.json.JSONObject jsonObject1 = new org.json.JSONObject(response.getJson());
                        org.json.JSONObject jsonObject2 = jsonObject1.optJSONObject("result");
                        if (jsonObject2 != null) {
                            String expireTime = jsonObject2.optString("expireTime");
                            if (!StringUtils.isEmpty(expireTime)) {
                                tv_vipTip.setText(String.format("会员有效期至：%s", expireTime.split(" ")[0]));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }).postJson(activity, jsonObject.toJSONString());
    }

    private void requestVipPay() {
        // Passes whatever getHttpVipData last cached; before that reply both values are null.
        OpenVipActivity.startActivity(getActivity(), vipCardId, vipPrice);
    }
}
