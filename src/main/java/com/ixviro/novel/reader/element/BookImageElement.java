/*
 * Measures and draws the images of a page. measure turns an image's known or unknown size into a
 * box width, height and left offset. drawImage then paints the failure icon, the loaded bitmap
 * fitted into that box, or a placeholder rectangle. For a placeholder it subscribes to the image's
 * load and keeps a weak reference to it; when that image finishes, onImageLoaded asks the reader
 * view to refresh the current page, and onReset drops the pending list.
 */
package com.ixviro.novel.reader.element;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.ixviro.novel.NovelApp;
import com.ixviro.novel.R;
import com.ixviro.novel.reader.ReaderSettingParams;
import com.ixviro.novel.reader.ResElement;
import com.ixviro.novel.reader.bookreader.BookReaderView;
import com.ixviro.novel.reader.bookreader.BookSettingParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 绘制图片元素： 1. 测量图片宽高 2. 绘制图片， 空或错误标志，或者图片本身 3. 图片异步加载，加载完毕回调 listener 刷新bitmap
 */
public class BookImageElement extends ResElement implements BookImageData.OnImageLoadListener{

   private final BookReaderView readerView;
    private final Paint paint;
    /**
     * Weak references, so pending images no longer held elsewhere can be collected while still
     * listed; this class removes entries only in onReset.
     */
    private final List<WeakReference<BookImageData>> pendingImages;
    private BookSettingParams params;
    private int height;

    public BookImageElement(BookReaderView view, BookSettingParams params) {
        this.readerView = view;
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.paint.setColor(-1);
        this.pendingImages = new ArrayList<>();
        applySettings(params);
    }

    /**
     * Draws into the given bitmap rather than a view canvas, and does nothing if that bitmap is
     * missing or recycled. The bounds Rect is shrunk in place to the fitted, centred size, so the
     * image data's own bounds change too. For a 400x200 bitmap in a 300x300 box, fitSize gives
     * 300x150, and top and bottom each move in by 75.
     */
    private void drawScaled(Bitmap canvasBitmap, Bitmap bitmap, Rect bounds) {
        if (canvasBitmap != null && !canvasBitmap.isRecycled() && bitmap != null) {
            Canvas canvas = new Canvas(canvasBitmap);
            int[] nSize = fitSize(bitmap.getWidth(), bitmap.getHeight(), bounds.width(), bounds.height());
            int dw = (bounds.width() - nSize[0]) / 2;
            int dh = (bounds.height() - nSize[1]) / 2;
            bounds.left += dw;
            bounds.right -= dw;
            bounds.top += dh;
            bounds.bottom -= dh;
            canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), bounds, this.paint);
        }
    }

    /**
     * Decodes bitmap resources directly and renders vector drawables at their intrinsic size; any
     * other drawable type throws IllegalArgumentException.
     */
    private static Bitmap loadBitmap(Context context, int resId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, resId);

        if (vectorDrawable instanceof BitmapDrawable) {
            return BitmapFactory.decodeResource(context.getResources(), resId);
        } else if (vectorDrawable instanceof VectorDrawable) {
            return vectorToBitmap((VectorDrawable) vectorDrawable);
        } else {
            throw new IllegalArgumentException("unsupported drawable type");
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static Bitmap vectorToBitmap(VectorDrawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    public void layout() {
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void onImageLoaded(BookImageData data) {
        for (WeakReference<BookImageData> reference : this.pendingImages) {
            if (reference.get() == data) {
                // Compares by identity: only the same data object registered by drawImage triggers
                // a refresh, once per callback.
                this.readerView.refreshCurrent();
                return;
            }
        }
    }

    @Override
    public void onReset() {
        this.pendingImages.clear();
    }

    @Override
    public int getHeight() {
        return this.height;
    }

    @Override
    public void applySettings(ReaderSettingParams p) {
        this.params = (BookSettingParams) p;
    }

    public void drawFailed(Canvas canvas, Rect bounds) {
        Bitmap failedBitmap = loadBitmap(NovelApp.Companion.getInstance().getContext(), R.drawable.image_reader_failed);
        canvas.drawBitmap(failedBitmap, new Rect(0, 0, failedBitmap.getWidth(), failedBitmap.getHeight()), bounds, this.paint);
    }

    public void drawPlaceholder(Canvas canvas, Rect bounds) {
        this.paint.setColor(-3355444);
        canvas.drawRect(bounds, this.paint);
    }

    /**
     * Returns {width, height, left offset} and stores the height for getHeight; dy is the space
     * already used, so maxHeight - dy is what remains.
     */
    public int[] measure(BookImageData imageData, int dy, int maxHeight) {
        int avaHeight = maxHeight - dy;
        int w = imageData.getWidth();
        int h = imageData.getHeight();
        int[] size = new int[3];
        int screenWidth = this.params.screenWidth;
        // A failed load leaves -1 here, and the box becomes a centred square sized by the smaller
        // of the remaining height and half the screen width.
        if (w == -1 || h == -1) {
            size[0] = Math.min(avaHeight, screenWidth / 2);
            size[1] = size[0];
            size[2] = (this.params.screenWidth - size[0]) / 2;
        } else if (w == 0 || h == 0) {
            size[0] = (screenWidth - this.params.noteMarginLeft) - this.params.noteMarginRight;
            if (((float) avaHeight) < (((float) maxHeight) * 2.0f) / 3.0f) {
                size[1] = Math.max(maxHeight / 2, avaHeight);
            } else {
                size[1] = maxHeight / 2;
            }
            size[2] = (screenWidth - size[0]) / 2;
        } else {
            size[0] = Math.min(w, (screenWidth - this.params.noteMarginLeft) - this.params.noteMarginRight);
            // A 400x200 image with 600 of content width stays 400 wide and 200 high, which is
            // under two thirds of a 900 page; on a 720 screen its left offset is 160.
            int scaledHeight = (int) (((1.0f * ((float) h)) / ((float) w)) * ((float) size[0]));
            // Too tall: height becomes maxHeight and width shrinks by the same ratio. Between two
            // thirds and the full page, the height is raised to maxHeight while the width stays,
            // and drawScaled later fits the bitmap into that box by aspect ratio.
            if (scaledHeight >= maxHeight) {
                size[1] = maxHeight;
                size[0] = (int) ((((1.0f * ((float) maxHeight)) / ((float) scaledHeight)) * ((float) size[0])));
            } else if (scaledHeight <= (maxHeight * 2) / 3) {
                size[1] = scaledHeight;
            } else {
                size[1] = maxHeight;
            }
            size[2] = (screenWidth - size[0]) / 2;
        }
        this.height = size[1];
        return size;
    }

    public void drawImage(Canvas canvas, BookImageData bookImageData, Bitmap bitmap) {
        Rect bounds = bookImageData.getBounds();
        if (bookImageData.isFailed()) {
            drawFailed(canvas, bounds);
        } else if (bookImageData.getBitmap() != null) {
            drawScaled(bitmap, bookImageData.getBitmap(), bounds);
        } else {
            drawPlaceholder(canvas, bounds);
            // No bitmap yet: subscribes so the page is refreshed once the bitmap arrives; each
            // such draw adds another reference to the list.
            bookImageData.setOnImageLoadListener(this);
            this.pendingImages.add(new WeakReference<>(bookImageData));
        }
    }

    private int[] fitSize(int bitmapW, int bitmapH, int w, int h) {
        int[] size = new int[2];
        // Compares aspect ratios: a bitmap relatively wider than the box is scaled to the box
        // width, otherwise to the box height, so the result fits inside the box.
        if ((1.0f * ((float) bitmapW)) / ((float) bitmapH) >= (1.0f * ((float) w)) / ((float) h)) {
            float ratio = ((float) w) / ((float) bitmapW);
            size[0] = (int) (((float) bitmapW) * ratio);
            size[1] = (int) (((float) bitmapH) * ratio);
        } else {
            float ratio = (1.0f * ((float) h)) / ((float) bitmapH);
            size[0] = (int) (((float) bitmapW) * ratio);
            size[1] = (int) (ratio * ((float) bitmapH));
        }
        return size;
    }

}
