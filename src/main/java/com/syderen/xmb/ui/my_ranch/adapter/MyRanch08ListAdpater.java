/*
 * Shows calving records in a RecyclerView and lets the user highlight at most one row, never the
 * first. setDatas fills or extends the backing list and rebinds everything. onBindViewHolder
 * writes seven text columns, tags the row view with its position and repaints it from the shared
 * selection state. onClick is shared by every row: it toggles that state and reports the record
 * id, the position and a change code to the registered listener. The selection lives in type (the
 * selected position, 0 for none) and mFrontLinear (the row view currently painted grey).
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
import com.syderen.xmb.bean.MyRanch08ListBean;
import com.syderen.xmb.logger.Logger;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanch08ListAdpater extends RecyclerView.Adapter<MyRanch08ListAdpater.ViewHodler> implements View.OnClickListener {

    private Context mContext;
    private List<MyRanch08ListBean.CbLivestockCalvingListPageBean.ListBean> mDatas = new ArrayList<>();

    public MyRanch08ListAdpater(Context context) {
        this.mContext = context;
    }

    /**
     * With isClear true the list is replaced; otherwise the new records are appended after the old
     * ones, so positions already on screen still point to the same records. Only the elements are
     * added, so later changes to the caller's list do not reach mDatas.
     */
    public void setDatas(List<MyRanch08ListBean.CbLivestockCalvingListPageBean.ListBean> mDatas, boolean isClear) {
        if (isClear) {
            this.mDatas.clear();
        }
        this.mDatas.addAll(mDatas);
        MyRanch08ListAdpater.this.notifyDataSetChanged();
    }

    @Override
    public MyRanch08ListAdpater.ViewHodler onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.my_ranch03_list_item, viewGroup, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) inflate);
        return new ViewHodler(inflate);
    }

    @Override
    public void onBindViewHolder(MyRanch08ListAdpater.ViewHodler viewHodler, final int i) {
            // Row 0 shows the record's age in the first column. Every later row shows its own
            // index there instead; for example, the row at index 3 shows "3".
            if (i == 0) {
                viewHodler.mText1.setText(mDatas.get(i).getAge());
            } else {
                viewHodler.mText1.setText(i + "");
            }
            viewHodler.mText2.setText(mDatas.get(i).getCalvingDate());
            viewHodler.mText3.setText(mDatas.get(i).getIntervalday());
            viewHodler.mText4.setText(mDatas.get(i).getEmptyday());
            viewHodler.mText5.setText(mDatas.get(i).getDescription());
            viewHodler.mText6.setText(mDatas.get(i).getCreatorName());
            viewHodler.mText7.setText(mDatas.get(i).getCreatorTime());
//        开始做Item的点击事件
        viewHodler.mLine.setTag(i);//把当前我的位置绑定在我的本身上
        // Row 0 can never be selected because type 0 also means nothing is selected. Repainting on
        // each bind matters because a recycled row view may now show another position. If the view
        // that held the highlight is rebound to an unselected row, mFrontLinear is dropped so
        // onClick will not whiten the wrong row.
        boolean selected = i != 0 && type == i;
        viewHodler.mLine.setBackgroundColor(selected ? 0xff888888 : 0xffffffff);
        if (selected) {
            mFrontLinear = viewHodler.mLine;
        } else if (mFrontLinear == viewHodler.mLine) {
            mFrontLinear = null;
        }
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
        // The position is the tag set during the most recent bind of this row view.
        int position = (int) view.getTag();
        final LinearLayout line = (LinearLayout) view;
        if (position == 0) {
            return;
        }
//        如果当前的值和上一次一样，定义为0清空当前状态
        int p2 = 0;
        // Clicking the selected row again deselects it (p2 = 2). Clicking any other row greys it,
        // whitens the old one and selects it (p2 = 1). Example: with nothing selected, clicking
        // row 3 sets type to 3 and sends p2 1. Clicking row 3 again sends p2 2 with type 0.
        // Clicking row 5 while row 3 is selected whitens row 3 and sends p2 1.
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
            // The first argument is the record id, not a position.
            onItemClickListene.OnItemClickListenr(mDatas.get(position).getId(), position, p2);
            // Logged only when a listener is set, after it has run, so type already holds the new
            // state.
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
     * The row view last painted grey. Keeping it lets a new click clear the old highlight
     * directly, without a rebind.
     */
    private LinearLayout mFrontLinear;

    /**
     * Holds the row container that takes the click and highlight, and the seven text columns
     * filled in onBindViewHolder.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {

        private TextView mText1, mText2, mText3, mText4, mText5, mText6, mText7;
        private LinearLayout mLine;

        public ViewHodler(View itemView) {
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
}
