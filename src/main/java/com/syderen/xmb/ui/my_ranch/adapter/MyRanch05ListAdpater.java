/*
 * Shows a list of vaccination records in a RecyclerView, one row per record, and lets the user
 * highlight one row at a time by tapping it. setDatas either replaces or appends records and
 * redraws every row. onBindViewHolder fills nine text fields and paints each row grey or white
 * from the selected position held in type, while mFrontLinear tracks the row view currently
 * painted grey. The adapter is itself the click listener of every row, and onClick updates both
 * fields, recolours views directly and reports the record id, the position and whether the row was
 * selected or cleared.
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
import com.syderen.xmb.bean.MyRanch05ListBean;
import com.syderen.xmb.logger.Logger;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/*
免疫记录
 */
@SuppressWarnings("ALL")
public class MyRanch05ListAdpater extends RecyclerView.Adapter<MyRanch05ListAdpater.ViewHodler> implements View.OnClickListener {

    /**
     * Backing list; the positions stored in row tags and in type are indices into it.
     */
    private List<MyRanch05ListBean.CbLivestockVaccineListPageBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;

    public MyRanch05ListAdpater(Context context) {
        this.mContext = context;
    }

    /**
     * With isClear true the list is replaced, and with false the new records are appended after
     * the existing ones. type is not reset, so after a reload the same index stays highlighted in
     * the new data.
     */
    public void setDatas(List<MyRanch05ListBean.CbLivestockVaccineListPageBean.ListBean> datas, boolean isClear) {
        if (isClear)
            mDatas.clear();
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch05_list_item, parent, false);
        // Hands the freshly inflated row to the ScreenAdapterTools singleton before the holder
        // looks up its views.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHodler viewHodler, int i) {
        viewHodler.mText1.setText(mDatas.get(i).getVaccineDate()); //免疫日期
        viewHodler.mText2.setText(mDatas.get(i).getVaccineName()); //疫苗名称
        viewHodler.mText3.setText(mDatas.get(i).getDose()); //使用剂量
        //接种方式
        switch (mDatas.get(i).getMethod()) {
            // Method codes map to labels: "1" subcutaneous, "2" intramuscular, "3" oral and "4"
            // other, while "0" shows the column title text "vaccination method". A code outside
            // these leaves mText4 with whatever the reused view showed before.
            case "0":
                viewHodler.mText4.setText("接种方法");
                break;
            case "1":
                viewHodler.mText4.setText("皮下");
                break;
            case "2":
                viewHodler.mText4.setText("肌肉");
                break;
            case "3":
                viewHodler.mText4.setText("口服");
                break;
            case "4":
                viewHodler.mText4.setText("其他");
                break;
        }
        viewHodler.mText5.setText(mDatas.get(i).getVaccineSupplier()); //供应商
        viewHodler.mText6.setText(mDatas.get(i).getVaccineBatch()); //疫苗批次
        viewHodler.mText7.setText(mDatas.get(i).getDescription()); //描述
        viewHodler.mText8.setText(mDatas.get(i).getCreatorName()); //创建人
        viewHodler.mText9.setText(mDatas.get(i).getCreatorTime()); //创建时间
        // The position is stored as the tag so the shared onClick can tell which record a tapped
        // row belongs to.
        viewHodler.mLine.setTag(i);
        // Row 0 is never drawn as selected. With type 3, only the row bound at position 3 turns
        // grey and every other row is painted white, since a reused view may still be grey from an
        // earlier position.
        boolean selected = i != 0 && type == i;
        viewHodler.mLine.setBackgroundColor(Color.parseColor(selected ? "#888888" : "#FFFFFF"));
        // Keeps mFrontLinear on the view now showing the selected row, and drops it when that view
        // is rebound to another position, so onClick does not whiten a view that now holds a
        // different record.
        if (selected)
            mFrontLinear = viewHodler.mLine;
        else if (mFrontLinear == viewHodler.mLine)
            mFrontLinear = null;
        // Every row shares this adapter as its listener, so per-row state comes only from the tag.
        viewHodler.mLine.setOnClickListener(this);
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
        // selected", so a click on it never changes the highlight or reaches the listener.
        int is = (int) view.getTag();
        // The cast holds because only mLine views are given this listener.
        LinearLayout linearLayout = (LinearLayout) view;
        // Result code for the listener: 1 when the row becomes selected, 2 when a second tap
        // clears it.
        int newis = 0;
        if (is == 0)
            return;
        // Tapping the selected row again whitens it and puts type back to 0.
        if (type == is) {
            mFrontLinear.setBackgroundColor(Color.parseColor("#FFFFFF"));
            mFrontLinear = null;
            type = 0;
            newis=2;
        } else {
            // Otherwise the tapped row turns grey and the previously tracked grey view turns
            // white. With row 2 selected, tapping row 5 leaves type 5 and newis 1.
            linearLayout.setBackgroundColor(Color.parseColor("#888888"));
            if (mFrontLinear != null)
                mFrontLinear.setBackgroundColor(Color.parseColor("#FFFFFF"));
            mFrontLinear = linearLayout;
            type = is;
            newis=1;
        }
        // The highlight changes even without a listener; only the callback and the log line depend
        // on one being set.
        if (onItemClickListene != null) {
            onItemClickListene.OnItemClickListenr(mDatas.get(is).getId(),is,newis);
            Logger.e(newis+" "+type+" "+is);
        }
    }

    private OnItemClickListene onItemClickListene;
    /**
     * type starts at 0, so no row is highlighted before the first tap.
     */
    private int type, is, newis;

    /**
     * The third argument receives newis, 1 for selected or 2 for cleared.
     */
    public interface OnItemClickListene {
        void OnItemClickListenr(int itemID,int position,int type);
    }

    /**
     * Only one listener is held; a later call replaces it, and null turns the callback off.
     */
    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        this.onItemClickListene = onItemClickListene;
    }
}
