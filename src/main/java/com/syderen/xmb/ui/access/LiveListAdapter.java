/*
 * Binds each animal in a corral's livestock list to an ItemLivesBinding row showing ear tag, RFID
 * tag, category, type and age. Each row has two click targets: the left area calls
 * OnItemClickListenr and the arrow calls rightClick, both with the row's position and bean. Data
 * is supplied page by page through setDatas.
 */
package com.syderen.xmb.ui.access;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.MyRanchListFragmentBean;
import com.syderen.xmb.databinding.ItemLivesBinding;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.yang.library.utils.StringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class LiveListAdapter extends RecyclerView.Adapter<LiveListAdapter.MyHolder> {


    /**
     * Only changed by setDatas and starts empty.
     */
    private List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean> mDatas = new ArrayList<>();
    private Activity mActivity;
    private OnItemClickListene onItemClickListene;

    public LiveListAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The generated binding both inflates the row and holds its views, so the holder needs no
        // findViewById calls.
        ItemLivesBinding binding = ItemLivesBinding.inflate(LayoutInflater.from(mActivity), parent, false);
        ScreenAdapterTools.getInstance().loadView(binding.getRoot());
        return new MyHolder(binding);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean listBean = mDatas.get(position);
        holder.binding.tvTag.setText(listBean.getEartag());
        holder.binding.tvRfid.setText(listBean.getEartag3() + "");
        holder.binding.tvRootType.setText(listBean.getRootTypeName() + "");
        holder.binding.tvType.setText(listBean.getTypeName());
        String monthDays = listBean.getMonthDays();
        // An empty value leaves tvAge as it was, which can be text from an earlier row when the
        // view is reused. More than 30 days shows whole months, e.g. 95 gives 3个月; 30 or less
        // shows days, with 0 shown as 1天.
        if (!StringUtils.isEmpty(monthDays)) {
            if (Integer.parseInt(monthDays) > 30) {
                int m = Integer.parseInt(monthDays) / 30;
                holder.binding.tvAge.setText(m + "个月");
            } else {
                int b = Integer.parseInt(monthDays);
                holder.binding.tvAge.setText(MessageFormat.format("{0}天", b == 0 ? 1 : b));
            }
        }
        // Neither click checks for a null listener, so setOnItemClickListene must be called before
        // rows can be tapped.
        holder.binding.rlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListene.OnItemClickListenr(position, listBean);
            }
        });
        holder.binding.ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListene.rightClick(position, listBean);
            }
        });
    }

    public void setOnItemClickListene(OnItemClickListene onItemClickListene) {
        this.onItemClickListene = onItemClickListene;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * True clears the list first, as for page 1; false appends the next page. Either way the whole
     * list is redrawn.
     */
    public void setDatas(List<MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean> list, boolean refresh) {
        if (refresh) {
            mDatas.clear();
        }
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    static class MyHolder extends RecyclerView.ViewHolder {

        private ItemLivesBinding binding;

        public MyHolder(ItemLivesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Two callbacks, one for each click area of a row.
     */
    public interface OnItemClickListene {
        void OnItemClickListenr(int position, MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean bean);

        void rightClick(int position, MyRanchListFragmentBean.CbLivestockVoListPageBean.ListBean bean);
    }

}
