/*
 * A chart marker that writes the highlighted entry's y value into its text view each time the
 * chart refreshes it.
 */
package com.elritra.zjoa.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elritra.zjoa.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

import java.text.DecimalFormat;

/**
 * Line-chart marker: shows the selected point's value, without a zero fraction and with at most
 * two decimals.
 */
public class MyMarkerView extends MarkerView {
    private final TextView tvMarker;

    public MyMarkerView(Context context) {
        // The inflated layout must contain a TextView with the id tv_marker.
        super(context, R.layout.view_marker);
        tvMarker = findViewById(R.id.tv_marker);
    }

    public MyMarkerView(Context context, AttributeSet attrs) {
        this(context);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // "0.##" drops a zero fraction and keeps at most two decimals, so 12.0 shows "12" and
        // 3.456 shows "3.46".
        tvMarker.setText(new DecimalFormat("0.##").format(e.getY()));
        // The text is set before super is called, so the marker is laid out with the new value.
        super.refreshContent(e, highlight);
    }
}
