/*
 * Shows the weighing records of the current animal (SPConfig.NID) as a paged landscape list,
 * loading 10 rows per request from cbLivestockFatten/queryPage. Pull-to-refresh reloads page 1 and
 * load-more asks for the next page, with mCurrentPage tracking which page was last requested. An
 * item click in edit mode stores the record id and shows the edit and delete labels. Edit opens
 * MySheep01Activity with that id and type 2. Delete asks for confirmation, calls the delete
 * endpoint and reloads page 1.
 */
package com.syderen.xmb.ui.my_sheep.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.second.XNewActivity;
import com.syderen.xmb.bean.MyRanch01ListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.ui.my_sheep.adapter.MyRanch01ListAdpater;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.wang.swipelayout.OnLoadMoreListener;
import com.wang.swipelayout.OnRefreshListener;
import com.wang.swipelayout.SuperRefreshRecyclerView;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.List;

public class MySheep01ListActivity extends XNewActivity {
	private RelativeLayout		mHeadBar;
	private ImageView			mBackGreen;
	private TextView			mTvTitle;
	private TextView			mTvRight;
	private TextView			mTvRight1;
	private SuperRefreshRecyclerView mSuperRecycle;
	private OnRefreshListener	mOnRefreshListener;
	private OnLoadMoreListener	mOnLoadMoreListener;
	private MyRanch01ListAdpater mAdapter;
	/**
	 * Sent as the "p" parameter. It is reset to 1 by refresh and after a delete, and raised by one
	 * on each load-more.
	 */
	private int mCurrentPage = 1;//当前页
	/*--------以下是数据-------*/
	private int typeId;
	/**
	 * List position of the item last clicked in edit mode. It is written only in the type 1 branch
	 * of the item click callback.
	 */
	private int pos;//列表位置


	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_ranch01_list;
	}

	@Override
	protected void initViews() {
		mHeadBar =findViewById(R.id.head_bar);
		mBackGreen =findViewById(R.id.back_green);
		mTvTitle =findViewById(R.id.tv_title);
		mTvRight =findViewById(R.id.tv_right);
		mTvRight1 =findViewById(R.id.tv_right1);
		mSuperRecycle =findViewById(R.id.super_recycle);

		mBackGreen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finishSelf();
			}
		});
	}

	/**初始化列表*/
	private void initSuperRecycle() {
		// Refresh goes back to page 1, so excuteNet takes its page-1 branch and adds the header
		// row again.
		mOnRefreshListener =new OnRefreshListener() {
			@Override
			public void onRefresh() {
				mCurrentPage =1;
				excuteNet(mCurrentPage);
			}
		};
		mOnLoadMoreListener =new OnLoadMoreListener() {
			@Override
			public void onLoadMore() {
				// The page is raised before the request goes out, so the first load-more after
				// page 1 asks for page 2.
				mCurrentPage++;
				excuteNet(mCurrentPage);
			}
		};
		mSuperRecycle.init(new LinearLayoutManager(mContext),mOnRefreshListener,mOnLoadMoreListener);
		mSuperRecycle.setRefreshEnabled(true);
		mSuperRecycle.setLoadingMoreEnable(true);
	}
	
	@Override
	protected void initDatas() {

		initSuperRecycle();
		mTvTitle.setText("称重记录");
		excuteNet(1);

		// Landscape is forced here on first load and again in onResume.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
		mAdapter =new MyRanch01ListAdpater(mContext);
		mSuperRecycle.setAdapter(mAdapter);
		mAdapter.setOnItemClickListene(new MyRanch01ListAdpater.OnItemClickListene() {
			@Override
			public void OnItemClickListenr(int id,int position,int type) {
				// Only type 1 stores id and position. Type 2 clears the labels but leaves the last
				// typeId, so the click handlers still read the earlier id.
				if(type==1){//1-是编辑模式，2非

					mTvRight.setText("修改");
					mTvRight1.setText("删除");
					typeId =id;
					pos =position;
				}else if(type==2){
					mTvRight.setText("");
					mTvRight1.setText("");
				}
			}

		});
	}

	@Override
	protected void initListeners() {
		mTvRight.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {//修改
				// The id goes under the key "tyepId" exactly as spelled, so the receiving screen
				// must read that same key. Type 2 is passed along with it.
				Intent intent =new Intent(mActivity,MySheep01Activity.class);
				intent.putExtra("tyepId",typeId);
				intent.putExtra("type",2);
				startActivity(intent);
			}
		});
		mTvRight1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showTip();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reapplied on every resume, for example when coming back from the edit screen.
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	/**温馨提示弹框*/
	private void showTip() {
		// The dialog cannot be cancelled with back or an outside touch, so only the cancel and
		// confirm views close it.
		final Dialog dialog = new Dialog(mContext, R.style.CustomDialog);
		dialog.setCancelable(false);
		View contentView = View.inflate(mContext, R.layout.dialog_sure, null);
		ScreenAdapterTools.getInstance().loadView((ViewGroup) contentView);
		TextView tvTitle = contentView.findViewById(R.id.title);
		TextView tvContent = contentView.findViewById(R.id.content);
		TextView tv_calcel = contentView.findViewById(R.id.cancel);
		TextView tv_sure = contentView.findViewById(R.id.sure);
		ImageView mClose = contentView.findViewById(R.id.image_close);

		tvTitle.setText("删除记录重要提醒");

		tvContent.setText("您真的要删除编号此条记录吗?删除后此条记录将不可找回，请慎重考虑！！！");
		tv_calcel.setText("取消");
		tv_sure.setText("确认");
		dialog.setContentView(contentView);
		final Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.gravity = Gravity.CENTER;
		dialogWindow.setAttributes(lp);
		// This casts mContext to Activity, so mContext must be one. The dialog is shown only if
		// that activity is not already finishing.
		if (!((Activity) mContext).isFinishing()) {
			dialog.show();
		}

		tv_calcel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		tv_sure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The delete is started before the dismiss, and it reloads the list by itself when
				// it succeeds.
				excuteDeltet();
				dialog.dismiss();
			}
		});
	}
	/**删除接口*/
	private void excuteDeltet() {
		// The record id goes into the path, so typeId 15 gives "cbLivestockFatten/delete/15". Only
		// status code 200 leads to any action in this callback.
		NetUtils.Load()
				.setUrl("cbLivestockFatten/delete/"+typeId)
				.isShow(false)
				.setCallBack(new NetUtils.NetCallBack() {
					@Override
					public void success(BaseResponse response) {
						if(response.getStautscode()==200){
							ToastUtil(response.getMsg());
							// After a successful delete the list reloads from page 1, and
							// mCurrentPage is reset to match.
							mCurrentPage =1;
							excuteNet(1);
                        }
					}
				}).LoadNetData(mContext);
	}
	/**
	 * Asks for a page of records of the current animal. "r" sets the row count to 10, so page 3
	 * covers records 21 to 30.
	 */
	private void excuteNet(final int page) {
		NetUtils.Load()
				.setUrl("cbLivestockFatten/queryPage")
				.setRecycle(mSuperRecycle)
				.isShow(false)
				.setNetData("p",page)
				.setNetData("r",10)
				.setNetData("livestockId", SPConfig.NID)
				.setCallBack(new NetDataBack<MyRanch01ListBean>() {
					@Override
					public void success(MyRanch01ListBean strBean) {
						/*第一页需要将标题行加上，其他页则直接使用*/
						if(page==1){
							// On page 1 a header row is put at index 0, but only when the list has
							// entries. An empty page 1 therefore shows no header, and a full page
							// 1 holds 11 rows.
							List<MyRanch01ListBean.CbLivestockFattenListPageBean.ListBean> listBeans = strBean.getCbLivestockFattenListPage().getList();
							if(listBeans!=null&&listBeans.size()>0){
                                listBeans.add(0,new MyRanch01ListBean.CbLivestockFattenListPageBean.ListBean("称重日期", "称重重量(公斤)",
                                        "比上月增重(公斤)", "操作时间", "操作人"));
                            }
                            // Stops the refresh indicator before the adapter gets page-1 data with
                            // the flag set to true.
                            mSuperRecycle.setRefreshing(false);
                            mAdapter.setDatas(strBean.getCbLivestockFattenListPage().getList(),true);
                        }
						else{
							// Later pages stop the load-more indicator instead and hand their rows
							// to the adapter with the flag set to false.
							mSuperRecycle.setLoadingMore(false);
                            mAdapter.setDatas(strBean.getCbLivestockFattenListPage().getList(),false);
                        }
					}
				}).LoadNetData(mContext);
	}

}
