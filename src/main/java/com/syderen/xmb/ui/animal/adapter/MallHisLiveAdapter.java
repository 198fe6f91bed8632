/*
 * Shows AgentDemandInfo-style records, here AnimalDemandInfo, as rows in a RecyclerView and hands
 * reply and call taps back to the screen through OnReplayListener. The screen fills the list with
 * the list form of setData, which also sets whether every row shows the call button, and can later
 * swap one record with the positional form. Each bind reads both the list and the showPhone flag,
 * so a full refresh is what spreads a new flag value to rows already on screen.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.square.AnimalDemandInfo;
import com.syderen.xmb.databinding.ItemMallHisLiveListBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MallHisLiveAdapter extends RecyclerView.Adapter<MallHisLiveAdapter.HisLiveHolder> {

    private List<AnimalDemandInfo> mData = new ArrayList<>();
    private Activity activity;
    /**
     * Applies to every row at once and is set only by the list form of setData, whose full refresh
     * rebinds all rows with the new value.
     */
    private boolean showPhone;

    public MallHisLiveAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Both click handlers call this listener, so it has to be set through setOnTextSendListener
     * before a reply or call button is tapped.
     */
    private OnReplayListener mOnReplayListener;

    public void setOnTextSendListener(OnReplayListener onTextSendListener) {
        this.mOnReplayListener = onTextSendListener;
    }

    /**
     * With isClear true the new list replaces the old one, otherwise it is appended: 10 rows plus
     * 5 with isClear false gives 15. datas must not be null, since addAll is called on it
     * directly.
     */
    public void setData(List<AnimalDemandInfo> datas, boolean isClear, boolean showPhone) {
        this.showPhone = showPhone;
        if (isClear) {
            mData.clear();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * position has to lie between 0 and getItemCount() - 1, as List.set throws otherwise. Only the
     * two-argument onBindViewHolder is overridden, so the payload string is not read and the row
     * is bound in full.
     */
    public void setData(AnimalDemandInfo objInfo, int position) {
        mData.set(position, objInfo);
        notifyItemChanged(position, "Notify_Adapter.NOTIFY_TV");
    }

    @Override
    public HisLiveHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMallHisLiveListBinding binding = ItemMallHisLiveListBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new HisLiveHolder(binding);
    }

    @Override
    public void onBindViewHolder(HisLiveHolder holder, @SuppressLint("RecyclerView") int position) {
        AnimalDemandInfo liveInfo = mData.get(position);
        // The badge shows only when platformAuthStatus equals 1; any other value hides it.
        holder.itemStockBinding.ivAgent.setVisibility(liveInfo.platformAuthStatus == 1 ? View.VISIBLE : View.GONE);
        holder.itemStockBinding.tvNickName.setText(liveInfo.userName);
        holder.itemStockBinding.tvBuyTitle.setText(liveInfo.remark);
        holder.itemStockBinding.tvPublishTime.setText(liveInfo.createTime);
        holder.itemStockBinding.tvLiveType.setText(liveInfo.varietiesName);
        holder.itemStockBinding.tvLiveClass.setText(liveInfo.categoryName);
        // With no market the market name and city views are left as they were, not cleared.
        if (liveInfo.market != null) {
            holder.itemStockBinding.tvMarketName.setText(liveInfo.market.name);
            holder.itemStockBinding.tvCity.setText(liveInfo.market.provinceName);
        }
        // commentNum goes through %s, so a value of 12 becomes "12" plus the fixed suffix, and a
        // null value prints as "null".
        holder.itemStockBinding.tvReplayNum.setText(String.format(Locale.ROOT, "%s人", liveInfo.commentNum));

        if (showPhone) {
            holder.itemStockBinding.llCall.setVisibility(View.VISIBLE);
        } else {
            holder.itemStockBinding.llCall.setVisibility(View.GONE);
        }

        // The reply field is made focusable and focused before the listener runs; the position
        // passed on is the one captured at this bind.
        holder.itemStockBinding.llReplay.setOnClickListener(view -> {
            holder.itemStockBinding.etReplay.setFocusable(true);
            holder.itemStockBinding.etReplay.setFocusableInTouchMode(true);
            holder.itemStockBinding.etReplay.requestFocus();
            mOnReplayListener.onReplay(liveInfo, position);
        });

        holder.itemStockBinding.llLiveRoot.setOnClickListener(view -> {

        });

        holder.itemStockBinding.llCall.setOnClickListener(view -> {
            mOnReplayListener.onCall(liveInfo);
        });

        List<String> picList = new ArrayList<>();
        if (picList.size() > 0) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 5);
            holder.itemStockBinding.rvLivePic.setLayoutManager(gridLayoutManager);
            MallFiveImageAdapter firstAdapter = new MallFiveImageAdapter(activity);
            firstAdapter.setData(picList);
            holder.itemStockBinding.rvLivePic.setAdapter(firstAdapter);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returning the position gives each row its own view type, so a holder is only reused for the
     * same position and every other position inflates its own.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the binding so each bind writes straight into the row's views.
     */
    static class HisLiveHolder extends RecyclerView.ViewHolder {
        private ItemMallHisLiveListBinding itemStockBinding;

        public HisLiveHolder(ItemMallHisLiveListBinding binding) {
            super(binding.getRoot());
            this.itemStockBinding = binding;
        }
    }

    /**
     * onReplay gets the record and its adapter position, onCall only the record.
     */
    public interface OnReplayListener {
        void onReplay(AnimalDemandInfo commentsBean, int position);

        void onCall(AnimalDemandInfo commentsBean);
    }
}
