/*
 * Shows abortion records in a RecyclerView with four text columns per row and a single-row
 * highlight that the user toggles by tapping. setDatas replaces or extends the data and triggers a
 * full rebind. Binding repaints each row from the shared selection fields type and mFrontLinear
 * and tags the row with its position. The one onClick handler reads that tag, updates the
 * selection and tells the listener which record id changed and how.
 */
package com.syderen.xmb.ui.my_ranch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanch09ListBean;
import com.syderen.xmb.logger.Logger;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanch09ListAdpater extends RecyclerView.Adapter<MyRanch09ListAdpater.ViewHodler> implements View.OnClickListener {

    private Context mContext;
    private List<MyRanch09ListBean.CbLivestockAbortionListPageBean.ListBean> mDatas = new ArrayList<>();

    public MyRanch09ListAdpater(Context context) {
        this.mContext = context;
    }

    public void setDatas(List<MyRanch09ListBean.CbLivestockAbortionListPageBean.ListBean> mDatas, boolean isClear) {
        // A replace also drops the selection, because type would otherwise point at whichever new
        // record lands at that index. An append keeps it, since existing indexes still hold the
        // same records.
        if (isClear) {
            this.mDatas.clear();
            type = 0;
            mFrontLinear = null;
        }
        this.mDatas.addAll(mDatas);
        MyRanch09ListAdpater.this.notifyDataSetChanged();
    }

    @Override
    public MyRanch09ListAdpater.ViewHodler onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.my_ranch09_list_item, viewGroup, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) inflate);
        return new ViewHodler(inflate);
    }

    @Override
    public void onBindViewHolder(MyRanch09ListAdpater.ViewHodler viewHodler, final int i) {
        viewHodler.mText1.setText(mDatas.get(i).getAbortionDate());
        viewHodler.mText2.setText(mDatas.get(i).getDescription());
        viewHodler.mText3.setText(mDatas.get(i).getCreatorName());
        viewHodler.mText4.setText(mDatas.get(i).getCreatorTime());
        // Index 0 is excluded because type uses 0 to mean no selection. When a recycled view that
        // carried the highlight is bound to another index, mFrontLinear is cleared so a later
        // click does not repaint a row showing different data.
        boolean selected = i != 0 && type == i;
        viewHodler.mLine.setBackgroundColor(selected ? 0xff888888 : 0xffffffff);
        if (selected) {
            mFrontLinear = viewHodler.mLine;
        } else if (mFrontLinear == viewHodler.mLine) {
            mFrontLinear = null;
        }
//        开始做Item的点击事件
        viewHodler.mLine.setTag(i);//把当前我的位置绑定在我的本身上
        viewHodler.mLine.setOnClickListener(this);//添加点击事件
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    private OnItemClickListene onItemClickListene;

    public interface OnItemClickListene {
        public //供外部调用复写的方法，来拿到数据
        void OnItemClickListenr(int id, int position, int type);
    }

    @Override
    public void onClick(View view) {
        // The tag is the index stored by the last bind; the tap on row 0 is ignored entirely, with
        // no listener call.
        int position = (int) view.getTag();
        final LinearLayout line = (LinearLayout) view;
        if (position == 0) {
            return;
        }
//        如果当前的值和上一次一样，定义为0清空当前状态
        int p2 = 0;
        // p2 reports the change: 2 when the tapped row was already selected and is now cleared, 1
        // when a new row becomes selected. Example: row 2 selected, tap row 4, then row 2 turns
        // white, row 4 grey, type becomes 4 and the listener gets p2 1.
        if (type == position) {
//            在记录一下，需要恢复的值
            mFrontLinear.setBackgroundColor(0xffffffff);
            mFrontLinear = null;
            type = 0;
            p2 = 2;
        } else {
            line.setBackgroundColor(0xff888888);
            if (mFrontLinear != null) {
//                标记旧的
                mFrontLinear.setBackgroundColor(0xffffffff);
            }
//            每次记录一下新的值，便于下次复选还原
            mFrontLinear = line;
            type = position;
            p2 = 1;
        }
        if (onItemClickListene != null) {
            // The first argument passed is the record id, not a position.
            onItemClickListene.OnItemClickListenr(mDatas.get(position).getId(), position, p2);
            // Runs only with a listener set, and after it.
            Logger.e(p2 + " " + type + " " + position);
        }
    }

    public void setOnItemClickListene(OnItemClickListene listene) {
        this.onItemClickListene = listene;
    }

    private int type;//第一千记录点击当前的位置为多少
    private int newis;
    private int is;
    /**
     * The row view that currently shows the grey highlight, or null when none is on screen or
     * selected.
     */
    private LinearLayout mFrontLinear;

    /**
     * Holds the clickable row container and the four text columns.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {

        private TextView mText1, mText2, mText3, mText4;
        private LinearLayout mLine;

        public ViewHodler(View itemView) {
            super(itemView);
            mLine = itemView.findViewById(R.id.line);
            mText1 = itemView.findViewById(R.id.text1);
            mText2 = itemView.findViewById(R.id.text2);
            mText3 = itemView.findViewById(R.id.text3);
            mText4 = itemView.findViewById(R.id.text4);
        }
    }
}
