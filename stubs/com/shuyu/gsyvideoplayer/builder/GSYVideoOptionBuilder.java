// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (com.shuyu.gsyvideoplayer, not served):
// collects the play options and hands url, title and callback to the player view.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;
    private String title;
    private boolean cacheWithPlay;
    private boolean startAfterPrepared = true;
    private boolean touchWidget = true;
    private boolean rotateViewAuto;
    private boolean showDragProgressText;
    private boolean needShowWifiTip = true;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private float seekRatio = 1f;
    private VideoAllCallBack callBack;

    public GSYVideoOptionBuilder setUrl(String url) { this.url = url; return this; }
    public GSYVideoOptionBuilder setVideoTitle(String title) { this.title = title; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean cache) { this.cacheWithPlay = cache; return this; }
    public GSYVideoOptionBuilder setStartAfterPrepared(boolean start) { this.startAfterPrepared = start; return this; }
    public GSYVideoOptionBuilder setIsTouchWiget(boolean touch) { this.touchWidget = touch; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotate) { this.rotateViewAuto = rotate; return this; }
    public GSYVideoOptionBuilder setShowDragProgressTextOnSeekBar(boolean show) { this.showDragProgressText = show; return this; }
    public GSYVideoOptionBuilder setNeedShowWifiTip(boolean show) { this.needShowWifiTip = show; return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean show) { this.showFullAnimation = show; return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean lock) { this.needLockFull = lock; return this; }
    public GSYVideoOptionBuilder setSeekRatio(float ratio) { this.seekRatio = ratio; return this; }
    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack callBack) { this.callBack = callBack; return this; }

    /**
     * This stub hands the player only the callback, url, cache flag and title, and never applies
     * the other stored options such as seek ratio, rotation, lock or Wi-Fi tip, while
     * GSYVideoPlayer's build sets these on the player too.
     */
    public void build(StandardGSYVideoPlayer player) {
        player.setVideoAllCallBack(callBack);
        player.setUp(url, cacheWithPlay, title);
    }
}
