package com.syderen.xmb.ui.my_ranch.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.MyRanchBean;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows MyRanchBean tiles, each an image and a title, and forwards a tapped tile's position to one
 * registered listener. Data arrives through setDatas, which replaces or appends and then redraws
 * all rows. Each image value is turned into an Integer and given to Glide, which loads an Integer
 * as a drawable resource id. This matches the R.drawable values the fragment stores. Because the
 * listener gets only a position, the caller must keep its own list in the same order to resolve
 * the tile.
 */
public class MyRanchNewAdapter extends RecyclerView.Adapter<MyRanchNewAdapter.ViewHodler> {
    private Context mContext;
    private List<MyRanchBean>mDatas=new ArrayList<>();
    private OnItemClickListene onItemClickListene;
    public MyRanchNewAdapter(Context context){
        mContext = context;
    }
    /**
     * isClear true replaces the contents, false appends. With 15 held and isClear false, passing
     * 15 more yields 30 tiles.
     */
    public void setDatas(List<MyRanchBean> datas,boolean isClear){
        if(isClear){
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.my_ranch_list_item,parent,false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, final int position) {
        // Loading through mContext ties the Glide request to that context's lifecycle. The Integer
        // form makes Glide resolve the value as a resource id rather than a path.
        Glide.with(mContext).load(Integer.valueOf(mDatas.get(position).getImage())).into(hodler.mImage);
        hodler.mTextTitle.setText(mDatas.get(position).getTitle());
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListene!=null){
                    // Only the position is sent. The fragment indexes its own mDadas list with it,
                    // which works because it passed that same list, in that order, to setDatas.
                    onItemClickListene.OnItemClickListenr(position);
                }
            }
        });

    }
    public void setOnItemClickListene(OnItemClickListene onItemClickListene){
        this.onItemClickListene=onItemClickListene;
    }
    public interface OnItemClickListene{
        void OnItemClickListenr(int position);
    }
    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    public class ViewHodler extends RecyclerView.ViewHolder{

        private ImageView mImage;
        private TextView mTextTitle;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            mImage = (ImageView) itemView.findViewById(R.id.image);
            mTextTitle = (TextView) itemView.findViewById(R.id.text);
        }
    }
}
