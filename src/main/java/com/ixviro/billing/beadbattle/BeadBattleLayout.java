/*
 * Lays out a grid of bead views and lets the user drag a chain of same-typed, touching beads. On
 * release the chain is removed, the beads above it drop, the gaps are refilled, and the chain
 * length is reported through OnBeadScoreListener. beadsByPosition maps each row-major slot to the
 * bead now in it, and each bead's id is kept equal to its slot. With two or more beads, the grid
 * data is updated first (collectFallingBeads, dropBeads). Then three animator sets run in a fixed
 * chain (disappear, drop, appear), each started from the previous one's end callback, with
 * inputEnabled false while any of them runs. Removed beads are reused: they are swapped into the
 * top slots of their columns and replayed with their appear animation.
 */
package com.ixviro.billing.beadbattle;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BeadBattleLayout extends ViewGroup {

    /**
     * Per-bead step of the sequential fill at construction; 36 beads at 50 ms each make the first
     * fill take about 1.8 s.
     */
    private static final int APPEAR_STEP_DURATION = 50;
    /**
     * Used for all-at-once removal and refill; AnimatorSet.setDuration applies it to every child
     * animator, not to the set as a whole.
     */
    private static final int TOGETHER_DURATION = 300;

    private static final int FALL_DURATION = 300;

    private static final int DISAPPEAR_STEP_DURATION = 200;
    private static final int DROP_DURATION = 200;

    private final Context context;
    private final List<BeadView> beadsToAppear = new ArrayList<>();
    private final List<BeadView> beadsToDrop = new ArrayList<>();
    private final List<BeadView> selectedBeads = new ArrayList<>();

    private int columns = 6;
    private int rows = 6;
    private int beadSize = 100;

    /**
     * Maps a row-major slot (row * columns + col) to the bead in it; dropBeads keeps it in step
     * with each bead's id.
     */
    private SparseArray<BeadView> beadsByPosition;

    private AnimatorSet dropSet;
    private AnimatorSet disappearSet;
    private AnimatorSet appearSet;

    /**
     * Cleared when any animator set starts and set again when it ends, so a drag cannot change the
     * grid mid-animation.
     */
    private boolean inputEnabled = true;
    private OnBeadScoreListener scoreListener;


    public BeadBattleLayout(Context context) {
        this(context, null);
    }

    public BeadBattleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BeadBattleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initBeads();
    }

    private void initBeads() {
        beadsByPosition = new SparseArray<>();
        beadsToAppear.clear();
        // Ids run from the last slot down to 0, so beadsToAppear holds them in descending order;
        // animateAppear reverses its animator list, so the fill plays from slot 0 upward.
        for (int i = columns * rows - 1; i >= 0; i--) {
            BeadView beadView = new BeadView(context, i);
            beadsByPosition.put(i, beadView);
            beadsToAppear.add(beadView);
            // addView without layout params takes them from generateDefaultLayoutParams, sized
            // with the initial beadSize.
            addView(beadView);
        }
        animateAppear(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning false while animating leaves the gesture unconsumed; super is never called, so
        // the bead children never see touches.
        if (!inputEnabled) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new gesture starts a new chain; the previous chain stays in selectedBeads until
            // here, which animateAppear relies on to report the score.
            selectedBeads.clear();
            int touchId = getBeadIndexAt(event.getX(), event.getY());
            if (touchId != -1) {
                selectBead(beadsByPosition.get(touchId));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int touchId = getBeadIndexAt(event.getX(), event.getY());
            if (touchId != -1) {
                selectBead(beadsByPosition.get(touchId));
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A single bead is not a valid chain: its state is reset to 0 and the selection
            // dropped.
            if (selectedBeads.size() == 1) {
                selectedBeads.get(0).changeState(0);
                selectedBeads.clear();
            } else if (selectedBeads.size() > 1) {
                //更新数据，统计从上落下的珠子
                collectFallingBeads();
                //开始选中珠子的消失动画
                animateRemoveSelected(true);
            }
        }
        return true;
    }

    public void selectBead(BeadView beadView) {
        // Only beads in state 0 can join the chain, and a slot lookup that yields null is ignored.
        if (beadView == null || beadView.getState() != 0) {
            return;
        }
        if (selectedBeads.size() == 0) {
            //没选中，直接添加选中
            selectedBeads.add(beadView);
            beadView.markSelected();
            return;
        }
        //已经选中，判断该元素
        if (selectedBeads.contains(beadView)) {
            //已经被选中
            return;
        } else {
            //判断是否满足消除条件
            BeadView lastBead = selectedBeads.get(selectedBeads.size() - 1);
            if (lastBead.getBeadType() != beadView.getBeadType()) {
                //不同色相，略过
                return;
            }
            // Adjacency is tested against the last bead only, so the chain forms a path; diagonal
            // steps count.
            if (!isAdjacent(lastBead.getBeadId(), beadView.getBeadId())) {
                //不是临近的两个，略过
                return;
            }
            selectedBeads.add(beadView);
            beadView.markSelected();
        }
    }

    /**
     * Tests whether j lies in the 3x3 block of columns and rows around i, so diagonals count and i
     * is adjacent to itself. With 6 columns, i = 7 (col 1, row 1) and j = 14 (col 2, row 2) gives
     * true; i = 5 (col 5, row 0) and j = 6 (col 0, row 1) gives false, since column 0 is outside
     * 4..5, so rows do not wrap.
     */
    public boolean isAdjacent(int i, int j) {
        int hori = i % columns;
        int vert = i / columns;
        int colMin = hori - 1 < 0 ? hori : hori - 1;
        int rowMin = vert - 1 < 0 ? vert : vert - 1;
        int colMax = hori + 1 < columns ? hori + 1 : hori;
        int rowMax = vert + 1 < rows ? vert + 1 : vert;
        int hori2 = j % columns;
        int vert2 = j / columns;
        return hori2 >= colMin && hori2 <= colMax && vert2 >= rowMin && vert2 <= rowMax;
    }

    public void setOnBeadScoreListener(OnBeadScoreListener scoreListener) {
        this.scoreListener = scoreListener;
    }

    public OnBeadScoreListener getOnBeadScoreListener() {
        return scoreListener;
    }

    /**
     * 统计从上落至消除位置的珠子
     */
    public void collectFallingBeads() {
        beadsToDrop.clear();
        for (BeadView v : selectedBeads) {
            int c_position = v.getBeadId();
            // Walks up the column one slot at a time. Every bead above gets its drop count raised
            // once per selected bead below it, selected ones included, but only unselected beads
            // are queued. Example with 6 columns and 13 and 19 selected: beads 7 and 1 end with
            // drop 2 and are queued.
            while (c_position >= columns) {
                c_position -= columns;
                BeadView topView = beadsByPosition.get(c_position);
                topView.increaseDrop();
                //添加进需要下落的队列中
                if (!beadsToDrop.contains(topView) && !selectedBeads.contains(topView)) {
                    //上方的元素
                    beadsToDrop.add(topView);
                }
            }
        }
        // Slots are swapped now, so by the time the removal animation starts the selected beads
        // already own the top slots of their columns.
        dropBeads();
    }

    public int getBeadIndexAt(float x, float y) {
        // The grid is centred, so the border is half the unused width; with width 700, beadSize
        // 100 and 6 columns the border is 50, and x = 260 maps to column (260 - 50) / 100 = 2.
        int h_border = (getMeasuredWidth() - columns * beadSize) / 2;
        int v_border = (getMeasuredHeight() - rows * beadSize) / 2;
        int h_pos = ((int) x - h_border) / beadSize;
        int v_pos = ((int) y - v_border) / beadSize;
        if (h_pos < 0 || v_pos < 0 || h_pos >= columns || v_pos >= rows) {
            return -1;
        }
        return h_pos + v_pos * columns;
    }

    public void dropBeads() {
        // Bottom-first order matters: each falling bead swaps with whatever is in its target slot,
        // which by then is a selected bead moved up by a lower swap. With only 19 selected and 13,
        // 7, 1 each dropping 1: 13 swaps into 19, 7 takes 13 and pushes the selected bead to 7,
        // then 1 pushes it to 1. Top-first would swap 1 with the unmoved bead at 7.
        Collections.sort(beadsToDrop, new Comparator<BeadView>() {
            @Override
            public int compare(BeadView lhs, BeadView rhs) {
                return rhs.getBeadId() - lhs.getBeadId();
            }
        });
        for (BeadView view : beadsToDrop) {
            int next = view.getBeadId() + columns * view.getDrop();
            //处理beads
            BeadView nextBead = beadsByPosition.get(next);
            // The bead found in the target slot takes the falling bead's old id and slot.
            nextBead.setBeadId(view.getBeadId());
            beadsByPosition.put(view.getBeadId(), nextBead);

            view.setBeadId(next);
            beadsByPosition.put(next, view);
        }
    }

    public void animateRemoveSelected(boolean together) {
        if (selectedBeads.size() == 0) return;
        disappearSet = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        for (BeadView beadView : selectedBeads) {
            ObjectAnimator disappearAnimator = beadView.getDisappearAnimator();
            if (disappearAnimator != null) {
                animators.add(disappearAnimator);
            }
        }
        // The touch handler passes true: every chain bead vanishes at once, each over 300 ms;
        // false plays them one after another, 200 ms each.
        if (together) {
            disappearSet.setDuration(TOGETHER_DURATION);
            disappearSet.playTogether(animators);
        } else {
            disappearSet.setDuration(DISAPPEAR_STEP_DURATION);
            disappearSet.playSequentially(animators);
        }
        //回调
        disappearSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                inputEnabled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                inputEnabled = true;
                // The drop phase starts only after the removal finishes.
                animateDropBeads();
            }
        });
        disappearSet.start();
    }

    public void animateDropBeads() {
        // Without falling beads, for example a chain lying entirely in the top row, the drop phase
        // is skipped and the removed beads are refilled at once.
        if (beadsToDrop.size() == 0) {
            //没有珠子下落，判断选中珠子，直接补充珠子
            if (selectedBeads.size() != 0) {
                //存在珠子，开始生成
                beadsToAppear.addAll(selectedBeads);
                animateAppear(true);
            }
            return;
        }
        dropSet = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        for (BeadView beadView : beadsToDrop) {
            ObjectAnimator dropAnimator = beadView.getDropAnimator();
            if (dropAnimator != null) {
                animators.add(dropAnimator);
            }
        }
        dropSet.setDuration(DROP_DURATION);
        dropSet.playTogether(animators);
        dropSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                inputEnabled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                inputEnabled = true;
                //统计要生成的珠子
                beadsToAppear.addAll(selectedBeads);
                beadsToDrop.clear();
                animateAppear(true);
            }
        });
        dropSet.start();
    }

    public void animateAppear(boolean together) {
        if (beadsToAppear.size() == 0) return;
        appearSet = new AnimatorSet();
        List<Animator> animators = new ArrayList<>();
        for (BeadView beadView : beadsToAppear) {
            ObjectAnimator appearAnimator = beadView.getAppearAnimator();
            if (appearAnimator != null) {
                animators.add(appearAnimator);
            }
            // Moving a reused bead to the end of the child list draws it above the others while it
            // appears; onMeasure and onLayout look beads up by slot, so this reordering moves
            // nothing.
            if (together) {
                bringChildToFront(beadView);
            }
        }
        // Reversal only matters for the sequential fill; play together is order-independent.
        Collections.reverse(animators);
        if (together) {
            appearSet.setDuration(TOGETHER_DURATION);
            appearSet.playTogether(animators);
        } else {
            appearSet.setDuration(APPEAR_STEP_DURATION);
            appearSet.playSequentially(animators);
        }
        appearSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                inputEnabled = false;
                // Relayout moves each bead to the slot beadsByPosition now gives it, after
                // dropBeads changed the mapping.
                requestLayout();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                beadsToAppear.clear();
                inputEnabled = true;
                if (scoreListener != null) {
                    // The score is the chain length; after the first fill selectedBeads is empty,
                    // so 0 is reported.
                    scoreListener.onScore(selectedBeads.size());
                }
            }
        });
        appearSet.start();
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Square default params at the current beadSize; onMeasure later sets the real size.
        return new LayoutParams(beadSize, beadSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < columns; i++) {
            for (int j = 0; j < rows; j++) {
                // Column i, row j reads slot j * columns + i. The offsets centre the grid: width
                // 700, beads 100 wide and 6 columns give h_button 50, so column 2 spans x 250 to
                // 350.
                final View child = beadsByPosition.get(j * columns + i);
                final int width = child.getMeasuredWidth();
                final int height = child.getMeasuredHeight();
                int h_button = (r - l - columns * width) / 2;
                int v_button = (b - t - rows * height) / 2;
                int x = i * width;
                int y = j * height;
                child.layout(x + h_button, y + v_button, x + width + h_button, y + height + v_button);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentWidth = getMeasuredWidth();
        int parentHeight = getMeasuredHeight();
        final int width = parentWidth - getPaddingLeft() - getPaddingRight();
        final int height = parentHeight - getPaddingTop() - getPaddingBottom();
        // beadSize is the largest square that fits both ways: 1080 by 1600 with no padding gives
        // min(180, 266) = 180.
        this.beadSize = Math.min(width / columns, height / rows);
        for (int i = 0; i < getChildCount(); i++) {
            // Children are fetched by slot 0..getChildCount()-1, which relies on beadsByPosition
            // holding one bead per slot for every child.
            final BeadView child = beadsByPosition.get(i);
            child.measure(beadSize, beadSize);
        }
    }

    /**
     * Beads are created once, in the constructor, from the counts then in force; this updates only
     * the counts that layout, touch mapping and adjacency read.
     */
    public void setGridSize(int columns, int rows) {
        this.columns = columns;
        this.rows = rows;
        postInvalidate();
    }

    /**
     * Receives the number of beads in the chain that was just refilled.
     */
    public interface OnBeadScoreListener {
        void onScore(int score);
    }

}
