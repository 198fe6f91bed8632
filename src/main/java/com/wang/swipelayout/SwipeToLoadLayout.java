/*
 * Arranges three children in a column that moves as one: the header sits just above the target,
 * the footer just below the padded area, and all three shift by mOffset on every layout.
 * onInterceptTouchEvent decides when a vertical pull begins, onTouchEvent turns finger travel into
 * mOffset and trigger callbacks, and a release either commits to a busy state or calls reset. The
 * shared state is mStatus plus mOffset, and STATUS_REFRESHING and STATUS_LOADING_MORE are only
 * entered through setRefreshing(true) and setLoadingMore(true). findChildren runs before
 * measuring, laying out, intercepting and changing state, so the roles of the children are re-read
 * every time.
 */
package com.wang.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Holds a refresh header, a scrolling target and a load-more footer. Pulling the target down past
 * the header's height starts a refresh, pulling it up past the footer's height starts a load-more;
 * the triggers of the header and footer follow each step. The children are told apart by type: the
 * header implements SwipeRefreshTrigger, the footer SwipeLoadMoreTrigger, the target is the other.
 */
public class SwipeToLoadLayout extends ViewGroup {

    /**
     * States of one gesture cycle. Only one holds at a time, so a refresh and a load-more never
     * run together.
     */
    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_SWIPING_TO_REFRESH = 1;
    private static final int STATUS_REFRESHING = 2;
    private static final int STATUS_SWIPING_TO_LOAD_MORE = 3;
    private static final int STATUS_LOADING_MORE = 4;

    /** Finger travel is halved so the pull feels heavier than a scroll. */
    private static final float DRAG_RATIO = 0.5f;

    private View mHeaderView;
    private View mTargetView;
    private View mFooterView;

    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private int mStatus = STATUS_DEFAULT;
    /** Positive while the header shows, negative while the footer shows. */
    private int mOffset;
    /**
     * Minimum finger travel before a pull is recognised, taken from the system so that taps and
     * small jitters still reach the target.
     */
    private final int mTouchSlop;
    /**
     * Holds the Y of the down event, then is moved to the Y where the pull was recognised, so the
     * offset grows from zero instead of jumping by the slop.
     */
    private float mInitDownY;
    /**
     * Set once a pull is recognised. onInterceptTouchEvent returns it to take the gesture from the
     * target, and onTouchEvent acts only while it is true.
     */
    private boolean mDragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * A later header or footer child replaces an earlier one, while the target is the first child
     * that is neither. Any further plain children are never measured or laid out by this class.
     */
    private void findChildren() {
        mHeaderView = null;
        mTargetView = null;
        mFooterView = null;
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
        // The super call fixes this layout's own size from the specs, and the children are then
        // sized against that size minus padding.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        findChildren();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (mTargetView != null) {
            mTargetView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // The header and footer get the full padded width but an unbounded height, so each
        // measures to its natural height. That height is the distance a pull must cover to trigger
        // it.
        int unbounded = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (mHeaderView != null) {
            mHeaderView.measure(exactWidth, unbounded);
        }
        if (mFooterView != null) {
            mFooterView.measure(exactWidth, unbounded);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        findChildren();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        if (mTargetView != null) {
            // Every child is shifted by mOffset. With a 120 px header and mOffset 120, the
            // target's top sits 120 px below the top padding and the header fills the 120 px above
            // it, fully visible.
            mTargetView.layout(left, top + mOffset, left + width, top + mOffset + mTargetView.getMeasuredHeight());
        }
        if (mHeaderView != null) {
            int h = mHeaderView.getMeasuredHeight();
            mHeaderView.layout(left, top + mOffset - h, left + width, top + mOffset);
        }
        if (mFooterView != null) {
            int h = mFooterView.getMeasuredHeight();
            // At rest the footer starts at the bottom padding edge, just out of view. An mOffset
            // of -footerHeight() lifts it fully into view while the target moves up by the same
            // amount.
            mFooterView.layout(left, bottom + mOffset, left + width, bottom + mOffset + h);
        }
    }

    private int headerHeight() {
        return mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
    }

    private int footerHeight() {
        return mFooterView == null ? 0 : mFooterView.getMeasuredHeight();
    }

    /**
     * Direction -1 asks whether the target can still scroll toward its top, and 1 toward its
     * bottom. A missing target counts as unable to scroll, so a pull is not blocked by it.
     */
    private boolean canTargetScroll(int direction) {
        return mTargetView != null && mTargetView.canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A disabled layout never intercepts, so the target receives every event.
        if (!isEnabled()) {
            return false;
        }
        findChildren();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // While a pull or a busy state is active, no new pull is recognised until reset
                // returns mStatus to STATUS_DEFAULT.
                if (mStatus != STATUS_DEFAULT) {
                    break;
                }
                float dy = ev.getY() - mInitDownY;
                // A downward move past the slop starts a refresh pull only when the target is
                // already at its top. With a slop of 16, a move of 20 px on a list at its top
                // starts one, while a list that can still scroll up keeps the gesture.
                if (dy > mTouchSlop && mRefreshEnabled && mHeaderView != null && !canTargetScroll(-1)) {
                    startSwipe(STATUS_SWIPING_TO_REFRESH, ev.getY());
                } else if (dy < -mTouchSlop && mLoadMoreEnabled && mFooterView != null && !canTargetScroll(1)) {
                    startSwipe(STATUS_SWIPING_TO_LOAD_MORE, ev.getY());
                }
                break;
            default:
                break;
        }
        // Returning true makes the framework send the rest of the gesture to onTouchEvent and
        // cancel it for the target.
        return mDragging;
    }

    private void startSwipe(int status, float y) {
        mStatus = status;
        mInitDownY = y;
        mDragging = true;
        // onPrepare fires once per pull, before any onMove.
        trigger(status == STATUS_SWIPING_TO_REFRESH ? mHeaderView : mFooterView).onPrepare();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without a recognised pull, the event is handled as it would be by a plain ViewGroup.
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // Finger travel is measured from the recognition point and halved, so 200 px down
                // gives a move of 100.
                int move = (int) ((ev.getY() - mInitDownY) * DRAG_RATIO);
                if (mStatus == STATUS_SWIPING_TO_REFRESH) {
                    // Clamping keeps mOffset at 0 or above during a refresh pull, and at 0 or
                    // below in the load-more branch, so pulling back past the start never reveals
                    // the other end.
                    mOffset = Math.max(0, move);
                    trigger(mHeaderView).onMove(mOffset, false, false);
                } else if (mStatus == STATUS_SWIPING_TO_LOAD_MORE) {
                    mOffset = Math.min(0, move);
                    trigger(mFooterView).onMove(-mOffset, false, false);
                }
                // A layout is requested on every move so that onLayout repositions all three
                // children with the new offset.
                requestLayout();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mStatus == STATUS_SWIPING_TO_REFRESH) {
                    trigger(mHeaderView).onRelease();
                    // A release commits only if the pull reached the full header height and the
                    // header has a height. With a 120 px header, an offset of 100 resets, while
                    // 130 starts refreshing, and setRefreshing then parks the offset at 120.
                    if (mOffset >= headerHeight() && headerHeight() > 0) {
                        setRefreshing(true);
                    } else {
                        reset(mHeaderView);
                    }
                } else if (mStatus == STATUS_SWIPING_TO_LOAD_MORE) {
                    trigger(mFooterView).onRelease();
                    if (-mOffset >= footerHeight() && footerHeight() > 0) {
                        setLoadingMore(true);
                    } else {
                        reset(mFooterView);
                    }
                }
                return true;
            default:
                // Other actions, such as extra pointers, are consumed while dragging.
                return true;
        }
    }

    /**
     * A view that doesn't implement SwipeTrigger, including a missing header or footer, gets the
     * shared no-op trigger, so callers never need null checks.
     */
    private static SwipeTrigger trigger(View view) {
        if (view instanceof SwipeTrigger) {
            return (SwipeTrigger) view;
        }
        return NO_TRIGGER;
    }

    private static final SwipeTrigger NO_TRIGGER = new SwipeTrigger() {
        public void onPrepare() {
        }

        public void onMove(int yScroll, boolean isComplete, boolean automatic) {
        }

        public void onRelease() {
        }

        public void onComplete() {
        }

        public void onReset() {
        }
    };

    /**
     * Returns to idle with no offset, notifies the given view's trigger, and requests a layout so
     * the children slide back to rest.
     */
    private void reset(View trigger) {
        mStatus = STATUS_DEFAULT;
        mOffset = 0;
        trigger(trigger).onReset();
        requestLayout();
    }

    public void setRefreshEnabled(boolean enable) {
        mRefreshEnabled = enable;
    }

    public void setLoadMoreEnabled(boolean enable) {
        mLoadMoreEnabled = enable;
    }

    public boolean isRefreshing() {
        return mStatus == STATUS_REFRESHING;
    }

    public boolean isLoadingMore() {
        return mStatus == STATUS_LOADING_MORE;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /**
     * true shows the header and starts a refresh (its listener runs once); false ends a refresh
     * in progress and hides the header. Either is ignored when it does not change the state.
     */
    public void setRefreshing(boolean refreshing) {
        findChildren();
        if (refreshing) {
            // The call is refused when refreshing is disabled, a refresh is already running, or a
            // load-more is running. Any other state is replaced, including a pull in either
            // direction.
            if (!mRefreshEnabled || mStatus == STATUS_REFRESHING || mStatus == STATUS_LOADING_MORE) {
                return;
            }
            mStatus = STATUS_REFRESHING;
            // The header is parked exactly fully shown.
            mOffset = headerHeight();
            requestLayout();
            if (mHeaderView instanceof SwipeRefreshTrigger) {
                ((SwipeRefreshTrigger) mHeaderView).onRefresh();
            }
            if (mRefreshListener != null) {
                mRefreshListener.onRefresh();
            }
        } else if (mStatus == STATUS_REFRESHING || mStatus == STATUS_SWIPING_TO_REFRESH) {
            trigger(mHeaderView).onComplete();
            reset(mHeaderView);
        }
    }

    /**
     * Same as setRefreshing, for the footer and the load-more listener.
     */
    public void setLoadingMore(boolean loadingMore) {
        findChildren();
        if (loadingMore) {
            if (!mLoadMoreEnabled || mStatus == STATUS_LOADING_MORE || mStatus == STATUS_REFRESHING) {
                return;
            }
            mStatus = STATUS_LOADING_MORE;
            // A negative offset shows the whole footer, mirroring the header case.
            mOffset = -footerHeight();
            requestLayout();
            if (mFooterView instanceof SwipeLoadMoreTrigger) {
                ((SwipeLoadMoreTrigger) mFooterView).onLoadMore();
            }
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore();
            }
        } else if (mStatus == STATUS_LOADING_MORE || mStatus == STATUS_SWIPING_TO_LOAD_MORE) {
            trigger(mFooterView).onComplete();
            reset(mFooterView);
        }
    }
}
