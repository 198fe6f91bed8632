/*
 * Binds consultation entries to rows that show each entry's image and title, and opens
 * InformationDetailActivity with the entry's id when a row is tapped. Callers feed rows through
 * setDatas, which replaces or extends the backing list and then redraws every row. Each bound row
 * stores its position as a tag, and the adapter's single click handler uses that tag to find the
 * entry. Unlike InformationCenterSuperRecycleAdapter, it keeps entries in the order given and does
 * not sort them.
 */
package com.syderen.xmb.ui.message;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.InformationBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class HomeInformationSuperRecycleAdapter extends RecyclerView.Adapter<HomeInformationSuperRecycleAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<InformationBean.NxmConsultationListPageBean.ListBean> mDatas = new ArrayList<>();

    public HomeInformationSuperRecycleAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * When isRefresh is true the list is cleared first, so a page-1 result replaces it. When
     * false, the new entries are appended after the existing ones. notifyDataSetChanged rebinds
     * every row, which also renews the position tags that onClick reads.
     */
    public void setDatas(List<InformationBean.NxmConsultationListPageBean.ListBean> datas, boolean isRefresh) {
        if (isRefresh) {
            this.mDatas.clear();
        }
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_infomation_home_item, viewGroup, false);
        // Scales the inflated row's sizes to the screen through ScreenAdapterTools before the
        // holder looks up its children.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) inflate);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Glide shows img_default until the image arrives. Loading into the view replaces any
        // earlier request on it, so a recycled row does not keep a stale picture.
        Glide.with(mContext)
                .load(mDatas.get(i).getImgUrl())
                .placeholder(R.drawable.img_default)
                .into(viewHolder.mImage);
        // Concatenating with "" turns a null title into the text "null" instead of passing null.
        viewHolder.mTvLeft.setText(mDatas.get(i).getTitle() + "");
        // The adapter itself is the listener for every row; the tag carries the position that the
        // shared handler needs.
        viewHolder.mRelative.setTag(i);
        viewHolder.mRelative.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        // The tag is the position set at bind time, and it indexes mDatas directly.
        int tag = (int) view.getTag();
        Intent intent = new Intent(mContext, InformationDetailActivity.class);
        intent.putExtra("id",mDatas.get(tag).getId());
        mContext.startActivity(intent);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout mRelative;
        private ImageView mImage;
        private TextView mTvLeft;
        private TextView mTvRight;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            mRelative = (RelativeLayout) itemView.findViewById(R.id.relative);
            mImage = (ImageView) itemView.findViewById(R.id.image);
            mTvLeft = (TextView) itemView.findViewById(R.id.tv_left);
            mTvRight = (TextView) itemView.findViewById(R.id.tv_right);
        }
    }


}
