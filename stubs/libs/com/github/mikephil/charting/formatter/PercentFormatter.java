/*
 * Stand-in for PercentFormatter of MPAndroidChart v3 (not served): the value-label format; the
 * stand-in chart draws no value labels.
 */
package com.github.mikephil.charting.formatter;

public class PercentFormatter {
}
