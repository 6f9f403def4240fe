/*
 * Holds one page's rendered image, a bitmap keyed by a page index: prepareCanvas gives a canvas to
 * draw into and drawTo copies the result onto the screen. The cache calls setPageIndex to re-key a
 * snapshot and reuse its bitmap for another page.
 */
package com.ixviro.novel.reader;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;

/**
 * 描述：页面快照
 */

public class PageSnapshot {
	private Bitmap	bitmap;
	private Canvas	canvas;
	private int		pageIndex;

	public PageSnapshot(int pageIndex) {
		this.pageIndex = pageIndex;
	}

	/** 准备画布 */
	public Canvas prepareCanvas(int width, int height) {
		if (bitmap == null) {
			// Created once at the first requested size in RGB_565, which has no alpha; later calls
			// ignore width and height and clear the existing bitmap instead.
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
			canvas = new Canvas(bitmap);
		} else {
			canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
		}
		return canvas;
	}

	/** 释放内存 */
	public void recycle() {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
			// The canvas is kept, so the next prepareCanvas builds a fresh bitmap and canvas.
			bitmap = null;
		}
	}

	/** 绘制快照 */
	public void drawTo(Canvas targetCanvas) {
		if (bitmap != null) {
			targetCanvas.drawBitmap(bitmap, 0, 0, null);
		}
	}

	/** 判断是否匹配该页码 */
	public boolean matchesPage(int target) {
		return pageIndex == target;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public int getPageIndex() {
		return pageIndex;
	}

	public void setPageIndex(int pageIndex) {
		this.pageIndex = pageIndex;
	}

}
