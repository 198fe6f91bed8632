/*
 * Collects the details of a new record for an existing order and posts them as JSON to
 * order/orderDetail/add. The supplier result from SupplierSelectionActivity fills count, total,
 * unit price, weight and settlement type, which are held as string fields until submission.
 * Inspection items come from another screen and the agent field from a dialog. The confirm
 * button's selected state serves as both the enable flag and the submit guard. Submission is a
 * chain run on the UI thread: pictures upload, then videos, then the post, with each stage storing
 * remote names as JSON on the same object before calling the next.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.Models;
import com.syderen.xmb.bean.order.DictInspection;
import com.syderen.xmb.bean.order.LiveWeightObj;
import com.syderen.xmb.bean.order.UpdateLiveObj;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.netutils.BaseResponse;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.view.square.DescriptionInputView;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.ui.view.square.VideoToChooseView;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.Tools;
import com.syderen.xmb.utils.UserManager;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class UploadAnimalActivity extends BaseActivity {

    private TitleView tvTitleView;
    private DescriptionInputView divDesView;
    private SelectorInputView<LiveWeightObj> sivSupplier;
    private SelectorInputView<ArrayList<DictInspection>> sivChooseInspection;
    private SelectorInputView<Models.AgentFieldBean> sivAgentEntryPlan;
    private PicturesToChooseView picvPicturesChoose;
    private VideoToChooseView vtcvVideoChoose;
    private TextView tvConfirmRelease;
    private SingleLineInputView slivAnimalsNum,slivAnimalsPrice,slivSaleAmount,slivSaleWeight;
    /**
     * Request codes matched in onActivityResult. Results with any other code, and cancelled
     * results for these two, are passed on to the picture and video views.
     */
    private static final int REQUEST_CODE_SUPPLIER_SELECTION				= 105;
    private static final int REQUEST_CODE_INSEPECTION_SELECTION				= 106;
    /**
     * Values copied from the chosen supplier result in onActivityResult. confirmReleaseEvent
     * parses each one only when it is non-empty, so an unset value is left out of the posted
     * object.
     */
    private String num,price,liveStockTotalPrice,weight,supplierId,supplierName;
    private TextView tvNum,tvSinglePrice,tvTotalAmount,tvWeight;
    /**
     * Comes from the launching intent. It is attached to the posted object and used to open the
     * order detail after a successful post.
     */
    private String  orderId;

    private String buyId;
    /**
     * 0 means no supplier result has arrived yet, and it is not sent. A supplier result sets 2 for
     * object type 2 and 1 for every other type.
     */
    private int settlementType=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_uploadanimal;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(this::finish);
        // Any description change re-checks the button, although the check depends only on whether
        // a supplier is chosen.
        divDesView.setOnInputCallback(s -> {
            initConfirmReleaseViewStatus();
        });
        sivSupplier.setOnClickListener(view -> {
            Intent intent = new Intent( UploadAnimalActivity.this, SupplierSelectionActivity.class);
            // buyId is forwarded so the supplier list request carries it as buyUserId. A current
            // pick goes along as the initial selection.
            intent.putExtra("buyId",buyId);
            LiveWeightObj demandObj = sivSupplier.getSelectorValue();
            if( demandObj != null) {
                intent.putExtra( SupplierSelectionActivity.KEY_BUNDLE_SELECTED_DATA, demandObj );
            }
            startActivityForResult( intent, REQUEST_CODE_SUPPLIER_SELECTION );

        } );
        sivChooseInspection.setOnClickListener(view -> {
            Intent intent = new Intent( UploadAnimalActivity.this, InspectionSelectionActivity.class);
            ArrayList<DictInspection> inspections = sivChooseInspection.getSelectorValue();
            // The inspection picker is limited to three items and receives the current selection
            // when it is non-empty.
            intent.putExtra("KEY_BUNDLE_MAX_NUMBER", 3);
            if( inspections != null && !inspections.isEmpty()) {
                intent.putExtra("KEY_BUNDLE_SELECTED_DATA", inspections);
            }
            startActivityForResult( intent, REQUEST_CODE_INSEPECTION_SELECTION );

        } );
        sivAgentEntryPlan.setOnClickListener(view -> {
            requestFieldData();
        } );

        tvConfirmRelease.setOnClickListener(view -> {
            // Taps on an unselected button are ignored. This blocks submitting before a supplier
            // is chosen and while an upload or post is still running.
            if (tvConfirmRelease.isSelected()) {
                confirmReleaseEvent();
            }
        });
    }

    private void confirmReleaseEvent() {
        UpdateLiveObj updateLiveObj = new UpdateLiveObj();
        updateLiveObj.setUserId(supplierId);
        updateLiveObj.setUserName(supplierName);
        updateLiveObj.setOrderId(orderId);
        // Every record created here carries delivery status 2.
        updateLiveObj.setDeliveryOrderStatus(2);
        // Null or empty strings are skipped rather than parsed, so those fields stay unset.
        // Non-empty text that is not a valid number makes parseInt or parseDouble throw.
        if(num!=null&&!num.equals(""))updateLiveObj.setNum(Integer.parseInt(num)) ;
        if(price!=null&&!price.equals(""))updateLiveObj.setPrice( Double.parseDouble(price)) ;
        if(liveStockTotalPrice!=null&&!liveStockTotalPrice.equals(""))updateLiveObj.setLivestockTotalPrice( Double.parseDouble(liveStockTotalPrice)) ;
        if(weight!=null&&!weight.equals(""))updateLiveObj.setWeight( Double.parseDouble(weight)) ;
        if(settlementType!=0)updateLiveObj.setSettlementType(settlementType) ;
        // The agent field contributes its id and name. Inspections are stored as a JSON string of
        // the list, and only when the list has items.
        if(sivAgentEntryPlan.getSelectorValue()!=null) {
            Models.AgentFieldBean bean = sivAgentEntryPlan.getSelectorValue();
            updateLiveObj.setCowshedId(bean.getId());
            updateLiveObj.setCowshedName(bean.getName());
        }
        if(sivChooseInspection.getSelectorValue()!=null)
        {
            ArrayList<DictInspection> inspections = sivChooseInspection.getSelectorValue();
            if( inspections != null && !inspections.isEmpty()) {
                updateLiveObj.setQuarantineInspectionItem(new Gson().toJson(inspections));
            }
        }
        updateLiveObj.setDes(divDesView.getInputContent());
        Logger.e("====obj" + new Gson().toJson(updateLiveObj));
        // Deselecting before the uploads start keeps a second tap from starting another
        // submission.
        tvConfirmRelease.setSelected(false);
        LoadDialog.Load(this, "上传中");
        uploadImages(updateLiveObj,picvPicturesChoose.getPicturesDatas());
    }
    /**
     * With no pictures it goes straight to the video stage. Otherwise each returned remote name
     * becomes a PicturesOrVideoObj of kind 1, and the list is serialized into images before the
     * videos are handled.
     */
    private void uploadImages(UpdateLiveObj demandInfo,ArrayList<String> urlList) {
        if (urlList == null || urlList.isEmpty()) {
            uploadVideo(demandInfo,vtcvVideoChoose.getVideoDatas());
        } else {
            //多个图片
            LoadDialog.Load(this, "图片上传中...");
                ObsFileUtils.getInstance().uploadSingleFile(urlList, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                    @Override
                    public void onSuccess(List<String> urlList) {
                        runOnUiThread(() -> {
                            // Only a non-empty list of remote names moves on to the video stage.
                            if (urlList.size() > 0){
                                ArrayList<PicturesOrVideoObj> pictureList = new ArrayList<>();
                            for (String remoteFileName : urlList) {
                                PicturesOrVideoObj img = new PicturesOrVideoObj(1, remoteFileName);
                                pictureList.add(img);
                            }
                                demandInfo.images = new Gson().toJson(pictureList);
                                uploadVideo(demandInfo,vtcvVideoChoose.getVideoDatas());
                            }

                        });
                    }
                    @Override
                    public void onFailure(String errorMessage) {
                        // 处理上传失败的情况
                        Log.d("remoteFileName===", errorMessage+"");
                        // A failed upload ends the chain: the dialog closes and the button is
                        // selected again so the user can retry.
                        runOnUiThread(() -> {
                            LoadDialog.hide();
                            tvConfirmRelease.setSelected(true);
                        });
                    }
                });
        }
    }
    /**
     * Works like uploadImages but for videos, using kind 2 and the videos field. With no videos it
     * goes straight to the post.
     */
    private  void uploadVideo(UpdateLiveObj demandObj,ArrayList<String> urlList){
        if (urlList == null || urlList.isEmpty()) {
                updateData(demandObj);
        }else {
            ObsFileUtils.getInstance().uploadSingleFile(urlList, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
                @Override
                public void onSuccess(List<String> urlList) {
                    runOnUiThread(() -> {
                        if (urlList.size() > 0)
                        {
                            ArrayList<PicturesOrVideoObj> pictureList = new ArrayList<>();
                            for (String remoteFileName : urlList) {
                                PicturesOrVideoObj pictureObj = new PicturesOrVideoObj(2, remoteFileName);
                                pictureList.add(pictureObj);
                            }
                            demandObj.videos = new Gson().toJson(pictureList);
                            updateData(demandObj);
                        }
                    });

                }

                @Override
                public void onFailure(String errorMessage) {
                    // 处理上传失败的情况
                    Log.d("remoteFileName===", errorMessage+"");
                    runOnUiThread(() -> {
                        LoadDialog.hide();
                        tvConfirmRelease.setSelected(true);
                    });
                }
            });
        }
    }
    /**
     * 展设置发布按钮点击或者不可点击
     */
    private void initConfirmReleaseViewStatus() {
        // Only the supplier selection decides the state: any chosen supplier selects the button,
        // and none deselects it.
        String descriptionInputTxt = divDesView.getInputContent();
        LiveWeightObj supplierLiveWeightObj = sivSupplier.getSelectorValue();
        if (supplierLiveWeightObj == null ) {
            tvConfirmRelease.setSelected(false);
            return;
        }
        tvConfirmRelease.setSelected(true);

    }

    @Override
    protected void initData() {
        // Both ids come from the launching intent. buyId is passed to the supplier list, and
        // orderId ties the new record to its order.
        orderId = getIntent().getStringExtra("orderId");
        buyId = getIntent().getStringExtra("buyId");
    }

    @Override
    protected void initViews() {
        tvTitleView = findViewById(R.id.tv_titleView);
        divDesView = findViewById(R.id.div_desView);
        sivSupplier = findViewById(R.id.siv_supplier);
        sivAgentEntryPlan = findViewById(R.id.siv_agentEntryPlan);
        sivChooseInspection = findViewById(R.id.siv_chooseInspection);
        tvNum=findViewById(R.id.tv_num);
        tvSinglePrice=findViewById(R.id.tv_singleprice);
        tvTotalAmount=findViewById(R.id.tv_totalMoney);
        tvWeight=findViewById(R.id.tv_weight);
        picvPicturesChoose = findViewById(R.id.picv_picturesChoose);
        vtcvVideoChoose = findViewById(R.id.vtcv_videoChoose);
        tvConfirmRelease = findViewById(R.id.tv_confirmRelease);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );
        Logger.e("requestCode" + requestCode+"***"+"resultCode"+data );
        // Reads the object under the key SupplierSelectionActivity sets. The int TYPE extra is
        // read as well, but the settlement branch below uses the object's own getType().
        if( requestCode == REQUEST_CODE_SUPPLIER_SELECTION && resultCode == RESULT_OK && data != null) {
            LiveWeightObj liveWeightObj = (LiveWeightObj) data.getSerializableExtra( SupplierSelectionActivity.KEY_BUNDLE_SELECTED_RESULT_DATA );
            int type=  data.getIntExtra("TYPE",0);
            String value = "";
            if( liveWeightObj == null) {
                value = "";
            } else {
                value = liveWeightObj.getUserName();
            }
            Logger.e("====resultCode obj" + new Gson().toJson(liveWeightObj));
            // The selector shows the supplier's user name, or empty text when no object came back.
            sivSupplier.setSelectorValue(liveWeightObj, value);
            if(liveWeightObj!=null)
            {
                // Runs after setSelectorValue so the check sees the new supplier and selects the
                // button.
                initConfirmReleaseViewStatus();
                supplierId=liveWeightObj.getUserId();
                supplierName=liveWeightObj.getUserName();
                num=liveWeightObj.getNum();
                liveStockTotalPrice= liveWeightObj.getTotalPrice();
                tvNum.setText(liveWeightObj.getNum());
                tvTotalAmount.setText( liveWeightObj.getTotalPrice());

                // Type 2 takes unit price and weight directly from the result. Any other type
                // clears the weight and derives the unit price as total divided by count when both
                // are present; for example, a total of 1500 and a count of 3 give 500.0 before
                // DoubleUtils formats it. If either is empty, price keeps whatever value it held
                // before.
                if(liveWeightObj.getType()==2)
                {
                    price=liveWeightObj.getSinglePrice();
                    weight=liveWeightObj.getWeight();
                    tvSinglePrice.setText(liveWeightObj.getSinglePrice());
                    tvWeight.setText(liveWeightObj.getWeight());
                    settlementType=2;
                }else {
                    tvWeight.setText("");
                    weight="";
                    settlementType = 1;
                    if (!StringUtils.isEmpty(liveStockTotalPrice) && !StringUtils.isEmpty(num)) {
                        price = DoubleUtils.getDoubleString(Double.parseDouble(liveStockTotalPrice) / Double.parseDouble(num));
                        tvSinglePrice.setText(price);
                    }
                }
            }
        } else if( requestCode == REQUEST_CODE_INSEPECTION_SELECTION && resultCode == RESULT_OK && data != null) {
            ArrayList<DictInspection> inspections = (ArrayList<DictInspection>) data.getSerializableExtra( "KEY_BUNDLE_SELECTED_RESULT_DATA" );
            String value = "";
            if( inspections == null || inspections.isEmpty()) {
                value = "";
            } else {
                // The label shows how many items were chosen. Locale.ROOT keeps the digits ASCII
                // whatever the device locale.
                value = String.format( Locale.ROOT, "已选%d项", inspections.size() );
            }
            sivChooseInspection.setSelectorValue(inspections, value);
        }else {
            // Both media views receive every other result, including supplier or inspection
            // results that were cancelled or carried no data.
            picvPicturesChoose.onActivityResult(requestCode, resultCode, data);
            vtcvVideoChoose.onActivityResult(requestCode, resultCode, data);
        }
    }



    //请求栏位
    private void requestFieldData(){
        // Fetches the signed-in user's agent fields each time the selector is tapped. Code 200
        // with at least one record opens a single-choice dialog preselected with the current
        // value, and picking an entry stores it with its name as the label. Other codes show the
        // server message, an empty list shows a notice, and network errors are ignored.
        NetUtils.Load()
                .setUrl("xmbapp-service/agentField/list")
                .setNetData("userId", UserManager.getUserId(this))
                .setCallBack(new NetDataBack<String>() {
                    @Override
                    public void success(String responses) {
                        Models.ResultModel resultModel = (Models.ResultModel) Tools.StringToObject(responses,new TypeToken<Models.ResultModel>(){}.getType());
                        if(resultModel.getCode() == 200) {
                            Models.AgentFieldListObj agentFieldListObj = (Models.AgentFieldListObj) Tools.JsonDataToDataList(resultModel.getResult(),new TypeToken<Models.AgentFieldListObj>(){}.getType());
                            if(agentFieldListObj !=null&& agentFieldListObj.records.size()>0)
                            {
                                SquareDialogOperation<Models.AgentFieldBean>  demandDialog =  new SquareDialogOperation<>( UploadAnimalActivity.this );
                                demandDialog.showRadioListDialog(getResourcesString(R.string.order_agententryplan),  agentFieldListObj.records, sivAgentEntryPlan.getSelectorValue(), bean -> {
                                    sivAgentEntryPlan.setSelectorValue(bean, bean.name);
                                } );
                            }
                            else
                            {
                                ToastUtil( "抱歉，您暂无栏位");
                            }
                        }else
                        {
                            ToastUtil( resultModel.getMessage());
                        }
                    }
                }).setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                    }
                }).LoadNetData(this);
    }

    private void updateData(UpdateLiveObj updateLiveObj) {
        // This closes the loading dialog opened for the upload before posting. The button is
        // selected again once the post returns, whatever code the server returns, or fails.
        LoadDialog.hide();
        // The whole object is sent as the JSON body. Code 200 opens the order detail with type 2
        // and this orderId, then closes the form. Any other code shows the server message and
        // leaves the form open for another try.
        NetUtils.Load()
                .setUrl("order/orderDetail/add")
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse responses) {
                        tvConfirmRelease.setSelected(true);
                        if(responses.getCode() == 200) {
                            Intent intent =new Intent();
                            intent.setClass(UploadAnimalActivity.this,OrderDetailActivity.class);
                            intent.putExtra("type",2);
                            intent.putExtra("id",orderId);
                            startActivity(intent);
                            finish();
                        }else {
                            Toast.makeText(UploadAnimalActivity.this, "" + responses.getMessage(), Toast.LENGTH_SHORT).show();
                        }

                    }
                }).setCallBack(new NetUtils.ErrorBack() {
                    @Override
                    public void error() {
                        tvConfirmRelease.setSelected(true);
                    }
                }).postJson(this,new Gson().toJson(updateLiveObj));
    }
}
