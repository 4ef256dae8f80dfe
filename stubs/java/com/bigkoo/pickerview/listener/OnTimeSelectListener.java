// Stand-in for Android-PickerView (com.bigkoo.pickerview): told the date and time the user confirmed.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    /** v is the view that was clicked, if any; this stand-in passes null. */
    void onTimeSelect(Date date, View v);
}
