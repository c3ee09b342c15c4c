/*
 * Draws a line chart with two data series that share one x axis but have separate vertical scales.
 * The left scale is in the gray_ffbd15 color, titled "收费", and its labels end in "w". The right
 * scale is red and titled "车辆". The x labels and both series are held as string lists, and a value
 * at index i sits at paddingLeft + xScaleWidth/2 + i*xScaleWidth. onLayout derives xScaleWidth
 * from the x label count, so the setters need a later layout pass, which fresh() or clearData()
 * requests. Each series is scaled against the rounded-up top from getMaxVlaue, so the y labels and
 * the curve heights agree.
 */
package com.base.app.chartlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DoubleYChartViewCar extends BaseView {


    private int paddingBottom = 80;//底部边量

    private int paddingLeft = 100;//左边距
    private int paddingRight = 100;//右边距
    private int paddingTop = 80;

    private int greenInterval = 120;
    private int yellowInterval = 120;
    private int contentInterVal = 30;

    /**
     * Horizontal slot width per x label, and the step between ticks, labels and points. It stays
     * 120 until onLayout runs with at least one x label; for example a width of 1000 with both
     * paddings at 100 and 8 labels gives 800 / 8 = 100.
     */
    private int xScaleWidth = 120;//每个坐标点之间的长度
    private int greenPaddingLeft = 30;
    private int yellowPaddingLeft = 100;

    public DoubleYChartViewCar(Context context) {
        super(context);
    }

    public DoubleYChartViewCar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleYChartViewCar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each setter stores the caller's list itself. leftxValue sets the slot count, and leftyValue1
     * and rightyValue are plotted by index against the same slots.
     */
    private List<String> leftxValue = new ArrayList<>();
    private List<String> leftyValue1 = new ArrayList<>();
    private List<String> rightxValue = new ArrayList<>();
    private List<String> rightyValue = new ArrayList<>();


    /**
     * @Description: 清除数据
     */
    public void clearData() {
        // The setters keep references, so these clear() calls also empty the lists the caller
        // passed in. With leftxValue empty, onLayout keeps the previous xScaleWidth.
        leftxValue.clear();
        leftyValue1.clear();
        rightyValue.clear();
        rightxValue.clear();
        requestLayout();
    }

    @Override
    protected void drawXAxis(Canvas canvas, Paint paint) {
        paint.reset();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(3);
        // Runs along the bottom edge of the plot area and reaches 10px past both vertical axes,
        // matching the 10px y-axis ticks drawn in drawYAxisScaleValue.
        canvas.drawLine(paddingLeft - 10, getHeight() - paddingBottom, getWidth() - paddingRight + 10, getHeight() - paddingBottom, paint);
    }

    @Override
    protected void drawYAxis(Canvas canvas, Paint paint) {
        paint.reset();
        paint.setColor(context.getResources().getColor(R.color.gray_ffbd15));
        paint.setStrokeWidth(3);
        // The left axis uses the same color as the left series and its labels, and the right axis
        // is red like the right series. Both reach 10px below the x axis to line up with the x
        // ticks.
        canvas.drawLine(paddingLeft, paddingTop, paddingLeft, getHeight() - paddingBottom + 10, paint);

        paint.setColor(Color.RED);
        canvas.drawLine(getWidth() - paddingRight, paddingTop, getWidth() - paddingRight, getHeight() - paddingBottom + 10, paint);
    }

    @Override
    protected void drawYAxisScale(Canvas canvas, Paint paint) {
    }

    @Override
    protected void drawXAxisScale(Canvas canvas, Paint paint) {
        // The first tick is half a slot in from the left axis, so each label is centred in its
        // slot rather than sitting on the axis.
        float startX = paddingLeft + xScaleWidth / 2;//第一个刻度位于半个间隔处
        if (leftxValue != null) {
            for (int i = 0; i < leftxValue.size(); i++) {

                paint.setColor(Color.BLACK);
                paint.setFakeBoldText(true);
                paint.setTextSize(26);

                // With more than 15 labels, only even indices get a tick; for example 20 labels
                // give 10 ticks. startX still advances on every index, so the kept ticks stay
                // under their points.
                if (leftxValue.size() > 15) {
                    if (i % 2 == 0) {
                        canvas.drawLine(startX, getHeight() - paddingBottom + 10, startX, getHeight() - paddingBottom, paint);
                    }
                } else {
                    canvas.drawLine(startX, getHeight() - paddingBottom + 10, startX, getHeight() - paddingBottom, paint);
                }
                startX += xScaleWidth;//x轴刻度


            }
        }
    }

    @Override
    protected void drawXAxisScaleValue(Canvas canvas, Paint paint) {
        if (leftxValue != null) {

            float startX = paddingLeft + xScaleWidth / 2;//第一个刻度位于半个间隔处
            for (int i = 0; i < leftxValue.size(); i++) {
                //                绘制刻度的值
                paint.setColor(Color.BLACK);
                paint.setFakeBoldText(true);
                paint.setTextSize(26);

                paint.setTextSize(26);

                // Uses the same more-than-15 thinning rule as drawXAxisScale, so every label drawn
                // has a tick above it.
                if (leftxValue.size() > 15) {
                    if (i % 2 == 0) { //抽稀
                        // Subtracting half the measured text width centres the label on its tick.
                        // The baseline is paddingBottom / 2 above the view's bottom edge, which is
                        // 40px with the default padding.
                        canvas.drawText(leftxValue.get(i), startX - paint.measureText(leftxValue.get(i)) / 2, getHeight() - paddingBottom / 2, paint);
                    }
                } else {
                    canvas.drawText(leftxValue.get(i), startX - paint.measureText(leftxValue.get(i)) / 2, getHeight() - paddingBottom / 2, paint);
                }
                startX += xScaleWidth;//x轴刻度
            }
        }
    }

    @Override
    protected void drawYAxisScaleValue(Canvas canvas, Paint paint) {

        //左边
        Paint paintLeft = new Paint();
        paintLeft.setColor(context.getResources().getColor(R.color.gray_ffbd15));
        paintLeft.setTextSize(26);
        paintLeft.setStrokeWidth(3);
        paintLeft.setFakeBoldText(true);
        float stringWidth = paintLeft.measureText("收费");
        // Centres the title over the left axis, halfway up the top padding.
        canvas.drawText("收费", paddingLeft - stringWidth / 2, paddingTop / 2, paintLeft);

        //右边
        Paint paintRtiht = new Paint();
        paintRtiht.setColor(Color.RED);
        paintRtiht.setStrokeWidth(3);
        paintRtiht.setTextSize(26);
        paintRtiht.setFakeBoldText(true);
        // Width is measured with paintLeft, which has the same text size and fake-bold setting as
        // paintRtiht, so the title is centred on the right axis.
        float stringWidthRight = paintLeft.measureText("车辆");
        canvas.drawText("车辆", getWidth() - paddingRight - stringWidthRight / 2, paddingTop / 2, paintRtiht);


        float ys = getHeight() - paddingBottom - paddingTop;
        float startY = paddingTop;
        int bottomLine = getHeight();
        int yBottom = paddingBottom;
        float startX = paddingLeft;
        float riht = getWidth() - paddingRight;
        int leftEnd = paddingLeft - 10;//刻画比X轴稍微长点，留10
        float rihtEnd = getWidth() - paddingRight + 10;
        float ycount = 5;
        // Splits the plot height into 5 bands. For example a height of 600 with both paddings at
        // 80 gives ys = 440 and scale = 88.
        float scale = ys / ycount;
//        左边刻度
        paint.setFakeBoldText(true);
        paint.setTextSize(26);
        //绘制虚线
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.STROKE);//设置空心  
        p.setStrokeWidth(3);//设置线宽  
        p.setColor(axisColor);
        paint.setColor(context.getResources().getColor(R.color.gray_b2b1b1));



        // Draws five dashed gridlines at paddingTop + i*scale for i = 0..4; with the numbers
        // above, that is y = 80, 168, 256, 344 and 432. No gridline is drawn at y = 520, because
        // the x axis already occupies it.
        for (int i = 0; i < ycount; i++) {
            //绘制虚线
            p.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));//设置虚线的间隔和点的长度  
            Path path = new Path();
            path.moveTo(startX, startY);
            path.lineTo(getWidth() - paddingRight, startY);
            canvas.drawPath(path, p);
            // Short ticks in each axis color stick 10px outward: left of the left axis and right
            // of the right axis.
            canvas.drawLine(startX, startY, leftEnd, startY, paintLeft);//y轴刻度线
            canvas.drawLine(riht + 10, startY, riht, startY, paintRtiht);//y轴刻度线
            startY += scale;
        }

        // These are the same rounded maxima that drawCloum divides by, so the top label matches
        // the height of the curve. getMaxVlaue returns at least 1, so the steps below are never
        // zero.
        float scaleLeft = getMaxVlaue(leftyValue1);
        float scaleRihth = getMaxVlaue(rightyValue);
        float scaleLeftTmp = scaleLeft / (int) ycount;
        float scaleRihtTmp = scaleRihth / (int) ycount;

        startY = paddingTop;
        // Six labels run from i = 5 at the top gridline down to i = 0 at the x axis, one scale
        // step apart.
        for (int i = (int) ycount; i >= 0; i--) {//从高处往下画
            paint.setColor(Color.BLACK);
            paint.setFakeBoldText(true);
            paint.setTextSize(26);
            // Left labels are float text. For a left maximum of 8000 the step is 1600, giving
            // "8000.0w", "6400.0w" and so on down to "0.0w".
            String text = (float) i * scaleLeftTmp + "w";
            Log.e("text", "text=" + text);
            // The text is drawn with the axis-colored paints. `paint` only measures, with the same
            // size 26, to right-align each label 5px left of the tick end. The +10 drops the
            // baseline so the text sits about level with its gridline.
            canvas.drawText(text, leftEnd - paint.measureText(text) - 5, startY + 10, paintLeft);//y方向显示的数据


            // Right labels are cut to int. For a right maximum of 40 the step is 8, giving 40, 32,
            // 24, 16, 8 and 0.
            String textRight = (int) ((float) i * scaleRihtTmp) + "";
            Log.e("text", "textRight=" + textRight);
            canvas.drawText(textRight, rihtEnd + paint.measureText(textRight) / 2 - 5, startY + 10, paintRtiht);//y方向显示的数据
            startY += scale;


        }
    }


    @Override
    protected void drawCloum(Canvas canvas, Paint paint) {
        Paint paintLeft = new Paint();
        Paint paintRight = new Paint();
        paintLeft.setDither(true);
        paintLeft.setAntiAlias(true);
        paintLeft.setStyle(Paint.Style.STROKE);
        paintRight.setDither(true);
        paintRight.setAntiAlias(true);
        paintRight.setStyle(Paint.Style.STROKE);
        paintLeft.setStrokeWidth(4);
        paintRight.setStrokeWidth(4);
        paintLeft.setTextSize(26);
        paintRight.setTextSize(26);
        paintRight.setFakeBoldText(true);
        paintLeft.setFakeBoldText(true);
        paintLeft.setColor(context.getResources().getColor(R.color.gray_ffbd15));
        paintRight.setColor(Color.RED);
        int startX = paddingLeft;
        float ys = getHeight() - paddingBottom - paddingTop;
        float maxleft = getMaxVlaue(leftyValue1);
        float maxRight = getMaxVlaue(rightyValue);
        // Starts at the centre of the first slot, the same x as the first tick and label.
        startX = startX + xScaleWidth / 2;//刻画相对于X轴的显示
        // Pixels per data unit. For example ys = 440 and maxleft = 8000 gives 0.055, so a value of
        // 4000 is 220px high.
        float scaleLeft = ys / maxleft;
        float scaleRight = ys / maxRight;
        if (leftyValue1 != null) {
            int bottomLine = getHeight();
            int yBottom = paddingBottom;
            Path path = new Path();
            Paint paintCirlean = new Paint();
            paintCirlean.setDither(true);
            paintCirlean.setAntiAlias(true);
            paintCirlean.setStyle(Paint.Style.FILL);
            paintCirlean.setColor(context.getResources().getColor(R.color.gray_ffbd15));
            for (int i = 0; i < leftyValue1.size(); i++) {
                double height = scaleLeft * parseValue(leftyValue1.get(i));
                Log.e("startY", "height===" + height);
                // Flips to screen coordinates, where y grows downward. The 4000 example lands at
                // 440 - 220 + 80 = 300, and 0 lands on the x axis at 520.
                int startY = (int) (ys - height + paddingTop);
                int endY = 0;
                float c1x; //贝塞尔曲线控制点1
                float c1y; //贝塞尔曲线控制点1
                float c2x; //贝塞尔曲线控制点2
                float c2y; //贝塞尔曲线控制点2
                float endX = 0;
                // Every point except the last starts a cubic segment to the next point. Both
                // control points sit at the horizontal midpoint, the first at this point's height
                // and the second at the next one's, so the curve leaves and enters each point
                // flat. For example startX 150 and endX 250 put both controls at x = 200.
                if (i < leftyValue1.size() - 1) {
                    float heightTemp = (float) (scaleLeft * parseValue(leftyValue1.get(i + 1)));
                    Log.e("startY", "heightTemp===" + heightTemp);
                    endY = (int) (ys - heightTemp + paddingTop);
                    endX = xScaleWidth + startX;
                    c1x = 1.0f * (startX + endX) / 2f; //贝塞尔曲线控制点1的
                    c1y = startY;
                    c2x = 1.0f * (startX + endX) / 2f;
                    c2y = 1 * endY;
                } else {

                    c1x = 0; //最后一个点没有后续曲线
                    c1y = 0;
                    c2x = 0;
                    c2y = 0;
                    endX = 0f;
                    endY = 0;
                }
                // Each segment begins its own subpath at the point, so the last point only gets a
                // moveTo and its dot.
                path.moveTo(startX, startY);
                if (i < leftyValue1.size() - 1) {
                    path.cubicTo(c1x, c1y, c2x, c2y, endX, endY);// 贝塞尔曲线
                }

                canvas.drawCircle(startX, startY, 6, paintCirlean);
                startX += xScaleWidth;
            }
            // The whole path is stroked once, after all the dots have been drawn.
            canvas.drawPath(path, paintLeft);//绘制曲线

        }
        if (rightyValue != null) {
            // Resets to the first slot, because the left series loop has already moved startX past
            // its last point. The right series uses the same slots, so its index i shares x label
            // i.
            startX = paddingLeft + xScaleWidth / 2;
            int bottomLine = getHeight();
            int yBottom = paddingBottom;
            Path path = new Path();
            Paint paintCirlean = new Paint();
            paintCirlean.setDither(true);
            paintCirlean.setAntiAlias(true);
            paintCirlean.setStyle(Paint.Style.FILL);
            paintCirlean.setColor(Color.RED);
            for (int i = 0; i < rightyValue.size(); i++) {
                double height = scaleRight * parseValue(rightyValue.get(i));
                Log.e("startY", "height===" + height);
                // Same mapping as the left series, but scaled by scaleRight, which comes from the
                // right series' own rounded maximum.
                int startY = (int) (ys - height + paddingTop);
                int endY = 0;
                float c1x; //贝塞尔曲线控制点1
                float c1y; //贝塞尔曲线控制点1
                float c2x; //贝塞尔曲线控制点2
                float c2y; //贝塞尔曲线控制点2
                float endX = 0;
                if (i < rightyValue.size() - 1) {
                    float heightTemp = (float) (scaleRight * parseValue(rightyValue.get(i + 1)));
                    Log.e("startY", "heightTemp===" + heightTemp);
                    endY = (int) (ys - heightTemp + paddingTop);
                    endX = xScaleWidth + startX;
                    c1x = 1.0f * (startX + endX) / 2f; //贝塞尔曲线控制点1的
                    c1y = startY;
                    c2x = 1.0f * (startX + endX) / 2f;
                    c2y = 1 * endY;
                } else {

                    c1x = 0; //最后一个点没有后续曲线
                    c1y = 0;
                    c2x = 0;
                    c2y = 0;
                    endX = 0f;
                    endY = 0;
                }
                path.moveTo(startX, startY);
                if (i < rightyValue.size() - 1) {
                    path.cubicTo(c1x, c1y, c2x, c2y, endX, endY);// 贝塞尔曲线
                }
                canvas.drawCircle(startX, startY, 6, paintCirlean);
                startX += xScaleWidth;
            }
            canvas.drawPath(path, paintRight);//绘制曲线

        }


    }


    @Override
    protected void showTag(Canvas canvas, Paint paint) {
    }


    @Override
    public void setXAxisValus(List<String> list) {
        // xScaleWidth is recomputed only on the next layout pass, which fresh() requests.
        this.leftxValue = list;
    }


    @Override
    public void setYAxisValus(List<String> list) {
        this.leftyValue1 = list;
    }

    public void setRightYValues(List<String> list) {
        this.rightyValue = list;
    }


    public void fresh() {
        // Layout, not just a redraw, is needed here because onLayout is where xScaleWidth is
        // recomputed from the current x label count.
        requestLayout();
    }

    /**
     * @Description: 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * @Description: 布局，按x轴数据个数计算刻度间隔
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (leftxValue.size() > 0) {

            // Integer division floors the result, so any remainder of the plot width is left
            // unused at the right end.
            xScaleWidth = (getWidth() - paddingRight - paddingLeft) / leftxValue.size();
        }
    }


    public float getMaxVlaue(List<String> list) {

        // Starts at 0, so negative values never raise it. An empty or all-blank list keeps 0, and
        // the method then returns 1.
        double maxVlaue = 0;
        for (int i = 0; i < list.size(); i++) {
            // Blank entries are skipped. A non-numeric entry makes Double.parseDouble throw
            // NumberFormatException.
            if (!TextUtils.isEmpty(list.get(i))) {
                if (Double.parseDouble(list.get(i)) > maxVlaue) {
                    maxVlaue = Double.parseDouble(list.get(i));
                }
            }
        }

        // Only the integer part counts toward the digit count. For example 0.8 becomes "0", giving
        // scale 1 and a return of 1.
        int stepCount = (int) maxVlaue;
        int scale = 1;
        String s = stepCount + "";
        // Every branch, the explicit cases and the default alike, comes to 10^(digits - 1). A
        // five-digit maximum goes through the default.
        switch (s.length()) {
            case 1:
                scale = 1;
                break;
            case 2:
                scale = 10;
                break;
            case 3:
                scale = 100;
                break;
            case 4:
                scale = 1000;
                break;
            case 6:
                scale = 100000;
                break;
            case 7:
                scale = 1000000;
                break;
            default:
                scale = (int) Math.pow(10, s.length() - 1);

        }
        // 首位数字加一后乘以数量级，得到坐标轴最大值
        char val = s.toCharArray()[0];
        int defultScale = 1;
        // Adds one to the leading digit and multiplies by the power of ten. For example 7350 gives
        // (7 + 1) * 1000 = 8000, 95 gives 100, and 37 gives 40.
        return (Integer.parseInt(String.valueOf(val)) + defultScale) * (float) scale;
    }
}
