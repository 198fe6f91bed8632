/*
 * Lists PlatformServiceBean items as title and content rows and opens PlatformServiceInfoActivity
 * for the tapped one. setDatas fills the list, and each bind wires the row's tap to the bean at
 * that position.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.home.PlatformServiceBean;
import com.syderen.xmb.databinding.ItemMallPlatformyServiceBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.animal.activity.home.PlatformServiceInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class MallMainPlatformServiceAdapter extends RecyclerView.Adapter<MallMainPlatformServiceAdapter.PlatformServiceHolder> {

    private List<PlatformServiceBean> mData = new ArrayList<>();
    private Activity activity;

    public MallMainPlatformServiceAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * isClear true replaces the list and false appends; datas must not be null because addAll is
     * called on it directly.
     */
    public void setDatas(List<PlatformServiceBean> datas, boolean isClear) {
        if (isClear) {
            mData.clear();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public PlatformServiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMallPlatformyServiceBinding binding = ItemMallPlatformyServiceBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new PlatformServiceHolder(binding);
    }

    @Override
    public void onBindViewHolder(PlatformServiceHolder holder, @SuppressLint("RecyclerView") int position) {
        PlatformServiceBean platformServiceBean = mData.get(position);

        holder.itemStockBinding.tvPlatformServiceTitle.setText(platformServiceBean.title);
        holder.itemStockBinding.tvPlatformContent.setText(platformServiceBean.content);

        // The bean goes into the Intent as an extra under IntentConfig.INTENT_OBJ, so its type has
        // to be one putExtra accepts, Serializable or Parcelable; the activity is started from the
        // adapter's own Activity.
        holder.itemStockBinding.llPlatformRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PlatformServiceInfoActivity.class);
                intent.putExtra(IntentConfig.INTENT_OBJ, platformServiceBean);
                activity.startActivity(intent);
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

    static class PlatformServiceHolder extends RecyclerView.ViewHolder {
        private ItemMallPlatformyServiceBinding itemStockBinding;

        public PlatformServiceHolder(ItemMallPlatformyServiceBinding binding) {
            super(binding.getRoot());
            this.itemStockBinding = binding;
        }
    }
}
