package com.syderen.xmb.views.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Pull-to-refresh and load-more container: its children are the header (a SwipeTrigger /
 * SwipeRefreshTrigger), the target (the list) and the footer (a SwipeLoadMoreTrigger). Pulling the
 * target down past the header's height refreshes, pulling it up at the end past the footer's
 * height loads more; the listeners are called and the state holds until set back to false.
 */
public class SwipeToLoadLayout extends ViewGroup {

    private static final float DRAG_RATE = 0.5f;

    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private final int mTouchSlop;
    private float mInitDownY;
    private float mLastY;
    private boolean mDragging;
    /**
     * How far the target is moved: above 0 pulled down (header shows), below 0 pulled up.
     */
    private int mOffset;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeRefreshTrigger) {
                mHeaderView = child;
            } else if (child instanceof SwipeLoadMoreTrigger) {
                mFooterView = child;
            } else if (mTargetView == null) {
                mTargetView = child;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (mTargetView != null) {
            mTargetView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mHeaderView != null) {
            mHeaderView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), unspecified);
        }
        if (mFooterView != null) {
            mFooterView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), unspecified);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = b - t - getPaddingBottom();
        if (mTargetView != null) {
            mTargetView.layout(left, top + mOffset, left + mTargetView.getMeasuredWidth(),
                    top + mOffset + mTargetView.getMeasuredHeight());
        }
        if (mHeaderView != null) {
            int h = mHeaderView.getMeasuredHeight();
            mHeaderView.layout(left, top - h + Math.max(mOffset, 0), left + mHeaderView.getMeasuredWidth(), top + Math.max(mOffset, 0));
        }
        if (mFooterView != null) {
            int h = mFooterView.getMeasuredHeight();
            mFooterView.layout(left, bottom + Math.min(mOffset, 0), left + mFooterView.getMeasuredWidth(), bottom + h + Math.min(mOffset, 0));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mTargetView == null || mRefreshing || mLoadingMore) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitDownY = mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mInitDownY;
                if (dy > mTouchSlop && canRefresh()) {
                    mDragging = true;
                } else if (dy < -mTouchSlop && canLoadMore()) {
                    mDragging = true;
                }
                mLastY = ev.getY();
                break;
            default:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitDownY = mLastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - mLastY) * DRAG_RATE;
                mLastY = ev.getY();
                int offset = (int) (mOffset + dy);
                if (mOffset >= 0 && offset >= 0 && canRefresh()) {
                    moveTo(offset, mHeaderView);
                } else if (mOffset <= 0 && offset <= 0 && canLoadMore()) {
                    moveTo(offset, mFooterView);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                mDragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveTo(int offset, View trigger) {
        if (mOffset == 0 && offset != 0 && trigger instanceof SwipeTrigger) {
            ((SwipeTrigger) trigger).onPrepare();
        }
        mOffset = offset;
        if (trigger instanceof SwipeTrigger) {
            ((SwipeTrigger) trigger).onMove(Math.abs(offset), false, false);
        }
        requestLayout();
    }

    private void release() {
        if (mOffset > 0) {
            if (mHeaderView != null && mOffset >= mHeaderView.getMeasuredHeight()) {
                setRefreshing(true);
            } else {
                reset(mHeaderView);
            }
        } else if (mOffset < 0) {
            if (mFooterView != null && -mOffset >= mFooterView.getMeasuredHeight()) {
                setLoadingMore(true);
            } else {
                reset(mFooterView);
            }
        }
    }

    private void reset(View trigger) {
        mOffset = 0;
        if (trigger instanceof SwipeTrigger) {
            ((SwipeTrigger) trigger).onReset();
        }
        requestLayout();
    }

    private boolean canRefresh() {
        return mRefreshEnabled && mHeaderView != null && !mTargetView.canScrollVertically(-1);
    }

    private boolean canLoadMore() {
        return mLoadMoreEnabled && mFooterView != null && !mTargetView.canScrollVertically(1);
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing) {
            return;
        }
        mRefreshing = refreshing;
        if (refreshing) {
            if (mHeaderView != null) {
                mOffset = mHeaderView.getMeasuredHeight();
                if (mHeaderView instanceof SwipeTrigger) {
                    ((SwipeTrigger) mHeaderView).onRelease();
                }
                ((SwipeRefreshTrigger) mHeaderView).onRefresh();
            }
            requestLayout();
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh();
            }
        } else {
            if (mHeaderView instanceof SwipeTrigger) {
                ((SwipeTrigger) mHeaderView).onComplete();
            }
            reset(mHeaderView);
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == mLoadingMore) {
            return;
        }
        mLoadingMore = loadingMore;
        if (loadingMore) {
            if (mFooterView != null) {
                mOffset = -mFooterView.getMeasuredHeight();
                if (mFooterView instanceof SwipeTrigger) {
                    ((SwipeTrigger) mFooterView).onRelease();
                }
                ((SwipeLoadMoreTrigger) mFooterView).onLoadMore();
            }
            requestLayout();
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore();
            }
        } else {
            if (mFooterView instanceof SwipeTrigger) {
                ((SwipeTrigger) mFooterView).onComplete();
            }
            reset(mFooterView);
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    public boolean isRefreshEnabled() {
        return mRefreshEnabled;
    }

    public boolean isLoadMoreEnabled() {
        return mLoadMoreEnabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }
}
