/*
 * Lists the delivery batches of an order. Each row shows a description, time, quantity, paid
 * amount, a picture and a numbered batch badge. The constructor takes the caller's list and a
 * livestock type code. onBindViewHolder parses the row's images text into FileUploadBean entries
 * and shows the first one through Glide; with no image it falls back to a cow or sheep drawable
 * chosen by the type. setBatchView then sizes and labels the badge by the digit count of the
 * one-based batch number, using returnNum for the count and dip2px for pixel sizes.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.FileUploadBean;
import com.syderen.xmb.bean.order.OrderObj;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.utils.StringUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class MallOrderBatchAdapter extends RecyclerView.Adapter<MallOrderBatchAdapter.MyViewHolder> {

    /**
     * The constructor replaces this with the caller's list, so the adapter reads that same list.
     * The caller has to call a notify method itself after changing it.
     */
    private List<OrderObj.DeliveryOrder> mData = new ArrayList<>();
    private Activity activity;



    /**
     * A stockType of "1" selects the cow image and any other non-empty value the sheep image. When
     * a row has no images and the type is empty, the picture is left as it was.
     */
    public MallOrderBatchAdapter(Activity activity, List<OrderObj.DeliveryOrder> data,String stockType){
        this.activity = activity;
        this.mData = data;
        this.mLivestockType = stockType;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root's layout_width and layout_height from the
        // XML are not applied and RecyclerView supplies its own default layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_mall_order_batch, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OrderObj.DeliveryOrder obj = mData.get(position);
        holder.title.setText(obj.getDes());
        holder.tv_time.setText(obj.getCreateTime());
        // Numbers are turned into text by concatenation, so a num of 3 shows as 3. Passing an int
        // to setText would instead look it up as a string resource.
        holder.tv_realNum.setText(obj.getNum()+"");
        holder.tv_realMoney.setText(obj.getActualPaymentAmount() + "");

        List<String> urls = new ArrayList<>();
        // The images text is parsed by GsonUtils.parseJson2List into FileUploadBean entries, and
        // only their url fields are collected.
        if (obj.getImages() !=null && !StringUtils.isEmpty(obj.getImages())){
            List<FileUploadBean> lists= GsonUtils.parseJson2List(obj.getImages(),FileUploadBean.class);
            for (FileUploadBean bean : lists) {
                urls.add(bean.url);
            }
        }

        // Only the first image is shown, after FileOperationService turns its stored url into a
        // remote path.
        if (!urls.isEmpty()) {
            Glide.with(activity)
                    .load(FileOperationService.getInstannce().getFileRemotePath(urls.get(0)))
                    .into(holder.pic);
        }else{
            if (!StringUtils.isEmpty(mLivestockType)){
                if (mLivestockType.equals("1")){
                    holder.pic.setImageResource(R.drawable.img_cow);
                }else {
                    holder.pic.setImageResource(R.drawable.img_sheep);
                }
            }
        }

        // Batch numbers are one-based, so position 0 is batch 1. Position 11 gives batch 12, and
        // returnNum reports 2 digits for it.
        setBatchView(position + 1,returnNum(position+1 + ""),holder.tv_batchNum);

    }

    @Override
    public int getItemCount() {
        return mData==null ? 0 : mData.size();
    }

    private OnRecyclerViewItemClickListener mOnItemClickListener;
    private String mLivestockType;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(String data);
    }

    /**
     * Looks up the row views once per holder, so binding does no view searches.
     */
    class MyViewHolder extends RecyclerView.ViewHolder{

        private LinearLayout ll_rootView;
        private ShapeableImageView pic;
        private final TextView title;
        private final TextView tv_realMoney;
        private final TextView tv_time;
        private final TextView tv_realNum;
        private final TextView tv_batchNum;

        public MyViewHolder(View itemView) {
            super(itemView);
            ll_rootView = itemView.findViewById(R.id.ll_rootView);
            pic = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.tv_customTitle);
            tv_realMoney = itemView.findViewById(R.id.tv_realMoney);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_realNum = itemView.findViewById(R.id.tv_realNum);
            tv_batchNum = itemView.findViewById(R.id.tv_batchNum);
        }
    }

    /**
     * 不同位数，显示不同的样式，不同的控件宽度
     * */
    private void setBatchView(int position,int num,TextView tv){

        // The badge height stays at 17dp, and the width and background grow with the digit count.
        // One digit gives 45dp, two give 51dp, three give 57dp, and four or more give 64dp with
        // bg_batch4.
        int mHeight = dip2px(activity, 17);
        int mWidth = 0;

        if (num == 1){
            mWidth = dip2px(activity, 45);
            tv.setBackgroundResource(R.mipmap.bg_batch);
        }else if (num == 2){
            mWidth = dip2px(activity, 51);
            tv.setBackgroundResource(R.mipmap.bg_batch2);
        }else if (num == 3){
            mWidth = dip2px(activity, 57);
            tv.setBackgroundResource(R.mipmap.bg_batch3);
        }else{
            mWidth = dip2px(activity, 64);
            tv.setBackgroundResource(R.mipmap.bg_batch4);
        }
        // The label reads 第N批, so the twelfth row shows 第12批.
        tv.setText("第"+position+"批");
        // The cast requires tv_batchNum's parent in item_mall_order_batch to be a RelativeLayout;
        // any other parent type throws ClassCastException.
        RelativeLayout.LayoutParams para3 = (RelativeLayout.LayoutParams) tv.getLayoutParams();
        para3.width = mWidth;
        para3.height = mHeight;
        tv.setLayoutParams(para3);
    }

    private int returnNum(String num){

        // Parses the text back to an int and measures the length of its decimal form, so "12"
        // gives 2. Text that is not a number makes nextInt throw.
        return ("" + new Scanner(num).nextInt()).length();
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Multiplies dp by the screen density and adds 0.5 before truncating, which rounds
        // positive values to the nearest pixel. For example, 17dp at density 2.75 is 46.75, plus
        // 0.5 is 47.25, which gives 47px.
        return (int) (dpValue * scale + 0.5f);
    }
}
