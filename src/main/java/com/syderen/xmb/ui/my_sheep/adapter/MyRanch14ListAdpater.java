/*
 * Shows a paged list of weaning records (date, description, creator name, creation time) and lets
 * the user toggle a single gray-highlighted row. setDatas appends or replaces data and redraws.
 * Each bind writes the position into the row container's tag and repaints it from the stored
 * selection. The adapter's own onClick then uses that tag to update type, which holds the selected
 * position, and mFrontLinear, which holds the gray view. The result goes to the listener as item
 * id, position and a selected or cleared code.
 */
package com.syderen.xmb.ui.my_sheep.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanch14Listbean;
import com.syderen.xmb.logger.Logger;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanch14ListAdpater extends RecyclerView.Adapter<MyRanch14ListAdpater.ViewHodler> implements View.OnClickListener {
    private List<MyRanch14Listbean.CbLivestockWeaningListPageBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;
    private OnItemClickListene onItemClickListene;
    /**
     * type is the selected position, with 0 standing for no selection, which leaves position 0
     * unselectable.
     */
    private int type, is, newis;
    /**
     * The gray row container or null; it is whitened when another row is picked or the same row is
     * clicked again.
     */
    private LinearLayout mFrontLinear;

    public MyRanch14ListAdpater(Context context) {
        this.mContext = context;
    }

    /**
     * isClear true replaces the list and false appends to it; every call refreshes all rows.
     */
    public void setDatas(List<MyRanch14Listbean.CbLivestockWeaningListPageBean.ListBean> datas, boolean isClear) {
        if (isClear) {
            this.mDatas.clear();
        }
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch09_list_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        holder.mText1.setText(mDatas.get(position).getWeaningDate());
        holder.mText2.setText(mDatas.get(position).getDescription());
        holder.mText3.setText(mDatas.get(position).getCreatorName());
        holder.mText4.setText(mDatas.get(position).getCreatorTime());
        holder.mLine.setTag(position);
        // The color is decided on every bind because a recycled view may last have shown another
        // position. If the view that held the highlight is rebound elsewhere, mFrontLinear is
        // dropped so a later click does not whiten an unrelated row.
        if (type != 0 && position == type) {
            holder.mLine.setBackgroundColor(Color.GRAY);
            mFrontLinear = holder.mLine;
        } else {
            holder.mLine.setBackgroundColor(Color.WHITE);
            if (mFrontLinear == holder.mLine) {
                mFrontLinear = null;
            }
        }
        holder.mLine.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        private TextView mText1, mText2, mText3, mText4;
        private LinearLayout mLine;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            mText1 = itemView.findViewById(R.id.text1);
            mText2 = itemView.findViewById(R.id.text2);
            mText3 = itemView.findViewById(R.id.text3);
            mText4 = itemView.findViewById(R.id.text4);
            mLine = itemView.findViewById(R.id.line);
        }
    }

    @Override
    public void onClick(View v) {

        // The position comes from the tag written during bind; clicks on position 0 return at
        // once.
        int newis = (int) v.getTag();
        LinearLayout linearLayout = (LinearLayout) v;
        if (newis == 0) {
            return;
        }
        int is;
        // Clicking the selected row clears it and reports 2. For example, with row 4 selected,
        // clicking row 6 grays row 6, whitens row 4, stores 6 and reports 1.
        if (type == newis) {
            mFrontLinear.setBackgroundColor(Color.WHITE);
            mFrontLinear = null;
            type = 0;
            is = 2;

        } else {
            linearLayout.setBackgroundColor(Color.GRAY);
            if (mFrontLinear != null) {
                mFrontLinear.setBackgroundColor(Color.WHITE);
            }
            mFrontLinear = linearLayout;
            type = newis;
            is = 1;
        }

        if (onItemClickListene != null) {
            // Sends the clicked item's id, its position and the 1 or 2 code; logging happens only
            // when a listener exists.
            onItemClickListene.OnItemClickListenr(mDatas.get(newis).getId(), newis,is);
            Logger.e(is + " " + type + " " + newis);
        }
    }

    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        this.onItemClickListene = onItemClickListene;
    }

    public interface OnItemClickListene {
        void OnItemClickListenr(int id, int position,int type);
    }
}
