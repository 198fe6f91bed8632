/*
 * Shows a list of point-earning tasks, one row per MineIntegralTaskObj, with the task name, its
 * score and an action button. The button's label and colors depend on whether the task has been
 * done. The caller fills the list through setData. onBindViewHolder then reads each item to pick
 * the button state and to wire a tap on the row to a screen chosen by the task code. All
 * inflation, color lookup and navigation go through the Activity passed to the constructor.
 */
package com.syderen.xmb.ui.animal.adapter.pasture;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.mine.MineIntegralTaskObj;
import com.syderen.xmb.databinding.ItemIntegralTaskListBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.animal.activity.mine.IDCardAuthenticationActivity;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IntegralTaskAdapter extends RecyclerView.Adapter<IntegralTaskAdapter.PastureLiveHolder> {

    /**
     * Rows in display order; the list starts empty and is changed only by setData.
     */
    private List<MineIntegralTaskObj> mData;
    private Activity         activity;

    public IntegralTaskAdapter(Activity activity) {
        mData = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Pass first as true to replace the list, as for a first or refreshed page, and false to
     * append to it, as for a following page; either way the whole list is redrawn.
     */
    public void setData(List<MineIntegralTaskObj> data, boolean first) {
        if (first) {
            mData.clear();
        }
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public PastureLiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        com.syderen.xmb.databinding.ItemIntegralTaskListBinding itemStockBinding = com.syderen.xmb.databinding.ItemIntegralTaskListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new PastureLiveHolder(itemStockBinding);
    }

    @Override
    public void onBindViewHolder(PastureLiveHolder holder, int position) {
        MineIntegralTaskObj taskObj = mData.get(position);
        holder.itemStockBinding.tvTaskName.setText(taskObj.taskName);
        // %s takes taskScore as it is, so a score of 10 shows as 10 with the fixed suffix right
        // after it.
        holder.itemStockBinding.tvIntegralNum.setText(String.format(Locale.CHINA, "%s积分", taskObj.taskScore));
        // A positive num marks the task as done, and the button takes the finished label. It gets
        // grey styling when that label equals the literal checked below, and green with white text
        // otherwise. With num 0 or less it takes the default label on the green background.
        if (taskObj.num > 0) {
            holder.itemStockBinding.tvButton.setText(taskObj.buttonNameFinish);
            if ("明日再来".equals(taskObj.buttonNameFinish)) {
                holder.itemStockBinding.tvButton.setBackgroundResource(R.drawable.shape_conner_15_solid_f4f4f4);
                holder.itemStockBinding.tvButton.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
            } else {
                holder.itemStockBinding.tvButton.setBackgroundResource(R.drawable.shape_conner_15_solid_15bb5b);
                holder.itemStockBinding.tvButton.setTextColor(ContextCompat.getColor(activity, R.color.white));
            }
        } else {
            holder.itemStockBinding.tvButton.setText(taskObj.buttonNameDefault);
            holder.itemStockBinding.tvButton.setBackgroundResource(R.drawable.shape_conner_15_solid_15bb5b);
        }
        // Tapping the row routes by taskCode: real-name opens identity verification, and
        // upload-log and improve-pasture both open the web view at the same path. login only swaps
        // the button text to the finished label without changing its colors, and any other code
        // does nothing.
        holder.itemStockBinding.llPastureRoot.setOnClickListener(v -> {
            if ("real-name".equals(taskObj.taskCode)) {
                Intent intent = new Intent(activity, IDCardAuthenticationActivity.class);
                activity.startActivity(intent);
            } else if ("upload-log".equals(taskObj.taskCode)) {
                Intent intent = new Intent(activity, WebViewH5Activity.class);
                intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=pasture/index");
                activity.startActivity(intent);
            } else if ("improve-pasture".equals(taskObj.taskCode)) {
                Intent intent = new Intent(activity, WebViewH5Activity.class);
                intent.putExtra(IntentConfig.INTENT_WEB_URL, "path=pasture/index");
                activity.startActivity(intent);
            } else if ("login".equals(taskObj.taskCode)) {
                holder.itemStockBinding.tvButton.setText(taskObj.buttonNameFinish);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the row binding so each bind reaches the row's views without lookups.
     */
    static class PastureLiveHolder extends RecyclerView.ViewHolder {
        private com.syderen.xmb.databinding.ItemIntegralTaskListBinding itemStockBinding;

        public PastureLiveHolder(com.syderen.xmb.databinding.ItemIntegralTaskListBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }

}
