/*
 * Stand-in for Highlight of MPAndroidChart v3 (not served): the type of a highlighted value; the
 * stand-in chart highlights nothing.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}
