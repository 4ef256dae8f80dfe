/*
 * Fills the marker's single text view with the highlighted entry's x label and y value each time a
 * value is selected, then lets MarkerView do its own refresh.
 */
package com.elritra.zjoa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elritra.zjoa.R;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

/**
 * Bar-chart marker: shows the selected bar's x label, as the chart's x-axis formatter writes it
 * (the ranking name), and its value, e.g. "张三：1200".
 */
public class XYMarkerView extends MarkerView {
    private final TextView tvMarker;

    public XYMarkerView(Context context) {
        super(context, R.layout.view_marker);
        tvMarker = findViewById(R.id.tv_marker);
    }

    public XYMarkerView(Context context, AttributeSet attrs) {
        // The attributes are not used; the layout is always view_marker.
        this(context);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Up to two decimals, none when the value is whole: 1200.0 gives "1200" and 2.456 gives
        // "2.46".
        DecimalFormat format = new DecimalFormat("0.##");
        // Charts with an x-axis get their label from its formatter, so the marker shows the same
        // text as the axis; other charts get the formatted raw x.
        String xLabel = getChartView() instanceof BarLineChartBase
                ? ((BarLineChartBase<?>) getChartView()).getXAxis().getValueFormatter().getFormattedValue(e.getX())
                : format.format(e.getX());
        tvMarker.setText(xLabel + "：" + format.format(e.getY()));
        super.refreshContent(e, highlight);
    }
}
