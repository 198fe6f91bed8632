/*
 * Lists separation records, each row showing a date, name, description, creator name and creation
 * time, and lets at most one row at a time be marked grey. Each row's position is stored as its
 * view tag. onClick reads that tag, updates the single selection kept in type and mFrontLinear,
 * and reports the record id, the position and whether the row is now selected (1) or not (2).
 * Binding repaints each reused view from type, so the highlight follows the row while scrolling.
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
import com.syderen.xmb.bean.MyRanch02ListBean;
import com.syderen.xmb.logger.Logger;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanch02ListAdpater extends RecyclerView.Adapter<MyRanch02ListAdpater.ViewHodler> implements View.OnClickListener {

    private Context mContext;
    private OnItemClickListene onItemClickListene;
    /**
     * Selected position, with 0 meaning none. Because of this, row 0 cannot be selected.
     */
    private int type;
    private int newis;
    private int is;
    /**
     * The view that shows the selected row, or null when there is none on screen.
     */
    private LinearLayout mFrontLinear;

    /**
     * isClean clears only the rows. type and mFrontLinear keep their values, so a selected
     * position stays marked after a reload that still has that many rows.
     */
    public void setDatas(List<MyRanch02ListBean.CbLivestockSeparateListPageBean.ListBean> datas, boolean isClean) {
        if (isClean) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    private List<MyRanch02ListBean.CbLivestockSeparateListPageBean.ListBean> mDatas = new ArrayList<>();

    public MyRanch02ListAdpater(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as MyRanch01ListAdpater.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch02_list_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {

        holder.mText1.setText(mDatas.get(position).getSeparateDate());
        holder.mText2.setText(mDatas.get(position).getName());
        holder.mText3.setText(mDatas.get(position).getDescription());
        holder.mText4.setText(mDatas.get(position).getCreatorName());
        holder.mText5.setText(mDatas.get(position).getCreatorTime());

        // The tag carries the position to onClick and is rewritten on each bind, so recycled views
        // report the right row.
        holder.mLine.setTag(position);
        holder.mLine.setOnClickListener(this);
        // Both paths set the background, so reused views never keep a highlight from an earlier
        // row.
        if (type != 0 && position == type) {
            holder.mLine.setBackgroundColor(0xff888888);
            mFrontLinear = holder.mLine;
        } else {
            holder.mLine.setBackgroundColor(0xffffffff);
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
        // Row 0 is ignored, matching type's use of 0 as "none".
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
            // Example: with row 2 selected, tapping row 4 whitens row 2's view, greys row 4, sets
            // type to 4 and sends (id of row 4, 4, 1).
            value.setBackgroundColor(0xff888888);
            if (mFrontLinear != null) {
                mFrontLinear.setBackgroundColor(0xffffffff);
            }
            // The view is kept while it shows the selected row; binding moves or drops it when
            // the view is reused.
            mFrontLinear = value;
            type = t;
            is = 1;
        }
        // Runs after the selection has changed, so is and type already hold the new state.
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


        public ViewHodler(@NonNull View itemView) {
            super(itemView);

            mLine = itemView.findViewById(R.id.line);
            mText1 = itemView.findViewById(R.id.text1);
            mText2 = itemView.findViewById(R.id.text2);
            mText3 = itemView.findViewById(R.id.text3);
            mText4 = itemView.findViewById(R.id.text4);
            mText5 = itemView.findViewById(R.id.text5);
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
