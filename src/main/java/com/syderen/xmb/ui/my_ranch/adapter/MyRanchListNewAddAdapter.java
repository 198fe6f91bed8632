/*
 * Shows MyRanchAddXuanBena entries as single text rows and reports a tapped row to one registered
 * listener, along with that entry's id and content. Callers fill the adapter through setDatas,
 * which replaces or appends and then redraws every row. onBindViewHolder and the click handler
 * read the same mDatas list, so the list must change only through setDatas for rows and data to
 * agree.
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
import com.syderen.xmb.bean.MyRanchAddXuanBena;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

public class MyRanchListNewAddAdapter extends RecyclerView.Adapter<MyRanchListNewAddAdapter.ViewHodler> {
    private Context mContext;
    private List<MyRanchAddXuanBena>mDatas=new ArrayList<>();
    private OnItemClickListene onItemClickListene;
    public  MyRanchListNewAddAdapter(Context context){
        mContext=context;
    }
    /**
     * With isClear true the old items are dropped first; with false the new ones are appended, so
     * 10 held plus 5 passed gives 15 rows. Either way notifyDataSetChanged rebinds every visible
     * row.
     */
    public void setDatas(List<MyRanchAddXuanBena>datas,boolean isClear){
        if(isClear){
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.my_list_add_new_item,parent,false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler hodler, final int position) {
        hodler.mText.setText(mDatas.get(position).getContent());
        // A new listener is attached on every bind. It looks the entry up again at click time
        // using the position captured here, and does nothing while no listener is registered.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemClickListene!=null){
                    onItemClickListene.OnItemClickListenr(position,mDatas.get(position).getId(),mDatas.get(position).getContent());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    public class ViewHodler extends RecyclerView.ViewHolder{

        private TextView mText;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            mText = (TextView) itemView.findViewById(R.id.text);
        }
    }
    public void setOnItemClickListene(OnItemClickListene onItemClickListene){
        this.onItemClickListene=onItemClickListene;
    }
    /**
     * The receiver gets the row position, the entry's id and its content passed as title.
     */
    public interface OnItemClickListene{
        void OnItemClickListenr(int position,int id,String  title);
    }
}
