/*
 * Ties Glide's request queue to RecyclerView scrolling: onScrollStateChanged maps each scroll
 * state to pauseRequest or resumeRequest, and both act on the request manager that Glide.with
 * returns for the stored context. The switch handles only the three scroll-state constants; any
 * other value changes nothing.
 */
package com.ixviro.liblist;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Changes Glide request handling with the scroll state: resumeRequest() when idle or dragging,
 * pauseRequest() while settling.
 */
public class GlideAutoLoadScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Passed to Glide.with on every pause or resume; when it is null, onScrollStateChanged skips
     * both calls.
     */
    private final Context context;

    public GlideAutoLoadScrollListener(Context context) {
        this.context = context;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                try {
                    // A null context skips the call. Any exception is printed and swallowed so
                    // scrolling is never interrupted.
                    if (context != null) resumeRequest();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                try {
                    if (context != null) resumeRequest();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                try {
                    // Pausing during a fling defers loads until the next drag or idle state
                    // resumes them.
                    if (context != null) pauseRequest();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Public and unchecked, so a direct call with a null context reaches Glide.with as is.
     */
    public void pauseRequest() {
        Glide.with(context).pauseRequests();
    }

    public void resumeRequest() {
        Glide.with(context).resumeRequests();
    }

    /**
     * Adds nothing to the base class, since only state changes drive Glide.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }
}
