/*
 * Stand-in for Legend of MPAndroidChart v3 (not served); the stand-in chart draws no legend.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
