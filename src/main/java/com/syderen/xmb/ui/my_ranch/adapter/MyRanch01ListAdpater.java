/*
 * Lists fattening records, each row showing a date, weight, weight gain, creator name and creation
 * time, and lets at most one row at a time be marked grey. Each row carries its position as a view
 * tag. onClick reads that tag, changes the selection held in type and mFrontLinear, and tells the
 * listener the record id, the position and whether the row is now selected (1) or not (2).
 * onBindViewHolder repaints every reused row from type, so the highlight stays with the row and
 * not with the recycled view.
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
import com.syderen.xmb.bean.MyRanch01ListBean;
import com.syderen.xmb.logger.Logger;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanch01ListAdpater extends RecyclerView.Adapter<MyRanch01ListAdpater.ViewHodler> implements View.OnClickListener {

    private Context mContext;
    private OnItemClickListene onItemClickListene;
    /**
     * The row view that shows the grey highlight. It is null when nothing is selected or the
     * selected row is not bound to a view.
     */
    private LinearLayout mFrontLinear;
    /**
     * Position of the selected row. 0 means no selection, so row 0 can never be selected.
     */
    private int type = 0;
    private int newis;
    /**
     * State last sent to the listener: 1 after a row is selected, 2 after it is deselected.
     */
    private int is;

    /**
     * When isClean is true the list is replaced and the selection is cleared, otherwise rows are
     * appended.
     */
    public void setDatas(List<MyRanch01ListBean.CbLivestockFattenListPageBean.ListBean> datas, boolean isClean) {
        if (isClean) {
            mDatas.clear();
            mFrontLinear = null;
            type = 0;
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    private List<MyRanch01ListBean.CbLivestockFattenListPageBean.ListBean> mDatas = new ArrayList<>();

    public MyRanch01ListAdpater(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as MyRanch02ListAdpater.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch02_list_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {

        holder.mText1.setText(mDatas.get(position).getFattenDate());
        holder.mText2.setText(mDatas.get(position).getKg());
        holder.mText3.setText(mDatas.get(position).getIncreaseKg());
        holder.mText4.setText(mDatas.get(position).getCreatorName());
        holder.mText5.setText(mDatas.get(position).getCreatorTime());

        // onClick reads this tag to find the row. It stays current because every bind rewrites it.
        holder.mLine.setTag(position);
        holder.mLine.setOnClickListener(this);
        // The background is set on both paths, so a recycled view never keeps grey left over from
        // another row.
        if (type != 0 && position == type) {
            holder.mLine.setBackgroundColor(0xff888888);
            mFrontLinear = holder.mLine;
        } else {
            holder.mLine.setBackgroundColor(0xffffffff);
            // This view now shows a different row, so it gives up its hold on the selection.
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
        // A tap on row 0 returns at once and the listener is not told.
        int t = (int) v.getTag();
        LinearLayout value = (LinearLayout) v;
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
            // Example: row 5 is selected and row 3 is tapped. Row 3 turns grey, row 5's view turns
            // white, type becomes 3 and the listener gets (id of row 3, 3, 1). Tapping row 3 again
            // turns it white, sets type to 0 and sends (id of row 3, 3, 2).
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
        // The listener runs after the selection has changed, so the values it gets describe the
        // new state.
        if (onItemClickListene != null) {
            onItemClickListene.OnItemClickListenr(mDatas.get(t).getId(), t, is);
            // Logs the state, the selected position and the tapped position, in that order.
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
         * Called with the record id, the tapped position, and 1 for selected or 2 for deselected.
         */
        void OnItemClickListenr(int id, int position, int type);
    }

    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        this.onItemClickListene = onItemClickListene;
    }
}
