/*
 * Base for chart views. onDraw paints the X axis, its scale and scale values, then the Y axis and
 * its parts, and last the content, so the content lands on top of the axes. Subclasses supply each
 * step and the axis data setters. Every step shares one anti-aliased Paint, so a color or width
 * set in one step carries into the later steps unless those steps reset it.
 */
package com.base.app.chartlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 图表基类: 依次绘制坐标轴、刻度、刻度值和内容, 由子类实现各部分
 */
public abstract class BaseView extends View {

	protected Context context;
	protected Paint paint;
	// 坐标轴与网格线的颜色
	protected int axisColor;
	// Y轴刻度值的颜色
	protected int yTextColor = Color.DKGRAY;

	public BaseView(Context context) {
		this(context, null);
	}

	public BaseView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public BaseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		// The axis color is read once, from a color resource, when the view is created.
		axisColor = context.getResources().getColor(R.color.gray_b2b1b1);
	}

	// 数据值转为数字, 空值按 0 画
	protected static double parseValue(String value) {
		// Null or empty text counts as 0; text that is not a number throws NumberFormatException.
		return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		drawXAxis(canvas, paint);
		drawXAxisScale(canvas, paint);
		drawXAxisScaleValue(canvas, paint);
		drawYAxis(canvas, paint);
		drawYAxisScale(canvas, paint);
		drawYAxisScaleValue(canvas, paint);
		drawCloum(canvas, paint);
	}

	public abstract void setXAxisValus(List<String> values);

	public abstract void setYAxisValus(List<String> values);

	protected abstract void drawXAxis(Canvas canvas, Paint paint);

	protected abstract void drawXAxisScale(Canvas canvas, Paint paint);

	protected abstract void drawXAxisScaleValue(Canvas canvas, Paint paint);

	protected abstract void drawYAxis(Canvas canvas, Paint paint);

	protected abstract void drawYAxisScale(Canvas canvas, Paint paint);

	protected abstract void drawYAxisScaleValue(Canvas canvas, Paint paint);

	// 绘制内容(折线、柱子)
	protected abstract void drawCloum(Canvas canvas, Paint paint);

	// 显示选中项的标签
	protected abstract void showTag(Canvas canvas, Paint paint);
}
