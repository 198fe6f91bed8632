/*
 * Fills the profile page grid with seventeen fixed menu icons, labelled from the mine_menu string
 * array, and turns each tap into navigation. A tap reads the position tag, looks up the drawable
 * id at that position and switches on it. Most entries start a screen through the hosting
 * MainActivity, a few open only for user type 2, one starts a barcode and QR scan, and one
 * requests phone-call permission. The context passed in must be that MainActivity, because the
 * click handler casts it.
 */
package com.syderen.xmb.ui.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.account.AccountSettingActivity;
import com.syderen.xmb.ui.bank.BankcardListActivity;
import com.syderen.xmb.ui.classfiy.HelpPoorActivity;
import com.syderen.xmb.ui.classfiy.InsuranceActivity;
import com.syderen.xmb.ui.classfiy.loanTypeActivity;
import com.syderen.xmb.ui.herdsman.CreditIntegrationActivity;
import com.syderen.xmb.ui.message.AssistanceActivity;
import com.syderen.xmb.ui.message.MessageCenterActivity;
import com.syderen.xmb.ui.recharge.RechargeActivity;
import com.syderen.xmb.ui.recharge.WithDrawActivity;
import com.syderen.xmb.ui.record.ButcherRecordActivity;
import com.syderen.xmb.ui.record.CardRecordActivity;
import com.syderen.xmb.ui.record.ContractRecordActivity;
import com.syderen.xmb.ui.record.TranscationRecordActivity;
import com.syderen.xmb.ui.settleaccount.SettleMainActivity;
import com.syderen.xmb.ui.shop.CollectionProductActivity;
import com.google.zxing.integration.android.IntentIntegrator;
import com.joker.api.Permissions4M;
import com.wang.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineMenuRecycleGridAdapter extends RecyclerView.Adapter<MineMenuRecycleGridAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private List<Integer> mIcons = new ArrayList<>();
    private List<String> mNames = new ArrayList<>();
    private TextView mTvMessageNum;
    private List<Integer> mMonogo = new ArrayList<>();

    public MineMenuRecycleGridAdapter(Context context) {
        this.mContext = context;
        // Order here is the display order. mine_menu labels MinePageSecondFragment's nine icons,
        // not these seventeen.
        mIcons.add(R.drawable.mine_menu_16);
        mIcons.add(R.drawable.mine_menu_5);
        mIcons.add(R.drawable.mine_menu_6);
        mIcons.add(R.drawable.mine_menu_7);
        mIcons.add(R.drawable.mine_menu_1);
        mIcons.add(R.drawable.mine_menu_settle_manager);
        mIcons.add(R.drawable.mine_menu_2);
        mIcons.add(R.drawable.mine_menu_3);
        mIcons.add(R.drawable.mine_menu_13);
        mIcons.add(R.drawable.mine_menu_4);
        mIcons.add(R.drawable.mine_menu_15);
        mIcons.add(R.drawable.mine_menu_customer_service);

        mIcons.add(R.drawable.mine_menu_9);
        mIcons.add(R.drawable.mine_menu_10);
        mIcons.add(R.drawable.mine_menu_14);
        mIcons.add(R.drawable.mine_menu_11);
        mIcons.add(R.drawable.mine_menu_12);
        // Names come from a resource array; icons past its last entry are bound with an empty
        // label.
        mNames = Arrays.asList(mContext.getResources().getStringArray(R.array.mine_menu));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the other home grid adapters, sizing is not applied here but in the ViewHolder
        // constructor through AutoUtils.
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_mine_menu_grid_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MineMenuRecycleGridAdapter.ViewHolder holder, int position) {
        // Each position has an icon because the count is the icons size.
        holder.mImage.setImageResource(mIcons.get(position));
        holder.mTv.setText(position < mNames.size() ? mNames.get(position) : "");
        // Tag and listener are set again on each bind, so a recycled cell reports the position it
        // currently shows.
        holder.mLinear.setTag(position);
        holder.mLinear.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        // Count follows icons; positions without a name in the string array show no label.
        return mIcons.size();
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        // Dispatch is by drawable id, so reordering the constructor's adds changes positions
        // without changing routes; for example position 0 holds mine_menu_16 and starts the
        // scanner.
        int clickMenuIcon = mIcons.get(position);
        switch (clickMenuIcon) {
            case R.drawable.mine_menu_1:
                // Record entries are gated on SPConfig.USER_TYPE: 2 opens the screen, 3 shows a
                // refusal toast, and any other value does nothing.
                if (SPConfig.USER_TYPE == 2) {
                    ((MainActivity) mContext).goActivity(ButcherRecordActivity.class);
                }
                if (SPConfig.USER_TYPE == 3) {
                    Toast.makeText(mContext, "对不起,您不是牧民", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.drawable.mine_menu_2:
                ((MainActivity) mContext).goActivity(CardRecordActivity.class);
                break;
            case R.drawable.mine_menu_3:
                // Same type gate as the butcher record entry, here for the contract records.
                if (SPConfig.USER_TYPE == 2) {
                    ((MainActivity) mContext).goActivity(ContractRecordActivity.class);
                }
                if (SPConfig.USER_TYPE == 3) {
                    Toast.makeText(mContext, "对不起,您不是牧民", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.drawable.mine_menu_4:
                ((MainActivity) mContext).goActivity(AccountSettingActivity.class);
                break;
            case R.drawable.mine_menu_5:
                ((MainActivity) mContext).goActivity(BankcardListActivity.class);
                break;
            case R.drawable.mine_menu_6:
                ((MainActivity) mContext).goActivity(RechargeActivity.class);
                break;
            case R.drawable.mine_menu_7:
                ((MainActivity) mContext).goActivity(WithDrawActivity.class);
                break;
            case R.drawable.mine_menu_8:
                SPConfig.TO_TRANSCATION = 0;
                ((MainActivity) mContext).goActivity(TranscationRecordActivity.class);
                break;

            case R.drawable.mine_menu_9:
                // The credit screen uses the same gate: type 2 opens it, type 3 gets the toast.
                if (SPConfig.USER_TYPE == 2) {
                    ((MainActivity) mContext).goActivity(CreditIntegrationActivity.class);
                }
                if (SPConfig.USER_TYPE == 3) {
                    Toast.makeText(mContext, "对不起,您不是牧民", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.drawable.mine_menu_10:
                ((MainActivity) mContext).goActivity(CollectionProductActivity.class);
                break;
            case R.drawable.mine_menu_11:
                ((MainActivity) mContext).goActivity(MessageCenterActivity.class);
                break;
            case R.drawable.mine_menu_12:
                ((MainActivity) mContext).goActivity(AssistanceActivity.class);
                break;
            case R.drawable.mine_menu_13:
                ((MainActivity) mContext).goActivity(InsuranceActivity.class);
                break;
            case R.drawable.mine_menu_14:
                ((MainActivity) mContext).goActivity(HelpPoorActivity.class);
                break;
            case R.drawable.mine_menu_15:
                ((MainActivity) mContext).goActivity(loanTypeActivity.class);
                break;
            case R.drawable.mine_menu_16:
                // Needs an Activity context because IntentIntegrator starts the scanner for a
                // result on that Activity, so the scan result arrives in its onActivityResult and
                // not in this adapter.
                IntentIntegrator intentIntegrator = new IntentIntegrator((Activity) mContext);
                // Accepts every barcode format, lets the scanner rotate, and uses ScanActivity as
                // the capture screen; initiateScan comes last because it starts the scan with the
                // settings chained before it.
                intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.ALL_CODE_TYPES).setPrompt("将二维码/条码放入框内，即可自动扫描").setOrientationLocked(false).setCaptureActivity(ScanActivity.class).initiateScan();
                break;
            case R.drawable.mine_menu_settle_manager:
                ((MainActivity) mContext).goActivity(SettleMainActivity.class);
                break;
            case R.drawable.mine_menu_customer_service:
                // Only requests the CALL_PHONE permission, under request code 114; this adapter
                // dials nothing itself.
                Permissions4M.get((MainActivity) mContext)
                        .requestUnderM(true)
                        .requestPermissions("android.permission.CALL_PHONE")
                        .requestCodes(114)
                        .requestPageType(1)
                        .requestPageType(0)
                        .request();
                break;
            default:
                break;
        }

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout mLinear;
        private ImageView mImage;
        private TextView mTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // AutoUtils scales the item view once when the holder is created, so rebinding a
            // recycled holder does not scale it again.
            AutoUtils.auto(itemView);
            mLinear = itemView.findViewById(R.id.linear);
            mImage = itemView.findViewById(R.id.image);
            mTv = itemView.findViewById(R.id.tv);
        }
    }

}
