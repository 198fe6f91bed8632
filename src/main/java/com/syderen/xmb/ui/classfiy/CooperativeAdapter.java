/*
 * Turns cooperative records into `item_cooperative` rows showing distance in km, address, main
 * business, phone and name. A row's phone button asks for `CALL_PHONE` and then dials directly.
 * Its navigate button opens a dialog offering one installed map app, which routes from the origin
 * set through the three setters to the row's coordinates. The owning activity calls those setters
 * before each list request, and `setDatas` either replaces or extends the held rows.
 */
package com.syderen.xmb.ui.classfiy;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.access.CooperativeListBean;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.MapUtil;
import com.syderen.xmb.utils.PermissionFragment;
import com.syderen.xmb.utils.PermissionUtils;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class CooperativeAdapter extends RecyclerView.Adapter<CooperativeAdapter.CooperativeHolder> {
    /**
     * A list owned by the adapter. `setDatas` copies the incoming elements into it rather than
     * keeping the caller's list.
     */
    private List<CooperativeListBean.DataBean.NxmSamcBean.ListBean> mDatas = new ArrayList<>();
    private AppCompatActivity mActivity;
    /**
     * Navigation origin, left at 0.0 until the setters are called.
     */
    private double mLatitude;
    private double mLongitude;
    private String addrStr;

    public CooperativeAdapter(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    public void setmLatitude(double mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLongitude(double mLongitude) {
        this.mLongitude = mLongitude;
    }

    public void setAddrStr(String startAddrStr) {
        this.addrStr = startAddrStr;
    }

    @NonNull
    @Override
    public CooperativeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against `parent` for its layout params but not attached, because
        // `RecyclerView` attaches it itself.
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.item_cooperative, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) inflate);
        return new CooperativeHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CooperativeHolder holder, int position) {
        final CooperativeListBean.DataBean.NxmSamcBean.ListBean bean = mDatas.get(position);
        // Dividing by 1000 and adding "km" treats the distance as metres, so 2350 is formatted
        // from 2.35.
        holder.mCooDistance.setText(DoubleUtils.getDoubleString(bean.getDistance() / 1000.0) + "km");
        holder.mCooAddress.setText(bean.getAddress());
        holder.mCooBusiness.setText("主营：" + bean.getBusiness());
        holder.mCooTel.setText(bean.getContactPhone());
        holder.mCooName.setText(bean.getSamcName());
        // Listeners are replaced on every bind and capture this position's `bean`, so a recycled
        // holder dials and navigates for the row it now shows.
        holder.mCooPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the granted result is handled here, so a denied `CALL_PHONE` request does
                // nothing further.
                PermissionUtils.getInstance().attach(mActivity).requestPermission(PermissionFragment.PERMISSION_CODE, new PermissionFragment.PermissionResult() {
                    @Override
                    public void granted(int code) {
                        Intent dialIntent = new Intent();
                        dialIntent.setAction(Intent.ACTION_CALL);
                        // `ACTION_CALL` places the call without the dialer's confirmation step,
                        // which is why `CALL_PHONE` is required first.
                        dialIntent.setData(Uri.parse("tel:" + bean.getContactPhone()));
                        mActivity.startActivity(dialIntent);
                    }

                }, Manifest.permission.CALL_PHONE);
            }
        });
        holder.mCooNavigate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPop(bean);
            }
        });
    }

    private void showPop(CooperativeListBean.DataBean.NxmSamcBean.ListBean bean) {
        final List<String> appsList = new ArrayList<>();
        // The else-if chain adds at most one app, in the order Baidu, then Gaode, then Tencent.
        // For example, with Gaode and Tencent both installed, only 高德地图 is offered.
        if (MapUtil.isBaiduMapInstalled()) {
            appsList.add("百度地图");
        } else if (MapUtil.isGdMapInstalled()) {
            appsList.add("高德地图");
        } else if (MapUtil.isTencentMapInstalled()) {
            appsList.add("腾讯地图");
        } else {
            Toast.makeText(mActivity, "您的手机没有地图应用！", Toast.LENGTH_SHORT).show();
            return;
        }
        // `setSingleChoiceItems` takes an array, so the list is copied into one.
        String[] items = new String[appsList.size()];
        for (int i = 0; i < appsList.size(); i++) {
            items[i] = appsList.get(i);
        }
        AlertDialog.Builder listDialog =
                new AlertDialog.Builder(mActivity);

        // Item 0 starts out checked. A tap runs the lambda, which picks the app by its label, so
        // these labels must match the `case` strings exactly.
        listDialog.setSingleChoiceItems(items, 0,
                (dialog, which) -> {
                    switch (items[which]) {
                        case "百度地图":
                            // The arguments are the origin (latitude, longitude, address) followed
                            // by the row's destination (latitude, longitude, address).
                            MapUtil.openBaiDuNavi(mActivity, mLatitude, mLongitude, addrStr, bean.getLatitude(), bean.getLongitude(), bean.getAddress());
                            break;
                        case "高德地图":
                            MapUtil.openGaoDeNavi(mActivity, mLatitude, mLongitude, addrStr, bean.getLatitude(), bean.getLongitude(), bean.getAddress());
                            break;
                        case "腾讯地图":
                            MapUtil.openTencentMap(mActivity, mLatitude, mLongitude, addrStr, bean.getLatitude(), bean.getLongitude(), bean.getAddress());
                            break;
                    }
                    // The dialog closes after the map app is launched, whichever label was chosen.
                    dialog.dismiss();
                }
        );
        listDialog.create().show();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * When `isRefresh` is true the old rows are dropped first; otherwise the new rows go after
     * them. `notifyDataSetChanged` then redraws every row.
     */
    public void setDatas(List<CooperativeListBean.DataBean.NxmSamcBean.ListBean> mDatas, boolean isRefresh) {
        if (isRefresh) {
            this.mDatas.clear();
        }
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views, looked up once so that binding does no `findViewById` calls.
     */
    static class CooperativeHolder extends RecyclerView.ViewHolder {
        private TextView mCooName;
        private TextView mCooPhone;
        private TextView mCooTel;
        private LinearLayout mLlBusiness;
        private TextView mCooDistance;
        private TextView mCooBusiness;
        private LinearLayout mLlAddress;
        private TextView mCooAddress;
        private TextView mCooNavigate;

        public CooperativeHolder(@NonNull View mView) {
            super(mView);
            mCooName = (TextView) mView.findViewById(R.id.coo_name);
            mCooPhone = (TextView) mView.findViewById(R.id.coo_phone);
            mCooTel = (TextView) mView.findViewById(R.id.coo_tel);
            mCooBusiness = (TextView) mView.findViewById(R.id.coo_business);
            mCooDistance = (TextView) mView.findViewById(R.id.coo_distance);
            mCooAddress = (TextView) mView.findViewById(R.id.coo_address);
            mCooNavigate = (TextView) mView.findViewById(R.id.coo_navigate);
        }
    }
}
