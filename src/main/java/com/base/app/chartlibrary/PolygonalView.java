/*
 * Draws a horizontally scrollable line chart. Each y value becomes a point scaled against a
 * rounded-up maximum, and the points are joined by a green polyline over dashed grid lines, with x
 * labels underneath. drawCloum rebuilds itemInfos from yValue and the shared offset
 * startOriganalX. The hit test, the selection tag and the first-draw scroll in onDraw read that
 * list afterwards, so they see the latest layout. Dragging changes startOriganalX in onTouchEvent,
 * a fast release hands it to HorizontalScrollRunnable for a decaying fling, and dispatchTouchEvent
 * decides when the parent may take over the gesture.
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
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

public class PolygonalView extends BaseView {


    /**
     * Labels and values as strings, matched by index. y strings are parsed as numbers, and an
     * empty string counts as zero both in drawCloum and in getMaxVlaue.
     */
    private List<String> xValue = new ArrayList<>();
    private List<String> yValue = new ArrayList<>();

    /**
     * One laid-out slot per y value, rebuilt on every drawCloum call; index i matches yValue index
     * i.
     */
    private List<ItemInfo> itemInfos = new ArrayList<>();
    private int paddingBottom = 80;
    private int paddingLeft = 100;
    private int paddingRight = 100;
    private int paddingTop = 140;
    private float lastX = 0;
    private float lastY = 0;
    private int defaultHeight = dp2Px(800);//默认高度
    private int measureWidth = 0;
    /**
     * Added to every x position: 0 shows the first slot, dragging left makes it negative, and
     * touch and fling clamp it to at most 0.
     */
    private float startOriganalX = 0;   //每次点击后刻度以及曲线的起始偏移值坐标
    /**
     * Set by moveEnd to the offset that puts the last slot's right edge on the view's right edge;
     * left-side clamping jumps to this value.
     */
    private float firstStartOriganalX;//滑动到最后数据后的附初值
    /**
     * Holds only the x distance of the most recent move event, which becomes the numerator of the
     * release speed.
     */
    private float tempLength = 0;
    private long startTime = 0;
    private boolean isFling = false;    //是否正在惯性滑动
    private float dispatchTouchX = 0;   //dispatchTouchEvent事件的X坐标
    private float dispatchTouchY = 0;   //dispatchTouchEvent事件的Y坐标
    private boolean isBoundary = false; //是否到了左右边界
    private boolean isMoeveLeft = false;//是向左还是向右移动到边界
    private boolean isMove = false;
    public boolean isFirst = true;
    private boolean canMove = true;
    public boolean moneEnd = true;

    private int yDivision = 5;      //y轴刻度数
    private int barInterval = 60;  //刻度间隔
    private int barWidth = 60;     //刻度宽度

    /**
     * When true, onSizeChanged makes barWidth one fifteenth of the padded width. Only the
     * three-argument constructor sets it, so the other constructors keep the 60px defaults.
     */
    private boolean sizeBarsToWidth;

    public PolygonalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        sizeBarsToWidth = true;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeBarsToWidth && w > 0) {
            // Example: a 1080px wide view gives (1080 - 100 - 100) / 15 = 58 under integer
            // division, so points sit 116px apart (bar plus gap).
            barWidth = (w - paddingLeft - paddingRight) / 15;
            barInterval = barWidth;
        }
    }

    private static final long DEFAULT_CLICK_TIME = 1000000000;  //判定为点击的默认时长
    private static final long DEFAULT_LONG_CLICK_TIME = 1000; //判定为长按的默认时长
    private long pressedTimStamp;
    private boolean isLongClicked; //是否是长按
    private boolean isPressed = false; //是否点击了item

    private int lastSelectedIndex = -1;
    public int selectedIndex = -1;

    public PolygonalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolygonalView(Context context) {
        super(context);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isPressed) {
            showTag(canvas, paint);
        }
        // On the first draw with both flags on, this scrolls to the data end and preselects the
        // second-to-last entry, the last one the polyline and grid draw. If itemInfos is still
        // empty, moveEnd does nothing, but isFirst is still cleared.
        if (isFirst && canMove && moneEnd) {
            moveEnd();
            isFirst = false;
            selectedIndex = itemInfos.size() - 2;
            showTag(canvas, paint);
        }
    }


    @Override
    protected void drawXAxisScale(Canvas canvas, Paint paint) {

    }


    @Override
    protected void drawYAxisScale(Canvas canvas, Paint paint) {

    }

    //显示标签
    @Override
    protected void showTag(Canvas canvas, Paint paint) {
        onItemClick(canvas, paint);
    }


    //绘制x坐标轴（横坐标）
    @Override
    protected void drawXAxis(Canvas canvas, Paint paint) {
        // Reset clears whatever color, text or stroke state earlier draw steps left on the shared
        // paint.
        paint.reset();
        paint.setColor(axisColor);
        paint.setStrokeWidth(3);
        // Starts 20px left of the scrolled origin so the axis moves with the data, and runs to the
        // right edge.
        canvas.drawLine(paddingLeft + startOriganalX - 20, getHeight() - paddingBottom, getWidth(), getHeight() - paddingBottom, paint);

    }

    //绘制y坐标轴(竖坐标)
    @Override
    protected void drawYAxis(Canvas canvas, Paint paint) {
    }

    /**
     * Adds one dashed vertical line at the scrolled origin and one through the centre of each slot
     * except the last to a single path, which is stroked after the loop.
     */
    private void drawGridLine(Canvas canvas) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setDither(true);
        p.setAntiAlias(true);
        p.setColor(axisColor);
        p.setStyle(Paint.Style.STROKE);
        p.setStrokeWidth(2);

        Path path = new Path();
        path.moveTo(paddingLeft + startOriganalX, getHeight() - paddingBottom);
        path.lineTo(paddingLeft + startOriganalX, paddingTop);
        p.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        canvas.drawPath(path, p);
        // Half a slot width moves each line from the slot's left edge to its centre, the same x
        // drawPolyLine uses for points.
        int startLeft = barWidth / 2;
        for (int i = 0; i < itemInfos.size() - 1; i++) {
            float tX = itemInfos.get(i).getLeftX();
            float tY = paddingTop;
            path.moveTo(tX + startLeft, getHeight() - paddingBottom);
            path.lineTo(tX + startLeft, tY);
            p.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));
        }
        canvas.drawPath(path, p);

    }


    //绘制x轴刻度上的数值
    @Override
    protected void drawXAxisScaleValue(Canvas canvas, Paint paint) {
        // Starts one gap right of the origin and steps by bar plus gap, matching drawCloum, so
        // label i stays centred under point i.
        int tempStartX = (int) (barInterval + startOriganalX) + paddingLeft;
        int tempEndX = getHeight();
        int tempEndY = getHeight() - paddingBottom;
        if (yValue != null) {
            for (int i = 0; i < xValue.size() - 1; i++) {
                paint.setColor(Color.BLACK);
                paint.setFakeBoldText(true);
                paint.setTextSize(26);
                // Centred by subtracting half the measured text width, with the baseline halfway
                // into the bottom padding.
                canvas.drawText(xValue.get(i), tempStartX + barWidth / 2 - paint.measureText(xValue.get(i)) / 2, getHeight() - paddingBottom / 2, paint);
                tempStartX += barWidth + barInterval;
            }

        }
    }

    //绘制y轴刻度上的数值
    @Override
    protected void drawYAxisScaleValue(Canvas canvas, Paint paint) {
        // Labels run from 0 at the axis up to the rounded maximum in yDivision equal steps.
        float maxValue = getMaxVlaue(yValue);
        // Example: an 800px tall view leaves 800 - 80 - 140 = 580px, so with 5 divisions each row
        // is 116px.
        int divisionPx = (int) ((float) (getHeight() - paddingBottom - paddingTop) / yDivision);
        if (yValue != null) {
            paint.setTextSize(20);
            paint.setFakeBoldText(true);
            for (int i = 0; i <= yDivision; i++) {
                String smartValue = "" + Utils.multiply(Utils.divide(maxValue, (float) yDivision), i);
                float x = paddingLeft - paint.measureText(smartValue) - 10;
                int y = (yDivision - i) * divisionPx;
                paint.setColor(yTextColor);
                paint.setStrokeWidth(2);
                // The +8 lowers the baseline so the text roughly centres on its grid row.
                canvas.drawText(smartValue + "", x, paddingTop + (yDivision - i) * divisionPx + 8, paint);    //以最底部的坐标点为起始点绘制文字


                paint.setColor(axisColor);
                // Row 0 is skipped because the solid x axis already marks zero.
                if (i != 0) {
                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                    p.setColor(axisColor);
                    p.setStyle(Paint.Style.STROKE);
                    p.setStrokeWidth(2);
                    p.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));

                    Path path = new Path();
                    path.moveTo(paddingLeft + startOriganalX, paddingTop + y);
                    path.lineTo(getWidth(), y + paddingTop);
                    canvas.drawPath(path, p);
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        Log.e("TAG", "MyBarChartView===dispatchTouchEvent==" + event.getAction());
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture on down so a scrolling parent cannot intercept horizontal
                // drags.
                getParent().requestDisallowInterceptTouchEvent(true);
                dispatchTouchX = getX();
                dispatchTouchY = getY();
                break;

            case MotionEvent.ACTION_MOVE:
                float dx = x - dispatchTouchX;
                float dy = y - dispatchTouchY;
                // A move that is more vertical than horizontal is given back to the parent. So is
                // a drag toward a side already at its limit: rightward at offset 0, or leftward at
                // -getMoveLength().
                if (Math.abs(dy) - Math.abs(dx) > 0) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                if ((x - dispatchTouchX) > 0 && startOriganalX == 0) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else if ((x - dispatchTouchX) < 0 && startOriganalX == -getMoveLength()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:

                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Stored after every event so the next move's dx and dy are measured from this event.
        dispatchTouchX = x;
        dispatchTouchY = y;
        return super.dispatchTouchEvent(event);
    }

    //获取View的宽度和高度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int calculatedWitdh = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int calculatedHeight = MeasureSpec.getSize(heightMeasureSpec);
        //当没有设置控件的宽或者高，或这里其中一个设置为wrap_content，则widthMode == MeasureSpec.AT_MOST
        //当设置为精确值或者设置为fill_parent时，则widthMode == MeasureSpec.EXACTLY
        if (widthMode == MeasureSpec.EXACTLY) {
            //精确值
            widthSize = calculatedWitdh;
            // measureWidth feeds getMoveLength and the checks that compare the view with the
            // content width before redrawing or flinging.
            measureWidth = widthSize;
        } else {
            //非精确值时取屏幕宽度
            widthSize = getResources().getDisplayMetrics().widthPixels;
            measureWidth = widthSize;
        }
        // A non-exact height falls back to defaultHeight (800dp), while an exact height replaces
        // defaultHeight for later passes.
        if (heightMode == MeasureSpec.EXACTLY) {
            heightSize = calculatedHeight;
            defaultHeight = heightSize;
        } else {
            heightSize = defaultHeight;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    //绘制柱状图
    @Override
    protected void drawCloum(Canvas canvas, Paint paint) {
        // Lays out every y value as a slot in itemInfos, then draws the grid and polyline from
        // those slots, so drawing and later hit tests share one layout.
        float maxValue = getMaxVlaue(yValue);
        float divisionPx = (float) (getHeight() - paddingBottom - paddingTop) / yDivision;    //得到每段是多少像素
        // Example: a 580px plot, 5 divisions and a rounded maximum of 400 give 116 / (400 / 5) =
        // 1.45px per unit, so a value of 200 rises 290px.
        divisionPx = divisionPx / (maxValue / (float) yDivision);      //得到每个数值是多少像素
        int tempStartX = (int) (barInterval + startOriganalX) + paddingLeft;  //每个柱子的起始x坐标点 = 柱子间隔 + 起始位移偏移值 + 设定的x轴起始点X坐标
        int tempEndY = getHeight() - paddingBottom;                         //每个柱子的最底部的y坐标点 = y轴高度 - x轴以上部分的高度
        itemInfos.clear();
        if (yValue != null) {
            for (int i = 0; i < yValue.size(); i++) {
                float tempStartY = TextUtils.isEmpty(yValue.get(i)) ? 0 : Float.parseFloat(yValue.get(i)) * divisionPx;
                Log.i("value", "divisionPxValus=" + divisionPx + "i=" + i + "tempStartY+===" + tempStartY);
                // Continuing the example on an 800px view, the point's y is 800 - 80 - 290 = 430.
                int tempEndY2 = (int) (getHeight() - paddingBottom - tempStartY);  //每个柱子的最顶部的y坐标 = 最底部的y坐标 - 该柱子对应的数值所占的高度（已经换算为像素单位）
                paint.setColor(Color.GREEN);
                // Stores the view height as topY and the point y minus 30 as buttomY. drawPolyLine
                // adds the 30 back, and the hit test accepts touches within the slot's width from
                // 30px above the point down to the view bottom.
                itemInfos.add(new ItemInfo(tempStartX, tempStartX + barWidth, getHeight(), tempEndY2 - 30, yValue.get(i)));
                tempStartX = tempStartX + barWidth + barInterval;
            }
            drawGridLine(canvas);
            drawPolyLine(canvas);
        }
    }

    public void moveEnd() {
        if (itemInfos.size() > 0) {
            // getRightX already includes the current offset, so this aligns the end exactly when
            // the slots were laid out at offset 0, as on the first draw. Example: width 1080 and
            // right edge 2500 give -1420.
            startOriganalX = getWidth() - itemInfos.get(itemInfos.size() - 1).getRightX();
            Log.e("first", "startOriganalX+first=" + startOriganalX);
            firstStartOriganalX = getWidth() - itemInfos.get(itemInfos.size() - 1).getRightX();
            invalidate();
        }
    }

    /**
     * Joins the centres of every slot but the last, with a 6px filled dot at each, and strokes the
     * whole path once at 5px.
     */
    private void drawPolyLine(Canvas canvas) {


        Paint paint = new Paint();
        int startLeft = barWidth / 2;
        Path path = new Path();
        for (int i = 0; i < itemInfos.size() - 1; i++) {
            ItemInfo itemInfo = itemInfos.get(i);
            float tX = itemInfo.getLeftX();
            float tY = itemInfo.getButtomY() + 30;
            if (i == 0) {
                path.moveTo(tX + startLeft, tY);
            } else {
                path.lineTo(tX + startLeft, tY);
            }
            Paint paint1 = new Paint();
            paint1.setDither(true);
            paint1.setAntiAlias(true);
            paint1.setStyle(Paint.Style.FILL);
            paint1.setColor(context.getResources().getColor(R.color.green_00c05e));
            canvas.drawCircle(tX + startLeft, tY, 6, paint1);
        }
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(context.getResources().getColor(R.color.green_00c05e));
        paint.setStrokeWidth(5);
        canvas.drawPath(path, paint);
    }

    //dp转px
    private int dp2Px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Example: at density 2.75, 800dp gives 800 * 2.75 + 0.5 = 2200.5, truncated to 2200; the
        // +0.5 makes the cast round to nearest.
        return (int) (dp * scale + 0.5f);
    }

    //设置X轴的带单位的数值
    @Override
    public void setXAxisValus(List<String> xAxisValus) {
        // Keeps the caller's list object, so initData's clear() also empties the caller's list.
        this.xValue = xAxisValus;
    }

    @Override
    public void setYAxisValus(List<String> yAxisValus) {
        this.yValue = yAxisValus;
    }

    /*
    * 重置坐标起点，使下次从头画
     */
    public void clearStartX() {
        startOriganalX = 0;
        // The fling is stopped so the runnable cannot move the offset again after it is zeroed.
        if (isFling) {
            removeCallbacks(horizontalScrollRunnable);
            isFling = false;
        }
        // initData then empties itemInfos, so onItemClick returns early for index 0 until new data
        // is laid out.
        selectedIndex = 0;
        initData();
    }

    public void initData() {
        // isFirst is not reset here, so the first-draw scroll in onDraw does not run again for new
        // data unless a caller sets it.
        firstStartOriganalX =0;
        startOriganalX=0;
        yValue.clear();
        xValue.clear();
        itemInfos.clear();
        invalidate();
    }


    public void fresh() {
        invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        isBoundary = false;
        isMove = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                // Every branch is gated on canMove; with it off, touches are still consumed (true
                // is returned) but ignored.
                if (canMove) {
                    lastX = event.getX();
                    lastY = event.getY();
                    startTime = System.currentTimeMillis();
                    tempLength = 0;
                    if (isFling) {
                        removeCallbacks(horizontalScrollRunnable);
                        isFling = false;
                    }
                    // The hit test runs on down, so a touch that turns into a drag still changes
                    // the selection.
                    selectedIndex = getSelectedIndex(lastX, lastY);
                    Log.i("selectId", "selectedIndex=" + selectedIndex);
                }

                break;
            case MotionEvent.ACTION_UP:

                if (canMove) {
                    long endTime = System.currentTimeMillis();
                    // tempLength is only the last move's dx, while the time runs from the down
                    // event. Example: a last step of 60px, 200ms after down, gives 60 / 200 * 1000
                    // = 300, which is above 100, so a fling starts; 12px after 300ms gives 40, so
                    // it does not. Float division means zero elapsed time yields infinity or NaN
                    // instead of throwing.
                    float speed = tempLength / (endTime - startTime) * 1000;
                    if (Math.abs(speed) > 100 && !isFling) {
                        {
                            // Flings only when the content is wider than the view, e.g. 20 labels
                            // × 116 = 2320 > 1080.
                            if (measureWidth < xValue.size() * (barWidth + barInterval)) {
                                post(horizontalScrollRunnable = new HorizontalScrollRunnable(speed));
                            }
                        }
                    }
                    isMove = false;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (canMove) {
                    float x = event.getX();
                    float y = event.getY();
                    startOriganalX += x - lastX;
                    if ((x - lastX) > 0) {
                        Log.e("TAG", "向右滑动");
                        // Dragging right moves content toward its start, so the offset is capped
                        // at 0.
                        if (startOriganalX > 0) {
                            startOriganalX = 0;
                            isBoundary = true;
                            isMoeveLeft = false;
                        }

                    } else {
                        Log.e("TAG", "向左滑动");
                        // Past the far end, the offset is first set to -getMoveLength() and then
                        // overwritten with firstStartOriganalX.
                        if ((-startOriganalX) > getMoveLength()) {
                            startOriganalX = -getMoveLength();
                            isBoundary = true;
                            isMoeveLeft = true;
                            startOriganalX = firstStartOriganalX;
                        }
                    }
                    tempLength = x - lastX;
                    // Redraws only when there is content off screen to scroll to.
                    if (measureWidth < xValue.size() * (barWidth + barInterval)) {
                        invalidate();
                    }
                    lastX = x;
                    lastY = y;


                }

                Log.i("---startOriganalX-", "startOriganalX==" + startOriganalX);
                break;
            case MotionEvent.ACTION_CANCEL:
                isMove = false;
                break;
            case MotionEvent.ACTION_OUTSIDE:
                break;
            default:
                break;
        }


        // Returning true keeps this view receiving the rest of each gesture it is given.
        return true;
    }

    /**
     * Rounds the largest value up using the leading digit of its integer part; negative and empty
     * entries count as 0. For example, 347 has 3 digits, so temp is 100 and the result is (3 + 1)
     * * 100 = 400. Likewise 400 gives 500, 9.5 gives 10, and all-zero data gives 1, which keeps
     * drawCloum's division by the maximum nonzero.
     */
    public int getMaxVlaue(List<String> tempYvalue) {
        double maxValue = 0;
        for (int i = 0; i < tempYvalue.size(); i++) {
            if (!TextUtils.isEmpty(tempYvalue.get(i))) {
                double currentValue = Double.parseDouble(tempYvalue.get(i));
                if (currentValue > maxValue) {
                    maxValue = currentValue;
                }
            }
        }

        String maxValueStr = (int) maxValue + "";
        int maxValueStrLength = new Integer(maxValueStr.length()).intValue();
        int temp = 0;
        switch (maxValueStrLength) {
            case 1:
                temp = 1;
                break;
            case 2:
                temp = 10;
                break;
            case 3:
                temp = 100;
                break;
            case 4:
                temp = 1000;
                break;
            case 5:
                temp = 10000;
                break;
            case 6:
                temp = 100000;
                break;
            case 7:
                temp = 1000000;
                break;
            default:
                // Integer parts longer than seven digits take the power of ten from Math.pow.
                temp = (int) Math.pow(10, maxValueStrLength - 1);
                break;
        }

        return (Integer.parseInt(String.valueOf(maxValueStr.toCharArray()[0])) + 1) * temp;
    }

    //当点击了item后
    @SuppressLint("NewApi")
    public void onItemClick(Canvas canvas, Paint paint) {
        // Draws nothing for -1 from a missed tap, or for an index left over from an older, longer
        // data set.
        if (selectedIndex < 0 || selectedIndex >= itemInfos.size()) {
            return;
        }
        // mLeft is one gap left of the slot. With barInterval equal to barWidth, mLeft + barWidth
        // / 2 * 3 is the slot centre, and the bubble, which is three slots wide, is centred over
        // the point. Example: barWidth 58 gives 29 * 3 = 87.
        float mLeft = itemInfos.get(selectedIndex).getLeftX() - barInterval;
        paint.setColor(context.getResources().getColor(R.color.green_4cc065));
        // Runs from 20px above the plot top to 40px above the point, since buttomY already sits
        // 30px above it.
        canvas.drawLine((mLeft + barWidth / 2 * 3), paddingTop - 20, (mLeft + barWidth / 2 * 3), itemInfos.get(selectedIndex).getButtomY() - 10, paint);

        canvas.drawBitmap(getBitMap(), mLeft, 20, paint);
        paint.setColor(Color.WHITE);
        // Values longer than 8 characters use the smaller text size so they fit the bubble.
        if (itemInfos.get(selectedIndex).getText().length() > 8) {
            paint.setTextSize(28);
        } else {
            paint.setTextSize(36);
        }
        String showMoney = "¥" + itemInfos.get(selectedIndex).getText();
        // Centred on the same x as the line, with the baseline at half the top padding.
        canvas.drawText(showMoney, mLeft + barWidth / 2 * 3 - paint.measureText(showMoney) / 2, paddingTop / 2, paint);

    }

    private Bitmap getBitMap() {
        // Decodes the resource on each call and scales only its width, to three slot widths,
        // because scaleHeight is height / height = 1.
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), R.drawable.xianshikuang);
        int width = bmp.getWidth();
        int height = bmp.getHeight();
        float scaleWidth = (float) barWidth * 3 / width;
        float scaleHeight = (float) height / height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
    }

    //根据Touch坐标确定点击了哪个item
    private int getSelectedIndex(float lastX, float lastY) {
        if (itemInfos == null || itemInfos.isEmpty()) {
            return -1;
        }
        // Checks each slot but the last and returns the first whose rectangle contains the touch;
        // returns -1 if none does.
        for (int i = 0; i < itemInfos.size() - 1; i++) {
            ItemInfo itemInfo = itemInfos.get(i);
            if (lastX >= itemInfo.getLeftX() && lastX <= itemInfo.getRightX() && lastY >= itemInfo.getButtomY() && lastY <= itemInfo.getTopY()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 获取android屏幕信息的属性
     */
    private ArrayList<Integer> getAndroiodScreenProperty() {
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        int screenWidth = dm.widthPixels; // 屏幕宽（像素，如：480px）
        int screenHeight = dm.heightPixels; // 屏幕高（像素，如：800p）
        float density = dm.density; // 屏幕密度（像素比例：0.75/1.0/1.5/2.0）
        int densityDPI = dm.densityDpi; // 屏幕密度（每寸像素：120/160/240/320）
        ArrayList<Integer> lists = new ArrayList<Integer>();
        // Converts pixels to dp by dividing by density, e.g. 1080px at density 3.0 gives 360; the
        // list holds width first, then height.
        lists.add(Integer.valueOf((int) ((float) screenWidth / density)));
        lists.add(Integer.valueOf((int) ((float) screenHeight / density)));
        return lists;
    }

    /**
     * Off disables all touch handling in onTouchEvent and the first-draw scroll in onDraw.
     */
    public void setCanMove(boolean canMove) {
        this.canMove = canMove;
    }

    public void setMoneEnd(boolean moneEnd) {
        this.moneEnd = moneEnd;
    }

    private HorizontalScrollRunnable horizontalScrollRunnable;

    /**
     * Each run moves the offset by speed / 15, divides speed by 1.15 and reposts itself 20ms
     * later, ending once |speed| drops below 20. Example: starting at 300, the first step moves
     * 20px, and about 20 runs pass before 300 / 1.15^n < 20, roughly 0.4s.
     */
    private class HorizontalScrollRunnable implements Runnable {

        private float speed = 0;

        public HorizontalScrollRunnable(float speed) {
            this.speed = speed;
        }

        @Override
        public void run() {
            if (Math.abs(speed) < 20) {
                isFling = false;
                return;
            }
            // Marks the fling active so onTouchEvent's down handler knows to remove this runnable.
            isFling = true;
            startOriganalX = startOriganalX + (speed / 15);
            speed = speed / 1.15f;
            // Same clamping as onTouchEvent: capped at 0 on the right, and reset to
            // firstStartOriganalX past the far end.
            if ((speed) > 0) {
                Log.e("TAG", "向右滑动");
                if (startOriganalX > 0) {
                    startOriganalX = 0;
                }
            } else {
                Log.e("TAG", "向左滑动");
                if ((-startOriganalX) > getMoveLength()) {
                    startOriganalX = -getMoveLength();
                    startOriganalX = firstStartOriganalX;
                }
            }
            postDelayed(this, 20);
            invalidate();
        }

    }

    /**
     * Content width minus view width, e.g. 20 × 116 - 1080 = 1240; negative when everything fits
     * on screen.
     */
    private int getMoveLength() {
        return (barWidth + barInterval) * xValue.size() - measureWidth;
    }

    /**
     * One laid-out slot: leftX and rightX include the scroll offset, topY holds the view height
     * (the larger y) and buttomY sits 30px above the data point, so the two y names are the
     * reverse of their screen positions.
     */
    public class ItemInfo {

        private float leftX;
        private float rightX;
        private float topY;
        private float buttomY;
        private String text;

        public ItemInfo(float leftX, float rightX, float topY, float buttomY, String text) {
            this.leftX = leftX;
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
