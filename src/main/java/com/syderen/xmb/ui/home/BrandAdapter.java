/*
 * Feeds the brand zone grid: it holds a list of zone models, binds each one to a card with an
 * image and name, and opens BrandShopActivity when a card's button is tapped. The adapter itself
 * is the click listener for every button and finds the row from the position stored as the view's
 * tag. The tapped zone's id is handed over through the static SPConfig.AREAID rather than in the
 * Intent.
 */
package com.syderen.xmb.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.models.Models;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.GlideUtils;
import com.syderen.xmb.utils.Tools;
import com.google.gson.reflect.TypeToken;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌专区列表Adapter
 */
public class BrandAdapter  extends RecyclerView.Adapter<BrandAdapter.BrandHolder>  implements View.OnClickListener {

    private Context mContext;
    /**
     * Backing list, changed only through setDatas; its size is the item count.
     */
    private List<Models.BrandAreaList> mDatas = new ArrayList<>();
    public BrandAdapter(Context context) {
        mContext = context;
    }
    /**
     * With clean true the old rows are dropped before adding, otherwise datas is appended; the
     * whole grid is redrawn either way.
     */
    public void setDatas(List<Models.BrandAreaList> datas, boolean clean) {
        if (clean) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public BrandHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_brand_item, parent, false);
        //注意了这里 表示重新为view设置大小
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        BrandHolder    holder = new BrandHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(BrandHolder holder, int position) {


        // Each item is passed through Tools.JsonDataToDataList with the BrandAreaList type before
        // use, and the same is done again in onClick.
        Models.BrandAreaList    mModel = (Models.BrandAreaList) Tools.JsonDataToDataList(mDatas.get(position),
                new TypeToken<Models.BrandAreaList>() {}.getType());
        // Prefixing with "" turns a null URL into "null", so both a missing and an empty URL show
        // the defimg drawable, while any other value is loaded through GlideUtils.
        if(("" + mModel.getBackImageUrl()).equals("") || ("" + mModel.getBackImageUrl()).equals("null") ){
            holder.image.setImageResource(R.drawable.defimg);
        }else {
            GlideUtils.load(mContext, mModel.getBackImageUrl(), holder.image, 5, true);
        }
        holder.name.setText(mModel.getProTypeZoneName());
        // The tag holds the adapter position at bind time; onClick reads it back as an int to
        // index mDatas.
        holder.btn.setTag(position);
        holder.btn.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        int i = (int) v.getTag();
        Models.BrandAreaList    mModel = (Models.BrandAreaList) Tools.JsonDataToDataList(mDatas.get(i),
                new TypeToken<Models.BrandAreaList>() {}.getType());
        Intent intent = new Intent(mContext, BrandShopActivity.class);
        // The id is stored as a string in the static field before the activity starts; the Intent
        // itself carries no extras.
        SPConfig.AREAID =""+mModel.getId();
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    static class BrandHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView name,btn;

        public BrandHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image_picture);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            btn = (TextView) itemView.findViewById(R.id.tv_btn);

        }
    }
}
