/*
 * Lists mating records, each row showing an age or index cell, a mating date, an ear tag, a name,
 * a description, a creator name and a creation time. It keeps at most one row marked grey. Each
 * row's position is its view tag. onClick turns that tag into a single selection in type and
 * mFrontLinear and reports the record id, the position and the new state to the listener.
 * onBindViewHolder repaints each reused view from type, so the highlight stays with the selected
 * row.
 */
package com.syderen.xmb.ui.my_ranch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanch03ListBean;
import com.syderen.xmb.logger.Logger;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanch03ListAdpater extends RecyclerView.Adapter<MyRanch03ListAdpater.ViewHodler> implements View.OnClickListener {

    private Context mContext;
    private OnItemClickListene onItemClickListene;
    /**
     * Position of the selected row, with 0 meaning none. Row 0 therefore can never be selected.
     */
    private int type;
    private int newis;
    private int is;
    /**
     * The view that shows the grey row. Binding clears it when that view is reused for another
     * row.
     */
    private LinearLayout mFrontLinear;

    /**
     * Clearing resets only the rows. The selection in type and mFrontLinear is kept.
     */
    public void setDatas(List<MyRanch03ListBean.CbLivestockMatingListPageBean.ListBean> datas, boolean isClean) {
        if (isClean) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    private List<MyRanch03ListBean.CbLivestockMatingListPageBean.ListBean> mDatas = new ArrayList<>();

    public MyRanch03ListAdpater(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as MyRanch04ListAdpater, which also fills seven text cells.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch03_list_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {
        // Row 0 shows its item's age value. Every other row shows its own index instead, so row 3
        // shows "3".
        if (position == 0){
            holder.mText1.setText(mDatas.get(position).getAge());
        }else {
            holder.mText1.setText(position+"");
        }

        holder.mText2.setText(mDatas.get(position).getMatingDate());
        holder.mText3.setText(mDatas.get(position).getMatingEartag());
        holder.mText4.setText(mDatas.get(position).getName());
        holder.mText5.setText(mDatas.get(position).getDescription());
        holder.mText6.setText(mDatas.get(position).getCreatorName());
        holder.mText7.setText(mDatas.get(position).getCreatorTime());

        // onClick reads this tag. It is refreshed on every bind, so a reused view reports its
        // current row.
        holder.mLine.setTag(position);
        // The background is set on both paths, so a recycled view drops any grey from the row it
        // showed before.
        if (type != 0 && position == type) {
            holder.mLine.setBackgroundColor(0xff888888);
            mFrontLinear = holder.mLine;
        } else {
            holder.mLine.setBackgroundColor(0xffffffff);
            if (mFrontLinear == holder.mLine) {
                mFrontLinear = null;
            }
        }
        // The adapter itself handles every row's taps and tells rows apart by the tag set above.
        holder.mLine.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        int t = (int) v.getTag();
        LinearLayout value = (LinearLayout) v;
        // A tap on row 0 does nothing, because 0 stands for no selection.
        if (t == 0) {
            return;
        } else if (type == t) {
            //单选(点击背景色一样) 不能多选
            mFrontLinear.setBackgroundColor(0xffffffff);
            mFrontLinear = null;
            type = 0;
            /** 1点击 2非点击状态*/
            is = 2;
        } else {
            // Example: with nothing selected, tapping row 6 greys it, sets type to 6 and sends (id
            // of row 6, 6, 1). Tapping row 6 again whitens it, sets type to 0 and sends (id of row
            // 6, 6, 2).
            value.setBackgroundColor(0xff888888);
            if (mFrontLinear != null) {
                mFrontLinear.setBackgroundColor(0xffffffff);
            }
            // The stored view is re-synced in onBindViewHolder whenever it is recycled to another
            // row.
            mFrontLinear = value;
            type = t;
            is = 1;
        }
        // The listener is told after the state has changed.
        if (onItemClickListene != null) {
            onItemClickListene.OnItemClickListenr(mDatas.get(t).getId(), t, is);
            Logger.e(is + " " + type + " " + t);

        }

    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        private LinearLayout mLine;
        private TextView mText1;
        private TextView mText2;
        private TextView mText3;
        private TextView mText4;
        private TextView mText5;
        private TextView mText6;
        private TextView mText7;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            mLine = itemView.findViewById(R.id.line);
            mText1 = itemView.findViewById(R.id.text1);
            mText2 = itemView.findViewById(R.id.text2);
            mText3 = itemView.findViewById(R.id.text3);
            mText4 = itemView.findViewById(R.id.text4);
            mText5 = itemView.findViewById(R.id.text5);
            mText6 = itemView.findViewById(R.id.text6);
            mText7 = itemView.findViewById(R.id.text7);
        }

    }

    public interface OnItemClickListene {
        /**
         * type here is 1 when the tapped row is now selected and 2 when it was deselected.
         */
        void OnItemClickListenr(int id, int position, int type);
    }

    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        this.onItemClickListene = onItemClickListene;
    }
}
