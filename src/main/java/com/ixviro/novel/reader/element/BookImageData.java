/*
 * Describes one image in a chapter: its url, its size, where it is laid out and, once fetched, its
 * bitmap. load() asks Glide for the bitmap asynchronously. On success, width and height are
 * replaced by the bitmap's own and the registered listener is told; on failure, both become -1 and
 * failed is set. BookImageElement reads these values to measure, place and draw the image, and
 * registers itself as the listener while a placeholder is shown.
 */
package com.ixviro.novel.reader.element;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixviro.novel.NovelApp;

public class BookImageData implements BookData {
    private String url;//image url
    /**
     * Top-left offset of the image, which layoutBounds adds to the left value.
     */
    private final Point size;
    private int width;
    private int height;
    private Bitmap bitmap; // image bitmap
    private boolean failed;
    private Rect bounds; // image bounds

    private OnImageLoadListener listener;

    public BookImageData(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
        size = new Point();
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public Rect getBounds() {
        return this.bounds;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return this.url;
    }

    public Point getSize() {
        return this.size;
    }

    public int getWidth() {
        return this.width;
    }

    public boolean isFailed() {
        return this.failed;
    }

    public void layoutBounds(int width, int height, int left) {
        int x = this.size.x;
        int y = this.size.y;
        // For example, size (10, 200), width 300, height 150 and left 40 give the rect (50, 200,
        // 350, 350).
        this.bounds = new Rect(left + x, y, width + left + x, y + height);
    }

    public void setSize(int x, int y) {
        this.size.set(x, y);
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void load() {
        Glide.with(NovelApp.Companion.getInstance().getContext())
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        BookImageData.this.bitmap = bitmap;
                        BookImageData.this.width = BookImageData.this.bitmap.getWidth();
                        BookImageData.this.height = BookImageData.this.bitmap.getHeight();
                        // Without a listener the bitmap is still stored, but no redraw is
                        // requested.
                        if (BookImageData.this.listener != null) {
                            BookImageData.this.listener.onImageLoaded(BookImageData.this);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // The -1 values mark the failure for BookImageElement.measure, which then
                        // sizes a square box.
                        width = -1;
                        height = -1;
                        failed = true;
                    }
                });
    }

    public void setOnImageLoadListener(OnImageLoadListener listener) {
        this.listener = listener;
    }

    /**
     * Callback invoked from Glide's ready callback after the bitmap and its size have been stored.
     */
    interface OnImageLoadListener {
        void onImageLoaded(BookImageData bookImageData);
    }
}
