// Stand-in for GSYVideoPlayer's GSYBaseActivityDetail (com.shuyu.gsyvideoplayer, not served): an
// activity holding one player view, which applies the option builder and follows the lifecycle.
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends AppCompatActivity
        implements VideoAllCallBack {

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    public abstract void clickForFullScreen();

    /**
     * Nothing in this stub reads this flag, but GSYVideoPlayer's detail activity passes it to its
     * orientation helper to decide whether the screen turns with the device.
     */
    public abstract boolean getDetailOrientationRotateAuto();

    /** Hooks the player's full-screen button to clickForFullScreen. */
    public void initVideo() {
        StandardGSYVideoPlayer player = getGSYVideoPlayer() instanceof StandardGSYVideoPlayer
                ? (StandardGSYVideoPlayer) getGSYVideoPlayer() : null;
        if (player != null && player.getFullscreenButton() != null) {
            player.getFullscreenButton().setOnClickListener(v -> clickForFullScreen());
        }
    }

    public void initVideoBuilderMode() {
        initVideo();
        GSYVideoOptionBuilder builder = getGSYVideoOptionBuilder();
        if (builder != null && getGSYVideoPlayer() instanceof StandardGSYVideoPlayer) {
            builder.setVideoAllCallBack(this)
                    .build((StandardGSYVideoPlayer) getGSYVideoPlayer());
        }
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        getGSYVideoPlayer().getCurrentPlayer().onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getGSYVideoPlayer().getCurrentPlayer().onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getGSYVideoPlayer().getCurrentPlayer().release();
    }
}
