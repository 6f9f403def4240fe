/*
 * Draws a view split by one quadratic Bezier curve, painting the area above the curve with one
 * paint and the area below with another. The start, control and end points are stored as fractions
 * of width and height, read from attributes. onMeasure turns them into pixels, and setProgress
 * moves them and then requests a redraw. flip mirrors the stored fractions but only reaches the
 * pixel points on the next onMeasure or setProgress call.
 */
package com.ixviro.libarch.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.ixviro.libarch.R

/**
 * 贝塞尔曲线的变化
 */
class BezierView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * The measured size in pixels, set in onMeasure and used to scale every fractional coordinate.
     */
    private var width = 0
    private var height = 0

    private var startX = 0f
    private var startY = 0.7f

    /**
     * This is the control point as a fraction. A y above 1 places it below the view's bottom edge,
     * which pulls the curve downward.
     */
    private var centerX = 0.45f
    private var centerY = 1.25f

    private var endX = 1f
    private var endY = 0.5f

    private var fillColor = Color.BLACK
    private var bgColor = Color.WHITE
    /**
     * This attribute value chooses the fill paint style: 0 gives fill, 1 gives stroke, and any
     * other value gives fill and stroke.
     */
    private var style = 0

    private var fillPaint: Paint
    private var bgPaint: Paint

    private val fillPath = Path()
    private val bgPath = Path()

    private val startPoint = PointF()
    private val centerPoint = PointF()
    private val endPoint = PointF()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BezierView)
        startX = typedArray.getFloat(R.styleable.BezierView_bezier_startX, 0f)
        startY = typedArray.getFloat(R.styleable.BezierView_bezier_startY, 0.7f)

        centerX = typedArray.getFloat(R.styleable.BezierView_bezier_centerX, 0.45f)
        centerY = typedArray.getFloat(R.styleable.BezierView_bezier_centerY, 1.25f)

        endX = typedArray.getFloat(R.styleable.BezierView_bezier_endX, 1f)
        endY = typedArray.getFloat(R.styleable.BezierView_bezier_endY, 0.5f)

        fillColor = typedArray.getColor(R.styleable.BezierView_bezier_fillColor, Color.BLACK)
        bgColor = typedArray.getColor(R.styleable.BezierView_bezier_bgColor, Color.WHITE)

        style = typedArray.getInteger(R.styleable.BezierView_bezier_style, 0)

        typedArray.recycle()

        fillPaint = Paint()
        fillPaint.isAntiAlias = true
        fillPaint.isDither = true
        fillPaint.color = fillColor
        fillPaint.style = when (style) {
            0 -> Paint.Style.FILL
            1 -> Paint.Style.STROKE
            else -> Paint.Style.FILL_AND_STROKE
        }

        bgPaint = Paint()
        bgPaint.isAntiAlias = true
        bgPaint.isDither = true
        bgPaint.color = bgColor
        bgPaint.style = Paint.Style.FILL
    }

    /**
     * 绘制贝塞尔曲线上下两部分区域
     */
    private fun drawBezierPaths(canvas: Canvas) {
        fillPath.reset()
        // The fill shape follows the curve, then runs to the top-right and top-left corners,
        // covering the region above the curve.
        fillPath.moveTo(startPoint.x, startPoint.y)
        fillPath.quadTo(centerPoint.x, centerPoint.y, endPoint.x, endPoint.y)
        fillPath.lineTo(1f * width, 0f)
        fillPath.lineTo(0f, 0f)
        fillPath.close()

        bgPath.reset()
        bgPath.moveTo(startPoint.x, startPoint.y)
        bgPath.quadTo(centerPoint.x, centerPoint.y, endPoint.x, endPoint.y)
        // The background shape closes through the bottom corners, covering the region below the
        // curve. It is drawn first so the fill paints over any overlap.
        bgPath.lineTo(1f * width, 1f * height)
        bgPath.lineTo(0f, 1f * height)
        bgPath.close()

        canvas.drawPath(bgPath, bgPaint)
        canvas.drawPath(fillPath, fillPaint)
    }

    /**
     * 翻转,面向底部
     */
    fun flip() {
        //Y交换
        startY = endY.also {
            // Inside also, endY takes the old startY while the outer assignment takes the old
            // endY, so the pair swaps: the defaults 0.7 and 0.5 become 0.5 and 0.7. centerX then
            // mirrors about the center, so 0.45 becomes 0.55.
            endY = startY
        }
        //X翻转
        centerX = 1 - centerX
    }

    /**
     * 根据百分比控制贝塞尔曲线
     *
     * @param percent 百分比
     */
    fun setProgress(percent: Float) {
        // Each coordinate moves linearly from its fraction at percent 0 to its target at percent
        // 1. The start goes to the bottom-left corner, the end to the bottom-right, and the
        // control point to (0.5, 1). With startY 0.7 and percent 0.5, y becomes 0.85 of the
        // height.
        startPoint.y = ((startY + (1 - startY) * percent) * height).toFloat()
        startPoint.x = ((startX + (0 - startX) * percent) * width).toFloat()

        endPoint.y = ((endY + (1f - endY) * percent) * height).toFloat()
        endPoint.x = ((endX + (1f - endX) * percent) * width).toFloat()

        //控制点x最终收敛到0.5
        centerPoint.x = ((centerX + (0.5f - centerX) * percent) * width).toFloat()
        // The control point's y moves from centerY toward 1: with 1.25 and a percent of 0.4 it
        // becomes 1.15 of the height.
        centerPoint.y = (centerY - percent * (centerY - 1f)) * height

        // postInvalidate lets setProgress be called from a thread other than the UI thread.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        drawBezierPaths(canvas!!)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        width = measuredWidth
        height = measuredHeight

        // The pixel points are reset to their percent-0 positions on every measure, so any
        // progress set before a later layout pass is dropped.
        startPoint.x = startX * width
        startPoint.y = startY * height
        centerPoint.x = centerX * width
        centerPoint.y = centerY * height
        endPoint.x = endX * width
        endPoint.y = endY * height
    }

}
