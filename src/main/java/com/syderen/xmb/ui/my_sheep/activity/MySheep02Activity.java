/*
 * Form for adding or editing a pen-separation record of the current animal, with a date, a name
 * and a description. The "type" and "tyepId" extras choose the mode. Type 2 loads the record by
 * id, fills the fields and submits to the update endpoint. Any other value pre-fills today's date
 * and submits to the add endpoint. A successful submit shows the server message and closes the
 * screen.
 */
package com.syderen.xmb.ui.my_sheep.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.eastbasemodule.customViews.CustomTextView;
import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XActivity;
import com.syderen.xmb.bean.MyRanch02QuerBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MySheep02Activity extends XActivity {
	private RelativeLayout		mHeadBar;
	private ImageView			mBackGreen;
	private TextView			mTvTitle;
	private TextView			mTvRight;
	private LinearLayout		mLine;
	private TextView			mTime;
	private CustomTextView mText1;
	private CustomTextView mText2;
	private CustomTextView		mText3;
	private Button			mSubmit;
	/*---------------------*/
	private SimpleDateFormat simpleDateFormat;
	private Date date;
	/**
	 * Set to -1 when the extra is missing. Only the value 2 selects edit mode.
	 */
	private int type;
	DateFormat	format	= DateFormat.getDateTimeInstance();
	/**
	 * The initial date for the picker. It is set once when the activity is created and never
	 * changed here, so the picker always opens on that date, not on the date already in the field.
	 */
	Calendar calendar = Calendar.getInstance(Locale.CHINA);
	/**
	 * Defaults to -1 when no id is passed.
	 */
	private int typeId;//跳转到修改必须要去查的id


	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_ranch02;
	}

	@Override
	protected void initViews() {
		mHeadBar =findViewById(R.id.head_bar);
		mBackGreen =findViewById(R.id.back_green);
		mTvTitle =findViewById(R.id.tv_title);
		mTvRight =findViewById(R.id.tv_right);
		mLine =findViewById(R.id.line);
		mTime =findViewById(R.id.time);
		mText1 =findViewById(R.id.text1);
		mText2 =findViewById(R.id.text2);
		mText3 =findViewById(R.id.text3);
		mSubmit =findViewById(R.id.submit);

		mBackGreen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finishSelf();
			}
		});
	}

	/*时间选择器*/
	public static void showDatePickerDialog(Activity activity, int themeResId, final CustomTextView tv, Calendar calendar) {
		// 直接创建一个DatePickerDialog对话框实例，并将它显示出来
		new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
			// The month given here counts from zero, so 1 is added and values below 10 get a
			// leading zero. Month index 2 with day 7 becomes "-03-07", which matches the
			// yyyy-MM-dd default.
			@Override
			public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
				// 更新EditText控件日期 小于10加0
				tv.setRightText(new StringBuilder().append(year).append("-")
						.append((month + 1) < 10 ? "0" + (month + 1) : (month + 1)).append("-")
						.append((dayOfMonth < 10) ? "0" + dayOfMonth : dayOfMonth).toString());
			}
		}
				// 设置初始日期
				, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
	}

	@Override
	protected void initDatas() {
		mTvTitle.setText("分舍");
		mTvRight.setText("分舍记录");
		// Reads the key "tyepId" exactly as spelled, so the screen that opens this one must use
		// that same key.
		typeId =getIntent().getIntExtra("tyepId",-1);
		type =getIntent().getIntExtra("type",-1);
		// The query runs asynchronously, so the fields stay empty until its response fills them.
		if(type==2){//修改状态
            excuteQuer();

            mSubmit.setText("保存修改");
		}else{//默认就是当前日期
			// Today's date uses the same yyyy-MM-dd pattern that the picker writes.
			simpleDateFormat =new SimpleDateFormat("yyyy-MM-dd");
            date =new Date(System.currentTimeMillis());
            mText1.setRightText(simpleDateFormat.format(date));
		}
	}

	@Override
	protected void initListeners() {
		mText1.setRightOnClickListenser(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Theme 0 makes DatePickerDialog use its default theme.
				MySheep02Activity.showDatePickerDialog(mActivity, 0,mText1
						, calendar);
			}
		});
		mSubmit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Both modes need the date and the pen name; only edit mode also needs the
				// description.
				if(TextUtils.isEmpty(mText1.getRightText())){
					ToastUtil("请选择入舍时间"); return;
				}
				if(TextUtils.isEmpty(mText2.getRightText())){
					ToastUtil("请输入入舍名称"); return;
				}
				if(type==2){
                    if(TextUtils.isEmpty(mText3.getRightText())){
                        ToastUtil("请输入入舍说明"); return;
                    }
                    excuteNetNew();
                }else{
                    excuteNet();

                }
			}
		});
		mTvRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				goActivity(MySheep02ListActivity.class);
			}
		});
	}
	/*1.添加*/
	private void excuteNet() {
		// The description is sent even when empty, since the add path does not check it. The
		// eartag is always 1.
		NetUtils.Load()
				.setUrl("cbLivestockSeparate/add")
				.isShow(false)
				.setNetData("separateDate", mText1.getRightText())
				.setNetData("livestockId", SPConfig.NID)
				.setNetData("name", mText2.getRightText())
				.setNetData("eartag", 1)
				.setNetData("description", mText3.getRightText())
				.setCallBack(new NetUtils.NetCallBack() {
					@Override
					public void success(BaseResponse response) {
						if(response.getStautscode()==200){
							ToastUtil(response.getMsg());
							finishSelf();
                        }
					}
				}).GetNetData(mContext);
	}
	/*2.修改*/
	private void excuteNetNew() {
		// The record is identified by typeId, which was read from the intent in initDatas.
		NetUtils.Load()
				.setUrl("cbLivestockSeparate/update")
				.isShow(false)
				.setNetData("id", typeId)
				.setNetData("livestockId", SPConfig.NID)
				.setNetData("separateDate", mText1.getRightText())
				.setNetData("name", mText2.getRightText())
				.setNetData("description", mText3.getRightText())
				.setCallBack(new NetUtils.NetCallBack() {
					@Override
					public void success(BaseResponse response) {
						if(response.getStautscode()==200){
							ToastUtil(response.getMsg());
							finishSelf();
                        }
					}
				}).GetNetData(mContext);
	}
	/*3.查*/
	private void excuteQuer() {
		// The id goes into the path, so typeId 8 gives "cbLivestockSeparate/queryByID/8".
		NetUtils.Load()
				.setUrl("cbLivestockSeparate/queryByID/"+typeId)
				.isShow(false)
				.setCallBack(new NetDataBack<MyRanch02QuerBean>() {
					@Override
					public void success(MyRanch02QuerBean strBean) {
						// The three fields are overwritten with the stored date, name and
						// description. Submitting without changes sends the same values back.
						MyRanch02QuerBean.CbLivestockSeparateVoBean cbLivestockSeparateVo = strBean.getCbLivestockSeparateVo();
						mText1.setRightText(cbLivestockSeparateVo.getSeparateDate());
                        mText2.setRightText(cbLivestockSeparateVo.getName());
                        mText3.setRightText(cbLivestockSeparateVo.getDescription());
                    }
				}).LoadNetData(mContext);
	}
}
