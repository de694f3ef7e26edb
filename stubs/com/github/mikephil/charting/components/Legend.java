// Stand-in for MPAndroidChart (com.github.mikephil.charting), written from this project's callers.
package com.github.mikephil.charting.components;

/**
 * The chart's legend. Only its enabled flag is kept.
 */
public class Legend extends ComponentBase {
}
