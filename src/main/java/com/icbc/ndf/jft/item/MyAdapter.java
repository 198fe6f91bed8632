/*
 * Renders one list row per PayItemBean, showing its text, a checked state, and an icon chosen by
 * payMethodDict. Rows with code "01" also get a description link and, when discounts apply, a
 * coupon tag strip. The discount fields are copied from DisplayBean once, in the constructor. All
 * rows share one lazily created AlertDialog through initDialog. PayDescClickListener and
 * CouponDetailClickListener open it and DismissClickListener closes it, reading the
 * package-private dialog, couponDetail and textmessage fields.
 */
package com.icbc.ndf.jft.item;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.icbc.ndf.jft.R;
import com.icbc.ndf.jft.widget.FlowTagLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

public class MyAdapter extends BaseAdapter
{

    /**
     * The constructor replaces this with the caller's list object, so changes the caller makes to
     * isChecked show on the next getView.
     */
    public ArrayList<PayItemBean> list = new ArrayList<>();
    private LayoutInflater inflater = null;
    AlertDialog dialog ;
    private Context context;
    /**
     * Holds the decoded coupon text, or stays null when the bean field is null.
     */
    String couponDetail = "";
    private String isDiscount ;
    private ArrayList<String> couponList;

    public MyAdapter(ArrayList<PayItemBean> list , DisplayBean bean, Context context){
        this.context = context;
        this.list = list;
        this.isDiscount = bean.isDiscount;
        this.couponList = bean.couponList ;
        this.couponDetail = bean.couponDetail;
        // Decoding uses URL form rules, e.g. "a+b%20c" becomes "a b c". A malformed escape throws
        // IllegalArgumentException, and then the raw text assigned above is kept.
        if(this.couponDetail != null){
            try {
                this.couponDetail = java.net.URLDecoder.decode(bean.couponDetail,"UTF-8");
            }catch (UnsupportedEncodingException | IllegalArgumentException e) {

            }
        }
        inflater=LayoutInflater.from(context);
    }


    @Override
    public int getCount()
    {
        return list.size();
    }


    @Override
    public Object getItem(int position)
    {
        return list.get(position);
    }


    @Override
    public long getItemId(int position)
    {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {


        ViewHolder holder = null ;



            // Builds a new row only when no recycled view is offered. The coupon strip is set up
            // only here, because isDiscount and couponList do not change for the adapter's
            // lifetime.
            if(convertView == null)
            {
                holder=new ViewHolder();
                convertView = inflater.inflate(R.layout.item_pay_method, null);
                holder.tv = (TextView) convertView.findViewById(R.id.item_tv);
                holder.cb = (CheckBox) convertView.findViewById(R.id.item_cb);
                holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
                holder.tv_pay_desc = (TextView)convertView.findViewById(R.id.tv_pay_desc);
                holder.rl_preferential = (RelativeLayout)convertView.findViewById(R.id.rl_preferential);

                // The strip shows only when isDiscount is "01" and couponList has at least one
                // entry.
                if("01".equals(isDiscount) && couponList !=null && couponList.size() > 0 ){

                holder.rl_preferential .setVisibility(View.VISIBLE);

                    holder.fl_tv_container = (FlowTagLayout)holder.rl_preferential .findViewById(R.id.fl_tv_container);

                    //实例化数据适配器
                    FlowTagAdapter mColorAdapter = new FlowTagAdapter<>(context);
                    //把适配器给容器设置上
                    holder.fl_tv_container.setAdapter(mColorAdapter);
                    //然后填上数据
                    mColorAdapter.setmDataList(couponList);

                    // Each created row gets its own listener, but all of them open the one shared
                    // dialog.
                    holder.rl_preferential.setOnClickListener(new CouponDetailClickListener(this));
                } else {
                    holder.rl_preferential .setVisibility(View.GONE);
                }

                convertView.setTag(holder);
            }
            else
            {
                // A recycled view keeps the holder and strip state from when it was created.
                holder=(ViewHolder) convertView.getTag();
            }



        holder.tv.setText(list.get(position).payMethodText);
        holder.cb.setChecked(list.get(position).isChecked);

        // Only rows with code "01" show the description link. Other rows hide both the link and
        // the coupon strip.
        if("01".equals(list.get(position).payMethodDict)){
            holder.tv_pay_desc.setVisibility(View.VISIBLE);
            holder.tv_pay_desc.setOnClickListener(new PayDescClickListener(this));
            holder.icon.setBackgroundResource(R.drawable.epay);
        } else {
            holder.tv_pay_desc.setVisibility(View.GONE);
            holder.rl_preferential .setVisibility(View.GONE);

            // Codes "02", "03" and "04" map to their icons. Any other code sets no icon, so a
            // recycled view keeps its previous one.
            if("02".equals(list.get(position).payMethodDict)){
                holder.icon.setBackgroundResource(R.drawable.wx);
            } else if("03".equals(list.get(position).payMethodDict)){
                holder.icon.setBackgroundResource(R.drawable.zfb);
            } else if("04".equals(list.get(position).payMethodDict)){
                holder.icon.setBackgroundResource(R.drawable.wallet);
            }
        }

        return convertView;
    }
    /**
     * HTML text for the pay description dialog. Its font tags color the text when rendered through
     * Html.fromHtml in initDialog.
     */
    String textmessage = "<font color='#999999'>一,若您要使用银行卡支付,请选择"+"\"银行卡支付\","+"点击"+"\"去支付\""+"进行支付,如果您是新用户,系统将引导您按如下操作开通并完成支付:</font><br/>" +

            "<font color='#FE7E7F'>1</font>"+".输入手机号、短信验证码,点击"+"\"确定\""+"<br/>"

            +"<font color='#FE7E7F'>2</font>"+".点击"+"\"添加支付卡付款\""+"<br/>"

            +"<font color='#FE7E7F'>3</font>"+".输入银行卡号,点击"+"\"下一步\""+"<br/>"

            +"<font color='#FE7E7F'>4</font>"+".输入姓名、选择证件类型、输入证件号码,点击"+"\"确认付款\""+"<br/>"

            +"<font color='#FE7E7F'>5</font>"+".输入取款密码及短信验证码,点击"+"\"确认开通\""+"后设置支付密码"+"<br/>"

            +"<font color='#FE7E7F'>6</font>"+".成功付款及成功开通银行卡支付"+"<br/>"

            +"<font color='#999999'>二,目前银行卡支付主要支持的银行有:</font><br/>"

            +"<font color='#FE7E7F'>国有银行6家包括：</font>"+"工商银行、建设银行、农业银行、中国银行、交通银行、邮政储蓄银行;<br/>"

            +"<font color='#FE7E7F'>股份制银行12家包括:</font>"+"中信银行、华夏银行、招商银行、平安银行、光大银行、民生银行、浦发银行、渤海银行、广发银行、兴业银行、恒丰银行、浙商银行;<br/>"

            +"<font color='#FE7E7F'>区域性银行(几十家):</font>"+"如上海银行、北京银行、贵州银行、成都银行、河北银行等等。<br/>"

            +"<font color='#999999'>后续工商银行会根据银联在线支付业务发展的情况增加可支持的银行,请以当前系统反馈的信息为准.<br/>"

            +"三,目前支持的银行卡限额<br/>"

            +"工商银行卡支付限额,根据您的支付的认证方式不同而有所差异,具体如下:</font><br/>"

            +"<font color='#FE7E7F'>短信支付和静态密码</font>的单笔最高支付限额为2万元,日累计最高支付限额为2万元,月累计最高支付限额为5万元.具体支付限额会根据商户的不同而有所差异(例如示例商城单笔短信支付限额为10万)."

            +"<br/><font color='#FE7E7F'>密码器</font>的单笔最高支付限额为20万,日累计最高支付限额为100万元."

            +"<br/><font color='#FE7E7F'>U盾</font>的单笔最高支付限额为100万,日累计最高支付限额为500万元;您可根据自己需求到网点及手机银行自助调高或调低."

            +"<br/><font color='#FE7E7F'>其他银行支付限额:</font>"

            +"<font color='#999999'>具体情况会根据商户不同、用户侧的设置不同而有所差异,以银行卡的开户行实际限额为准.如需了解详请,请拨打支付卡的发卡行客服热线进行咨询.</font>";

    /**
     * One dialog is reused for every message, and its content view is replaced on each call.
     */
    final void initDialog(String message, String title) {

        // Built on the first call only, so later calls reuse the same dialog and the field that
        // DismissClickListener checks.
        if (dialog == null) {

            dialog = new AlertDialog.Builder(context, R.style.Dialog)
                    .setIcon(R.mipmap.ic_launcher)
                    .create();
        }

        // show() comes before setContentView, since the dialog window needs to exist before
        // content can be added.
        dialog.show();

        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh content view is inflated on each call, so the title and message never carry over
        // from the previous use.
        View dialogView = inflate.inflate(R.layout.dialog_layout, null);

        TextView tv_message = (TextView) dialogView.findViewById(R.id.message);
        TextView tv_title = (TextView) dialogView.findViewById(R.id.title);

        tv_title.setText(title);
        // The message is parsed as HTML, so tags in couponDetail or textmessage are rendered, not
        // shown as text.
        tv_message.setText(Html.fromHtml(message));
        dialog.setContentView(dialogView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView tv_close = (TextView) dialogView.findViewById(R.id.tv_close);

        // The close button is in the newly inflated view, so its listener must be attached again
        // on each call.
        tv_close.setOnClickListener(new DismissClickListener(this));
    }



    /**
     * Caches the row's child views, so getView looks them up only once per created view.
     */
    public static class ViewHolder
    {
        RelativeLayout rl_preferential;
        /**
         * Assigned only when the coupon strip is shown at creation time.
         */
        FlowTagLayout fl_tv_container;
        TextView tv;
        CheckBox cb;
        ImageView icon;
        TextView tv_pay_desc;
        TextView tv_tab1;
        TextView tv_tab2;
        TextView tv_tab3;
        TextView tv_tab4;
        TextView tv_tab_desc;

    }

}
