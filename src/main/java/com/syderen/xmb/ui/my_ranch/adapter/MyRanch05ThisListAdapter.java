/*
 * Lists vaccines by name, with a second line giving how many days each has gone without
 * vaccination, and reports the id and name of a tapped entry to a registered listener. Data
 * arrives through setDatas and rows are filled in onBindViewHolder. Each row's click handler looks
 * up the record at the position the row was bound to.
 */
package com.syderen.xmb.ui.my_ranch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanch05YMNewList;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ALL")
public class MyRanch05ThisListAdapter extends RecyclerView.Adapter<MyRanch05ThisListAdapter.ViewHodler> {

    /**
     * Holds the entries in display order; rows index into it by position.
     */
    private List<MyRanch05YMNewList.CbBaseVaccineVoListBean> mDatas = new ArrayList<>();
    private Context mContext;

    public MyRanch05ThisListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * isClear true replaces the list and false appends to it; either way every row is redrawn.
     */
    public void setDatas(List<MyRanch05YMNewList.CbBaseVaccineVoListBean> datas, boolean isClear) {
        if (isClear)
            mDatas.clear();
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_05_new_list_item, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHodler viewHodler, final int i) {
        viewHodler.mText1.setText(mDatas.get(i).getName());
        // Builds the text from getEndDay, so 30 gives 超过30天未接种, "not vaccinated for over 30 days".
        viewHodler.mText2.setText("超过"+mDatas.get(i).getEndDay()+"天未接种");
        // Set again at every bind, so a reused view reports the record it now shows rather than
        // the one it showed before.
        viewHodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListene != null)
                    onItemClickListene.OnItemClickListenr(mDatas.get(i).getId(),mDatas.get(i).getName());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView mText1, mText2;
        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            mText1 = itemView.findViewById(R.id.text1);
            mText2 = itemView.findViewById(R.id.text2);
        }
    }

    /**
     * Null until set, and taps do nothing until then.
     */
    private OnItemClickListene onItemClickListene;

    public interface OnItemClickListene {
        void OnItemClickListenr(int id,String name);
    }

    /**
     * A later call replaces the listener, and null turns the callback off.
     */
    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        this.onItemClickListene = onItemClickListene;
    }

}
