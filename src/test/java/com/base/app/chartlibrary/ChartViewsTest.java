/*
 * Checks three chart views by drawing them onto a canvas that records texts, circles and rects,
 * then asserting on what was recorded. Each test fills a chart with axis values, calls fresh, lays
 * it out at 1080 x 600 px inside a FrameLayout, and draws one or more frames. The line chart test
 * also sends a tap at a drawn point and checks that the selection and its label move. The pixel
 * checks rest on margins that the tests hard-code (80 px top and bottom for the double-Y chart, a
 * 140..520 plot for the rent chart).
 */
package com.base.app.chartlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChartViewsTest {

    /**
     * Robolectric's application; every chart here is built against it.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A canvas that keeps what the chart draws: texts, point circles and bars. */
    static class Recorder extends Canvas {
        final List<String> texts = new ArrayList<>();
        final List<PointF> circles = new ArrayList<>();
        final List<Rect> rects = new ArrayList<>();

        Recorder() {
            // The bitmap matches the 1080 x 600 size that layOut gives every chart.
            super(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888));
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            circles.add(new PointF(cx, cy));
        }

        @Override
        public void drawRect(Rect r, Paint paint) {
            // The Rect is copied so that a later change to the passed object leaves the recorded
            // bar as it was drawn.
            rects.add(new Rect(r));
        }
    }

    /**
     * Each call records into a fresh canvas, so every frame's lists start empty.
     */
    private static Recorder draw(View view) {
        Recorder canvas = new Recorder();
        view.draw(canvas);
        return canvas;
    }

    private void layOut(View view, int widthMode) {
        new FrameLayout(context).addView(view);
        // Height is always exactly 600; width is 1080 under EXACTLY, or an upper bound under
        // AT_MOST so the rent chart can choose its own width.
        view.measure(MeasureSpec.makeMeasureSpec(1080, widthMode), MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void lineChartShowsLastValueThenTheTouchedPoint() {
        CategroyWeekChartView chart = new CategroyWeekChartView(context);
        layOut(chart, MeasureSpec.EXACTLY);
        // as XFDFragment feeds it: the week's prices and a closing "drawChart" entry
        chart.clearStartX();
        chart.setXAxisValus(new ArrayList<>(Arrays.asList("周一", "周二", "周三", "周四", "drawChart")));
        chart.setYAxisValus(new ArrayList<>(Arrays.asList("10", "40", "20", "30", "0")));
        chart.setCanMove(true);
        chart.selectedIndex = 3;
        chart.fresh();

        // "30" is the value at selectedIndex 3, so its label must already show on the first frame.
        assertTrue(draw(chart).texts.contains("¥30")); // first frame scrolls to the end
        Recorder frame = draw(chart);
        assertTrue(frame.texts.contains("¥30"));
        // Five entries but four circles: the closing "drawChart" entry gets no point.
        assertEquals(4, frame.circles.size());

        PointF second = frame.circles.get(1);
        // A down then an up 10 ms later at the second circle's centre, which is entry index 1.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, second.x, second.y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, second.x, second.y, 0));

        // Index 1 holds "40", so the label switches to ¥40 and ¥30 disappears.
        assertEquals(1, chart.selectedIndex);
        List<String> texts = draw(chart).texts;
        assertTrue(texts.contains("¥40"));
        assertFalse(texts.contains("¥30"));
    }

    @Test
    public void doubleYChartScalesEachSeriesOnItsOwnAxis() {
        DoubleYChartView chart = new DoubleYChartView(context);
        chart.setXAxisValus(Arrays.asList("1月", "2月", "3月"));
        chart.setYAxisValus(Arrays.asList("100", "250", "180"));
        chart.setRightYValues(Arrays.asList("3", "4", "2"));
        chart.fresh();
        layOut(chart, MeasureSpec.EXACTLY);

        Recorder frame = draw(chart);
        assertTrue(frame.texts.containsAll(Arrays.asList("收费", "车辆", "1月", "3月")));
        assertTrue(frame.texts.contains("300.0w")); // left axis tops 250 at 300
        assertTrue(frame.texts.contains("5"));      // right axis tops 4 at 5
        // Three months per series gives six circles: indexes 0..2 are the left series and 3..5 the
        // right, so 1 and 4 are both February.
        assertEquals(6, frame.circles.size());
        // same month, same x; each value at its own axis' height
        PointF fee = frame.circles.get(1), cars = frame.circles.get(4);
        assertEquals(fee.x, cars.x, 0.5f);
        float top = 80, plot = 600 - 80 - 80;
        // The plot is 600 - 80 - 80 = 440 px, so 250 of 300 sits at 80 + 440 * (1/6) ≈ 153.3 and 4
        // of 5 sits at 80 + 440 * 0.2 = 168.
        assertEquals(top + plot * (1 - 250 / 300f), fee.y, 1f);
        assertEquals(top + plot * (1 - 4 / 5f), cars.y, 1f);
    }

    @Test
    public void rentChartSizesToItsBarsAndScalesThemToTheHighest() {
        RentChartView chart = new RentChartView(context);
        chart.setXAxisValus(Arrays.asList("1月", "2月", "3月"));
        chart.setYAxisValus(Arrays.asList("20", "45", "30"));
        chart.setYValue2(Arrays.asList("10", "15", "50"));
        chart.fresh();
        layOut(chart, MeasureSpec.AT_MOST);

        // 100 + 100 + 3 * 210 = 830 px, below the 1080 AT_MOST bound, so the chart's own width
        // wins.
        assertEquals(100 + 100 + 3 * (90 + 120), chart.getMeasuredWidth());
        Recorder frame = draw(chart);
        assertEquals(6, frame.rects.size());
        // The highest value, 50, gives a scale top of "60.0".
        assertTrue(frame.texts.containsAll(Arrays.asList("45", "50", "60.0")));
        // 30 of a 60 scale: the bar rises half the plot (140..520)
        assertEquals(520, frame.rects.get(2).top);
        assertEquals(330, frame.rects.get(2).bottom);
    }
}
