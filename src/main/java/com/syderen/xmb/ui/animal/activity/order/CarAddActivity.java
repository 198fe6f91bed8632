/*
 * Lets the user build a list of cars for an order and hands that list back to the caller as the
 * activity result. Tapping ll_addCar has CarUtil append a car row to mAddCarRe, and CarUtil
 * receives listDel and the view lists to fill. A row's transport-certificate selector opens
 * UploadVehicleCertificateActivity for a result. Each returned result fills the matching selector
 * and then recomputes whether the confirm button is selected. Confirm acts only while the button
 * is selected: it collects the rows, rejects duplicate plates and finishes with RESULT_OK.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.CarItemBean;
import com.syderen.xmb.bean.order.VoucherBean;
import com.syderen.xmb.logger.Logger;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.utils.CarUtil;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 新增车辆
 */
public class CarAddActivity extends BaseActivity {

    //跳转上传车辆证件
    private static final int REQUEST_CODE_CARS_LICENSE = 106;


    private TitleView tvTitleView;
    private LinearLayout ll_addCar, mAddCarRe;//增加车辆

    private TextView tvConfirmRelease;

    /**
     * carNoViewList, startDateViewList, endDateViewList, transportcardViewList and listDel are all
     * read with one shared index bounded by listDel.size(), so entry i of each must describe the
     * same car row.
     */
    private List<SingleLineInputView> carNoViewList = new ArrayList<>();//车牌号
    private List<SingleLineInputView> carFeeViewList = new ArrayList<>();//运费
    private List<SelectorInputView<String>> startDateViewList = new ArrayList<>();//装车时间
    private List<SelectorInputView<String>> endDateViewList = new ArrayList<>();//预计到货时间
    private List<SelectorInputView<String>> transportcardViewList = new ArrayList<>();//运输证

    private LinkedList<ImageView> listDel = new LinkedList<>();
    /**
     * A 1-based row position handed over by the CarUtil callback when a certificate upload starts;
     * onActivityResult writes to index transPosition - 1 and ignores values below 1.
     */
    private int transPosition = 0;//运输证 position


    /**
     * The same extra key both reads the VoucherBean returned by the upload screen and carries this
     * screen's car list back to its caller.
     */
    public static final String KEY_BUNDLE_SELECTED_RESULT_DATA = "KEY_BUNDLE_SELECTED_RESULT_DATA";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_caradd;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(() -> finish());
        ll_addCar.setOnClickListener(v -> {
            // The callback records which row asked for its certificate before launching the upload
            // screen, because the result comes back later without any row index.
            CarUtil.addCarContent(v, this, mAddCarRe, listDel, carNoViewList, startDateViewList, endDateViewList, transportcardViewList, transPositionTemp -> {
                        transPosition = transPositionTemp;
                        //跳转上传车辆证件
                        startActivityForResult(new Intent(this, UploadVehicleCertificateActivity.class), REQUEST_CODE_CARS_LICENSE);
                    }
            );
        });


        //确认发布
        tvConfirmRelease.setOnClickListener(v -> {
            // The selected state acts as the enabled flag, so taps while it is unselected are
            // ignored without feedback.
            if (tvConfirmRelease.isSelected()) {
                //保存子订单信息
                confirmReleaseEvent();
            }
        });


    }

    @Override
    protected void initData() {
    }


    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        ll_addCar = (LinearLayout) findViewById(R.id.ll_addCar);
        mAddCarRe = (LinearLayout) findViewById(R.id.addCarRe);
        tvConfirmRelease = (TextView) findViewById(R.id.tv_confirmRelease);
    }


    //初始化确认发布布局的状态
    private void initConfirmReleaseViewStatus() {
        // Scans the rows in order and checks only those CarUtil reports as required; isEnableClick
        // keeps the outcome of the last row checked, and the scan stops with a toast at the first
        // incomplete one. Example: rows [optional, required complete, required incomplete] stop at
        // the third row with false, so the button becomes unselected. With no required rows, the
        // button is unselected and no toast is shown.
        if (listDel != null && !listDel.isEmpty()) {
            boolean isEnableClick = false;
            boolean isHasEditCar = false;

            for (int i = 0; i < listDel.size(); i++) {
                //有车辆是必填项则继续处理
                if (CarUtil.isRequiredCarItem(carNoViewList.get(i))) {
                    isHasEditCar = true;
                    //是否完善车辆信息
                    isEnableClick = CarUtil.isFinishItemCar(this, carNoViewList.get(i), startDateViewList.get(i), endDateViewList.get(i), transportcardViewList.get(i));
                    if (!isEnableClick) {
                        ToastUtil("请完善车辆信息！");
                        break;
                    }
                }
            }

            if (isHasEditCar && isEnableClick) {
                tvConfirmRelease.setSelected(true);
            } else {
                tvConfirmRelease.setSelected(false);
            }

        } else {
            ToastUtil("请添加车辆");
        }

    }


    //保存子订单信息
    private void confirmReleaseEvent() {
        // Builds one CarItemBean per required row and skips optional ones, so save becomes true
        // exactly when at least one bean was added.
        List<CarItemBean> carItemBeanList_ = new ArrayList<>();
        List<String> carNoList = new ArrayList<>();
        boolean save = false;
        for (int i = 0; i < listDel.size(); i++) {
            //有车辆是必填项则继续处理
            if (CarUtil.isRequiredCarItem(carNoViewList.get(i))) {
                save = true;
                carItemBeanList_.add(CarUtil.getCarItemData(carNoViewList.get(i), startDateViewList.get(i), endDateViewList.get(i), transportcardViewList.get(i)));
            }
        }

        if (save) {
            if (carItemBeanList_.isEmpty()) {
                ToastUtil("请添加车辆");
            } else {
                //不能有重复车牌
                for (CarItemBean carItemBean : carItemBeanList_) {
                    carNoList.add(carItemBean.carNo);
                }
                // The duplicate check compares plate numbers only; on a repeat the activity stays
                // open so the user can edit the rows.
                if (CarUtil.isRepeatList(carNoList)) {
                    ToastUtil("车牌号码重复");
                    return;
                }

                //返回车辆数据列表
                Intent intent = new Intent();
                // The ArrayList goes out as Serializable, so the caller reads it back with
                // getSerializableExtra under the same key.
                intent.putExtra(KEY_BUNDLE_SELECTED_RESULT_DATA, (Serializable) carItemBeanList_);
                setResult(RESULT_OK, intent);
                finish();
            }
        } else {
            ToastUtil("请添加车辆");
        }


    }


    /** ================================= 拍照获取运输证信息 ================================= */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e("requestCode" + requestCode + "***resultCode" + data);

        // Only successful results that carry data are applied, but the confirm state below is
        // recomputed after every result, cancelled ones included.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case REQUEST_CODE_CARS_LICENSE:// 车辆信息
                        VoucherBean voucherBean = (VoucherBean) data.getSerializableExtra(KEY_BUNDLE_SELECTED_RESULT_DATA);
                        if (voucherBean != null && transPosition >= 1) {
                            // The selector stores the whole voucher as a JSON string, which
                            // CarUtil.getCarItemData later receives through this selector, and it
                            // shows the label 已上传.
                            transportcardViewList.get(transPosition - 1).setSelectorValue(new Gson().toJson(voucherBean), "已上传");
                        }
                        break;
                    default:
                        break;
                }
            }
        }
        initConfirmReleaseViewStatus();
    }

}
