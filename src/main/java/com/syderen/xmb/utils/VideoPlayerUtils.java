/*
 * Wraps a StandardGSYVideoPlayer view. The constructor hides its title and back button, and
 * optional setters record the URL and title or show those controls again. init then builds a
 * GSYVideoOptionBuilder from the recorded values and applies it to the player. The order matters,
 * because init reads mUrl and mTitle only once and creates the OrientationUtils that the
 * fullscreen helpers use. After that, startPlay begins playback, and the host screen forwards its
 * pause, resume and destroy events to the matching methods, which act on the fullscreen player
 * when one exists.
 */
package com.syderen.xmb.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class VideoPlayerUtils {
    private StandardGSYVideoPlayer mVideoPlayer;
    /**
     * Created in init with orientation handling switched off; the lock button listener switches it
     * on while unlocked and off while locked.
     */
    private OrientationUtils mOrientationUtils;
    private GSYVideoOptionBuilder mGSYVideoOptionBuilder;
    /**
     * Read only when init runs, so set it first through setData; changes made after init do not
     * reach the player.
     */
    private String mUrl;
    private String mTitle;
    //是否处于暂停状态
    private boolean isPause;
    //是否已经开始播放
    private boolean isPlay;
    //是否缓存到本地
    private boolean isCache = true;

    /**
     * Must be an Activity, because init casts it to one for the orientation helper; it is also
     * passed when opening the fullscreen window.
     */
    private Context mContext;

    public VideoPlayerUtils(StandardGSYVideoPlayer videoPlayer, Context context) {
        mVideoPlayer = videoPlayer;
        mContext = context;
        // Hidden by default; setTitleText and setBackButton make these views visible again.
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
    }

    /**
     * 设置播放的地址
     */
    public void setData(String url) {
        this.mUrl = url;
    }

    /**
     * 设置视频的标题文字
     *
     * @param title
     */
    public void setTitleText(String title) {
        this.mTitle = title;
        mVideoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
    }


    /**
     * 设置返回建的监听事件
     *
     * @param listener
     */
    public void setBackButton(View.OnClickListener listener) {
        mVideoPlayer.getBackButton().setVisibility(View.VISIBLE);
        mVideoPlayer.getBackButton().setOnClickListener(listener);
    }


    /**
     * 设置全屏按钮监听
     *
     * @param listener
     */
    public void setFullButton(boolean isVisible, View.OnClickListener listener) {
        // Hiding ignores the listener, and showing with a null listener keeps whatever click
        // handler the button already had.
        if (isVisible) {
            mVideoPlayer.getFullscreenButton().setVisibility(View.VISIBLE);
            if (listener != null) {
                mVideoPlayer.getFullscreenButton().setOnClickListener(listener);
            }
        } else {
            mVideoPlayer.getFullscreenButton().setVisibility(View.GONE);
        }


    }

    /**
     * 初始化播放器
     */
    public void init() {
        init(null);
    }

    /**
     * 初始化设置状态
     */
    public void init(ImageView imageView) {
        mOrientationUtils = new OrientationUtils((Activity) mContext, mVideoPlayer);
        mOrientationUtils.setEnable(false);

        mGSYVideoOptionBuilder = new GSYVideoOptionBuilder();

        if (imageView != null) {
            mGSYVideoOptionBuilder.setThumbImageView(imageView);
        }

        mGSYVideoOptionBuilder
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setSeekRatio(1)
                .setUrl(mUrl)
                .setCacheWithPlay(isCache)
                .setVideoTitle(mTitle)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Marks that playback has started, which onDestroy checks before releasing
                        // the player.
                        mOrientationUtils.setEnable(false);
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (mOrientationUtils != null) {
                            mOrientationUtils.backToProtVideo();
                        }
                    }
                });
        mGSYVideoOptionBuilder.build(mVideoPlayer);
        //设置锁屏按钮的点击的监听
        mVideoPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (mOrientationUtils != null) {
                    // The flag is inverted: lock true gives setEnable(false), and unlocking
                    // re-enables orientation handling.
                    mOrientationUtils.setEnable(!lock);
                }
            }
        });
    }

    /**
     * 设置点击全屏按钮的监听
     */
    public View.OnClickListener fullScreenClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //直接横屏
            mOrientationUtils.resolveByClick();
            // Opens the player's fullscreen window after requesting rotation; mOrientationUtils
            // must already exist, so init has to run before this listener fires.
            mVideoPlayer.startWindowFullscreen(mContext, true, true);
        }
    };

    /**
     * 全屏播放视频
     */
    public void setFullScreen(){
        //直接横屏
        mOrientationUtils.resolveByClick();
    }

    /**
     * 开始播放视频
     */
    public void startPlay() {
        //调用播放当前的video
        mVideoPlayer.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted to the player view with a 1000 ms delay, so playback starts about one
                // second after startPlay returns; calling startPlay twice queues two starts.
                mVideoPlayer.startPlayLogic();
            }
        }, 1000);//延迟1秒后自动播放
    }

    /**
     * 以下是外部生成周期需要调用的方法
     */

    /**
     * 退出后台需要暂停的操作
     */
    public void onPause() {
        // Goes through getCurPlay, so it pauses the fullscreen player if one is open and the
        // inline view otherwise.
        getCurPlay().onVideoPause();
        isPause = true;
    }

    /**
     * 回到页面时继续播放
     */
    public void onResume() {
        getCurPlay().

                onVideoResume();
        isPause = false;
    }

    /**
     * 界面销毁时，需要手动放开某些立源
     */
    public void onDestroy() {
        //判断如果播放了那么释放视频信息
        if (isPlay) {
            // Release happens only after onPrepared has fired; the orientation listener is
            // released in either case once init has created it.
            getCurPlay().release();
        }
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
    }

    /**
     * 获取当前播放器
     *
     * @return
     */
    private GSYVideoPlayer getCurPlay() {
        // While a fullscreen window player exists, it takes priority over the inline view passed
        // to the constructor.
        if (mVideoPlayer.getFullWindowPlayer() != null) {
            return mVideoPlayer.getFullWindowPlayer();
        }
        return mVideoPlayer;
    }


}
