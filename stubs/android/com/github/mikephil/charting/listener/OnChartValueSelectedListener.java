// Stand-in for MPAndroidChart (not served by any registry): told when a tap selects a slice (with
// its label and index) or taps the selected one again (deselect).
package com.github.mikephil.charting.listener;

public interface OnChartValueSelectedListener {
    void onValueSelected(String label, int index, boolean deselect);
}
