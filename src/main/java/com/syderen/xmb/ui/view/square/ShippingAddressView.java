/*
 * Shows either an "add address" panel or a filled address card, and opens the address selection
 * activity for a result when tapped. Callers fill the card through one of three setters, which
 * differ in the address text, the badges and the extra button they show. All three store the
 * address in selectedShippingAddressInfoObj, which the click handlers then send back to the
 * selection screen. The host Activity or Fragment must forward its onActivityResult to
 * onActivityResult or onActivityResult2, which read the returned parcelable and render it again.
 */
package com.syderen.xmb.ui.view.square;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.square.ShippingAddressInfoObj;
import com.syderen.xmb.ui.animal.activity.square.ShippingAddressSelectionActivity;

import java.util.Locale;

public class ShippingAddressView extends LinearLayout implements View.OnClickListener {
    private final Context context;
    private View ll_addShippingAddress, ll_shippingAddress;
    private TextView tv_userName, tv_phone, tv_address, tv_defAddress ,tv_addressMsg;
    private TextView vUpAddressBt;
    /**
     * Checked only in onClick: while true, taps on either panel do nothing.
     */
    private boolean isNotActive = false;// True表示不可用状态

    /**
     * Used both to start the selection activity and to match its reply in the two onActivityResult
     * methods.
     */
    public static final int REQUEST_CODE_SHIPPING_ADDRESS_SELECTION = 1003;

    public ShippingAddressView(Context context) {
        this(context, null);
    }

    public ShippingAddressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShippingAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        View v = View.inflate(context, R.layout.view_shipping_address, null);
        addView(v);
        initView(v);
    }

    private void initView(View rootView) {
        ll_addShippingAddress = rootView.findViewById(R.id.ll_addShippingAddress);
        ll_shippingAddress = rootView.findViewById(R.id.ll_shippingAddress);
        tv_userName = rootView.findViewById(R.id.tv_userName);
        tv_phone = rootView.findViewById(R.id.tv_phone);
        tv_defAddress = rootView.findViewById(R.id.tv_defAddress);
        vUpAddressBt = rootView.findViewById(R.id.vUpAddressBt);
        tv_address = rootView.findViewById(R.id.tv_address);
        tv_addressMsg = rootView.findViewById(R.id.tv_addressMsg);
        ll_shippingAddress.setOnClickListener(this);
        ll_addShippingAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // startActivityForResult needs an Activity, so a view built from any other Context ignores
        // taps instead of failing the cast.
        if (!(context instanceof Activity) || isNotActive) {
            return;
        }
        Intent intent = new Intent(context, ShippingAddressSelectionActivity.class);
        // Store id, source "1" and the current address are sent only when an address is already
        // set; with none, the activity starts with no extras.
        if (selectedShippingAddressInfoObj != null) {
            intent.putExtra("mStoreId",mStoreId);
            intent.putExtra("mSource","1");
            intent.putExtra("KEY_BUNDLE_SELECTED_DATA", selectedShippingAddressInfoObj);
        }
        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_SHIPPING_ADDRESS_SELECTION);
    }
    private String mStoreId = "";
    public void setStoreId(String id){
        mStoreId = id;
    }
    private ShippingAddressInfoObj selectedShippingAddressInfoObj;

    /**
     * Null shows the add panel and hides the card. Otherwise isDefault == 2 shows the default
     * badge and userStatus == 1 shows tv_addressMsg. The add panel goes INVISIBLE rather than
     * GONE, so it keeps its space.
     */
    public void setShippingAddressInfoObj(ShippingAddressInfoObj shippingAddressInfoObj) {
        this.selectedShippingAddressInfoObj = shippingAddressInfoObj;
        if (shippingAddressInfoObj == null) {
            ll_addShippingAddress.setVisibility(VISIBLE);
            ll_shippingAddress.setVisibility(GONE);
            tv_defAddress.setVisibility(INVISIBLE);
        } else {
            ll_addShippingAddress.setVisibility(INVISIBLE);
            ll_shippingAddress.setVisibility(VISIBLE);
            tv_defAddress.setVisibility(shippingAddressInfoObj.isDefault == 2 ? VISIBLE : INVISIBLE);
            tv_userName.setText(this.selectedShippingAddressInfoObj.realName);
            tv_phone.setText(this.selectedShippingAddressInfoObj.phone);
            // String.format writes a null field as "null", and replace then removes it. For
            // example, province "P", city null, district "D" and detail "R1" give "PnullDR1" and
            // then "PDR1".
            String formatStr = String.format(Locale.ROOT,"%s%s%s%s", shippingAddressInfoObj.province, shippingAddressInfoObj.city, shippingAddressInfoObj.district, shippingAddressInfoObj.detail).replace("null", "");
            tv_address.setText(formatStr);
            tv_addressMsg.setVisibility(shippingAddressInfoObj.userStatus == 1 ? VISIBLE : GONE);
        }
    }

    /**
     * Fills the card from the single address field instead of the four parts, and always hides the
     * default badge. When showUpAddressBt is true, vUpAddressBt gets a new listener that opens the
     * selection screen with source "0" and no store id. The null branch leaves vUpAddressBt as it
     * was.
     */
    public void setShippingAddressInfoObjs(ShippingAddressInfoObj shippingAddressInfoObj,final boolean showUpAddressBt) {
        this.selectedShippingAddressInfoObj = shippingAddressInfoObj;
        if (shippingAddressInfoObj == null) {
            ll_addShippingAddress.setVisibility(VISIBLE);
            ll_shippingAddress.setVisibility(GONE);
            tv_defAddress.setVisibility(INVISIBLE);
        } else {
            ll_addShippingAddress.setVisibility(INVISIBLE);
            ll_shippingAddress.setVisibility(VISIBLE);
            tv_defAddress.setVisibility(GONE);
            vUpAddressBt.setVisibility(showUpAddressBt ? VISIBLE : GONE);
            if(showUpAddressBt){
                vUpAddressBt.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ShippingAddressSelectionActivity.class);
                        intent.putExtra("mSource","0");
                        if (selectedShippingAddressInfoObj != null) {
                            intent.putExtra("KEY_BUNDLE_SELECTED_DATA", selectedShippingAddressInfoObj);
                        }
                        ((Activity) context).startActivityForResult(intent, REQUEST_CODE_SHIPPING_ADDRESS_SELECTION);
                    }
                });
            }
            tv_userName.setText(this.selectedShippingAddressInfoObj.realName);
            tv_phone.setText(this.selectedShippingAddressInfoObj.phone);
            tv_address.setText(this.selectedShippingAddressInfoObj.address);
        }
    }
    /**
     * Same parts-based address as setShippingAddressInfoObj, but the default badge is always
     * hidden and tv_addressMsg is left unchanged.
     */
    public void setShippingAddressInfoObjss(ShippingAddressInfoObj shippingAddressInfoObj) {
        this.selectedShippingAddressInfoObj = shippingAddressInfoObj;
        if (this.selectedShippingAddressInfoObj == null) {
            ll_addShippingAddress.setVisibility(VISIBLE);
            ll_shippingAddress.setVisibility(GONE);
            tv_defAddress.setVisibility(INVISIBLE);
        } else {
            ll_addShippingAddress.setVisibility(INVISIBLE);
            ll_shippingAddress.setVisibility(VISIBLE);
            tv_defAddress.setVisibility(INVISIBLE);
            tv_userName.setText(this.selectedShippingAddressInfoObj.realName);
            tv_phone.setText(this.selectedShippingAddressInfoObj.phone);
            String formatStr = String.format(Locale.ROOT,"%s%s%s%s", shippingAddressInfoObj.province, shippingAddressInfoObj.city, shippingAddressInfoObj.district, shippingAddressInfoObj.detail).replace("null", "");
            tv_address.setText(formatStr);
        }
    }
    public ShippingAddressInfoObj getShippingAddressInfoObj() {
        return selectedShippingAddressInfoObj;
    }

    public void setNotActive(boolean isNotActive) {
        this.isNotActive = isNotActive;
    }

    /**
     * Cancelled results and other request codes are ignored. A missing result extra yields null,
     * which switches the view back to the add panel.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {// 请在Activity、Fragment中转发消息给ShippingAddressView
        if (requestCode == REQUEST_CODE_SHIPPING_ADDRESS_SELECTION && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ShippingAddressInfoObj shippingAddressInfoObj = data.getParcelableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                setShippingAddressInfoObj(shippingAddressInfoObj);
            }
        }
    }
    /**
     * Same as onActivityResult, but renders the result through setShippingAddressInfoObjss.
     */
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {// 请在Activity、Fragment中转发消息给ShippingAddressView
        if (requestCode == REQUEST_CODE_SHIPPING_ADDRESS_SELECTION && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                ShippingAddressInfoObj shippingAddressInfoObj = data.getParcelableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                setShippingAddressInfoObjss(shippingAddressInfoObj);
            }
        }
    }
}
