/*
 * Shows treatment records, nine text fields per row, and lets the user highlight one row at a time
 * by tapping. setDatas replaces or appends records and redraws every row. onBindViewHolder fills
 * the fields, paints each row grey or white from the selected position in type, and keeps
 * mFrontLinear on the grey view. onClick, registered for every row, toggles that selection,
 * recolours views directly and reports the record id, the position and a result of 1 or 2 to the
 * listener.
 */
package com.syderen.xmb.ui.my_ranch.adapter;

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
import com.syderen.xmb.bean.MyRanch07ListBean;
import com.syderen.xmb.logger.Logger;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/*
治疗记录
 */
@SuppressWarnings("ALL")
public class MyRanch07ListAdpater extends RecyclerView.Adapter<MyRanch07ListAdpater.ViewHodler> implements View.OnClickListener {

    /**
     * Backing list; tag values and type are indices into it.
     */
    private List<MyRanch07ListBean.CbLivestockTreatListPageBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;

    public MyRanch07ListAdpater(Context context) {
        this.mContext = context;
    }

    /**
     * isClear true replaces and false appends, so 20 rows plus a page of 20 gives 40. The
     * selection in type is kept as a plain index.
     */
    public void setDatas(List<MyRanch07ListBean.CbLivestockTreatListPageBean.ListBean> datas, boolean isClear) {
        if (isClear)
            mDatas.clear();
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the vaccination row layout, which has the nine text slots this record fills.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch05_list_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHodler viewHodler, int i) {
        viewHodler.mText1.setText(mDatas.get(i).getTreatDate()); //治疗日期
        // getType here is the treatment method text and has nothing to do with the adapter field
        // type, which holds the selection.
        viewHodler.mText2.setText(mDatas.get(i).getType()); //治疗手段
        viewHodler.mText3.setText(mDatas.get(i).getReason1()); //出现症状
        viewHodler.mText4.setText(mDatas.get(i).getReason2()); //可疑病因
        viewHodler.mText5.setText(mDatas.get(i).getReason3()); //确定病因
        viewHodler.mText6.setText(mDatas.get(i).getName()); //疾病名称
        viewHodler.mText7.setText(mDatas.get(i).getTreatResult()); //治疗结果
        viewHodler.mText8.setText(mDatas.get(i).getCreatorName()); //创建人
        viewHodler.mText9.setText(mDatas.get(i).getCreatorTime()); //创建时间
        // The position stored as the tag lets the shared onClick find the record.
        viewHodler.mLine.setTag(i);
        viewHodler.mLine.setOnClickListener(this);
        // Row 0 never shows grey. Every other row is painted one colour or the other, so reused
        // views do not keep an old highlight.
        if (i != 0 && type == i) {
            viewHodler.mLine.setBackgroundColor(Color.parseColor("#888888"));
            mFrontLinear = viewHodler.mLine;
        } else {
            viewHodler.mLine.setBackgroundColor(Color.parseColor("#FFFFFF"));
            // Forgets the tracked view once it is rebound to an unselected position, so onClick
            // does not whiten it later.
            if (mFrontLinear == viewHodler.mLine)
                mFrontLinear = null;
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        private LinearLayout mLine;
        private TextView mText1, mText2, mText3, mText4, mText5, mText6, mText7,mText8,mText9;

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

    private LinearLayout mFrontLinear;

    // Toggles the highlight of the clicked row; type holds the selected position, 0 meaning none
    @Override
    public void onClick(View view) {
        // Position 0 is the header row that page 1 starts with, and also stands for "nothing
        // selected", so clicks on it are ignored.
        int is = (int) view.getTag();
        // Only mLine rows carry this listener, so the cast holds.
        LinearLayout linearLayout = (LinearLayout) view;
        int newis = 0;
        if (is == 0)
            return;
        // Tapping the selected row clears it: the background turns white, type becomes 0 and the
        // result is 2.
        if (type == is) {
            mFrontLinear.setBackgroundColor(Color.parseColor("#FFFFFF"));
            mFrontLinear = null;
            type = 0;
            newis=2;
        } else {
            // Tapping another row selects it: it turns grey, the old grey view turns white, type
            // is set to its position and the result is 1. With type 2, a tap on row 7 gives type
            // 7.
            linearLayout.setBackgroundColor(Color.parseColor("#888888"));
            if (mFrontLinear != null)
                mFrontLinear.setBackgroundColor(Color.parseColor("#FFFFFF"));
            mFrontLinear = linearLayout;
            type = is;
            newis=1;
        }
        // Nothing is reported or logged when no listener is set, but the highlight still changes.
        if (onItemClickListene != null) {
            onItemClickListene.OnItemClickListenr(mDatas.get(is).getId(),is,newis);
            Logger.e(newis+" "+type+" "+is);
        }
    }

    private OnItemClickListene onItemClickListene;
    /**
     * type is shared between bind and onClick and starts at 0, so nothing is highlighted at first.
     */
    private int type,is,newis;

    public interface OnItemClickListene {
        /**
         * position is the adapter index, and type is 1 on select and 2 on clear.
         */
        void OnItemClickListenr(int itemID,int position,int type);
    }

    /**
     * A later call replaces the listener, and null turns the callback off.
     */
    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        this.onItemClickListene = onItemClickListene;
    }
}
