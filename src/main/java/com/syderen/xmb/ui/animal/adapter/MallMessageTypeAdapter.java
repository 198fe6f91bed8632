/*
 * Shows one row per message category from SysMessageBean data and sends each tap to the matching
 * message screen. The type code decides everything per row: 10 and 20 each select their own name,
 * icon and target activity, and every other code falls into the order-message branch. setDatas
 * fills the list. onBindViewHolder builds the title with an optional count, the content or a
 * placeholder, the time and the divider. The click starts the target with startActivityForResult,
 * so the host's onActivityResult sees request code ConstantConfig.INT_10001.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.message.SysMessageBean;
import com.syderen.xmb.databinding.ItemMallMessageTypeBinding;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.animal.activity.message.DynamicMessageListActivity;
import com.syderen.xmb.ui.animal.activity.message.OrderMessageListActivity;
import com.syderen.xmb.ui.animal.activity.message.PlatformMessageActivity;
import com.syderen.xmb.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 消息分类列表
 *
 * 10 平台消息 ; 20 互动消息 ; 其他 订单消息
 *
 */
public class MallMessageTypeAdapter extends RecyclerView.Adapter<MallMessageTypeAdapter.PlatformServiceHolder> {

    private List<SysMessageBean> mData = new ArrayList<>();
    private Activity activity;

    /**
     * These codes are compared against bean.type in the name, icon and click branches. A new code
     * has to be handled in all three, or it lands in the order-message case.
     */
    private final int DYNAMIC_TYPE = 20;
    private final int PLATFORM_TYPE = 10;

    public MallMessageTypeAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * With refresh true the rows are replaced; otherwise they are appended. All rows are rebound
     * afterwards, and a null list throws from addAll.
     */
    public void setDatas(List<SysMessageBean> datas, boolean refresh) {
        if (refresh)
            mData.clear();
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlatformServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMallMessageTypeBinding itemStockBinding = ItemMallMessageTypeBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new PlatformServiceHolder(itemStockBinding);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onBindViewHolder(@NonNull PlatformServiceHolder holder, int position) {
        SysMessageBean bean = mData.get(position);

        // The divider is hidden only under the last row; with 3 rows, position 2 has no line.
        // Because setDatas rebinds every row, a row that stops being last gets its line back.
        if (mData.size() - 1 == position) {
            holder.itemStockBinding.viewLine.setVisibility(View.GONE);
        } else {
            holder.itemStockBinding.viewLine.setVisibility(View.VISIBLE);
        }

        String typeName ;
        // Any code other than 10 or 20, such as 30 or 0, is labelled as an order message.
        if (bean.type==PLATFORM_TYPE){
            typeName = "平台消息";
        }else if (bean.type==DYNAMIC_TYPE){
            typeName = "互动消息";
        }else{
            typeName = "订单消息";
        }
        //标题
        if (bean.count >0){
            // A positive count is appended in brackets, so count 5 on type 20 gives 互动消息(5). A
            // count of zero or below shows the bare name.
            holder.itemStockBinding.tvMsgName.setText(String.format(Locale.CHINA, "%s(%d)",typeName,bean.count));
        }else{
            holder.itemStockBinding.tvMsgName.setText(typeName);
        }

        //消息内容
        if (StringUtils.isEmpty(bean.content)){
            // This placeholder appears whenever StringUtils.isEmpty accepts the content.
            holder.itemStockBinding.tvMsgContent.setText("暂无消息");
        }else{
            holder.itemStockBinding.tvMsgContent.setText(bean.content);
        }

        if (DYNAMIC_TYPE == bean.type){
            // Type 20 gets icon_plant_message and type 10 gets icon_dynamic_message. The icon is
            // set as the view's background, not as its image source.
            holder.itemStockBinding.ivMsgType.setBackgroundResource(R.mipmap.icon_plant_message);
        }else if (PLATFORM_TYPE == bean.type){
            holder.itemStockBinding.ivMsgType.setBackgroundResource(R.mipmap.icon_dynamic_message);
        }else{
            holder.itemStockBinding.ivMsgType.setBackgroundResource(R.mipmap.icon_order_message);
        }

        //消息时间
        holder.itemStockBinding.tvMsgTime.setText(bean.createTime);

        holder.itemStockBinding.llMessageRoot.setOnClickListener(view -> {

            // Every branch passes the type code under INTENT_ID and uses the same request code, so
            // the host cannot tell the three screens apart by request code alone.
            if (PLATFORM_TYPE == bean.type){
                //平台消息
                Intent intent_detail = new Intent(activity, PlatformMessageActivity.class);
                intent_detail.putExtra(IntentConfig.INTENT_ID,bean.type);
                activity.startActivityForResult(intent_detail, ConstantConfig.INT_10001);

            }else if (DYNAMIC_TYPE == bean.type ){
                //跳到互动列表
                Intent intent = new Intent(activity, DynamicMessageListActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID,bean.type);
                activity.startActivityForResult(intent,ConstantConfig.INT_10001);
            }else{
                //订单列表
                Intent intent = new Intent(activity, OrderMessageListActivity.class);
                intent.putExtra(IntentConfig.INTENT_ID,bean.type);
                activity.startActivityForResult(intent,ConstantConfig.INT_10001);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The position doubles as the view type, so holders are reused only for their own
        // position.
        return position;
    }

    /**
     * Keeps the binding so that binding a row needs no view lookups.
     */
    static class PlatformServiceHolder extends RecyclerView.ViewHolder {
        private ItemMallMessageTypeBinding itemStockBinding;
        public PlatformServiceHolder(ItemMallMessageTypeBinding stockBinding) {
            super(stockBinding.getRoot());
            itemStockBinding = stockBinding;
        }
    }
}
