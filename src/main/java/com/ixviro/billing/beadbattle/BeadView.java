package com.ixviro.billing.beadbattle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ixviro.billing.R;

/**
 * One bead of the BeadBattleLayout grid. Its id is the grid index it is laid out at, its type
 * picks the picture, state 0 is free and 1 selected, and drop counts the cleared cells beneath it.
 * A bead is hidden (scale 0) until its appear animation has run.
 */
public class BeadView extends View {

    private static final int STATE_FREE = 0;
    private static final int STATE_SELECTED = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();

    private int beadId;
    private int beadType;
    private int state = STATE_FREE;
    private int drop;

    public BeadView(Context context, int beadId) {
        super(context);
        this.beadId = beadId;
        this.beadType = BeadUtil.randomBeadType();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.billing_bead_selected));
        setScaleX(0f);
        setScaleY(0f);
    }

    public int getState() {
        return state;
    }

    public void changeState(int state) {
        this.state = state;
        invalidate();
    }

    public void markSelected() {
        changeState(STATE_SELECTED);
    }

    public int getBeadType() {
        return beadType;
    }

    public int getBeadId() {
        return beadId;
    }

    public void setBeadId(int beadId) {
        this.beadId = beadId;
    }

    public void increaseDrop() {
        drop++;
    }

    public int getDrop() {
        return drop;
    }

    /**
     * Grows the bead from nothing; it starts as a new free bead of a random type.
     */
    public ObjectAnimator getAppearAnimator() {
        ObjectAnimator animator = scaleAnimator(0f, 1f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                beadType = BeadUtil.randomBeadType();
                drop = 0;
                changeState(STATE_FREE);
            }
        });
        return animator;
    }

    public ObjectAnimator getDisappearAnimator() {
        return scaleAnimator(1f, 0f);
    }

    /**
     * Moves the bead down by drop cells. It stays there through its translation until the layout
     * puts it in its new cell.
     */
    public ObjectAnimator getDropAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, 0f, (float) drop * getHeight());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                drop = 0;
            }
        });
        return animator;
    }

    private ObjectAnimator scaleAnimator(float from, float to) {
        return ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to));
    }

    /**
     * The parent measures with the cell size as a plain number, so the size is taken as given.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed) {
            setTranslationY(0f);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        int inset = size / 10;
        dst.set(inset, inset, getWidth() - inset, getHeight() - inset);
        Bitmap bitmap = BeadUtil.getBeadBitmap(getContext(), beadType);
        if (bitmap != null) {
            src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, src, dst, paint);
        }
        if (state == STATE_SELECTED) {
            ringPaint.setStrokeWidth(inset / 2f);
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f - inset / 2f, ringPaint);
        }
    }
}
