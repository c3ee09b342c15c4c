/*
 * Draws a two-series bar chart on a canvas and shows the value of a tapped first-series bar in a
 * Toast. Callers set the x labels with setXAxisValus, which also fixes the measured width, then
 * the first series with setYAxisValus and the second with setYValue2, and then call fresh to
 * re-run layout. The BaseView draw hooks give each x label one 210-pixel slot (3*contentInterVal +
 * barWidth) holding a green bar and a yellow bar, both scaled against the rounded-up maximum from
 * getMaxVlaue. drawCloum rebuilds itemInfos on every draw, and onTouchEvent hit-tests those
 * rectangles, so taps only find bars after a draw.
 */
package com.base.app.chartlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * 租金收益图标 
 */
public class RentChartAddClickView extends BaseView
{
	//上下左右内间距
	private int paddingBottom = 80;
	private int paddingLeft = 100;
	private int paddingRight = 100;
	private int paddingTop = 140;
	
	//柱子间间隔 
	private int greenInterval = 120;
	private int yellowInterval = 120;
	//柱子间间隔
	private int contentInterVal = 30;
	//柱子宽度
	private int barWidth = 120;
	
	//显示第二项柱子
	private int greenPaddingLeft = 30;
	private int yellowPaddingLeft = 100;
	private List<String> xValue = new ArrayList<String>();
	private List<String> yValue1 = new ArrayList<String>();
	private List<String> yValue2 = new ArrayList<String>();
	/**
	 * Screen rectangles and labels of the green bars, cleared and refilled by drawCloum on each
	 * draw; a list index equals the bar's index in yValue1.
	 */
	private List<ItemInfo> itemInfos = new ArrayList<ItemInfo>();
	/**
	 * Width reported by onMeasure; it stays 2500 until setXAxisValus recomputes it from the label
	 * count.
	 */
	private int width = 2500;
	private Context context;
	
	public RentChartAddClickView(Context context)
	{
		super(context);
		this.context = context;
	}
	public RentChartAddClickView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
	}

	public RentChartAddClickView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.context = context;
	}	


	@Override
	protected void drawXAxis(Canvas canvas, Paint paint)
	{
		paint.reset();
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(3f);
		canvas.drawLine(paddingLeft - 20, getHeight() - paddingBottom, getWidth(), getHeight() - paddingBottom, paint);
	}

	
	/**
	 * 画Y轴
	 */
	@Override
	protected void drawYAxis(Canvas canvas, Paint paint)
	{
		paint.reset();
		paint.setColor(context.getResources().getColor(R.color.gray_b2b1b1));
		paint.setStrokeWidth(3f);
		canvas.drawLine(paddingLeft, paddingTop, paddingLeft, getHeight() - paddingBottom + 20, paint);
	}

	/**
	 * 画X轴刻度 
	 */
	@Override
	protected void drawXAxisScale(Canvas canvas, Paint paint)
	{
		if (xValue != null)
		{
			// One tick per label at each slot's right edge; with the defaults the first is at 100
			// + 90 + 120 = 310 and the rest follow every 210 px.
			float startX = paddingLeft + 3*contentInterVal + barWidth ;
			for (int i = 0; i < xValue.size(); i++)
			{
				paint.setColor(Color.BLACK);
				paint.setFakeBoldText(true);
				paint.setTextSize(26f);
				canvas.drawLine(startX, getHeight() - paddingBottom+20, startX, getHeight() - paddingBottom, paint);
				startX += contentInterVal*3+barWidth ;
			}
		}
	}

	/**
	 * 画X轴刻度值
	 */
	@Override
	protected void drawXAxisScaleValue(Canvas canvas, Paint paint)
	{
		if (xValue != null)
		{
			float startX = paddingLeft + barWidth+ 3* contentInterVal;
			// startX walks slot right edges and diffx is half a slot (105), so each label is
			// centred in its slot, e.g. the first around x = 205, on a baseline paddingBottom/2
			// above the view bottom.
			float diffx = (contentInterVal*3 +barWidth ) / 2f;
			for (int i = 0; i < xValue.size(); i++)
			{
				paint.setColor(Color.BLACK);
				paint.setFakeBoldText(true);
				paint.setTextSize(26f);
				canvas.drawText(xValue.get(i), startX - diffx - (paint.measureText(xValue.get(i))) / 2, getHeight() - paddingBottom / 2, paint);
				startX += contentInterVal*3 +barWidth ;
			}
		}
	}
	/**
	 * 画Y轴刻度值
	 */
	@Override
	protected void drawYAxisScaleValue(Canvas canvas, Paint paint)
	{
		if (yValue1 != null)
		{
			float height = getHeight() - paddingBottom - paddingTop;
			float startY = paddingTop;
			float startX = paddingLeft - 20;
			// The plot height is cut into fifths, and six labels run from the rounded maximum at
			// paddingTop down to 0 at the x axis.
			float diffY = height / 5f;
			int maxValue=getMaxVlaue(yValue1);
			// yValue2 must also be non-null here, because getMaxVlaue iterates it even though only
			// yValue1 is checked.
			int maxValue2=getMaxVlaue(yValue2);
			maxValue= maxValue<maxValue2?maxValue2:maxValue;
			Log.e("maxValue", "maxvalue="+maxValue);			
			// With a maximum of 400 the step is 80, so the labels read 400, 320, 240, 160, 80, 0;
			// the int cast drops fractions of non-integer steps.
			float  vlauediffY=maxValue/5f;
			for (int i = 5; i >= 0; i--)
			{
				paint.setColor(Color.BLACK);
				paint.setFakeBoldText(true);
				paint.setTextSize(26f);
				String value=(""+(int)(vlauediffY*i));
				// Each label is right-aligned 5 px left of the tick start, and its baseline is
				// dropped 10 px.
				canvas.drawText(value, startX - (paint.measureText(value)) - 5, startY + 10, paint);
				startY += diffY;
			}
		}
	}
	
	@Override
	protected void drawYAxisScale(Canvas canvas, Paint paint)
	{
		if (yValue1 != null)
		{
			float height = getHeight() - paddingBottom - paddingTop;
			float startY = paddingTop;
			float startX = paddingLeft;
			float panddingToScale = paddingLeft - 20;
			float diffY = height / 5f;
			paint.setFakeBoldText(true);
			paint.setTextSize(26f);
			Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			dotPaint.setStyle(Paint.Style.STROKE);
			dotPaint.setStrokeWidth(3f);
			dotPaint.setColor(axisColor);
			paint.setColor(context.getResources().getColor(R.color.gray_b2b1b1));
			// Five dashed grid lines step down from paddingTop in fifths of the plot height; the
			// loop stops before the sixth level, which lies on the x axis line.
			for (int i = 0; i < 5f; i++)
			{
				dotPaint.setPathEffect(new DashPathEffect(new float[]
					{ 5, 5 }, 0));
				Path path = new Path();
				path.moveTo(startX, startY);
				path.lineTo(getWidth(), startY);
				canvas.drawPath(path, dotPaint);
				// A short solid tick runs from the y axis 20 px to the left at each grid level.
				canvas.drawLine(startX, startY, panddingToScale, startY, paint);
				startY += diffY;
			}
		}
	}

	
	/**
	 * 画内容柱子
	 */
	@Override
	protected void drawCloum(Canvas canvas, Paint paint)
	{
		Paint paint1 = new Paint();
		Paint paint2 = new Paint();
		paint1.setTextSize(26f);
		paint2.setTextSize(26f);
		paint2.setFakeBoldText(true);
		paint1.setFakeBoldText(true);
		paint1.setColor(context.getResources().getColor(R.color.green_4cc065));
		paint2.setColor(context.getResources().getColor(R.color.gray_ffbd15));
		double height = getHeight() - paddingBottom - paddingTop;
		double maxVlaue=getMaxVlaue(yValue1);
		double maxVlaue2=getMaxVlaue(yValue2);
		maxVlaue= maxVlaue<maxVlaue2?maxVlaue2:maxVlaue;
		itemInfos.clear();
		// Pixels per unit value; getMaxVlaue returns at least 10, so the divisor is never zero.
		// E.g. a height of 400 and a maximum of 400 give 1 px per unit.
		double valueScaleHeight=height/maxVlaue;
		Log.e("test", "totalHeight"+height+"maxVlaue"+maxVlaue+"valueScaleHeight"+valueScaleHeight);
		
		if (yValue1 != null)
		{
			// Green bar i spans paddingLeft + 30 + i*210 and is barWidth/2 wide, so with the
			// defaults the first covers x 130 to 190.
			int startX = paddingLeft + contentInterVal;
			int startY = 0;
			int bottomY = getHeight() - paddingBottom;
			for (int i = 0; i < yValue1.size(); i++)
			{
				// Blank entries keep the top at the baseline, giving a zero-height bar; text that
				// is not a number makes parseDouble throw NumberFormatException.
				startY = bottomY;
				if(!TextUtils.isEmpty(yValue1.get(i)))
				{
					double tempHeight = Double.parseDouble(yValue1.get(i)) *valueScaleHeight;
					Log.e("startY", "height==="+tempHeight);
					// The top is paddingTop + height - value*scale; e.g. value 200 at 1 px/unit
					// with height 400 gives 140 + 200 = 340.
					startY = (int) (height -tempHeight + paddingTop);
				}
				Log.e("startY", "startY==="+startY);
				canvas.drawRect(new Rect(startX, bottomY, startX +barWidth/2, startY),
						paint1);
			    // The stored bounds use the bar top as topY and the baseline as buttomY, matching
			    // the checks in getSelectid.
			    itemInfos.add(new ItemInfo(startX, startX +barWidth/2, startY, bottomY, yValue1.get(i)));
				// The value is centred over the bar (barWidth/4 is half its width) and drawn 15 px
				// above its top.
				canvas.drawText(yValue1.get(i),  (barWidth/4 + startX) - paint1.measureText(yValue1.get(i)) / 2, startY - 15, paint1);
				startX += contentInterVal*3 + barWidth;
			}
		}
		
		if (yValue2 != null)
		{
			// The yellow bar starts at paddingLeft + 60 + 60, so in the first slot it covers 220
			// to 280, leaving 30 px before the slot edge at 310; yellow bars are not added to
			// itemInfos.
			int startX = paddingLeft + contentInterVal*2 + barWidth/2;
			int startY = 0;
			int bottomY = getHeight() - paddingBottom;
			for (int i = 0; i < yValue2.size(); i++)
			{
				startY = bottomY;
				if(!TextUtils.isEmpty(yValue2.get(i)))
				{
					double tempHeight = Double.parseDouble(yValue2.get(i)) *valueScaleHeight;
					Log.e("startY", "height==="+tempHeight);
					startY = (int) (height -tempHeight + paddingTop);
				}
				Log.e("startY", "startY==="+startY);
				canvas.drawRect(new Rect(startX, bottomY, startX +barWidth/2, startY),
						paint2);
				canvas.drawText(yValue2.get(i), (barWidth/4 + startX) - paint2.measureText(yValue2.get(i)) / 2, startY - 15, paint2);
				startX += contentInterVal*3 + barWidth;
			}
		}
	}

	@Override
	protected void showTag(Canvas canvas, Paint paint)
	{
		
	}
	
	@Override
	public void setXAxisValus(List<String> arr)
	{
		this.xValue = arr;
		// The width is the two paddings plus one 210 px slot per label, e.g. 5 labels give 200 +
		// 1050 = 1250; arr must not be null.
		width = paddingLeft + paddingRight + contentInterVal*3*arr.size()+barWidth*arr.size();
		Log.e("width", "width===="+width);
	}
	
	@Override
	public void setYAxisValus(List<String> arr)
	{
		this.yValue1 = arr;
	}

	public void setYValue2(List<String> yValue2)
	{
		this.yValue2 = yValue2;
	}
	
	public void fresh()
	{
		// Re-measuring applies a width changed by setXAxisValus.
		this.requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		// The width is the computed chart width whatever the parent offers; only the height comes
		// from the spec.
		setMeasuredDimension(width, heightSize);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// This hit test's result is discarded; the bar is chosen only from the release
			// position.
			getSelectid(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_UP:
			int selectId = getSelectid(event.getX(), event.getY());
			// The Toast appears only when the finger is released inside a recorded green bar.
			if (selectId >= 0)
				showItemInfo(selectId);
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		}
		return super.onTouchEvent(event);
	}
	private void showItemInfo(int i)
	{
		Toast.makeText(context, itemInfos.get(i).getText(), Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the index of the first recorded bar whose rectangle contains the point, edges
	 * included, or -1 when none matches or nothing has been drawn yet.
	 */
	private int getSelectid(float x, float y) {
		int selectId = -1;
		if (itemInfos == null || itemInfos.isEmpty()) {
			return selectId;
		}

		for (int i = 0,len=itemInfos.size(); i <len; i++) {
			ItemInfo info = itemInfos.get(i);
			if (x >= info.getLeftX() && x <= info.getRightX()
					&& y >= info.getTopY() && y <= info.getButtomY()) {
				selectId = i;
				return selectId;

			}
		}
		return selectId;

	}
	
	/**
	 * Rounds the largest entry up above itself: 356 gives 400, 45 gives 50, 7 gives 80, and 400
	 * gives 500. Blank entries are skipped, a maximum below 0 stays 0, and an empty or all-blank
	 * list gives 10.
	 */
	public int getMaxVlaue(List<String> arr )
	{
		double maxVlaue = 0.0;
		for (int i = 0 ; i < arr.size();i++)
		{
			if(!TextUtils.isEmpty(arr.get(i)))
			{
				double data = Double.parseDouble(arr.get(i));
				maxVlaue= data>maxVlaue?data:maxVlaue;
			}
		}
	    String temp = ("" + (int)maxVlaue);
		// The starting value is 10^(digits-1), but the switch overrides lengths 1 to 7 and raises
		// length 1 to 10, so it only stays in effect for 8 or more digits.
		int result=(int) Math.pow(10, temp.length() - 1);
		switch (temp.length())
		{
			case 1:
			case 2:
				result = 10;
				break;
			case 3:
				result = 100;
				break;
			case 4:
				result = 1000;
				break;
			case 5:
				result = 10000;
				break;
			case 6:
				result = 100000;
				break;
			case 7:
				result = 1000000;
				break;
		}
		// The leading digit plus one, times the unit: for 356 that is (3+1)*100 = 400.
		result= (Integer.parseInt(String.valueOf(temp.toCharArray()[0]))+1)* result;
		return result;
	}
	/**
	 * Bounds in view pixels and the label text of one drawn bar, used by the tap hit test.
	 */
	public class ItemInfo{
		private float leftX;
		private float rightX;
		private float topY;
		private float buttomY;
		private String text;
		public ItemInfo(float leftx ,float rightX,float topY,float buttomY,String text)
		{
			    this.leftX = leftx;
				this.rightX = rightX;
				this.topY = topY;
				this.buttomY = buttomY;
				this.text = text;
		}
		public float getLeftX() {
			return leftX;
		}
		public void setLeftX(float leftX) {
			this.leftX = leftX;
		}
		public float getRightX() {
			return rightX;
		}
		public void setRightX(float rightX) {
			this.rightX = rightX;
		}
		public float getTopY() {
			return topY;
		}
		public void setTopY(float topY) {
			this.topY = topY;
		}
		public float getButtomY() {
			return buttomY;
		}
		public void setButtomY(float buttomY) {
			this.buttomY = buttomY;
		}
		public String getText() {
			return text;
		}
		public void setText(String text) {
			this.text = text;
		}
		
	}

}
