// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served): the
// player view with its controls. It shows the title and the controls of its layout and reports
// the url it was asked to play (getPlayUrl); there is no video decoder.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected View mLockScreen;
    protected View mBottomContainer;
    protected View mTopContainer;
    protected View mLoadingProgressBar;
    protected View mStartButton;
    protected View mFullscreenButton;
    protected float mSpeed = 1f;
    protected VideoAllCallBack mVideoAllCallBack;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mTitleTextView = findById("title");
        mBackButton = findById("back");
        mLockScreen = findById("lock_screen");
        mBottomContainer = findById("layout_bottom");
        mTopContainer = findById("layout_top");
        mLoadingProgressBar = findById("loading");
        mStartButton = findById("start");
        mFullscreenButton = findById("fullscreen");
        View surface = findById("surface_container");
        if (surface != null) surface.setOnClickListener(this);
        if (mStartButton != null) mStartButton.setOnClickListener(this);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getFullscreenButton() {
        return mFullscreenButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        mCurrentState = CURRENT_STATE_NORMAL;
        return true;
    }

    public void startPlayLogic() {
        if (mUrl == null || mUrl.isEmpty()) {
            mCurrentState = CURRENT_STATE_ERROR;
            onError(0, 0);
            return;
        }
        mCurrentState = CURRENT_STATE_PLAYING;
        setViewShowState(mLoadingProgressBar, INVISIBLE);
    }

    /** The stand-in has no decoder: a call here stands for the end of playback. */
    public void onAutoCompletion() {
        mCurrentState = CURRENT_STATE_AUTO_COMPLETE;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
    }

    public float getSpeed() {
        return mSpeed;
    }

    /**
     * This stub ignores soundTouch and only stores the speed, while GSYVideoPlayer also applies
     * the speed to the running player.
     */
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        mSpeed = speed;
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    protected void hideAllWidget() {
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    protected void changeUiToPreparingShow() {
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mLoadingProgressBar, VISIBLE);
    }

    protected void startDismissControlViewTimer() {
        postDelayed(this::hideAllWidget, 2500);
    }

    protected void onError(int what, int extra) {
        mCurrentState = CURRENT_STATE_ERROR;
    }

    /**
     * The body is empty in this stub, so a drag on the surface does nothing, while GSYVideoPlayer
     * uses the drag to change position, volume or brightness.
     */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
    }

    @Override
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
            else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
            else startPlayLogic();
        }
    }
}
