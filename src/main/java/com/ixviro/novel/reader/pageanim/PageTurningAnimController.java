/*
 * Draws a page-curl turn that folds the page corner toward the touch point. On each frame,
 * drawAnim copies currentPoint into touchPoint and calls calcPoints, which derives the fold
 * geometry from the corner chosen by setCorner. drawAnim then builds pageClipPath and paints four
 * layers in order: the unlifted page, the mirrored back of the flap, the page revealed beneath,
 * and the corner edge shadows. setupTurn must run before any frame, because it sets the page
 * indices and the corner that drawAnim unboxes; onAnimEnd clears them. startScroll runs calcPoints
 * too, then sends the Scroller from the adjusted touch point to a point past the page edge.
 */
package com.ixviro.novel.reader.pageanim;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.widget.Scroller;

// 仿真翻页
public class PageTurningAnimController extends AbsHorGestureAnimController {
    /**
     * Midpoint of touchPoint and the corner, rewritten by calcPoints (twice when the fold is
     * pulled back inside).
     */
    private float midX;
    private float midY;
    /**
     * Angle in degrees of the fold line from topEdgePoint to sideEdgePoint, set in drawAnim before
     * the shadow helpers use it to rotate their gradients.
     */
    private float rotation;
    /**
     * Distance from touchPoint to the corner, set by calcTouchDistance; drawBackShadow makes its
     * gradient a quarter of it wide.
     */
    private float touchDistance;
    /**
     * Screen diagonal, used as the gradient length so a rotated shadow strip still spans the whole
     * fold.
     */
    private float diagonal;
    
    private int[] shadowColors;
    private int[] foldColors;
    private GradientDrawable leftShadow;
    private GradientDrawable rightShadow;
    private GradientDrawable foldShadowLower;
    private GradientDrawable foldShadowUpper;
    private GradientDrawable bottomEdgeShadow;
    private GradientDrawable topEdgeShadow;
    private GradientDrawable leftEdgeShadow;
    private GradientDrawable rightEdgeShadow;

    /**
     * Set by setupTurn and read by drawAnim; null outside a turn.
     */
    private Integer pageIndex;
    private Integer nextPageIndex;
    private boolean fromBottom;
    /**
     * Corner being folded: cornerX is 0 or contentWidth and cornerY is 0 or contentHeight, and only setCorner sets them.
     */
    private int cornerX = 0;
    private int cornerY = 0;
    private final PointF touchPoint = new PointF();
    private final PointF pageEdgePoint = new PointF();
    private final PointF topEdgePoint = new PointF();
    private final PointF bottomControl = new PointF();
    /**
     * Not final because computeIntersection returns a new PointF on every calcPoints pass.
     */
    private PointF bottomIntersect = new PointF();
    private final PointF bottomSidePoint = new PointF();
    private final PointF sideEdgePoint = new PointF();
    private final PointF sideControl = new PointF();
    private PointF sideIntersect = new PointF();
    /**
     * Nine row-major values for Matrix.setValues. drawFoldShadow overwrites entries 0, 1, 3 and 4
     * with a reflection; entries 2 and 5 stay 0 and entry 8 stays 1, so no translation or
     * perspective is added.
     */
    private final float[] colorMatrix = new float[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F};
    /**
     * True for the corners (0, contentHeight) and (contentWidth, 0); it flips angle signs and
     * picks mirrored gradients in the shadow code.
     */
    private boolean diagonalCorner = false;
    private final boolean reverseDirection = false;
    private final int foldWidth = 30;
    /**
     * Set to contentWidth in initSizes; calcPoints uses it to pull the fold back inside the page.
     */
    private float rightEdgeX = 0.0F;

    /**
     * Outline of the whole lifted region; drawing outside it gives the still-flat page, drawing
     * inside it gives the flap and what lies under it.
     */
    private final Path pageClipPath = new Path();
    /**
     * Scratch path shared by the helpers. drawFoldShadow leaves the flap polygon in it,
     * drawBackShadow clips against that polygon, and drawCornerShadow then overwrites it, so the
     * calls in drawAnim must keep their order.
     */
    private final Path shadowClipPath = new Path();
    private final Matrix reflectMatrix = new Matrix();

    PageTurningAnimController(Context context) {
        super(context);
        initDrawables();
    }

    @Override
    protected void onAnimStart(boolean forward) {

    }

    @Override
    public void dispatchTouchEvent(MotionEvent event, PageAnimController.PageCarver carver) {
        // While fromBottom is set, every event after the down has its y pinned to contentHeight, so the drag
        // moves the fold only sideways.
        if (fromBottom && event.getAction() != MotionEvent.ACTION_DOWN) {
            event.setLocation(event.getX(), contentHeight);
        }
        super.dispatchTouchEvent(event, carver);
    }

    @Override
    protected void onAnimEnd(boolean isPrepared) {
        // Clears the indices to null. drawAnim unboxes pageIndex and nextPageIndex into ints, so it must
        // not draw again until setupTurn has set them.
        pageIndex = null;
        nextPageIndex = null;
        fromBottom = false;
    }

    @Override
    protected void drawAnim(Canvas canvas, boolean isScrollFinished, boolean isBounce, PageAnimController.PageCarver carver) {
        if (currentPoint != null && canvas != null && carver != null) {
            if (fromBottom) {
                // Pins currentPoint itself, not just the copy, so later frames and startScroll also start from y = contentHeight.
                currentPoint.y = contentHeight;
            }
            touchPoint.set(currentPoint);
            int index = pageIndex;
            int secondaryIndex = nextPageIndex;
            // When not bouncing, the two pages swap roles and the fold is drawn a quarter of contentWidth
            // further left.
            if (!isBounce) {
                index = nextPageIndex;
                secondaryIndex = pageIndex;
                touchPoint.x -= (float) (contentWidth / 4);
            }

            // Must run before the path is built, because every point the path uses comes from this
            // call.
            calcPoints(!isBounce);
            // The lifted region runs from pageEdgePoint along a curve to bottomIntersect, through
            // the touch point to sideIntersect, along the second curve to bottomSidePoint, and
            // then to the corner.
            pageClipPath.reset();
            pageClipPath.moveTo(clampPointX(pageEdgePoint, !isBounce), pageEdgePoint.y);
            pageClipPath.quadTo(topEdgePoint.x, topEdgePoint.y, bottomIntersect.x, bottomIntersect.y);
            pageClipPath.lineTo(touchPoint.x, touchPoint.y);
            pageClipPath.lineTo(sideIntersect.x, sideIntersect.y);
            pageClipPath.quadTo(sideEdgePoint.x, sideEdgePoint.y, bottomSidePoint.x, bottomSidePoint.y);
            pageClipPath.lineTo(cornerX, cornerY);
            pageClipPath.close();
            drawBackPage(canvas, index, true, carver);
            // atan2 takes the horizontal offset of topEdgePoint and the vertical offset of
            // sideEdgePoint from the corner, which gives the tilt of the fold line.
            rotation = (float) Math.toDegrees(Math.atan2(topEdgePoint.x - cornerX, sideEdgePoint.y - cornerY));
            // drawFoldShadow fills shadowClipPath with the flap, so it must come before
            // drawBackShadow, which clips that flap out.
            drawFoldShadow(canvas, index, !isBounce, carver);
            drawBackShadow(canvas, secondaryIndex, !isBounce, carver);
            drawCornerShadow(canvas, !isBounce);
        }
    }

    @Override
    protected void initSizes(PageAnimController.PageCarver carver) {
        super.initSizes(carver);
        // Uses the screen size, not the content size, so the shadow length covers the whole view
        // whatever the content insets are.
        diagonal = (float) Math.hypot(screenWidth, screenHeight);
        rightEdgeX = contentWidth;
    }

    @Override
    protected void setupTurn(boolean isCancel, int index, int secondaryIndex, float downX, float downY) {
        // 中间三分之一区域的触摸从底边开始翻页
        if ((downY > contentHeight / 3.0f && downY < (contentHeight / 3.0f) * 2) || !isCancel) {
            // Also taken whenever isCancel is false. Replacing downY with contentHeight makes setCorner pick
            // cornerY = contentHeight, and with cornerX = contentWidth that corner is not diagonal.
            fromBottom = true;
            downY = contentHeight;
        }
        // setCorner is passed forward = false, so cornerX becomes contentWidth and only cornerY
        // depends on downY.
        pageIndex = index;
        nextPageIndex = secondaryIndex;
        setCorner(downY, false);
    }

    @Override
    protected void resetStartPoint(boolean isNext) {
        // Both downPoint and currentPoint start at a fixed point: three quarters or one quarter of screenWidth across, seven
        // eighths of screenHeight down. With screenWidth = 400 and screenHeight = 800 that is (300, 700) or (100, 700).
        if (isNext) {
            downPoint.x = screenWidth / 4 * 3;
        } else {
            downPoint.x = screenWidth / 4;
        }
        downPoint.y = (screenHeight / 8) * 7;
        currentPoint.set(downPoint);
    }

    @Override
    protected void startScroll(Scroller mScroller, boolean isNext, boolean cancelled, PageAnimController.PageCarver c) {
        // calcPoints may pull touchPoint back inside the page, so the scroll starts from the
        // adjusted point rather than raw currentPoint.
        touchPoint.set(currentPoint);
        // Uses !isNext where drawAnim uses !isBounce; the argument does not change the geometry
        // calcPoints produces.
        calcPoints(!isNext);
        int dx, dy;
        // When cancelled, x ends at contentWidth for next (300 ms) and at -contentWidth otherwise (600 ms). With contentWidth = 400
        // and x = 100 going next, dx = 300 and x ends at 400.
        if (cancelled) {
            int duration;
            if (isNext) {
                dx = (int) (contentWidth - touchPoint.x);
                duration = 300;
            } else {
                dx = -(int) (touchPoint.x) - contentWidth;
                duration = 600;
            }
            // y ends on contentHeight for a bottom corner and on 1 for a top corner.
            if (cornerY > 0) {
                dy = (int) (contentHeight - touchPoint.y);
            } else {
                dy = (int) (1 - touchPoint.y);
            }
            // Start and deltas are truncated to int because Scroller works in whole pixels.
            mScroller.startScroll((int) touchPoint.x, (int) touchPoint.y, dx, dy, duration);
        } else {
            // When completed, next ends x at -contentWidth, and otherwise dx = 2·contentWidth - x ends it at 2·contentWidth. Both
            // take 600 ms.
            if (isNext) {
                dx = -(int) (contentWidth + touchPoint.x);
            } else {
                dx = (int) (contentWidth - touchPoint.x + contentWidth);
            }
            if (cornerY > 0) {
                dy = (int) (contentHeight - touchPoint.y);
            } else {
                dy = (int) (1 - touchPoint.y);
            }
            mScroller.startScroll((int) touchPoint.x, (int) touchPoint.y, dx, dy, 600);
        }

    }

    /**
     * Shades the page beyond the flap along both folded edges: first the strip along the edge from
     * topEdgePoint to touchPoint, then the strip along the edge from touchPoint to sideEdgePoint.
     * Each strip is a gradient rotated onto its edge and clipped to a small triangle outside
     * pageClipPath.
     */
    private void drawCornerShadow(Canvas canvas, boolean isBack) {
        double deg;
        if (this.diagonalCorner) {
            deg = Math.atan2(topEdgePoint.y - touchPoint.y, touchPoint.x - topEdgePoint.x);
        } else {
            deg = Math.atan2(touchPoint.y - topEdgePoint.y, touchPoint.x - topEdgePoint.x);
        }
        // (x1, y1) lies 35.35 px from touchPoint, in a direction 45° off the line from
        // topEdgePoint to touchPoint; for a diagonal corner the y offset is mirrored.
        double defer = 0.7853981633974483D - deg;
        double l1 = 35.35D;
        double offsetX1 = Math.cos(defer) * l1;
        double offsetY1 = Math.sin(defer) * l1;
        float x1 = (float) (touchPoint.x + offsetX1);
        float y1;
        if (this.diagonalCorner) {
            y1 = (float) (touchPoint.y + offsetY1);
        } else {
            y1 = (float) (touchPoint.y - offsetY1);
        }

        // Triangle from (x1, y1) through the touch point and topEdgePoint to pageEdgePoint; the
        // shadow shows only where it lies outside the lifted region.
        shadowClipPath.reset();
        shadowClipPath.moveTo(x1, y1);
        shadowClipPath.lineTo(touchPoint.x, touchPoint.y);
        shadowClipPath.lineTo(topEdgePoint.x, topEdgePoint.y);
        shadowClipPath.lineTo(clampPointX(pageEdgePoint, isBack), pageEdgePoint.y);
        shadowClipPath.close();


        canvas.save();
        canvas.clipPath(pageClipPath, Region.Op.DIFFERENCE);
        canvas.clipPath(shadowClipPath, Region.Op.INTERSECT);

        // size falls from 25 at x = 0 to 0 at x = screenWidth. When touchPoint.x is screenWidth/2 it is 12.
        int left, top, right, bottom;

        //底边
        int size = (int) (((float) (screenWidth - touchPoint.x) / screenWidth) * 25);
        GradientDrawable drawable;
        if (diagonalCorner) {
            left = (int) (topEdgePoint.x - 1);
            right = (int) (topEdgePoint.x) + size;
            drawable = leftEdgeShadow;
        } else {
            left = (int) (topEdgePoint.x - size);
            right = (int) (topEdgePoint.x) + 1;
            drawable = rightEdgeShadow;
        }
        // Rotates about topEdgePoint so the gradient's vertical axis lies along the folded edge.
        canvas.rotate((float) Math.toDegrees(
                Math.atan2(touchPoint.x - topEdgePoint.x, topEdgePoint.y - touchPoint.y)),
                topEdgePoint.x, topEdgePoint.y);
        // The bounds reach diagonal above and screenHeight below topEdgePoint, so the rotated
        // strip is longer than the edge at any angle.
        top = (int) (topEdgePoint.y - diagonal);
        bottom = (int) (topEdgePoint.y) + screenHeight;
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
        canvas.restore();


        shadowClipPath.reset();
        shadowClipPath.moveTo(x1, y1);
        shadowClipPath.lineTo(touchPoint.x, touchPoint.y);
        shadowClipPath.lineTo(sideEdgePoint.x, sideEdgePoint.y);
        shadowClipPath.lineTo(bottomSidePoint.x, bottomSidePoint.y);
        shadowClipPath .close();
        canvas.save();
        canvas.clipPath(pageClipPath, Region.Op.DIFFERENCE);
        canvas.clipPath(shadowClipPath, Region.Op.INTERSECT);

        //侧边
        if (diagonalCorner) {
            left = (int) (sideEdgePoint.y - 1);
            right = (int) (sideEdgePoint.y + size);
            drawable = topEdgeShadow;
        } else {
            left = (int) (sideEdgePoint.y - size);
            right = (int) (sideEdgePoint.y + 1);
            drawable = bottomEdgeShadow;
        }
        // Same idea for the side edge: rotate about sideEdgePoint onto the line toward touchPoint,
        // with the strip running horizontally in the rotated frame.
        canvas.rotate((float) Math.toDegrees(
                Math.atan2(sideEdgePoint.y - touchPoint.y, sideEdgePoint.x - touchPoint.x)),
                sideEdgePoint.x, sideEdgePoint.y);

        float temp;
        // A negative sideEdgePoint.y is shifted up by screenHeight before measuring hmg, the
        // distance of sideEdgePoint from the origin.
        if (sideEdgePoint.y < 0) {
            temp = sideEdgePoint.y - screenHeight;
        } else {
            temp = sideEdgePoint.y;
        }

        int hmg = (int) Math.hypot(sideEdgePoint.x, temp);
        // When hmg exceeds diagonal, the strip is shifted left by hmg; otherwise it spans from
        // diagonal left to screenHeight right of sideEdgePoint.
        if (hmg > diagonal) {
            drawable.setBounds((int) (sideEdgePoint.x - 25) - hmg, left,
                    (int) (sideEdgePoint.x + diagonal) - hmg, right);
        } else {
            drawable.setBounds((int) (sideEdgePoint.x - diagonal), left,
                    (int) (sideEdgePoint.x + screenHeight), right);
        }
        drawable.draw(canvas);
        canvas.restore();

    }

    /**
     * Draws the page revealed under the flap, then a shadow gradient hugging the fold line on that
     * page.
     */
    private void drawBackShadow(Canvas canvas, int pageIdx, boolean isBack, PageAnimController.PageCarver carver) {
        isFoldOutOfBounds(true);
        // With the touch 200 px from the corner, the gradient is 50 px wide, so the shadow widens
        // as the fold opens.
        float size = touchDistance / 4;

        int left, top, right, bottom;
        GradientDrawable drawable = leftShadow;
        // The gradient lies on the side of the fold facing away from the corner: right of
        // pageEdgePoint for a diagonal corner, left of it otherwise.
        if (diagonalCorner) {
            left = (int) (clampPointX(pageEdgePoint, true));
            right = (int) (clampPointX(pageEdgePoint, true) + size);
        } else {
            left = (int) (clampPointX(pageEdgePoint, true) - size);
            right = (int) (clampPointX(pageEdgePoint, true));
            drawable = rightShadow;
        }

        canvas.save();
        // The lifted region minus the flap polygon left by drawFoldShadow is the uncovered part of
        // the page beneath.
        canvas.clipPath(pageClipPath);
        canvas.clipPath(shadowClipPath, Region.Op.DIFFERENCE);
        carver.drawPage(canvas, pageIdx);
        // Rotates the canvas by the fold angle about pageEdgePoint; the upright strip set below
        // then follows the fold line.
        canvas.rotate(rotation, clampPointX(pageEdgePoint, true), pageEdgePoint.y);

        top = (int) (pageEdgePoint.y);
        bottom = (int) (pageEdgePoint.y + diagonal);

        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
        canvas.restore();

    }

    /**
     * Returns p.x unchanged; forward has no effect on the result.
     */
    private float pointX(PointF p, boolean forward) {
        return p.x;
    }

    /**
     * Returns p.x unchanged, whatever forward is.
     */
    private float clampPointX(PointF p, boolean forward) {
        return p.x;
    }

    /**
     * Keeps touchPoint.y between 0.25 and contentHeight - 0.25. cornerY is always 0 or contentHeight, so the first pass of
     * calcPoints never divides by cornerY - midY = 0.
     */
    private void adjustTouchPoint(final PointF point) {
        // touch point on a diagonal or edge: shift y by 0.1 to avoid division by zero
        if (point.y == point.x) {
            point.y -= 0.1f;
        } else if (contentWidth - point.y == point.x) {
            point.y -= 0.1f;
        } else if (contentWidth - point.x == point.y) {
            point.y -= 0.1f;
        } else if (contentWidth - point.x == contentHeight - point.y) {
            point.y -= 0.1f;
        }

        // keep the touch point inside the top edge
        if (point.y <= 0) {
            if (!isTouching) {
                point.y = 0.25f;
            } else {
                point.y = 0.25f;
            }
        }
        // keep the touch point inside the bottom edge
        if (point.y >= contentHeight) {
            if (!isTouching) {
                point.y = contentHeight - 0.25f;
            } else {
                point.y = contentHeight - 0.25f;
            }
        }
    }

    /**
     * Writes both lines as y = slope·x + intercept and solves slopeA·x + interceptA = slopeB·x +
     * interceptB. For (0,0)-(2,2) and (0,2)-(2,0): slopes 1 and -1, intercepts 0 and 2, so x = 2/2
     * = 1 and y = 1. A vertical line divides by zero in float math, which gives Infinity or NaN
     * instead of an exception.
     */
    private PointF computeIntersection(PointF lineStartA, PointF lineEndA, PointF lineStartB, PointF lineEndB) {

        PointF pointF = new PointF();

        float slopeA = (lineEndA.y - lineStartA.y) / (lineEndA.x - lineStartA.x);
        float interceptA = (lineEndA.y * lineStartA.x - lineStartA.y * lineEndA.x) / (lineStartA.x - lineEndA.x);
        float slopeB = (lineEndB.y - lineStartB.y) / (lineEndB.x - lineStartB.x);
        float interceptB = (lineEndB.y * lineStartB.x - lineStartB.y * lineEndB.x) / (lineStartB.x - lineEndB.x);
        pointF.x = (interceptB - interceptA) / (slopeA - slopeB);
        pointF.y = slopeA * pointF.x + interceptA;

        return pointF;
    }

    /**
     * True when pageEdgePoint.x lies outside 0..contentWidth; the argument does not affect the
     * result.
     */
    private boolean isFoldOutOfBounds(boolean useIt) {
        return pageEdgePoint.x < 0 || pageEdgePoint.x > contentWidth;
    }


    /**
     * Only cornerX depends on forward. downY <= contentHeight/2 picks cornerY = 0, and anything lower picks
     * cornerY = contentHeight.
     */
    private void setCorner(float downY, boolean forward) {
        // 确定翻页角
        if (forward) {
            cornerX = 0;
        } else {
            cornerX = contentWidth;
        }
        if (downY <= contentHeight / 2) {
            cornerY = 0;
        } else {
            cornerY = contentHeight;
        }
        // Marks the corners (0, contentHeight) and (contentWidth, 0). It selects the gradient drawables and angle signs
        // the shadows use.
        this.diagonalCorner = (cornerX == 0 && cornerY == contentHeight) || (cornerX == contentWidth && cornerY == 0);
    }

    /**
     * Derives every fold point from touchPoint and the corner. With corner (400, 800) and touch
     * (100, 600), the results are mid (250, 700), topEdgePoint.x 183.3, sideEdgePoint.y 475,
     * pageEdgePoint.x 75 and bottomSidePoint.y 312.5.
     */
    private void calcPoints(boolean useIt) {

        // Must run first; the y adjustment keeps cornerY - midY nonzero for the divisions below.
        adjustTouchPoint(touchPoint);

        // midpoint between the touch point and the corner
        midX = (touchPoint.x + cornerX) / 2;
        midY = (touchPoint.y + cornerY) / 2;
        // control point on the horizontal edge
        topEdgePoint.x = midX - (cornerY - midY) * (cornerY - midY) / (cornerX - midX);
        topEdgePoint.y = cornerY;
        // control point on the vertical edge
        sideEdgePoint.x = cornerX;
        // Same bisector, met on the edge x = cornerX: 700 - 150²/100 = 475 in the example.
        sideEdgePoint.y = midY - (cornerX - midX) * (cornerX - midX) / (cornerY - midY);

        // start of the fold curve on the horizontal edge
        pageEdgePoint.x = topEdgePoint.x - (cornerX - topEdgePoint.x) / 2;
        pageEdgePoint.y = cornerY;

        // fold leaves the page: pull the touch point back so the fold stays inside
        if (!isTouching || (touchPoint.x > 0 && touchPoint.x < contentWidth)) {
            // Runs when isTouching is false or touchPoint.x lies strictly between 0 and contentWidth.
            if (isFoldOutOfBounds(useIt)) {
                if (pageEdgePoint.x < 0) {
                    // Mirrors a negative x to the far side of rightEdgeX, so the ratio below is a
                    // positive scale factor.
                    pageEdgePoint.x = rightEdgeX - pageEdgePoint.x;
                }

                float f1 = Math.abs(cornerX - touchPoint.x);
                // f2 shrinks the touch point's horizontal distance from the corner by rightEdgeX /
                // pageEdgePoint.x. With rightEdgeX 400, a mirrored pageEdgePoint.x of 605 and f1 =
                // 350, f2 ≈ 231.
                float f2 = rightEdgeX * f1 / pageEdgePoint.x;

                touchPoint.x = Math.abs(cornerX - f2);
                // Scales the vertical distance to the corner by the same ratio, so the new touch
                // point stays on the original touch-to-corner line.
                touchPoint.y = Math.abs(cornerY - Math.abs(cornerX - touchPoint.x) * Math.abs(cornerY - touchPoint.y) / f1);

                //更新 helper line
                midX = (touchPoint.x + cornerX) / 2;
                midY = (touchPoint.y + cornerY) / 2;
                topEdgePoint.x = midX - (cornerY - midY) * (cornerY - midY) / (cornerX - midX);
                topEdgePoint.y = cornerY;
                sideEdgePoint.x = cornerX;
                sideEdgePoint.y = midY - (cornerX - midX) * (cornerX - midX) / (cornerY - midY);
                pageEdgePoint.x = topEdgePoint.x - (cornerX - topEdgePoint.x) / 2;
            }
        }

        // end of the fold curve on the vertical edge
        bottomSidePoint.y = sideEdgePoint.y - (cornerY - sideEdgePoint.y) / 2;
        bottomSidePoint.x = cornerX;

        // Uses the final touchPoint, after any pull-back.
        calcTouchDistance();

        // intersections of the fold line with the touch lines
        bottomIntersect = computeIntersection(touchPoint, topEdgePoint, pageEdgePoint, bottomSidePoint);
        sideIntersect = computeIntersection(touchPoint, sideEdgePoint, pageEdgePoint, bottomSidePoint);

        // 贝塞尔最高点
        bottomControl.x = (pageEdgePoint.x + topEdgePoint.x * 2 + bottomIntersect.x) / 4;
        bottomControl.y = (pageEdgePoint.y + topEdgePoint.y * 2 + bottomIntersect.y) / 4;

        // Likewise the midpoint of the side curve, which runs from sideIntersect via sideEdgePoint
        // to bottomSidePoint.
        sideControl.x = (bottomSidePoint.x + sideEdgePoint.x * 2 + sideIntersect.x) / 4;
        sideControl.y = (bottomSidePoint.y + sideEdgePoint.y * 2 + sideIntersect.y) / 4;
    }

    private void calcTouchDistance() {
        touchDistance = (float) Math.hypot((touchPoint.x - cornerX), (touchPoint.y - cornerY));
    }

    private void initDrawables() {

        // ARGB pairs that fade between fully transparent and the same grey at 0x80 alpha; each
        // pair of drawables uses opposite orientations, so either fold direction fades away from
        // the edge.
        int[] backShadowColors = {0x00333333, 0x80333333};
        //上翻卷曲阴影
        foldShadowUpper = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                backShadowColors);
        foldShadowUpper.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //下翻卷曲阴影
        foldShadowLower = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                backShadowColors);
        foldShadowLower.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        //下页伴随阴影
        shadowColors = new int[]{0xD0111111, 0x00111111};
        rightShadow = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                shadowColors);
        rightShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //上页伴随阴影
        leftShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                shadowColors);
        leftShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //三角对角阴影
        foldColors = new int[]{0x80111111, 0x00111111};
        leftEdgeShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                foldColors);
        leftEdgeShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        rightEdgeShadow = new GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT,
                foldColors);
        rightEdgeShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        topEdgeShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                foldColors);
        topEdgeShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        bottomEdgeShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                foldColors);
        bottomEdgeShadow.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    }

    /**
     * Paints the back of the flap: a mirror image of the page across the fold line, covered by a
     * translucent wash and a gradient along the fold.
     */
    private void drawFoldShadow(Canvas canvas, int pageIdx, boolean isBack, PageAnimController.PageCarver carver) {
        float adjacent = clampPointX(pageEdgePoint, isBack) + topEdgePoint.x;
        // The (int) casts make the halves integer divisions. In the calcPoints example,
        // (int)258.3/2 = 129, so deferX = 54.3; (int)787.5/2 = 393, so deferY = 82; defer = 54.3.
        float deferX= Math.abs((int) adjacent /2 - topEdgePoint.x);
        float adjacentY = bottomSidePoint.y + sideEdgePoint.y;
        float deferY = Math.abs((int) adjacentY /2 - sideEdgePoint.y);
        float defer = Math.min(deferX,deferY);
        // Flap polygon: the two curve midpoints, the two curve ends and the touch point. It stays
        // in shadowClipPath for drawBackShadow.
        shadowClipPath.reset();
        shadowClipPath.moveTo(sideControl.x, sideControl.y);

        isFoldOutOfBounds(isBack);
        shadowClipPath.lineTo(bottomControl.x, bottomControl.y);
        shadowClipPath.lineTo(bottomIntersect.x, bottomIntersect.y);
        shadowClipPath.lineTo(touchPoint.x, touchPoint.y);
        shadowClipPath.lineTo(sideIntersect.x, sideIntersect.y);
        shadowClipPath.close();


        int left, top, right, bottom;
        GradientDrawable drawable;
        // The gradient spans 30 px on one side of pageEdgePoint and defer + 2 on the other, with
        // the sides swapped by diagonalCorner.
        if (diagonalCorner) {
            left = (int) (clampPointX(pageEdgePoint, isBack) - 30.0F);
            right = (int) (clampPointX(pageEdgePoint, isBack) + defer + 2.0F);
            drawable = foldShadowLower;
        } else {
            left = (int) (clampPointX(pageEdgePoint, isBack) - defer - 2.0F);
            right = (int) (clampPointX(pageEdgePoint, isBack) + 30.0F + 2.0F);
            drawable = foldShadowUpper;
        }

        canvas.save();
        canvas.clipPath(pageClipPath);
        canvas.clipPath(shadowClipPath, Region.Op.INTERSECT);

        // reflect the page across the fold line
        float deferred = (float) Math.hypot(cornerX - topEdgePoint.x, sideEdgePoint.y - cornerY);
        final float cos = (cornerX - topEdgePoint.x) / deferred;
        final float sin = (sideEdgePoint.y - cornerY) / deferred;
        // Reflection across a line with unit direction (c, s): [[1 - 2s², 2sc], [2sc, 1 - 2c²]].
        colorMatrix[0] = 1 - 2 * sin * sin;
        colorMatrix[1] = 2 * sin * cos;
        colorMatrix[3] = colorMatrix[1];
        colorMatrix[4] = 1 - 2 * cos * cos;
        reflectMatrix.reset();
        reflectMatrix.setValues(colorMatrix);
        // Shifts topEdgePoint to the origin, reflects, then shifts back, so the mirror line passes
        // through topEdgePoint.
        reflectMatrix.preTranslate(-topEdgePoint.x, -topEdgePoint.y);
        reflectMatrix.postTranslate(topEdgePoint.x, topEdgePoint.y);
        int background = carver.getPageBackgroundColor();
        // Fills the flap with the page colour first, so transparent parts of the mirrored page
        // show paper, not the page beneath.
        canvas.drawColor(background);
        canvas.save();
        canvas.concat(reflectMatrix);
        carver.drawPage(canvas, pageIdx);
        canvas.restore();
        // Subtracting 0xAA000000 in two's complement lowers the alpha byte: an opaque background
        // (alpha 0xFF) becomes 0x55, a faint layer of the page colour over the mirrored text.
        canvas.drawColor(background - (int) 0xAA000000);


        // Rotates about pageEdgePoint so the upright gradient strip lies along the fold line.
        canvas.rotate(rotation, clampPointX(pageEdgePoint, isBack), pageEdgePoint.y);
        top = (int) (pageEdgePoint.y );
        bottom = (int) (pageEdgePoint.y + diagonal);
        drawable.setBounds(left, top, right, bottom);
        drawable.draw(canvas);
        canvas.restore();

    }

    /**
     * Draws the page outside the lifted region. drawAnim passes isBack = true; the other branch
     * shifts the page left by rightEdgeX before drawing it.
     */
    private void drawBackPage(Canvas canvas, int pageIdx, boolean isBack, PageAnimController.PageCarver carver) {
        canvas.save();
        canvas.clipPath(pageClipPath, Region.Op.DIFFERENCE);
        if (isBack) {
            carver.drawPage(canvas, pageIdx);
        } else {
            canvas.translate(-rightEdgeX, 0.0F);
            carver.drawPage(canvas, pageIdx);
        }
        canvas.restore();
    }
}
