/*
 * Collects a user's real-name identity details and submits them for verification. Tapping either
 * card image starts a camera capture with crop. takeSuccess uploads the cropped file, and
 * UpLoadImage stores the returned URL in mCardFront or mCardBack according to type. GetCardInfo
 * then sends that URL for OCR, which fills the name and ID number from the front or the expiry
 * label from the back. The expiry can also be picked by hand in a date dialog. Submitting checks
 * the name, the ID number and that the expiry label no longer shows its prompt, then excuteNet
 * posts everything and, on status 200, records the result in SPConfig and closes.
 */
package com.syderen.xmb.ui.account;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.syderen.eastbasemodule.base.ui.XPhotoActivity;
import com.syderen.eastbasemodule.utils.display.GlideUtil;
import com.syderen.xmb.R;
import com.syderen.xmb.models.Models;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.views.CustomTwoTextView;
import com.wang.takephoto.app.TakePhoto;
import com.wang.takephoto.model.TResult;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;
import com.yang.library.utils.StringUtils;

import java.io.File;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificationActivity extends XPhotoActivity {
    private LinearLayout IdCard;
    private EditText mEditName;
    private EditText mEditCard;
    private CustomTwoTextView mTextDate;
    private Button mBtUpdateSure;
    private ImageView mIvFront;
    private ImageView mIvFrontTop;
    private ImageView mIvBack;
    private ImageView mIvBackTop;
    private TextView mTvRight;
    /**
     * URL returned by the upload for the card front. It stays null until an upload for that side
     * succeeds, and it is sent as corprateIdPic1 on submit.
     */
    private String mCardFront;
    /**
     * URL returned by the upload for the card back, sent as corprateIdPic2; null until that side's
     * upload succeeds.
     */
    private String mCardBack;
    private ImageView mImageBack;
    private TextView mTvTitle;

    /*----------上传照片专有----------*/
    private Uri tempImg1 = null;
    private Uri tempImg2 = null;
    /**
     * Records which card side the last capture was for. The upload callback reads it when it
     * runs, not when it is issued, so a second capture started before the first finishes sends
     * the first upload to the newer side.
     */
    private String type = "front";

    /**
     * Binds the views and sets the title; the back arrow only finishes the screen. mTvRight serves
     * as the expiry label: the date picker, OCR and the submit check all read or write it.
     */
    @Override
    protected void initViews() {
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mEditName = (EditText) findViewById(R.id.edit_name);
        mEditCard = (EditText) findViewById(R.id.edit_card);
        mTextDate = (CustomTwoTextView) findViewById(R.id.text_date);
        mBtUpdateSure = (Button) findViewById(R.id.bt_update_sure);

        mIvFront = (ImageView) findViewById(R.id.iv_front);
        mIvFrontTop = (ImageView) findViewById(R.id.iv_front_top);

        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvBackTop = (ImageView) findViewById(R.id.iv_back_top);

        mTvRight = (TextView) findViewById(R.id.tv_right_1);
        IdCard = (LinearLayout) findViewById(R.id.identity_card);

        mTvTitle.setText("实名认证");
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_certification;
    }

    @Override
    protected void initListeners() {
        mBtUpdateSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order and stop at the first failure, each with its own toast: name
                // not empty, then a valid ID number, then an expiry chosen.
                String name = mEditName.getText().toString().trim();
                String card = mEditCard.getText().toString().trim();
                if (StringUtils.isEmpty(name)) {
                    Toast.makeText(mContext, "请输入用户姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!StringUtils.isIDCard(card)) {
                    Toast.makeText(mContext, "请输入真实身份证号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // While the label still shows its prompt text, no expiry has been picked by hand
                // or read from the back of the card.
                if ("点击选择身份证有效期".equals(mTvRight.getText().toString())) {
                    Toast.makeText(mContext, "请输入身份证有效期", Toast.LENGTH_SHORT).show();
                    return;
                }
                excuteNet(name, card);
            }
        });
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        String mouth = "";
                        // DatePicker months are zero-based, so month is raised by one before
                        // zero-padding. For example, year 2030, month 2 and day 5 become
                        // 2030-03-05.
                        month++;
                        if (month < 10) {
                            mouth = "0" + month;
                        } else {
                            mouth = "" + month;
                        }
                        String days = "";
                        if (day < 10) {
                            days = "0" + day;
                        } else {
                            days = day + "";
                        }
                        mTvRight.setText(year + "-" + mouth + "-" + days);
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                // Back presses and outside taps do not dismiss the picker; only its own buttons
                // do.
                dialog.setCancelable(false);
                dialog.show();
            }
        });
        mIvFrontTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type must be set before the capture starts, because the upload callback reads it
                // to decide which side the new URL belongs to.
                type = "front";
                TakePhoto takephoto = getTakePhoto();
                initTakePhotoParams(takephoto);
                takephoto.onPickFromCaptureWithCrop(tempImg1, getCropOptionsWithArbitraryTailoring());
            }
        });
        mIvBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = "back";
                TakePhoto takephoto = getTakePhoto();
                initTakePhotoParams(takephoto);
                takephoto.onPickFromCaptureWithCrop(tempImg2, getCropOptionsWithArbitraryTailoring());
            }
        });
    }

    @Override
    protected void initDatas() {
        // Both capture URIs resolve to the same temp.jpg in the external storage root, so the two
        // sides are told apart only by type.
        tempImg1 = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/temp.jpg"));
        tempImg2 = Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/temp.jpg"));
    }

    /**
     * The expiry is sent without dashes, so 2030-03-05 goes out as 20300305. Each picture field
     * carries a flag that is true only when that side's URL is non-empty. name and card are final
     * so that the success callback can store them.
     */
    private void excuteNet(final String name, final String card) {
        NetUtils.Load()
                .setUrl("nxmFUser/auth")
                .setNetData("documentName", name)
                .setNetData("documentCode", card)
                .setNetData("corprateIdPic1", mCardFront, !TextUtils.isEmpty(mCardFront))
                .setNetData("corprateIdPic2", mCardBack, !TextUtils.isEmpty(mCardBack))
                .setNetData("certValidDate", mTvRight.getText().toString().replace("-", ""))
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse response) {
                        // Only status 200 marks the user as verified in SPConfig, stores the name
                        // and number there and closes the screen. Any other status leaves the
                        // screen open with no message from this callback.
                        if (response.getStautscode() == 200) {
                            SPConfig.USER_IS_AUTH = 1;
                            Toast.makeText(mContext, response.getMsg(), Toast.LENGTH_SHORT).show();
                            SPConfig.USER_SAFE_NAME = name;
                            SPConfig.USER_SAFE_CARD = card;
                            finishSelf();
                        }
                    }
                }).LoadNetData(this);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The original path of the taken image is what gets uploaded.
        String imagePath = result.getImage().getOriginalPath();
        UpLoadImage(new File(imagePath));
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    /**
     * Uploads the file and reads the URL from the data field of the raw JSON reply. A reply
     * without that field throws JSONException, which is only printed, so neither side's URL nor
     * its image changes.
     */
    void UpLoadImage(File file) {
        NetUtils.Load().setUrl("common/uploadFile")
                .isShow(true).setCallBack(new NetUtils.NetCallBack() {
            @Override
            public void success(BaseResponse response) {
                try {
                    JSONObject object = new JSONObject(response.getJson());
                    String url = object.getString("data");
                    if (TextUtils.isEmpty(url)) {
                        ToastUtil("上传失败，请稍后再试");
                    }
                    // The front is sent to OCR with side face and the back with side back, and
                    // GetCardInfo branches on that same string.
                    if (type.equals("front")) {
                        mCardFront = url;
                        GlideUtil.loadImage(CertificationActivity.this, url, mIvFrontTop);
                        GetCardInfo(url, "face");
                    } else {
                        mCardBack = url;
                        GlideUtil.loadImage(CertificationActivity.this, url, mIvBackTop);
                        GetCardInfo(url, "back");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }).UpLoadData(mContext, file);
    }

    /**
     * Asks the OCR endpoint to read an uploaded image and receives the reply as Models.IdCardData.
     * A null result shows a rescan prompt for that side and changes nothing. Otherwise the front
     * fills the name and number fields, which the user can still edit before submitting.
     */
    void GetCardInfo(String url, final String side) {
        NetUtils.Load().setUrl("common/nlg/ocrGetImageInfo")
                .isShow(false)
                .setNetData("imagePathUrl", url)
                .setNetData("side", side)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<Models.IdCardData>() {
                    @Override
                    public void success(Models.IdCardData response) {
                        // The branch is chosen from the side argument passed in, so it follows
                        // the side this request was made for.
                        if (side.equals("face")) {
                            if (response == null) {
                                ToastUtil("请正确扫描身份证正面");
                                return;
                            }
                            // These overwrite anything already typed in the name and number
                            // fields.
                            mEditName.setText(response.getName());
                            mEditCard.setText(response.getNum());
                        } else {
                            if (response == null) {
                                ToastUtil("请正确扫描身份证背面");
                                return;
                            }
                            // end date arrives as yyyyMMdd
                            String year = response.getEnd_date();
                            // Needs at least 8 characters in yyyyMMdd form; otherwise the label is
                            // left as it is. For example, "20300305" becomes "2030-03-05", which
                            // also clears the placeholder check on submit.
                            if (year != null && year.length() >= 8) {
                                mTvRight.setText(year.substring(0, 4) + "-" + year.substring(4, 6) + "-" + year.substring(6, 8));
                            }
                        }
                    }
                }).LoadNetData(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
