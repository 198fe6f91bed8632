/*
 * Shows a list of livestock record entries in a RecyclerView, one row per ListBean. Callers feed
 * pages through setDatas, which either replaces or appends to the adapter's own list and then
 * refreshes every row. onBindViewHolder maps each entry's type code to a fixed label and fills
 * five more text fields from the entry. Row taps go to one optional listener, set through
 * setOnItemClickListene, which receives the entry's id, position and type code.
 */
package com.syderen.xmb.ui.my_ranch.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanchFilesBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanchFilesListAdpater extends RecyclerView.Adapter<MyRanchFilesListAdpater.ViewHodler> {

    /**
     * Backing list owned by the adapter; the caller's list object is never kept. It starts empty,
     * so getItemCount returns 0 before the first setDatas.
     */
    private List<MyRanchFilesBean.CbLivestockListPageBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;
    private String type;
    private OnItemClickListene onItemClickListene;

    public MyRanchFilesListAdpater(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * With isRefresh true the list is cleared first, so a first page or a refresh replaces all
     * rows; with false the page is appended, e.g. 10 rows plus a page of 10 gives 20. The argument
     * must be non-null because addAll is called on it. notifyDataSetChanged rebinds every row,
     * which also refreshes the position each click listener captured.
     */
    public void setDatas(List<MyRanchFilesBean.CbLivestockListPageBean.ListBean> mDatas, boolean isRefresh) {
        if (isRefresh) {
            this.mDatas.clear();
        }
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes the parent so layout params resolve, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_files_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        ViewHodler mViewHolder = new ViewHodler(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {
        // The type must be non-null, since switching on a null String throws NullPointerException.
        // Codes "0" through "13" each set a fixed label, and "2" to "12" also turn the label blue.
        // Any other code leaves the label as the recycled view last showed it.
        String type = mDatas.get(position).getType();
        switch (type) {
            case "0":
                holder.mText1.setText("项目类型");
                break;
            case "1":
                holder.mText1.setText("建档");
                break;
            case "2":
                holder.mText1.setText("分舍");
                holder.mText1.setTextColor(Color.BLUE);
                break;
            case "3":
                holder.mText1.setText("配种");
                holder.mText1.setTextColor(Color.BLUE);
                break;
            case "4":
                holder.mText1.setText("怀孕");
                holder.mText1.setTextColor(Color.BLUE);
                break;
            case "5":
                holder.mText1.setText("产犊");
                holder.mText1.setTextColor(Color.BLUE);
                break;
            case "6":
                holder.mText1.setText("流产");
                holder.mText1.setTextColor(Color.BLUE);
                break;
            case "7":
                holder.mText1.setText("称重");
                holder.mText1.setTextColor(Color.BLUE);
                break;
            case "8":
                holder.mText1.setText("免疫");
                holder.mText1.setTextColor(Color.BLUE);
                break;
            case "9":
                holder.mText1.setText("检疫");
                holder.mText1.setTextColor(Color.BLUE);
                break;
            case "10":
                holder.mText1.setText("治病");
                holder.mText1.setTextColor(Color.BLUE);
                break;
            case "11":
                holder.mText1.setText("断奶");
                holder.mText1.setTextColor(Color.BLUE);
                break;
            case "12":
                holder.mText1.setText("转品种");
                holder.mText1.setTextColor(Color.BLUE);
                break;
            case "13":
                holder.mText1.setText("转让");
                break;
        }
        holder.mText2.setText(mDatas.get(position).getPName());
        // Empty, null or the literal text "null" all show a blank date.
        if (TextUtils.isEmpty(mDatas.get(position).getCreatorTime()) || "null".equals(mDatas.get(position).getCreatorTime())) {
            holder.mText3.setText("");
        } else {
            // Keeps only the part before the first space, so "a b" shows "a"; a value with no
            // space is shown whole.
            holder.mText3.setText(mDatas.get(position).getCreatorTime().split(" ")[0]);
        }
        holder.mText4.setText(mDatas.get(position).getDescription());
        holder.mText5.setText(mDatas.get(position).getCreatorName());
        // The sixth field shows the full creator time, unsplit.
        holder.mText6.setText(mDatas.get(position).getCreatorTime());
        // The listener is rebuilt on each bind and captures the position from that bind. With no
        // listener set, taps do nothing.
        holder.mLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListene != null) {
                    onItemClickListene.OnItemClickListenr(mDatas.get(position).getId(), position, mDatas.get(position).getType());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        this.onItemClickListene = onItemClickListene;
    }

    /**
     * The callback receives the entry id, its adapter position and its type code string.
     */
    public interface OnItemClickListene {
        void OnItemClickListenr(int id, int position, String type);
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        private TextView mText1;
        private TextView mText2;
        private TextView mText3;
        private TextView mText4;
        private TextView mText5;
        private TextView mText6;
        private LinearLayout mLine;

        /**
         * Looks up all seven child views once so that binding does not search the view tree again.
         * These ids must exist in my_ranch_files_item.
         */
        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            mLine = itemView.findViewById(R.id.line);
            mText1 = (TextView) itemView.findViewById(R.id.text1);
            mText2 = (TextView) itemView.findViewById(R.id.text2);
            mText3 = (TextView) itemView.findViewById(R.id.text3);
            mText4 = (TextView) itemView.findViewById(R.id.text4);
            mText5 = (TextView) itemView.findViewById(R.id.text5);
            mText6 = (TextView) itemView.findViewById(R.id.text6);
        }
    }
}
