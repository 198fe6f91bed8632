/*
 * Shows a list of InformationBean titles and opens a web page for the tapped one. setDatas fills
 * or extends the backing list and redraws the whole list. Each bound row keeps its own bean, so
 * the click handler knows which infoId to pass to WebViewH5Activity.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.home.InformationBean;
import com.syderen.xmb.databinding.ItemQuestionBinding;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.utils.WebViewH5Activity;

import java.util.ArrayList;
import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionHolder> {
    /**
     * The adapter owns this backing list, and callers change it only through setDatas.
     */
    private List<InformationBean> mData = new ArrayList<>();
    private Activity activity;

    public QuestionAdapter(Activity activity) {
        this.activity = activity;

    }

    /**
     * With isfresh true the old rows are dropped before appending; otherwise the new items go
     * after the existing ones. list must not be null, because addAll is called on it directly.
     */
    public void setDatas(List<InformationBean> list, boolean isfresh) {

        if (isfresh) {
            mData.clear();
        }
        mData.addAll(list);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        ItemQuestionBinding itemStockBinding = ItemQuestionBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new QuestionHolder(itemStockBinding);


    }


    @Override
    public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {

        InformationBean informationBean = mData.get(position);


        holder.itemStockBinding.tvKey.setText(informationBean.title);

        holder.itemStockBinding.rlRootView.setOnClickListener(v -> {

            // For infoId 42 the extra becomes "path=newsDetail?id=42"; no host is added here.
            String url = "path=newsDetail?id=" + informationBean.infoId;

            Intent intent = new Intent(activity, WebViewH5Activity.class);
            intent.putExtra(IntentConfig.INTENT_WEB_URL, url);
            activity.startActivity(intent);

        });


    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is reused only for
        // the same position.
        return position;
    }


    static class QuestionHolder extends RecyclerView.ViewHolder {

        private ItemQuestionBinding itemStockBinding;

        public QuestionHolder(ItemQuestionBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }
}
