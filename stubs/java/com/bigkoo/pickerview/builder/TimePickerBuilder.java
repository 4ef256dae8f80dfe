// Stand-in for Android-PickerView (com.bigkoo.pickerview): collects the picker's options. Colours and
// the dialog flag only style the original picker and are ignored here.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    /** Year, month, day, hours, minutes, seconds: which parts the user picks. */
    private boolean[] type = {true, true, true, false, false, false};
    private String titleText;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    public TimePickerBuilder setTitleColor(int color) {
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        return this;
    }

    /** The framework pickers used here are always dialogs. */
    public TimePickerBuilder isDialog(boolean dialog) {
        return this;
    }

    public TimePickerView build() {
        // Only hours and minutes decide anything: the seconds flag and the year, month and day
        // flags are never read, so the date dialog always shows, unlike the library, whose wheels
        // follow each flag.
        return new TimePickerView(context, listener, type[3] || type[4], titleText);
    }
}
