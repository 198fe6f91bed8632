/*
 * Shows a grid or list of entries, each an image loaded with Glide plus a title, and reports which
 * entry was tapped. setDatas replaces or appends entries and rebinds everything. onBindViewHolder
 * loads the image, sets the title and attaches a click handler that passes the bound position to
 * the registered listener. Unlike the record lists, no selection state is kept.
 */
package com.syderen.xmb.ui.my_ranch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanchBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanchAdapter extends RecyclerView.Adapter<MyRanchAdapter.ViewHodler> {

    private List<MyRanchBean> mDatas = new ArrayList<>();//集合
    private Context mContext;

    public MyRanchAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * With isClear true the old entries are dropped first; otherwise new ones are appended.
     * Calling notifyDataSetChanged rebinds every row, which also refreshes the positions captured
     * by the click handlers.
     */
    public void setDatas(List<MyRanchBean> mDatas, boolean isClear) {//设置数据
        if (isClear) {
            this.mDatas.clear();
        }
        this.mDatas.addAll(mDatas);
        MyRanchAdapter.this.notifyDataSetChanged();
    }

    @Override
    public ViewHodler onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_item, viewGroup, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private ImageView mImage;
        private TextView mTextTitle;

        public ViewHodler(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            mTextTitle = itemView.findViewById(R.id.text);
        }
    }

    @Override
    public void onBindViewHolder(final MyRanchAdapter.ViewHodler viewHodler, final int i) {
        // Glide loads the image for this entry into the row's ImageView, tied to mContext.
        Glide.with(mContext).load(mDatas.get(i).getImage()).into(viewHodler.mImage);//图片
        viewHodler.mTextTitle.setText(mDatas.get(i).getTitle());//标题
        // A new listener is created on each bind and captures this bind's index i. Because every
        // data change rebinds all rows, the captured index stays in step with the list. Taps
        // before a listener is set do nothing.
        viewHodler.itemView.setOnClickListener(new View.OnClickListener() {//点击事件
            @Override
            public void onClick(View view) {
                if (onItemClickListene != null) {
                    onItemClickListene.OnItemClickListenr(i);
                }
            }
        });
    }

    private OnItemClickListene onItemClickListene;

    /**
     * Receives only the tapped index; the caller looks up the entry itself.
     */
    public interface OnItemClickListene {//供外部调用复写的方法，来拿到数据
        public void OnItemClickListenr(int position);
    }

    public void setOnItemClickListene(OnItemClickListene listene) {//外部调用内部方法
        this.onItemClickListene = listene;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }//Item的数量

}
