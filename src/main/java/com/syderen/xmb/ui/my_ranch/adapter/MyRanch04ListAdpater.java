/*
 * Lists pregnancy records, each row showing an age or index cell, a pregnancy date, an expected
 * birth date, the gestation days, a description, a creator name and a creation time. It keeps at
 * most one row marked grey. Rows carry their position as a view tag. onClick turns that tag into
 * the single selection held in type and mFrontLinear and reports the record id, the position and
 * the new state to the listener. onBindViewHolder repaints every reused view from type, so the
 * highlight follows the selected row while scrolling.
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
import com.syderen.xmb.bean.MyRanch04ListBean;
import com.syderen.xmb.logger.Logger;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanch04ListAdpater extends RecyclerView.Adapter<MyRanch04ListAdpater.ViewHodler> implements View.OnClickListener {

    private Context mContext;
    private OnItemClickListene onItemClickListene;
    /**
     * Selected position, or 0 for none. As a result, row 0 can never be selected.
     */
    private int type;
    private int newis;
    /**
     * State last reported: 1 for selected, 2 for deselected.
     */
    private int is;
    /**
     * The view that shows the selected row. It is null when there is no selection or that row is
     * off screen.
     */
    private LinearLayout mFrontLinear;

    /**
     * isClean drops only the rows. type and mFrontLinear keep their values across the reload.
     */
    public void setDatas(List<MyRanch04ListBean.CbLivestockPregnantListPageBean.ListBean> datas, boolean isClean) {
        if (isClean) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    private List<MyRanch04ListBean.CbLivestockPregnantListPageBean.ListBean> mDatas = new ArrayList<>();

    public MyRanch04ListAdpater(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the same layout as MyRanch03ListAdpater, so the seven text cells match its ids.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch03_list_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {
        // Row 0 shows its item's age value. Any other row shows its index, so row 5 shows "5".
        if (position == 0){
            holder.mText1.setText(mDatas.get(position).getAge());
        }else {
            holder.mText1.setText(position+"");
        }


        holder.mText2.setText(mDatas.get(position).getPregnantDate());
        holder.mText3.setText(mDatas.get(position).getExpectedBirthDate());
        holder.mText4.setText(mDatas.get(position).getGestationDay());
        holder.mText5.setText(mDatas.get(position).getDescription());
        holder.mText6.setText(mDatas.get(position).getCreatorName());
        holder.mText7.setText(mDatas.get(position).getCreatorTime());

        // The tag tells onClick which row was tapped and is rewritten on each bind.
        holder.mLine.setTag(position);
        holder.mLine.setOnClickListener(this);
        // Both paths set the background, so a reused view never keeps the grey of the row it
        // showed before.
        if (type != 0 && position == type) {
            holder.mLine.setBackgroundColor(0xff888888);
            mFrontLinear = holder.mLine;
        } else {
            holder.mLine.setBackgroundColor(0xffffffff);
            // This view now shows a different row, so it no longer stands for the selection.
            if (mFrontLinear == holder.mLine) {
                mFrontLinear = null;
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View v) {
        int t = (int) v.getTag();
        LinearLayout value = (LinearLayout) v;
        // Tapping row 0 returns without changing the state or calling the listener.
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
            // Example: row 1 is selected and row 7 is tapped. Row 1's view turns white, row 7
            // turns grey, type becomes 7 and the listener gets (id of row 7, 7, 1).
            value.setBackgroundColor(0xff888888);
            if (mFrontLinear != null) {
                mFrontLinear.setBackgroundColor(0xffffffff);
            }
            // The view is stored while it shows the selected row; binding restores the grey
            // highlight after scrolling.
            mFrontLinear = value;
            type = t;
            is = 1;
        }
        // The callback and log run after the state has changed, so they show the new selection.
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
         * type here is 1 when the tapped row became selected and 2 when it was deselected.
         */
        void OnItemClickListenr(int id, int position, int type);
    }

    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        this.onItemClickListene = onItemClickListene;
    }
}
