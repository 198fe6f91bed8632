/*
 * Adapter that shows one row per delivery batch of an order, with the batch's id, status label,
 * quantity, paid amount, a picture and a "第N批" badge. The constructor supplies the batch list plus
 * order-level values (deposit, livestock type, order status, type) that every row shares. Binding
 * a row also wires its tap to open DeliveryDetailActivity with that batch, its 1-based batch
 * number and an edit lock worked out from the order status and type. The badge width grows with
 * the number of digits in the batch number, measured by returnNum and applied by setBatchView.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.FileUploadBean;
import com.syderen.xmb.bean.order.OrderObj;
import com.syderen.xmb.databinding.ItemMallOrderdetailBatchBinding;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.activity.order.DeliveryDetailActivity;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class MallOrderDetailBatchAdapter extends RecyclerView.Adapter<MallOrderDetailBatchAdapter.MyViewHolder> {
    private Activity activity;
    private OnRecyclerViewItemClickListener mOnItemClickListener;
    private List<OrderObj.DeliveryOrder> mData = new ArrayList<>();//数据集
    private String mLivestockType;
    /**
     * Forwarded to the detail screen only when it is nonzero.
     */
    private double mDeposit = 0.00;
    /**
     * A value of 40 or 50 makes the detail screen read-only.
     */
    private int mOrderStatus;
    /**
     * A value of 3 makes the detail screen read-only whatever the order status.
     */
    private int mType;

    public MallOrderDetailBatchAdapter(Activity activity, List<OrderObj.DeliveryOrder> data, double deposit,
                                       String livestockType, int status, int type) {
        this.activity = activity;
        // The list is kept as passed, not copied; getItemCount treats null as empty.
        this.mData = data;
        this.mDeposit = deposit;
        this.mLivestockType = livestockType;
        this.mOrderStatus = status;
        this.mType = type;
    }

    @Override
    public MallOrderDetailBatchAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMallOrderdetailBatchBinding binding = ItemMallOrderdetailBatchBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new MallOrderDetailBatchAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(MallOrderDetailBatchAdapter.MyViewHolder holder, final int position) {
        final OrderObj.DeliveryOrder data = mData.get(position);
        holder.itemStockBinding.tvOrderNo.setText("订单编号" + data.getId());
        /*0 待付款 1 已发货 */
        String orderStatus = "";
        // Any status other than 0 or 1 leaves the label empty.
        if (data.getStatus() == 0) {
            orderStatus = "待付款";
        }
        if (data.getStatus() == 1) {
            orderStatus = "已发货";
        }
        holder.itemStockBinding.tvOrderStatus.setText(orderStatus);
        holder.itemStockBinding.tvOrderNum.setText("×" + data.getNum());
        holder.itemStockBinding.tvOrderMoney.setText(DoubleUtils.getDoubleString(data.getActualPaymentAmount()));

        // The divider is hidden on the first row only, so the list does not open with a line.
        if (position == 0) {
            holder.itemStockBinding.line.setVisibility(View.INVISIBLE);
        } else {
            holder.itemStockBinding.line.setVisibility(View.VISIBLE);
        }
        List<String> images = new ArrayList<>();
        // Images arrive as a JSON list of FileUploadBean; only each url is collected, and only the
        // first is shown.
        if (data.getImages() != null && !StringUtils.isEmpty(data.getImages())) {
            List<FileUploadBean> fileUploadBeans = GsonUtils.parseJson2List(data.getImages(), FileUploadBean.class);
            for (FileUploadBean file : fileUploadBeans) {
                images.add(file.url);
            }
        }
        if (!images.isEmpty()) {
            Glide.with(activity)
                    .load(FileOperationService.getInstannce().getFileRemotePath(images.get(0)))
                    .into(holder.itemStockBinding.img);
        } else {
            // With no image, type "1" shows the cow picture and any other non-empty type shows the
            // sheep picture; an empty type leaves the image view untouched.
            if (!StringUtils.isEmpty(mLivestockType)) {
                if (mLivestockType.equals("1")) {
                    holder.itemStockBinding.img.setImageResource(R.drawable.img_cow);
                } else {
                    holder.itemStockBinding.img.setImageResource(R.drawable.img_sheep);
                }
            }
        }

        // 设置item的内部控件点击事件
        holder.itemStockBinding.llRootView.setOnClickListener(v -> {
            // 点击事件的处理
            Intent intentDetail = new Intent(activity, DeliveryDetailActivity.class);
            intentDetail.putExtra("status", data.getStatus());
            if (mDeposit != 0.00) {
                // The deposit travels as a string, not a double.
                intentDetail.putExtra("deposit", "" + mDeposit);//保证金
            }
            // Batch numbers are 1-based, so position 0 is batch 1.
            intentDetail.putExtra("batchNum", position + 1);//第几批
            intentDetail.putExtra("data", data);
            // The edit flag is set from the order status first, and type 3 then overrides it; for
            // example status 20 with type 3 ends as true.
            if (40 == mOrderStatus || 50 == mOrderStatus) {
                intentDetail.putExtra("isNotEdit", true);
            } else {
                intentDetail.putExtra("isNotEdit", false);
            }
            if (mType == 3) {
                intentDetail.putExtra("isNotEdit", true);
            }
            activity.startActivity(intentDetail);
        });

        int num = position + 1;
        // Digit count of the batch number, for example batch 12 gives 2.
        int strNum = returnNum("" + num);
        setBatchView(num, strNum, holder.itemStockBinding.tvBatchNum);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemMallOrderdetailBatchBinding itemStockBinding;

        public MyViewHolder(ItemMallOrderdetailBatchBinding binding) {
            super(binding.getRoot());
            this.itemStockBinding = binding;
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(String dialogtype);
    }

    /**
     * The cast requires the badge's parent to be a RelativeLayout. Width steps by digit count:
     * 45dp for one digit, 51dp for two, 57dp for three and 64dp for four or more, each with a
     * matching background; height is always 17dp.
     */
    private void setBatchView(int num, int strNum, TextView textView) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) textView.getLayoutParams();
        int h = dip2px(activity, 17);

        if (strNum == 1) {
            layoutParams.width = dip2px(activity, 45);
            textView.setBackgroundResource(R.mipmap.bg_batch);
        } else if (strNum == 2) {
            layoutParams.width = dip2px(activity, 51);
            textView.setBackgroundResource(R.mipmap.bg_batch2);
        } else if (strNum == 3) {
            layoutParams.width = dip2px(activity, 57);
            textView.setBackgroundResource(R.mipmap.bg_batch3);
        } else {
            layoutParams.width = dip2px(activity, 64);
            textView.setBackgroundResource(R.mipmap.bg_batch4);
        }
        textView.setText("第" + num + "批");
        layoutParams.height = h;
        textView.setLayoutParams(layoutParams);
    }

    // 返回数字的位数
    private int returnNum(String str) {
        // Parses the string back to an int and measures its decimal length, so "7" gives 1 and
        // "100" gives 3.
        Scanner in = new Scanner(str);
        int num = in.nextInt();

        return (num + "").length();
    }

    /**
     * Scales dp by screen density and rounds to the nearest pixel; for example 17dp at density
     * 2.75 gives 46.75 + 0.5 = 47.25, truncated to 47.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
