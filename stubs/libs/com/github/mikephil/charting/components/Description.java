/*
 * Stand-in for Description of MPAndroidChart v3 (not served); the stand-in chart draws no
 * description text.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
