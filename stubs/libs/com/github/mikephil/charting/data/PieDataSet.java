/*
 * Stand-in for PieDataSet of MPAndroidChart v3 (not served): the slices and their colours. The
 * set's label, slice space and selection shift are accepted and not drawn.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.Collections;
import java.util.List;

public class PieDataSet {

    private final List<PieEntry> values;
    private List<Integer> colors = Collections.singletonList(Color.GRAY);

    public PieDataSet(List<PieEntry> values, String label) {
        this.values = values;
    }

    public List<PieEntry> getValues() {
        return values;
    }

    public void setSliceSpace(float spaceDp) {
    }

    public void setSelectionShift(float shift) {
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public List<Integer> getColors() {
        return colors;
    }
}
