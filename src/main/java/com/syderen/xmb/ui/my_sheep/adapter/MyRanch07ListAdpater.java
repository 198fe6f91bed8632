/*
 * Lists treatment records, nine text columns per row: date, type, three reasons, name, result,
 * creator name and creation time. At most one row is highlighted grey: type stores its position (0
 * for none) and mFrontLinear stores its layout while bound. onBindViewHolder paints each row from
 * type and drops mFrontLinear when its holder is rebound to an unselected row, and onClick flips
 * the selection. Position 0 can never be highlighted and its taps are ignored. Every toggle
 * reports the record id, position and a 1 (selected) or 2 (deselected) flag to the listener given
 * to setOnItemClickListene.
 */
package com.syderen.xmb.ui.my_sheep.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanch07ListBean;
import com.syderen.xmb.logger.Logger;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanch07ListAdpater extends RecyclerView.Adapter<MyRanch07ListAdpater.ViewHodler> implements View.OnClickListener {

    /**
     * Rows in display order, empty until setDatas is called.
     */
    private List<MyRanch07ListBean.CbLivestockTreatListPageBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;
    /**
     * Highlighted position, or 0 for none; both onBindViewHolder and onClick read it, so it must
     * change together with mFrontLinear.
     */
    private int type;
    private int is;
    /**
     * Value sent as the listener's third argument: 1 when a row was just selected, 2 when
     * deselected, 0 before any tap.
     */
    private int newis;
    public MyRanch07ListAdpater(Context context) {
        this.mContext = context;
    }

    /**
     * The highlighted row's layout, or null when none is highlighted or its row is not bound. It
     * follows type and is updated on bind.
     */
    private LinearLayout mFrontLinear;

    /**
     * true replaces the rows, false appends them, e.g. 20 rows plus a page of 10 gives 30; type is
     * not reset, so the same position stays grey afterwards.
     */
    public void setDatas(List<MyRanch07ListBean.CbLivestockTreatListPageBean.ListBean> data, boolean isLoad){
        if (isLoad)
            mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root is cast to ViewGroup for ScreenAdapterTools, so this layout's root
        // must be a ViewGroup.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch05_list_item,parent,false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup)view);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        holder.mText1.setText(mDatas.get(position).getTreatDate());
        holder.mText2.setText(mDatas.get(position).getType());
        holder.mText3.setText(mDatas.get(position).getReason1());
        holder.mText4.setText(mDatas.get(position).getReason2());
        holder.mText5.setText(mDatas.get(position).getReason3());
        holder.mText6.setText(mDatas.get(position).getName());
        holder.mText7.setText(mDatas.get(position).getTreatResult());
        holder.mText8.setText(mDatas.get(position).getCreatorName());
        holder.mText9.setText(mDatas.get(position).getCreatorTime());
        // Storing the position as the tag lets the shared onClick know which row was tapped, since
        // the adapter itself handles all rows.
        holder.mLine.setTag(position);
        holder.mLine.setOnClickListener(this);
        // type 0 never matches a row here, so after a deselect or before any tap every bound row
        // is white.
        if (type != 0 && type == position) {
            holder.mLine.setBackgroundColor(0xff888888);
            mFrontLinear = holder.mLine;
        } else {
            holder.mLine.setBackgroundColor(0xffffffff);
            // When a recycled holder that held the highlight now shows another row, the reference
            // is dropped so onClick will not repaint it.
            if (mFrontLinear == holder.mLine)
                mFrontLinear = null;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder{
        private TextView mText1,mText2,mText3,mText4,mText5,mText6,mText7,mText8,mText9;
        private LinearLayout mLine;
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
            mText8 = itemView.findViewById(R.id.text8);
            mText9 = itemView.findViewById(R.id.text9);
        }
    }

    @Override
    public void onClick(View view) {
        int position = (int) view.getTag();
        LinearLayout mLine = (LinearLayout) view;
        // the first row cannot be selected
        if (position == 0) return;
        // newis: 2 = row deselected, 1 = row selected
        if (type == position) {
            // mFrontLinear is non-null here, because the clicked row is bound and binding the
            // highlighted row stores its layout.
            mFrontLinear.setBackgroundColor(0xffffffff);
            mFrontLinear = null;
            type = 0;
            newis = 2;
        } else {
            // Example: row 4 highlighted, tap row 7: row 7 turns grey, row 4's stored layout turns
            // white, type becomes 7 and newis 1; tap row 7 again and type returns to 0 with newis
            // 2.
            mLine.setBackgroundColor(0xff888888);

            // mFrontLinear is null when no row is highlighted or the highlighted row's view was
            // rebound elsewhere; that row is painted white from type when it binds again.
            if (mFrontLinear != null)
                mFrontLinear.setBackgroundColor(0xffffffff);

            mFrontLinear = mLine;
            type = position;
            newis = 1;
        }

        // Id is taken from mDatas at the tapped position; the log call only runs when a listener
        // is set.
        if (onItemClickListene != null){
            onItemClickListene.OnItemClickListenr(mDatas.get(position).getId(),position,newis);
            Logger.e(newis+" "+type+" "+position);
        }
    }

    private OnItemClickListene onItemClickListene;
    public void setOnItemClickListene(OnItemClickListene onItemClickListene){
        this.onItemClickListene = onItemClickListene;
    }
    public interface OnItemClickListene{
        void OnItemClickListenr(int id,int position,int type);
    }
}
