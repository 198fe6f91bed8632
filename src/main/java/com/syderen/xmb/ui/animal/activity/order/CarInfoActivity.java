/*
 * Shows one car's loading details and certificates, read from an OrderDetailObj.OrderCar passed in
 * the intent under "OrderCar". initData parses the car's voucher JSON into a VoucherBean and fills
 * the three text fields. It loads the four certificate images with Glide and lists the voucher's
 * picture and video URLs in a four-column grid. The tap handlers set in initListeners read the
 * same voucherBean field at tap time, so they open PhotoViewActivity with whichever certificate
 * path initData parsed.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.order.OrderDetailObj;
import com.syderen.xmb.bean.order.VoucherBean;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.activity.PhotoViewActivity;
import com.syderen.xmb.ui.animal.adapter.MallFiveImageAdapter;
import com.syderen.xmb.views.TitleView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 车辆信息
 */
public class CarInfoActivity extends BaseActivity {

    private TitleView tvTitleView;
    private TextView tv_carStartDate, tv_arriveDate, tv_carNo;
    private ImageView img_license, img_licenseHead, img_transPort, img_transPortHead;
    private RecyclerView recycleView;
    /**
     * Parsed from orderCar.voucher in initData; it holds the four certificate paths and the images
     * and videos JSON strings that fill the grid.
     */
    private VoucherBean voucherBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carinfo;
    }

    @Override
    protected void initListeners() {
        tvTitleView.setOnReturnCallback(() -> finish());

        // Each of the four handlers sends a one-element list under "KEY_BUNDLE_DATA" holding the
        // stored path as is, whereas the thumbnails load the path after getFileRemotePath resolves
        // it.
        img_license.setOnClickListener(v -> {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            ArrayList<String> list = new ArrayList<>();
            list.add(voucherBean.identityLicense);
            intent.putStringArrayListExtra("KEY_BUNDLE_DATA", list);
            startActivity(intent);
        });
        img_licenseHead.setOnClickListener(v -> {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            ArrayList<String> list = new ArrayList<>();
            list.add(voucherBean.identityCarLicense);
            intent.putStringArrayListExtra("KEY_BUNDLE_DATA", list);
            startActivity(intent);
        });
        // img_transPort and img_transPortHead show driverLicense and vehicleLicense; these
        // pairings match the Glide loads in initData.
        img_transPort.setOnClickListener(v -> {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            ArrayList<String> list = new ArrayList<>();
            list.add(voucherBean.driverLicense);
            intent.putStringArrayListExtra("KEY_BUNDLE_DATA", list);
            startActivity(intent);
        });
        img_transPortHead.setOnClickListener(v -> {
            Intent intent = new Intent(this, PhotoViewActivity.class);
            ArrayList<String> list = new ArrayList<>();
            list.add(voucherBean.vehicleLicense);
            intent.putStringArrayListExtra("KEY_BUNDLE_DATA", list);
            startActivity(intent);
        });

    }

    @Override
    protected void initData() {
        // The cast and the field reads below assume the intent carries a non-null OrderCar under
        // this key.
        OrderDetailObj.OrderCar orderCar = (OrderDetailObj.OrderCar) getIntent().getSerializableExtra("OrderCar");
        voucherBean = new Gson().fromJson(orderCar.voucher, VoucherBean.class);
        tv_carStartDate.setText(orderCar.loadingTime);//装车时间
        tv_arriveDate.setText(orderCar.expectReachTime);//预计到货时间
        tv_carNo.setText(orderCar.carNo);//车牌号

        //证件
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.icon_bg_img);//参数为预加载图片
        // One RequestOptions is shared by all four loads, so each view shows icon_bg_img until its
        // own image arrives.
        Glide.with(this)
                .load(FileOperationService.getInstannce().getFileRemotePath(voucherBean.identityLicense))
                .apply(options)
                .into(img_license);
        Glide.with(this)
                .load(FileOperationService.getInstannce().getFileRemotePath(voucherBean.identityCarLicense))
                .apply(options)
                .into(img_licenseHead);
        //运输许可证
        Glide.with(this)
                .load(FileOperationService.getInstannce().getFileRemotePath(voucherBean.driverLicense))
                .apply(options)
                .into(img_transPort);
        Glide.with(this)
                .load(FileOperationService.getInstannce().getFileRemotePath(voucherBean.vehicleLicense))
                .apply(options)
                .into(img_transPortHead);


        MallFiveImageAdapter mallFiveImageAdapter = new MallFiveImageAdapter(this);
        MallFiveImageAdapter mallFiveImageAdapter2 = new MallFiveImageAdapter(this);

        // Both PicturesOrVideoObj lists are turned into remote URLs and appended to this single
        // list.
        List<String> pictures = new ArrayList<>();
        List<String> videos = new ArrayList<>();

        List<PicturesOrVideoObj> picturesOrVideoObjs = new ArrayList<>();//图片
        List<PicturesOrVideoObj> videoObjs = new ArrayList<>();//视频

        picturesOrVideoObjs.addAll(GsonUtils.parseJson2List(voucherBean.images, PicturesOrVideoObj.class));
        videoObjs.addAll(GsonUtils.parseJson2List(voucherBean.videos, PicturesOrVideoObj.class));


        for (PicturesOrVideoObj picturesOrVideoObj : picturesOrVideoObjs) {
            pictures.add(FileOperationService.getInstannce().getFileRemotePath(picturesOrVideoObj.url));
        }
        // Video URLs are added after the image URLs, so one grid adapter shows both kinds in that
        // order.
        for (PicturesOrVideoObj picturesOrVideoObj : videoObjs) {
            pictures.add(FileOperationService.getInstannce().getFileRemotePath(picturesOrVideoObj.url));
        }

        /** 适配图片 */
        mallFiveImageAdapter.setData(pictures);
        // Four columns per row; with 6 URLs the grid shows one full row of four and a second row
        // of two.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        recycleView.setLayoutManager(gridLayoutManager);
        recycleView.setAdapter(mallFiveImageAdapter);


    }

    @Override
    protected void initViews() {
        tvTitleView = (TitleView) findViewById(R.id.tv_titleView);
        tv_carStartDate = findViewById(R.id.tv_carStartDate);
        tv_arriveDate = findViewById(R.id.tv_arriveDate);
        tv_carNo = findViewById(R.id.tv_carNo);
        img_license = findViewById(R.id.img_license);
        img_licenseHead = findViewById(R.id.img_licenseHead);
        img_transPort = findViewById(R.id.img_transPort);
        img_transPortHead = findViewById(R.id.img_transPortHead);
        recycleView = findViewById(R.id.recycleView);
    }


}
