/*
 * Shows a list of users, each row with a name, a mobile number and a clean button, and reports the
 * id of a row's user when that button is tapped. setDatas fills or replaces the backing list and
 * refreshes the whole view, and onBindViewHolder reads that list by position. The tap goes to the
 * listener last set through setOnItemClickListene. Taps are ignored while no listener is set.
 */
package com.syderen.xmb.ui.my_ranch.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyAnimalPriestBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyAnimalPriestAdapter extends RecyclerView.Adapter<MyAnimalPriestAdapter.ViewHodler> {

    private Context mContext;
    /**
     * Backing rows for binding and getItemCount. setDatas only adds to or clears it, so it is
     * never null.
     */
    private List<MyAnimalPriestBean.NxmBUserVoListBean> mDatas = new ArrayList<>();
    private OnItemClickListene onItemClickListene;

    public MyAnimalPriestAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * With isClean true the current rows are dropped first; otherwise the new rows are appended.
     * For example, 10 rows plus a page of 10 with isClean false gives 20 rows.
     */
    public void setDatas(List<MyAnimalPriestBean.NxmBUserVoListBean> datas, boolean isClean) {
        if (isClean) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_animal_priest_list_item, parent, false);
        // The inflated row goes to ScreenAdapterTools before the holder is built, so the holder
        // looks up the views after that adjustment.
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, final int position) {

        holder.mName.setText(mDatas.get(position).getName());
        // An empty mobile clears the view, so a recycled holder does not keep a number bound
        // for an earlier row.
        if (!TextUtils.isEmpty(mDatas.get(position).getMobile())) {
            holder.mPhone.setText("" + mDatas.get(position).getMobile());
        } else {
            holder.mPhone.setText("");
        }

        // A new listener replaces the old one on every bind, so a reused holder reports the id of
        // the row it shows now.
        holder.mClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListene != null) {
                    onItemClickListene.OnItemClickListenr(mDatas.get(position).getId());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView mName;
        private TextView mPhone;
        private Button mClean;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.name);
            mPhone = itemView.findViewById(R.id.phone);
            mClean = itemView.findViewById(R.id.clean);
        }
    }

    public interface OnItemClickListene {
        void OnItemClickListenr(int id);
    }

    /**
     * Replaces any earlier listener. Passing null stops the callbacks.
     */
    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        this.onItemClickListene = onItemClickListene;
    }


}
