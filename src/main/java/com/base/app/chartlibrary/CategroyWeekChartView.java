/*
 * Draws a horizontally scrollable line chart by overriding BaseView's drawing methods: values from
 * yValue become points spaced barWidth + barInterval apart, joined by a green polyline over dashed
 * grid lines, with x labels and y tick values. drawCloum rebuilds itemInfos on each draw from the
 * scroll offset startOriganalX, and the grid, polyline, touch hit test and selection tag all read
 * those rectangles. Dragging and the HorizontalScrollRunnable fling shift startOriganalX, clamp it
 * to the scroll range and invalidate, so the next draw lays everything out again. A tap selects
 * the entry under the finger, and onItemClick draws a marker line, a bubble bitmap and the "¥"
 * value above that point.
 */
package com.base.app.chartlibrary;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class CategroyWeekChartView extends BaseView {
	/**
	 * Holds the fling in progress so that a new touch, or clearStartX, can remove its pending
	 * callbacks.
	 */
	private HorizontalScrollRunnable horizontalScrollRunnable;
	private boolean isFling;

	// X轴的刻度
	private List<String> xValue = new ArrayList<String>();
	// Y轴的刻度
	private List<String> yValue = new ArrayList<String>();
	// X,Y周的坐标系的值
	private List<ItemInfo> itemInfos = new ArrayList<CategroyWeekChartView.ItemInfo>();
	// 底部的内部间距
	private int paddingBottom = 80;
	/**
	 * Together with paddingTop and paddingBottom, this bounds the plot area; paddingLeft also
	 * leaves room for the right-aligned y tick labels.
	 */
	private int paddingLeft = 100;
	private int paddingRight = 100;
	private int paddingTop = 140;
	private float lastX = 0, lastY = 0;

	// 默认控件的高度
	private int defaultHeight = dp2Px(800);
	private int measureWidth = 0;
	/**
	 * Horizontal scroll offset added to every x position; drag and fling keep it at most 0, and
	 * limit how far negative it goes using getMoveLength or firstStartOriganalX.
	 */
	private float startOriganalX = 0;
	/**
	 * Offset that moveEnd computed to show the right end; while moneEnd is set and this is
	 * non-zero, it replaces -getMoveLength() as the left scroll limit.
	 */
	private float firstStartOriganalX;
	/**
	 * Only the x delta of the latest ACTION_MOVE, not the whole drag; ACTION_UP divides it by the
	 * full gesture time to get the fling speed.
	 */
	private float tempLength = 0;
	private long startTime = 0;
	private boolean isLongClicked;
	private long pressedTimStamp;

	private static final long DEFAULT_CLICK_TIME = 1000000000;
	private static final long DEFAULT_LONG_CLICK_TIME = 1000;
	private float dispatchTouchX = 0f, dispatchTouchY = 0f;
	private boolean isBoundary = false;
	private boolean isMoeveLeft = false;
	private boolean isMove = false;
	public boolean isFirst = true;
	private boolean canMove = true;
	public boolean moneEnd = true;
	private int yDivision = 5;
	/**
	 * Gap between neighbouring items; each item advances by barWidth + barInterval, so with the
	 * defaults the step is 120 px.
	 */
	private int barInterval = 60;
	private int barWidth = 60;
	private boolean isPressed = false;
	// 当前选中表格索引，默认没有选中
	private int lastSelectedIndex = -1;
	/**
	 * Index into itemInfos for the tag drawn by onItemClick; -1 means none, and out-of-range
	 * values are ignored there.
	 */
	public int selectedIndex = -1;

	public CategroyWeekChartView(Context context) {
		super(context);
	}

	public CategroyWeekChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CategroyWeekChartView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		// Divides the width between the paddings into 15 parts when a width is already known;
		// otherwise the default of 60 stays, and the gap is set equal to the bar width.
		barWidth = getWidth() > 0 ? (getWidth() - paddingLeft - paddingRight) / 15
				: barWidth;
		barInterval = barWidth;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// isPressed is only ever false in this class, so the tag for selectedIndex is drawn on
		// every frame.
		if (!isPressed) {
			showTag(canvas, paint);
		}
		// On the first draw (when both flags allow it), scrolls to the right end and selects the
		// second-to-last entry; the last entry is never drawn as a point or hit-tested.
		if (isFirst && canMove && moneEnd) {
			moveEnd();
			isFirst = false;
			selectedIndex = itemInfos.size() - 2;
			showTag(canvas, paint);
		}

	}

	@Override
	protected void showTag(Canvas canvas, Paint paint) {
		onItemClick(canvas, paint);
	}

	@Override
	protected void drawYAxis(Canvas canvas, Paint paint) {
	}

	/**
	 * 绘制x轴
	 * 
	 * @param canvas
	 * @param paint
	 */
	@Override
	protected void drawXAxis(Canvas canvas, Paint paint) {
		paint.reset();
		paint.setColor(axisColor);
		// The x axis runs along the plot bottom from 8 px left of the scrolled plot edge to the
		// full view width.
		paint.setStrokeWidth(3);
		/**
		 * 绘制坐标系的X轴
		 */
		canvas.drawLine(paddingLeft + startOriganalX - 8, getHeight()
				- paddingBottom, getWidth(), getHeight() - paddingBottom, paint);
	}

	// 绘制竖向网格线
	private void drawGridLine(Canvas canvas) {
		Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint1.setDither(true);
		paint1.setAntiAlias(true);
		paint1.setColor(axisColor);
		paint1.setStyle(Paint.Style.STROKE);
		paint1.setStrokeWidth(2);
		Path path = new Path();
		// A dashed vertical line at the scrolled left edge of the plot, followed by one line at
		// the centre of each item.
		path.moveTo(paddingLeft + startOriganalX, getHeight() - paddingBottom);
		path.lineTo(paddingLeft + startOriganalX, paddingTop);
		paint1.setPathEffect(new DashPathEffect(new float[] { 5, 5 }, 0));
		canvas.drawPath(path, paint1);
		int interval = barWidth / 2;
		// Stops before the last item, matching the polyline and the hit test.
		for (int i = 0; i < itemInfos.size() - 1; i++) {
			float startX = itemInfos.get(i).leftX;
			float startY = paddingTop;
			path.moveTo(startX + interval, getHeight() - paddingBottom);
			path.lineTo(startX + interval, startY);
			paint1.setPathEffect(new DashPathEffect(new float[] { 5, 5 }, 0));

		}
		canvas.drawPath(path, paint1);

	}

	@Override
	protected void drawXAxisScale(Canvas canvas, Paint paint) {
	}

	@Override
	protected void drawXAxisScaleValue(Canvas canvas, Paint paint) {
		// The first item starts one gap right of the plot edge; e.g. with paddingLeft 100, gap 60
		// and no scroll, its label column starts at x = 160.
		int startX = (int) (barInterval + startOriganalX) + paddingLeft;
		if (yValue != null) {
			for (int j = 0; j < xValue.size() - 1; j++) {
				paint.setColor(Color.BLACK);
				paint.setFakeBoldText(true);
				paint.setTextSize(26f);

				// Centres each label under its item's centre (startX + barWidth/2), with the
				// baseline half of paddingBottom above the view bottom.
				canvas.drawText(
						xValue.get(j),
						barWidth / 2 + startX
								- paint.measureText(xValue.get(j)) / 2,
						getHeight() - paddingBottom / 2, paint);
				startX = startX + barWidth + barInterval;
			}
		}
	}

	@Override
	protected void drawYAxisScale(Canvas canvas, Paint paint) {
	}

	/**
	 * 绘制y轴的刻度
	 */
	@Override
	protected void drawYAxisScaleValue(Canvas canvas, Paint paint) {
		float maxValue = getMaxVlaue(yValue);
		// 表示y周每一个刻度的长度
		int modulus = (int) ((float) (getHeight() - paddingBottom - paddingTop) / yDivision);
		if (yValue != null) {
			// 设置刻度的字体大小
			paint.setTextSize(20f);
			paint.setFakeBoldText(true);
			for (int i = 0; i <= yDivision; i++) {
				// y轴的刻度
				String kedu = Utils.multiply(Utils.divide(maxValue, yDivision),
						i) + "";

				// 开始X值,实现字符的居右展示
				float startX = paddingLeft - paint.measureText(kedu) - 10;
				// i = 0 maps to the plot bottom and i = yDivision maps to paddingTop, so the
				// labels rise with i.
				float firstStarY = (yDivision - i) * modulus;
				paint.setColor(yTextColor);
				paint.setStrokeWidth(2);

				canvas.drawText(kedu, startX, firstStarY + paddingTop + 8,
						paint);
				paint.setColor(axisColor);
				// The bottom line is skipped because the x axis already covers it; each other tick
				// gets a dashed line spanning from the scrolled plot edge to the view's right
				// side.
				if (i != 0) {
					Paint paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
					paint1.setColor(axisColor);
					paint1.setStyle(Paint.Style.STROKE);
					paint1.setStrokeWidth(2);
					paint1.setPathEffect(new DashPathEffect(new float[] { 5, 5 },
							0));
					Path path = new Path();
					path.moveTo(paddingLeft + startOriganalX, firstStarY
							+ paddingTop);
					path.lineTo(getWidth(), firstStarY + paddingTop);
					canvas.drawPath(path, paint1);
				}
			}
		}
	}

	/**
	 * 绘制折线
	 */
	@Override
	protected void drawCloum(Canvas canvas, Paint paint) {
		float measuredHeight = getHeight() - paddingBottom - paddingTop;
		// 取出y轴的刻度的最大值
		float maxValue = getMaxVlaue(yValue);
		// 表示y周每一个刻度的长度
		float divisionPxValue = measuredHeight / yDivision;
		// The pixels-per-unit scale is plot height / maxValue; e.g. 780 px over a rounded maximum
		// of 600 gives 1.3 px per unit. getMaxVlaue never returns 0, so this never divides by
		// zero.
		float divisionValue = maxValue / yDivision;
		// 获取表格单位长度与单位刻度长度的比值，即每一个y值所占有的像素值
		float divisionNums = divisionPxValue / divisionValue;
		// 第一个点的起始X值
		int startX = (int) (barInterval + startOriganalX) + paddingLeft;
		int startY = getHeight() - paddingBottom;
		// Rebuilt from scratch on every draw, so positions always reflect the current
		// startOriganalX.
		itemInfos.clear();
		if (yValue != null) {

			for (int i = 0; i < yValue.size(); i++) {
				// An empty string is treated as 0, so that point sits on the x axis.
				float tempStartY = (TextUtils.isEmpty(yValue.get(i)) ? 0f
						: Float.parseFloat(yValue.get(i))) * divisionNums;
				Log.i("value", "divisionPxValus=" + divisionNums + "i=" + i
						+ "tempStartY+===" + tempStartY);
				// Example: value 300 at 1.3 px per unit gives 390 px; 1000 - 80 - 390 = 530. The
				// stored rectangle top is 30 px above the point, and its bottom is the view
				// height.
				startY = (int) (getHeight() - paddingBottom - tempStartY);
				paint.setColor(Color.GREEN);
				// 左边起始的X值
				float leftX = startX;
				// 右边的X值
				float buttomX = startX + barWidth;
				// 控件底部的Y值
				float topY = getHeight();
				// 数据点的Y值
				float rightY = startY;
				// 存储矩形框的值
				itemInfos.add(new ItemInfo(leftX, buttomX, topY,
						(int) rightY - 30, yValue.get(i)));
				startX = startX + barWidth + barInterval;
			}
			// Both helpers read the itemInfos just built, so they must run after the loop.
			drawGridLine(canvas);
			drawPolyLine(canvas);
		}
	}

	/**
	 * Aligns the right edge of the last item with the view's right edge. Because it uses
	 * rectangles from the previous draw, invalidate redraws them at the new offset.
	 */
	public void moveEnd() {
		if (itemInfos.size() > 0) {
			// Example: 20 items, step 120 and paddingLeft 100 put the last rightX at 2500; in a
			// 1080 px view the offset becomes -1420. Few items give a positive offset.
			startOriganalX = getWidth()
					- itemInfos.get(itemInfos.size() - 1).rightX;
			Log.e("first", "startOriganalX+first=" + startOriganalX);
			firstStartOriganalX = getWidth()
					- itemInfos.get(itemInfos.size() - 1).rightX;
			invalidate();
		}

	}

	// 画折线
	private void drawPolyLine(Canvas canvas) {
		Paint paint1 = new Paint();
		int interval = barWidth / 2;
		Path path = new Path();
		for (int i = 0; i < itemInfos.size() - 1; i++) {
			ItemInfo itemInfo = itemInfos.get(i);
			float startX = itemInfo.leftX;
			// Adds back the 30 px that drawCloum subtracted, which recovers the data point's y.
			float startY = itemInfo.buttomY + 30;
			if (i == 0) {
				path.moveTo(startX + interval, startY);
			} else {
				path.lineTo(startX + interval, startY);
			}

			Paint paint = new Paint();
			paint.setDither(true);
			paint.setAntiAlias(true);
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(context.getResources().getColor(R.color.green_00c05e));
			canvas.drawCircle(startX + interval, startY, 6, paint);
		}
		paint1.setDither(true);
		paint1.setAntiAlias(true);
		paint1.setStyle(Paint.Style.STROKE);
		paint1.setColor(context.getResources().getColor(R.color.green_00c05e));
		paint1.setStrokeWidth(5);
		canvas.drawPath(path, paint1);

	}

	/**
	 * dp转换px
	 * 
	 * @return
	 */
	private int dp2Px(float dp) {
		// Rounds to the nearest pixel; e.g. 800 dp at density 3 gives 2400 px.
		float density = getContext().getResources().getDisplayMetrics().density;
		int px = (int) (dp * density + 0.5f);
		return px;
	}

	@Override
	public void setXAxisValus(List<String> valus) {
		// Stores the caller's list itself, so initData's clear() also empties the caller's list.
		this.xValue = valus;
	}

	@Override
	public void setYAxisValus(List<String> valus) {
		this.yValue = valus;
	}

	/**
	 * Stops any fling before resetting, so a pending step cannot move the offset again after the
	 * data is cleared.
	 */
	public void clearStartX() {
		startOriganalX = 0;
		if (isFling) {
			removeCallbacks(horizontalScrollRunnable);
			isFling = false;
		}
		selectedIndex = 0;
		initData();

	}

	public void initData() {
		firstStartOriganalX = 0;
		startOriganalX = 0;
		yValue.clear();
		xValue.clear();
		itemInfos.clear();
		invalidate();

	}

	public void fresh() {
		invalidate();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		Log.e("TAG", "MyBarChartView===dispatchTouchEvent==" + ev.getAction());
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		// Decides whether the parent may take the gesture: it is kept away on down and handed back
		// for vertical moves or drags past either scroll end.
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The reference stored here is the view's own position; the assignments at the end
			// then replace it with the touch point.
			getParent().requestDisallowInterceptTouchEvent(true);
			dispatchTouchX = this.getX();
			dispatchTouchY = this.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			float x_nm = (x - dispatchTouchX);
			float y_nm = (y - dispatchTouchY);
			// Vertical movement larger than horizontal lets the parent, such as a vertical
			// scroller, intercept.
			if ((Math.abs(y_nm) - Math.abs(x_nm)) > 0) {
				getParent().requestDisallowInterceptTouchEvent(false);
			}
			// Dragging right while already at offset 0, or left while at -getMoveLength(), cannot
			// scroll the chart, so the parent may take over.
			if (((x - dispatchTouchX) > 0) && (startOriganalX == 0)) {
				getParent().requestDisallowInterceptTouchEvent(false);
				break;
			}
			if (((x - dispatchTouchX) < 0)
					&& (startOriganalX == -getMoveLength())) {
				getParent().requestDisallowInterceptTouchEvent(false);
			}
			break;
		default:
			break;
		}
		// Saved after each event, so the next MOVE compares against the previous touch point.
		dispatchTouchX = x;
		dispatchTouchY = y;

		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// Without an exact width, the screen width in pixels is used; without an exact height,
		// defaultHeight (800 dp) is used. An exact height also overwrites defaultHeight.
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);

		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// 测量宽度
		if (widthMode == MeasureSpec.EXACTLY) {
			measureWidth = widthSize;
			// 具体数值或match_parent

		} else {
			// wrap_content或未指定
			widthSize = getResources().getDisplayMetrics().widthPixels;
			measureWidth = widthSize;
		}

		// 测量高度
		if (heightMode == MeasureSpec.EXACTLY) {
			// 具体数值或match_parent
			defaultHeight = heightSize;
		} else {
			heightSize = defaultHeight;
		}
		setMeasuredDimension(widthSize, heightSize);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Always returns true, so this view receives the whole gesture after ACTION_DOWN.
		isBoundary = false;
		isMove = true;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (canMove) {
				lastX = event.getX();
				lastY = event.getY();
				startTime = System.currentTimeMillis();
				tempLength = 0;
				// A new touch stops the running fling immediately.
				if (isFling) {
					removeCallbacks(horizontalScrollRunnable);
					isFling = false;
				}
				// Selection happens on press, not on release, so the tag moves as soon as the
				// finger lands on a point.
				selectedIndex = getSelectedIndex(lastX, lastY);
				Log.i("selectId", "selectedIndex=" + selectedIndex);

			}

			break;

		case MotionEvent.ACTION_MOVE: {
			if (canMove) {
				float endX = event.getX();
				float endY = event.getY();
				// Moves the chart with the finger; the branches below clamp the offset to 0 on the
				// right and to the scroll limit on the left.
				startOriganalX = startOriganalX + (endX - lastX);
				
				if ((endX - lastX) > 0) {
					Log.e("TAG", "向右滑动");
					if (startOriganalX > 0) {
						startOriganalX = 0;
						isBoundary = true;
						isMoeveLeft = false;
					}
				} else {
					Log.e("TAG", "向左滑动");
					if (-startOriganalX > getMoveLength()) {
						startOriganalX = -getMoveLength();
						isBoundary = true;
						isMoeveLeft = true;
						// With moneEnd, the left limit is the offset moveEnd found, which makes
						// the right end of the data stop at the view edge.
						if (moneEnd && firstStartOriganalX != 0) {
							startOriganalX = firstStartOriganalX;
						}
					}
				}

				tempLength = endX - lastX;
				// Redraws only when the content width (items × step) exceeds the view; otherwise
				// dragging changes the offset without a redraw.
				if (measureWidth < (xValue.size() * (barWidth + barInterval))) {
					invalidate();
				}
				lastX = endX;
				lastY = endY;
			}
			Log.i("---startOriganalX-", "startOriganalX==" + startOriganalX);
		}
			break;
		case MotionEvent.ACTION_OUTSIDE:
			break;
		case MotionEvent.ACTION_UP:
			if (canMove) {
				long currentTime = System.currentTimeMillis();
				float s = tempLength;
				// Speed in px per second; e.g. a last step of 30 px in a 0.2 s gesture gives 150,
				// which is above 100 and starts a fling.
				float t = (float) (currentTime - startTime) / 1000;
				float v = s / t;
				// No fling is started for slow releases, while one is running, or when all the
				// content fits in the view.
				if ((!(Math.abs(v) > 100)) || isFling
						|| (measureWidth >= (xValue.size() * (barWidth + barInterval)))) {
				} else {
					horizontalScrollRunnable = new HorizontalScrollRunnable(v);
					post(horizontalScrollRunnable);
				}
				isMove = false;
				invalidate();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			isMove = false;
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Fling animation: each frame moves the offset by speed/15, divides the speed by 1.15 and
	 * reposts after 20 ms. A starting speed of 150 runs 15 frames before it drops below 20.
	 */
	private class HorizontalScrollRunnable implements Runnable {
		private float speed = 0;

		public HorizontalScrollRunnable(float speed_Temp) {
			this.speed = speed_Temp;
		}

		@Override
		public void run() {
			if (Math.abs(speed) < 20) {
				isFling = false;
			} else {
				isFling = true;

				startOriganalX = startOriganalX + speed / 15;

				speed /= 1.15f;

				// Uses the same edge clamping as dragging, including the firstStartOriganalX limit
				// when moneEnd is set.
				if (speed > 0) {
					Log.e("TAG", "向右滑动");
					if (startOriganalX > 0) {
						startOriganalX = 0;
					}
				} else {
					Log.e("TAG", "向左滑动");
					if (-startOriganalX > getMoveLength()) {
						startOriganalX = -getMoveLength();
						if (moneEnd && firstStartOriganalX != 0) {
							startOriganalX = firstStartOriganalX;
						}
					}
				}
				// Reposts itself until the speed falls below 20, which clears isFling.
				postDelayed(this, 20);
				invalidate();
			}

		}

	}

	/**
	 * 获取曲线上最大值
	 * 
	 * @param numbers
	 * @return
	 */
	public float getMaxVlaue(List<String> numbers) {
		// Rounds the largest non-empty value up to its next leading digit; the result is always at
		// least 1 because the search starts at 0.
		double maxValue = 0;
		for (int i = 0; i < numbers.size(); i++) {
			if (!TextUtils.isEmpty(numbers.get(i))) {
				double Value = Double.parseDouble(numbers.get(i));
				if (Value > maxValue) {
					maxValue = Value;
				}
			}
		}
		// Example: 347 becomes "347", length 3, factor 100 and leading digit 3, giving (3+1)*100 =
		// 400; an all-zero list gives 1.
		String bHead = (int) maxValue + "";
		int zhuanhuan = (int) Math.pow(10, bHead.length() - 1);

		// The cases match 10^(length-1) as computed above; a length of 5 or more than 7 keeps the
		// Math.pow value.
		switch (bHead.length()) {
		case 1:
			zhuanhuan = 1;
			break;
		case 2:
			zhuanhuan = 10;
			break;
		case 3:
			zhuanhuan = 100;
			break;
		case 4:
			zhuanhuan = 1000;
			break;
		case 6:
			zhuanhuan = 100000;
			break;
		case 7:
			zhuanhuan = 1000000;
			break;
		}
		int head = Integer.parseInt(String.valueOf(bHead.toCharArray()[0]));
		return (head + 1) * (float) zhuanhuan;
	}

	/**
	 * Screen rectangle of one point, as built by drawCloum, plus its raw value text for the tag.
	 */
	public class ItemInfo {
		public ItemInfo(float leftX, float rightX, float topY,
				float buttomY,String text) {
			super();
			this.leftX = leftX;
			this.rightX = rightX;
			this.topY = topY;
			this.buttomY = buttomY;
			this.text=text;
		}

		private float leftX;
		private float rightX;
		/**
		 * drawCloum fills this with the view height, so the tappable area reaches down to the
		 * bottom of the view.
		 */
		private float topY;
		/**
		 * Set to the point's y minus 30, so it is the top of the tappable area, and drawing code
		 * adds the 30 back.
		 */
		private float buttomY;
		private String text;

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

	/**
	 * Draws nothing when selectedIndex is out of range, which includes -1 and a list that is still
	 * empty before the first drawCloum.
	 */
	@SuppressLint("NewApi")
	public void onItemClick(Canvas canvas, Paint paint) {
		float firstStarX;
		if (selectedIndex < 0 || selectedIndex >= itemInfos.size()) {
			return;
		}
		firstStarX = itemInfos.get(selectedIndex).getLeftX();
		// 选中某一项时，展示该项的消费金额
		paint.setColor(context.getResources()
				.getColor(R.color.green_4cc065));
		// With barWidth = barInterval = 60, leftX - 60 + 90 = leftX + 30, the point's centre. The
		// line runs from 20 px above paddingTop down to 40 px above the point.
		canvas.drawLine(((firstStarX - barInterval) + barWidth / 2 * 3),
				paddingTop - 20,
				((firstStarX - barInterval) + barWidth / 2 * 3), itemInfos
						.get(selectedIndex).buttomY - 10, paint);
		// The bubble is 3 bar widths wide starting one gap left of the item, so it is centred on
		// the point when the gap equals the bar width.
		canvas.drawBitmap(getBitMap(),
				firstStarX - barInterval, 20, paint);
		paint.setColor(Color.WHITE);
		// Values longer than 8 characters use a smaller font so they fit the bubble.
		if (itemInfos.get(selectedIndex).getText().length() > 8) {
			paint.setTextSize(28f);
		} else {
			paint.setTextSize(36f);
		}
		String text = "¥" + itemInfos.get(selectedIndex).getText();
		canvas.drawText(text, firstStarX - barInterval + barWidth / 2
				* 3 - paint.measureText(text) / 2, paddingTop / 2, paint);
	}

	/**
	 * Decodes the resource on each call and stretches only its width to barWidth × 3.
	 */
	private Bitmap getBitMap() {
		Bitmap orgBmp = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.xianshikuang);
		int bmpWidth = orgBmp.getWidth();
		int bmpHeight = orgBmp.getHeight();
		Matrix matrix = new Matrix();
		float scaleWidth = (float) (barWidth * 3) / bmpWidth;
		// Always 1, so the height is left unchanged.
		float scaleHeight = (float) (bmpHeight) / bmpHeight;
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap bmp = Bitmap.createBitmap(orgBmp, 0, 0, bmpWidth, bmpHeight,
				matrix, true);
		return bmp;
	}

	/**
	 * Returns the first item whose rectangle holds the touch, or -1 when none does or the list is
	 * empty.
	 */
	private int getSelectedIndex(float x, float y) {
		if (itemInfos == null || itemInfos.isEmpty()) {
			// 数据异常
			return -1;
		}

		// The last item is left out, matching what the grid and polyline draw.
		int size = itemInfos.size() - 1;
		ItemInfo itemInfo;
		for (int i = 0; i < size; i++) {
			itemInfo = itemInfos.get(i);
			if (x >= itemInfo.getLeftX() && x <= itemInfo.getRightX()
					&& y >= itemInfo.getButtomY() && y <= itemInfo.getTopY()) {
				// 选中该索引
				itemInfo = null;
				return i;
			}
		}
		itemInfo = null;
		return -1;
	}

	/**
	 * Returns the screen's width and height converted to dp, in that order.
	 */
	private ArrayList<Integer> getAndroiodScreenProperty() {
		WindowManager wm = (WindowManager) this.getContext().getSystemService(
				Context.WINDOW_SERVICE);

		DisplayMetrics dm = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(dm);
		int width = dm.widthPixels; // 屏幕宽度（像素）
		int height = dm.heightPixels; // 屏幕高度（像素）
		float density = dm.density; // 屏幕密度（1.0 / 1.5 / 2.0）
		int densityDpi = dm.densityDpi; // 屏幕密度DPI（120 / 160 / 240）
		ArrayList<Integer> listScreen = new ArrayList<Integer>();
		// 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
		int screenWidth = (int) (width / density); // 屏幕宽度(dp)
		int screenHeight = (int) (height / density);// 屏幕高度(dp)
		listScreen.add(screenWidth);
		listScreen.add(screenHeight);
		return listScreen;
	}

	public void setCanMove(boolean canMove) {
		this.canMove = canMove;
	}

	public void setMoneEnd(boolean moneEnd) {
		this.moneEnd = moneEnd;
	}

	/**
	 * Content width minus view width; e.g. 20 entries × 120 in a 1080 px view allow 1320 px of
	 * leftward scroll. A negative result means everything fits.
	 */
	private int getMoveLength() {
		return (barWidth + barInterval) * xValue.size() - measureWidth;
	}

}
