/*
 * Draws a line chart with either two Y axes (lineNum 2) or one, plus an X axis, five dashed
 * gridlines, scale labels and smoothed curves with dots for a left series and a right series. Data
 * comes in as string lists through the setters. fresh() triggers onLayout, which sets xScaleWidth
 * from the X label count. The overridden drawing hooks then all use that width, so label i, its
 * tick and point i of each series share one slot. Each series is scaled against a rounded-up
 * maximum from getMaxVlaue, which both the curves and the Y labels use.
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

/**
 * Description : 双Y坐标组合图
 */
public class DoubleYChartView extends BaseView {

    /**
     * 图形与控件边界
     */
    private int paddingBottom = 80;
    /**
     * The paddings frame the plot area: the X axis lies paddingBottom above the bottom edge, the Y
     * axes lie at paddingLeft and at width minus paddingRight, and the top gridline lies at
     * paddingTop.
     */
    private int paddingLeft = 100;
    private int paddingRight = 100;
    private int paddingTop = 80;
    /**
     * 绿黄与横向坐标数条横线之间的间隔
     */
    private int greenInterval = 120;
    private int yellowInterval = 120;
    /**
     * 黄线与内容之间的间隔
     */
    private int contentInterVal = 30;
    /**
     * X坐标刻度单位宽度
     */
    private int xScaleWidth = 120;
    /**
     * 绿线离左边的padding
     */
    private int greenPaddingLeft = 30;
    /**
     * 黄线离左边的padding
     */
    private int yellowPaddingLeft = 100;
    /**
     * 坐标轴数量
     */
    private int lineNum = 2;
    /**
     * 横坐标值
     */
    private List<String> leftxValue =new ArrayList<String>();
    /**
     * 纵坐标值1  对应左边Y坐标
     */
    private List<String> leftyValue1 =new ArrayList<String>();
    /**
     * 横坐标值
     */
    private List<String> rightxValue =new ArrayList<String>();
    /**
     * 纵坐标值2 ,对应右边Y坐标
     */
    private List<String> rightyValue =new ArrayList<String>();



    public DoubleYChartView(Context context) {
        super(context);
    }

    public DoubleYChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleYChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The setters keep the caller's lists by reference, so clearing here empties those lists too.
     * onLayout leaves xScaleWidth unchanged once the X list is empty.
     */
    public void clearData(){
        leftxValue.clear();
        leftyValue1.clear();
        rightyValue.clear();
        rightxValue.clear();
        requestLayout();
    }
    /**
     * The axis runs 10 px past each vertical axis so the corners overlap.
     */
    @Override
    protected void drawXAxis(Canvas canvas, Paint paint) {
        paint.reset();//重置
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(3);//设置画笔粗细
        canvas.drawLine(paddingLeft-10, getHeight() - paddingBottom, getWidth() - paddingRight+10, getHeight() - paddingBottom, paint);//参数分别为起点x,y坐标和末点x,y坐标
    }

    @Override
    protected void drawYAxis(Canvas canvas, Paint paint) {
        //绘制Y轴
        if (2 == lineNum) {
            // 绘制左边Y轴
            paint.reset();//重置
            paint.setColor(context.getResources().getColor(R.color.gray_ffbd15));
            paint.setStrokeWidth(3);//设置画笔粗细
            // In dual mode the left axis uses the same colour resource as the left curve and its
            // labels, and the right axis is red like the right series, so each axis matches its
            // data.
            canvas.drawLine(paddingLeft, paddingTop, paddingLeft, getHeight() - paddingBottom+10, paint);//参数分别为起点x,y坐标和末点x,y坐标
            // 绘制右边Y轴
            paint.setColor(Color.RED);//设置画笔颜色
            // Both Y axes extend 10 px below the X axis, mirroring the overhang in drawXAxis.
            canvas.drawLine(getWidth() - paddingRight, paddingTop, getWidth() - paddingRight, getHeight() - paddingBottom+10, paint);//参数分别为起点x,y坐标和末点x,y坐标
        }else{ // 单Y坐标
            // Any lineNum other than 2 draws only the left axis, in red, because single mode plots
            // only the right series.
            paint.reset();//重置
            paint.setColor(Color.RED);//设置画笔颜色
            paint.setStrokeWidth(3);//设置画笔粗细
            canvas.drawLine(paddingLeft, paddingTop, paddingLeft, getHeight() - paddingBottom+10, paint);//参数分别为起点x,y坐标和末点x,y坐标
        }

    }

    /**
     * Ticks are centred in each slot: the first sits half a slot to the right of paddingLeft and
     * each later one steps by xScaleWidth, matching the point positions in drawCloum.
     */
    @Override
    protected void drawXAxisScale(Canvas canvas, Paint paint) {

        int startX = paddingLeft;
        startX+= xScaleWidth/2;
        int startY = getHeight() - paddingBottom;
        int stopX ;
        if(leftxValue!=null) {
            for (int i = 0; i < leftxValue.size(); i++) {
                paint.setColor(Color.BLACK);
                paint.setFakeBoldText(true);
                paint.setTextSize(26);
                stopX = startX ;
                // With more than 15 labels only even indexes get a tick, so 20 labels give 10
                // ticks at slots 0, 2 … 18.
                if (leftxValue.size() > 15) {//从第一个开始显示刻度
                    if (i%2 == 0) {
                        // startX equals stopX, so this is a 10 px vertical tick hanging below the
                        // axis.
                        canvas.drawLine(startX,  startY + 10, stopX,  startY, paint);
                    }
                } else {
                    canvas.drawLine(startX,  startY + 10, stopX,  startY, paint);
                }
                startX += xScaleWidth;
            }
        }
    }

    /**
     * Uses the same slot centres and the same over-15 thinning as drawXAxisScale, so each label
     * sits under its tick.
     */
    @Override
    protected void drawXAxisScaleValue(Canvas canvas, Paint paint) {
        if(leftxValue!=null) {
            int startX = paddingLeft;
            startX += xScaleWidth / 2;//第一个坐标往后延xScale/2
            int startY = getHeight() - paddingBottom;
            for (int i = 0; i < leftxValue.size(); i++) {
                paint.setColor(Color.BLACK);
                paint.setFakeBoldText(true);
                paint.setTextSize(26);
                paint.setTextSize(26);
                if (leftxValue.size() > 15) {
                    if (i%2 == 0) {
                        // Subtracting half the measured width centres the text on the slot, and
                        // the baseline sits halfway into the bottom padding.
                        canvas.drawText(leftxValue.get(i), startX - paint.measureText(leftxValue.get(i)) / 2, (startY + paddingBottom / 2), paint);
                    }
                } else {
                    canvas.drawText(leftxValue.get(i), startX - paint.measureText(leftxValue.get(i)) / 2, (startY + paddingBottom / 2), paint);
                }
                startX += xScaleWidth;
            }
        }
    }

    /**
     * Draws nothing; the Y ticks are drawn by drawYAxisScaleValue in the same loop as the
     * gridlines.
     */
    @Override
    protected void drawYAxisScale(Canvas canvas, Paint paint) {

    }
    @Override
    protected void drawYAxisScaleValue(Canvas canvas, Paint paint) {
        if (2 == lineNum) {
            // Y轴刻度值 ,坐标轴值一个显示为收费(左边), 一个显示为车辆(红色)
            //左边
            Paint leftPaint = new Paint();
            leftPaint.setColor(context.getResources().getColor(R.color.gray_ffbd15));
            leftPaint.setTextSize(26);
            leftPaint.setStrokeWidth(3);
            leftPaint.setFakeBoldText(true);
            // Half the text width is subtracted so the title is centred on the axis, with its
            // baseline halfway into the top padding.
            float len = leftPaint.measureText("收费") / 2;
            canvas.drawText("收费",paddingLeft - len,paddingTop/2,leftPaint);
            //右边
            Paint rightPaint = new Paint();
            rightPaint.setColor(Color.RED);
            rightPaint.setStrokeWidth(3);
            rightPaint.setTextSize(26);
            rightPaint.setFakeBoldText(true);
            len = leftPaint.measureText("车辆") / 2;
            canvas.drawText("车辆",getWidth()-paddingRight - len,paddingTop/2,rightPaint);

            // yL is the plot height. Dividing it into five equal steps gives the spacing shared by
            // the gridlines and the labels.
            float yL = getHeight() - paddingBottom-paddingTop;//y轴的最底部
            float startY = paddingTop;//计算y的起始坐标
            float yPerSub = yL / 5f;//y轴的刻度长度
            int startX = paddingLeft;
            float stopX = paddingLeft - 10;
            float stopXRight = getWidth() - paddingRight;
            float textyy ;

            paint.setFakeBoldText(true);
            paint.setTextSize(26);
            //画现有坐标轴
            Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG);
            pt.setStyle(Paint.Style.STROKE);
            pt.setStrokeWidth(3);
            pt.setColor(axisColor);
            paint.setColor(context.getResources().getColor(R.color.gray_b2b1b1));
            // Five iterations draw lines from the top down to one step above the axis. The sixth
            // level, zero, is the X axis itself, drawn elsewhere.
            for (int i = 0; i < 5f; i++) {
                pt.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));//虚线
                Path path = new Path();
                path.moveTo(startX, startY);// 此点为多边形的起点
                path.lineTo(getWidth()- paddingRight, startY);
                canvas.drawPath(path, pt);

                //左Y轴刻度线
                canvas.drawLine(startX,  startY, stopX, startY, leftPaint);//参数分别为起点x,y坐标和末点x,y坐标
                //右Y轴刻度线
                canvas.drawLine(stopXRight + 10,  startY,  stopXRight,  startY, rightPaint);//参数分别为起点x,y坐标和末点x,y坐标
                // Screen Y grows downward, so each step moves one gridline lower.
                startY += yPerSub;
            }
            float leftH = getMaxVlaue(leftyValue1);
            float rightH = getMaxVlaue(rightyValue);

            // getMaxVlaue returns 1 when every value is 0 or blank. Using 10 instead makes the
            // right labels read 10, 8, 6, 4, 2, 0 rather than all truncating to 0 or 1.
            if(rightH ==1 ){//数据全为0时最大值为1, 改用10
                rightH = 10;
            }
            // One fifth of the rounded maximum per gridline. For example, rightH 400 gives tmpHa
            // 80 and labels 400, 320, 240, 160, 80, 0.
            float tmpH = leftH/5f;
            float tmpHa= rightH/5f;
            //画Y轴刻度值
            textyy= paddingTop; //最大值在上面
            // Counts i down from 5 while textyy moves down from paddingTop, giving six labels with
            // the largest at the top and 0 level with the X axis.
            for (int i = 5; i >=0; i--) {
                paint.setColor(Color.BLACK);
                paint.setFakeBoldText(true);
                paint.setTextSize(26);
                String key = Utils.multiply(tmpH, (float) i) + "w";
                Log.e("text", "text="+key);
                // Right-aligned 5 px left of the tick end. The +10 drops the baseline so the text
                // sits roughly centred on its gridline.
                canvas.drawText(key, stopX - paint.measureText(key) - 5, textyy+10, leftPaint);

                //右边
                String keya = (int) (i * tmpHa) + "";
                Log.e("text", "textRight="+keya);
                // The right labels start 13 px right of the right axis, just past its 10 px ticks.
                canvas.drawText(keya, (getWidth() - paddingRight) + 13, textyy+10, rightPaint);

                textyy += yPerSub;
            }
        } else {//单Y坐标
            // Y轴刻度值 , 一个显示为车辆(红色)
            Paint rightPaint = new Paint();
            rightPaint.setColor(Color.RED);
            rightPaint.setTextSize(26);
            rightPaint.setStrokeWidth(3);
            rightPaint.setFakeBoldText(true);
            float len = rightPaint.measureText("车辆") / 2;
            // In single mode the red title and the right-series scale are drawn against the left
            // axis.
            canvas.drawText("车辆",paddingLeft - len,paddingTop/2,rightPaint);
            float yL = getHeight() - paddingBottom-paddingTop;//y轴的最底部
            float startY = paddingTop;//计算y的起始坐标
            float yPerSub = yL / 5f;//y轴的刻度长度
            int startX = paddingLeft;
            float stopX = paddingLeft - 10;
            float textyy ;

            paint.setFakeBoldText(true);
            paint.setTextSize(26);
            //画现有坐标轴  这里x轴有多个坐标点
            Paint pt = new Paint(Paint.ANTI_ALIAS_FLAG);
            pt.setStyle(Paint.Style.STROKE);
            pt.setStrokeWidth(3);
            pt.setColor(axisColor);
            paint.setColor(context.getResources().getColor(R.color.gray_b2b1b1));
            for (int i = 0; i < 5f; i++) {
                pt.setPathEffect(new DashPathEffect(new float[]{5, 5}, 0));//虚线
                Path path = new Path();
                path.moveTo(startX, startY);// 此点为多边形的起点
                path.lineTo(getWidth()- paddingRight, startY);
                canvas.drawPath(path, pt);
                canvas.drawLine(startX,  startY, stopX, startY, rightPaint);//参数分别为起点x,y坐标和末点x,y坐标
                startY += yPerSub;
            }
            // Unlike dual mode there is no substitution for an all-zero series here, so all six
            // labels truncate to 0 or 1.
            float rightH = getMaxVlaue(rightyValue);
            float tmpH = rightH/5f;
            //画Y轴刻度值
            textyy= paddingTop; //最大值在上面
            for (int i = 5; i >=0; i--) {
                paint.setColor(Color.BLACK);
                paint.setFakeBoldText(true);
                paint.setTextSize(26);
                String key =(int)(i * tmpH) + "";
                Log.e("text", "text="+key);
                canvas.drawText(key, stopX - paint.measureText(key) - 5, textyy+10, rightPaint);
                textyy += yPerSub;
            }
        }

    }

    /**
     * Only stores the mode; call fresh() or otherwise redraw for it to take effect.
     */
    public void setLineNum(int lineNum) {
        this.lineNum = lineNum;
    }

    /**
     * Draws the left series (only when lineNum is 2) and the right series. Point i sits in X slot
     * i, and its Y is scaled so that the series' getMaxVlaue result lands on the top gridline.
     */
    @Override
    protected void drawCloum(Canvas canvas, Paint paint) {
        //画左右两条曲线
        Paint greenPaint = new Paint();
        Paint redPaint = new Paint();
        greenPaint.setDither(true);
        greenPaint.setAntiAlias(true);
        greenPaint.setStyle(Paint.Style.STROKE);
        redPaint.setDither(true);
        redPaint.setAntiAlias(true);
        redPaint.setStyle(Paint.Style.STROKE);

        greenPaint.setStrokeWidth(4);
        redPaint.setStrokeWidth(4);
        greenPaint.setTextSize(26);
        redPaint.setTextSize(26);
        redPaint.setFakeBoldText(true);
        greenPaint.setFakeBoldText(true);

        //用来设置字体颜色,下面set同理
        greenPaint.setColor(context.getResources().getColor(R.color.gray_ffbd15));
        redPaint.setColor(Color.RED);

        //Y轴的高度需要除以最大值后  计算出比例
        float yL = getHeight() - paddingBottom-paddingTop;//y轴的最底部
        float leftH = getMaxVlaue(leftyValue1);//用来计算Y轴的高度
        float rightH = getMaxVlaue(rightyValue);//用来计算Y轴的高度

        // getMaxVlaue never returns less than 1 for parsable input, so these divisions have a
        // non-zero divisor. percent is pixels per unit of value.
        float percentLeft = yL/leftH;
        float percentRight = yL/rightH;
        //画左边
        if (leftyValue1 != null) {
            int startX = paddingLeft;
            startX = startX + xScaleWidth / 2;
            int stopX = 0;
            int startY;
            int stopY = 0;
            Path path = new Path();

            Paint pointPaint = new Paint(); //画圆点
            pointPaint.setDither(true);
            pointPaint.setAntiAlias(true);
            pointPaint.setStyle(Paint.Style.FILL);
            pointPaint.setColor(context.getResources().getColor(R.color.gray_ffbd15));

            for (int i = 0; i < leftyValue1.size(); i++) {
                // Example: yL 600, leftH 400 gives percentLeft 1.5; a value of 200 gives goodY
                // 300, and with paddingTop 80 the point lands at startY 600 - 300 + 80 = 380.
                double goodY = parseValue(leftyValue1.get(i)) * percentLeft;
                Log.e("startY","height==="+goodY);
                startY = (int) (yL-goodY+paddingTop);  //更新每个圆点的startY坐标
                float stopXTemp = 0;
                // Only points that have a successor compute the next point and the mid-X used as a
                // control coordinate. The last point just gets its dot.
                if (i < leftyValue1.size() - 1) {
                    float heightTemp = (float) parseValue(leftyValue1.get(i + 1)) * percentLeft;
                    Log.e("startY","heightTemp==="+heightTemp);
                    stopY = (int) (yL-heightTemp+paddingTop) ;
                    stopX = startX+xScaleWidth;
                    stopXTemp = (startX + stopX) / 2f;
                }

                // Each segment starts a new subpath at the current point, so the curve is a chain
                // of separate pieces that meet at the points.
                path.moveTo(startX, startY);
                if (i < leftyValue1.size() - 1) {
                    int u = getU(i, leftyValue1);
                    if (1 == u) {
                        // For a steady rise or fall the control point sits at the next point's
                        // height, so the segment bends in and arrives flat.
                        path.quadTo(stopXTemp, stopY, stopX, stopY);
                    }
                    if (2 == u) {
                        path.quadTo(stopXTemp, stopY, stopX, stopY);
                    }
                    // At a dip or peak the control point sits at the current point's height, so
                    // the segment leaves the extreme horizontally.
                    if (3 == u) {
                        //先下降后上升
                        path.quadTo(stopXTemp, startY, stopX, stopY);
                    }
                    if (4 == u) {
                        //先上升后下降
                        path.quadTo(stopXTemp, startY, stopX, stopY);
                    }
                    if (0 == u) {
                        // For every other case the cubic's controls (mid, startY) and (mid, stopY)
                        // make the segment flat at both ends, an S-shaped step between points.
                        path.cubicTo(stopXTemp, startY, stopXTemp, stopY, stopX, stopY);
                    }
                }
                //画圆 (坐标点)
                if(lineNum==2) canvas.drawCircle(startX, startY, 6, pointPaint);
                startX += xScaleWidth;
            }
            // The left path and its dots are built in every mode, but appear only in dual mode.
            if(lineNum==2) canvas.drawPath(path, greenPaint);
        }
        //画右边
        if (rightyValue != null) {
            // The right series repeats the left-series geometry with percentRight and red, and is
            // always drawn.
            int startX = paddingLeft;
            startX += xScaleWidth / 2;
            int stopX = 0;
            int startY;
            int stopY = 0;
            Path path = new Path();

            Paint pointPaint = new Paint(); //画圆点
            pointPaint.setDither(true);
            pointPaint.setAntiAlias(true);
            pointPaint.setStyle(Paint.Style.FILL);
            pointPaint.setColor(Color.RED);

            for (int i = 0; i < rightyValue.size(); i++) {
                double goodY = parseValue(rightyValue.get(i)) * percentRight;
                Log.e("startY","height==="+goodY);
                startY = (int) (yL-goodY+paddingTop);  //更新每个圆点的startY坐标
                float stopXTemp = 0;
                if (i < rightyValue.size() - 1) {
                    float heightTemp = (float) parseValue(rightyValue.get(i + 1)) * percentRight;
                    Log.e("startY","heightTemp==="+heightTemp);
                    stopY = (int) (yL-heightTemp+paddingTop);
                    stopX = startX+xScaleWidth;
                    stopXTemp = (startX + stopX) / 2f;
                }

                path.moveTo(startX, startY);
                if (i < rightyValue.size() - 1) {
                    int u = getU(i, rightyValue);
                    if (1 == u) {
                        path.quadTo(stopXTemp, stopY, stopX, stopY);
                    }
                    if (2 == u) {
                        path.quadTo(stopXTemp, stopY, stopX, stopY);
                    }
                    if (3 == u) {
                        //先下降后上升
                        path.quadTo(stopXTemp, startY, stopX, stopY);
                    }
                    if (4 == u) {
                        //先上升后下降
                        path.quadTo(stopXTemp, startY, stopX, stopY);
                    }
                    if (0 == u) {
                        path.cubicTo(stopXTemp, startY, stopXTemp, stopY, stopX, stopY);
                    }
                }
                //画圆 (坐标点)
                canvas.drawCircle(startX, startY, 6, pointPaint);
                startX += xScaleWidth;
            }
            // The path is drawn once after the loop, so the dots drawn inside the loop end up
            // under the line.
            canvas.drawPath(path, redPaint);
        }
    }
    /**
     * 获取坐标点属性
     *
     * @return 1:持续上升 2:持续下降 3:先下降后上升 4:先上升后下降 0:其他
     */
    public int getU(int i, List<String> leftyValue1) {
        // The first and last indexes always return 0 because they lack a neighbour on one side.
        if ((i > 0) && (i < (leftyValue1.size() - 1))) {
            Float a = (float) parseValue(leftyValue1.get(i - 1));
            Float b = (float) parseValue(leftyValue1.get(i));
            Float c = (float) parseValue(leftyValue1.get(i + 1));
            // Checked before the dip and peak cases, so a rise with b equal to a still counts as
            // rising. For example, 1, 2, 3 at i 1 returns 1.
            if ((c > b) && (b >= a)) {
                return 1;
            }
            // Strict fall into b, with c not above b. For example, 5, 3, 3 returns 2.
            if ((c <= b) && (b < a)) {
                return 2;
            }
            // Cases 3 and 4 also need the value after next, so the second-to-last index can only
            // return 1, 2 or 0.
            if (i < (leftyValue1.size() - 2)) {
                Float d = (float) parseValue(leftyValue1.get(i + 2));
                // Valley at b followed by a continued rise. For example, 5, 2, 4, 6 at i 1 returns
                // 3.
                if ((c > b) && (b < a) && (c < d)) {
                    return 3;
                }
                // Peak at b followed by a continued fall. For example, 1, 4, 3, 2 returns 4.
                if ((b > a) && (c < b) && (d < c)) {
                    return 4;
                }
            }
        }
        return 0;

    }

    @Override
    protected void showTag(Canvas canvas, Paint paint) {
    }

    @Override
    public void setXAxisValus(List<String> param) {
        // The list is stored as given; onLayout uses its size for the slot width, and the other
        // drawing methods iterate it for ticks and labels.
        this.leftxValue =param;
    }

    @Override
    public void setYAxisValus(List<String> param) {
        this.leftyValue1 =param;
    }

    public void setRightYValues(List<String> param) {
        this.rightyValue =param;
    }

    /**
     * requestLayout makes onLayout recompute xScaleWidth for the current label count, and
     * invalidate schedules the redraw.
     */
    public void fresh(){
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Integer division of the plot width by the label count. For example, width 1080 with
        // paddings 100 gives 880 / 8 = 110 per slot, so points fall at 155, 265 … 925.
        if (leftxValue.size()>0){
            xScaleWidth = (getWidth() - paddingRight - paddingLeft) / leftxValue.size();
        }
    }

    /**
     * Returns the next "first digit plus one" round number above the largest value. The curves and
     * Y labels divide by it so the data never reaches past the top gridline.
     */
    public float getMaxVlaue(List<String> list ){
        // Starting at 0 means negative values never raise the maximum.
        double max = 0;
        for (int i = 0; i < list.size(); i++) {
            // Blank entries are skipped. Any other text goes to Double.parseDouble, which throws
            // NumberFormatException if it is not numeric.
            if (!TextUtils.isEmpty(list.get(i))) {
                double a = Double.parseDouble(list.get(i));
                if (a > max) {
                    max = a;
                }
            }
        }
        // The fraction is dropped before counting digits, so 95.8 is treated as 95.
        int i1 = (int) max;
        String maxStr = i1 + "";
        int len = maxStr.length(); //字符串长度
        int num = 1;
        // Every case equals 10 to the power (len - 1), the place value of the leading digit. For
        // example, 4 digits give 1000.
        switch (len) {
            case 4:
                num = 1000;
                break;
            case 3:
                num = 100;
                break;
            case 2:
                num = 10;
                break;
            case 1:
                num = 1;
                break;
            case 7:
                num = 1000000;
                break;
            case 6:
                num = 100000;
                break;
            default:
                num = (int) Math.pow(10, len - 1);
                break;
        }
        // The leading digit is read from the string. Since max is never negative it is always a
        // digit, and is 0 only when the maximum is 0.
        char[] chars = maxStr.toCharArray(); //字符串
        String firstCh = String.valueOf(chars[0]);//第一个字符串
        int firstNum = Integer.parseInt(firstCh);
        firstNum++; //表格最高数值比实际最高数值高一级
        // For example, 3456.7 gives 3456, num 1000, leading digit 3 → 4, so 4000. A maximum of 95
        // gives 100, and an all-zero list gives 1.
        int allMax =  firstNum * num;
        return allMax ;
    }
}
