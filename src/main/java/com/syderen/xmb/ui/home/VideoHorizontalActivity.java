/*
 * Plays a video full screen, taking the source and title from the url and name intent extras, or
 * using a built-in test stream and title when url is empty. A VideoPlayerUtils wrapper around the
 * StandardGSYVideoPlayer is given its source, title and buttons first, then init, setFullScreen
 * and startPlay are called in that order. The activity forwards its pause, resume and destroy
 * callbacks to the wrapper.
 */
package com.syderen.xmb.ui.home;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.syderen.xmb.R;
import com.syderen.xmb.utils.VideoPlayerUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.yang.library.utils.StringUtils;

public class VideoHorizontalActivity extends AppCompatActivity {

    private StandardGSYVideoPlayer mVideoPlayer;
    private VideoPlayerUtils mVideoPlayerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar and the action bar for the whole activity.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSupportActionBar().hide();

        setContentView(R.layout.activity_video_horizontal);
        mVideoPlayer = findViewById(R.id.video_player);
        String url = getIntent().getStringExtra("url");
        mVideoPlayerUtils = new VideoPlayerUtils(mVideoPlayer, this);
        // Without a url extra, a fixed test stream and title are played instead.
        if(!StringUtils.isEmpty(url)){
            mVideoPlayerUtils.setData(url);
            mVideoPlayerUtils.setTitleText(getIntent().getStringExtra("name"));
        }else{
            mVideoPlayerUtils.setData("rtmp://58.200.131.2:1935/livetv/cctv1");
            mVideoPlayerUtils.setTitleText("测试视频");
        }
        mVideoPlayerUtils.setFullButton(false, null);
        mVideoPlayerUtils.setBackButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mVideoPlayerUtils.init();
        mVideoPlayerUtils.setFullScreen();
        mVideoPlayerUtils.startPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoPlayerUtils.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoPlayerUtils.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mVideoPlayerUtils.onDestroy();
    }
}
