/*
 * Shows a list of livestock records. Each row has a label derived from the record's type code, a
 * name, the creation date, a description, the creator name and the full creation time. setDatas
 * appends or replaces items and redraws. onBindViewHolder maps the string type code to a label,
 * trims the creation time to its date part and fills the other fields. Each row gets its own click
 * listener, which reports the record's id, its position and the raw type code. No selection state
 * is kept.
 */
package com.syderen.xmb.ui.my_sheep.adapter;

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
    private List<MyRanchFilesBean.CbLivestockListPageBean.ListBean> mDatas = new ArrayList<>();
    private Context mContext;
    private OnItemClickListene onItemClickListene;

    public MyRanchFilesListAdpater(Context context) {
        this.mContext = context;
    }

    /**
     * With isClear true the list is replaced; otherwise the new items are appended. Either way
     * every row is redrawn.
     */
    public void setDatas(List<MyRanchFilesBean.CbLivestockListPageBean.ListBean> datas, boolean isClear) {
        if (isClear) {
            this.mDatas.clear();
        }
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_files_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);

    }

    private String type;

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {

        // Type codes are matched as strings from "0" to "13". Codes "2" through "12" also turn the
        // label blue, while "0", "1" and "13" set only the text.
        switch (mDatas.get(position).getType()) {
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
        // A creation time that is empty or the literal text "null" shows blank. Any other value is
        // cut at the first space, so "A B" shows as "A", while mText6 below still shows the whole
        // value.
        if (TextUtils.isEmpty(mDatas.get(position).getCreatorTime()) || "null" .equals(mDatas.get(position).getCreatorTime())){
            holder.mText3.setText("");
        }else {
            holder.mText3.setText(mDatas.get(position).getCreatorTime().split(" ")[0]);
        }
        holder.mText4.setText(mDatas.get(position).getDescription());
        holder.mText5.setText(mDatas.get(position).getCreatorName());
        holder.mText6.setText(mDatas.get(position).getCreatorTime());
        // The tap reports the record id, the position captured at bind time and the raw type code,
        // not the displayed label.
        holder.mLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListene!=null)
                    onItemClickListene.OnItemClickListenr(mDatas.get(position).getId(),position,mDatas.get(position).getType());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {

        private TextView mText1, mText2, mText3, mText4, mText5, mText6;
        private LinearLayout mLine;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            mText1 = itemView.findViewById(R.id.text1);
            mText2 = itemView.findViewById(R.id.text2);
            mText3 = itemView.findViewById(R.id.text3);
            mText4 = itemView.findViewById(R.id.text4);
            mText5 = itemView.findViewById(R.id.text5);
            mText6 = itemView.findViewById(R.id.text6);
            mLine = itemView.findViewById(R.id.line);
        }
    }
    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        this.onItemClickListene = onItemClickListene;
    }


    /**
     * The type argument is the record's string type code as stored in the item.
     */
    public interface OnItemClickListene{
        void OnItemClickListenr(int id,int position,String type);
    }
}
