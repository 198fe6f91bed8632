/*
 * Feeds a RecyclerView with vaccination records, laid out over nine text views of
 * my_ranch05_list_item, with at most one selected row. The columns show date, vaccine name, dose,
 * a method label, supplier, batch, description, creator name and creator time. The method label is
 * decoded from a string code. setDatas loads or extends the list and redraws it, and
 * onBindViewHolder fills the texts and colors each row from the selected position in type, where 0
 * means none. onClick toggles the selection and reports it to the listener. mFrontLinear holds the
 * gray row view so the previous highlight can be repainted white, and the selection is kept across
 * setDatas calls.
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
import com.syderen.xmb.bean.MyRanch05ListBean;
import com.syderen.xmb.logger.Logger;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 防疫列表
 */
public class MyRanch05ListAdpater extends RecyclerView.Adapter<MyRanch05ListAdpater.ViewHodler> implements View.OnClickListener {

    private Context mContext;
    /**
     * Adapter-owned list; setDatas copies into it, so the caller's later list changes are not
     * seen.
     */
    private List<MyRanch05ListBean.CbLivestockVaccineListPageBean.ListBean> mDatas = new ArrayList<>();
    private OnItemClickListene onItemClickListene;
    /**
     * The gray row view, or null; onBindViewHolder keeps it in step with view recycling.
     */
    private LinearLayout mFrontLinear;
    /**
     * Selected position; 0 means none, which is why position 0 can never be selected.
     */
    private int type;
    private int isSelected;
    /**
     * State sent to the listener: 1 for a new selection, 2 for a cleared one.
     */
    private int newIsSelected;

    public MyRanch05ListAdpater(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * When isClear is true the list is replaced, otherwise the new items are appended after the
     * existing ones; either way the whole list is redrawn.
     */
    public void setDatas(List<MyRanch05ListBean.CbLivestockVaccineListPageBean.ListBean> mDatas, boolean isClear) {
        if (isClear) {
            this.mDatas.clear();
        }
        this.mDatas.addAll(mDatas);
        MyRanch05ListAdpater.this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, as RecyclerView requires; scaling is applied once per
        // created view.
        View v = LayoutInflater.from(mContext).inflate(R.layout.my_ranch05_list_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) v);
        return new ViewHodler(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, int position) {
        // The date, name and dose columns are rewritten on every bind.
        hodler.mText1.setText(mDatas.get(position).getVaccineDate());
        hodler.mText2.setText(mDatas.get(position).getVaccineName());
        hodler.mText3.setText(mDatas.get(position).getDose());
        // Method codes "0" through "4" are mapped to fixed labels. A code outside that set matches
        // no case, and the fourth column is left as it was.
        switch (mDatas.get(position).getMethod()){
            case "0":
                hodler.mText4.setText("接种方法");
                break;
            case "1":
                hodler.mText4.setText("皮下");
                break;
            case "2":
                hodler.mText4.setText("肌肉");
                break;
            case "3":
                hodler.mText4.setText("口服");
                break;
            case "4":
                hodler.mText4.setText("其他");
                break;
        }
        // The remaining five columns are also rewritten on every bind, so they never show a
        // previous item's values.
        hodler.mText5.setText(mDatas.get(position).getVaccineSupplier());
        hodler.mText6.setText(mDatas.get(position).getVaccineBatch());
        hodler.mText7.setText(mDatas.get(position).getDescription());
        hodler.mText8.setText(mDatas.get(position).getCreatorName());
        hodler.mText9.setText(mDatas.get(position).getCreatorTime());

        // onClick reads the position from this tag, which is refreshed on each rebind.
        hodler.mLine.setTag(position);
        hodler.mLine.setOnClickListener(this);
        // Example: type 2 paints only position 2 gray; with type 0, every row is painted white.
        if (type != 0 && type == position) {
            hodler.mLine.setBackgroundColor(Color.GRAY);
            mFrontLinear = hodler.mLine;
        } else {
            hodler.mLine.setBackgroundColor(Color.WHITE);
            // Forget a gray view rebound to another position, so a later click cannot repaint the
            // wrong row.
            if (mFrontLinear == hodler.mLine) {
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
        int p = (int) v.getTag();
        LinearLayout view = (LinearLayout) v;
        // A tap on position 0 is ignored: nothing is painted, stored or reported.
        if (p == 0) return;

        if (MyRanch05ListAdpater.this.type == p) {               //选中同一个
            // Clearing the selection restores white, forgets the view and resets type to 0.
            mFrontLinear.setBackgroundColor(Color.WHITE);
            this.mFrontLinear = null;
            type = 0;
            newIsSelected = 2;     //      点击的是同一个 ---》   取消选中
        } else {
            // Example: type 7, tap row 4; row 4 goes gray, the old row goes white, type becomes 4
            // and the state is 1.
            view.setBackgroundColor(Color.GRAY);
            if (mFrontLinear != null) {
                mFrontLinear.setBackgroundColor(Color.WHITE);
            }
            mFrontLinear = view;
            type = p;
            newIsSelected = 1;    //      点击的不同类   --》    选中
        }
        if (onItemClickListene != null){
            // Passes the item id, its position and the state. With no listener the selection still
            // changes but nothing is reported or logged.
            onItemClickListene.OnItemClickListenr(MyRanch05ListAdpater.this.mDatas.get(p).getId(), p, newIsSelected);
            Logger.e(newIsSelected + " " + type + " " + p);
        }
    }


    public void setOnItemClickListene(OnItemClickListene onItemClickListene){
        this.onItemClickListene = onItemClickListene;
    }

    /**
     * Holds the row container and nine text views, looked up once when the row is created.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {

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

    public interface OnItemClickListene {    //提供给外界使用， 点击后事件的处理逻辑
        //type  是 选择状态   1为选中  2为取消选中
        //position 为position索引号
        void OnItemClickListenr(int id, int position, int type);
    }


}
