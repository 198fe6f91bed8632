/*
 * Gives activities a shared title-bar screen. The my_base_activity layout holds back, title and
 * right-side views, plus a FrameLayout into which each subclass's own content is placed. When
 * initViews runs, it binds those views, makes the back button finish the screen and applies mTitle
 * and mRightTitle. It then adds the content returned by getContentView or getContentLayoutView.
 * Titles must be set before initViews runs, because they are read only then.
 */
package com.syderen.xmb.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;

public abstract class MyBaseActivity extends XActivity{
    private TextView mRightTv;
    private ImageView mIvRight;
    private TextView mTitleTv;
    private ImageView mBackIv;
    private RelativeLayout mTitleBar;
    private FrameLayout mFlRoot;
    /**
     * Read only in initViews, so changing it afterwards does not update the title text.
     */
    private String mTitle;
    private String mRightTitle;

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public ImageView getmBackIv() {
        return mBackIv;
    }

    /**
     * Replaces only the stored reference; the view on screen and its listeners are unchanged. The
     * assignment in initView overwrites this value when the layout is bound.
     */
    public void setmBackIv(ImageView mBackIv) {
        this.mBackIv = mBackIv;
    }

    public TextView getmTitleTv() {
        return mTitleTv;
    }

    public void setmTitleTv(TextView mTitleTv) {
        this.mTitleTv = mTitleTv;
    }

    public TextView getmRightTv() {
        return mRightTv;
    }

    public void setmRightTv(TextView mRightTv) {
        this.mRightTv = mRightTv;
    }

    public ImageView getmIvRight() {
        return mIvRight;
    }

    public void setmIvRight(ImageView mIvRight) {
        this.mIvRight = mIvRight;
    }

    public RelativeLayout getmTitleBar() {
        return mTitleBar;
    }

    public void setmTitleBar(RelativeLayout mTitleBar) {
        this.mTitleBar = mTitleBar;
    }

    public FrameLayout getmFlRoot() {
        return mFlRoot;
    }

    public void setmFlRoot(FrameLayout mFlRoot) {
        this.mFlRoot = mFlRoot;
    }

    public String getmRightTitle() {
        return mRightTitle;
    }

    public void setmRightTitle(String mRightTitle) {
        this.mRightTitle = mRightTitle;
    }
    /**
     * Does nothing when called before initViews has bound mRightTv.
     */
    public void  setRightListener(View.OnClickListener listener){
        if (mRightTv!=null){
            mRightTv.setOnClickListener(listener);
        }
    }
    public void setRightColor(int color){
        if (mRightTv!=null){
            mRightTv.setTextColor(color);
        }
    }

    @Override
    protected void initViews() {

        // Views must be bound first, because every following line uses them. A layout without
        // back_iv or title_tv would make the next calls throw a NullPointerException.
        initView();
        mBackIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        //title
        mTitleTv.setText(getmTitle());

        // The right text keeps the visibility set in the layout unless mRightTitle has text.
        if (!TextUtils.isEmpty(mRightTitle)){
            mRightTv.setVisibility(View.VISIBLE);
            mRightTv.setText(mRightTitle);
        }

        // Content is added last, after the title bar has been set up.
        initLayout();
    }
    private void initLayout(){
        // A non-zero layout id takes precedence. getContentLayoutView is asked only when the id is
        // 0, and when neither supplies content nothing is added. The layout is inflated with no
        // parent, so its root size attributes are ignored and match-parent is applied when it is
        // added.
        if(getContentView() != 0) {
            mFlRoot.addView(LayoutInflater.from(this).inflate(getContentView(),null),ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        } else if(getContentLayoutView() != null) {
            mFlRoot.addView(getContentLayoutView(),ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
    /**
     * 获取contentView
     * @return
     */
    protected int getContentView(){
        // By default returns 0, so a supplied content view is used; subclasses override this to
        // supply their own content layout.
        return 0;
    }
    private void initView() {
        mBackIv = (ImageView) findViewById(R.id.back_iv);
        mTitleTv = (TextView) findViewById(R.id.title_tv);
        mRightTv = (TextView) findViewById(R.id.right_tv);
        mIvRight = (ImageView) findViewById(R.id.iv_right);
        mTitleBar = (RelativeLayout) findViewById(R.id.title_bar);
        mFlRoot = (FrameLayout) findViewById(R.id.fl_root);
    }
    /**
     * Fallback content used when getContentView returns 0. Returning null adds nothing.
     */
    protected View getContentLayoutView() {
        return null;
    }
    @Override
    protected int getLayoutId() {
        // This layout supplies the ids that initView looks up, so subclasses provide their own
        // screens through getContentView rather than by overriding this.
        return R.layout.my_base_activity;
    }
}
