// Stand-in for Android-PickerView (com.bigkoo.pickerview): shows the framework's DatePickerDialog, then,
// when hours or minutes are wanted, a TimePickerDialog, and passes the confirmed value on. It reopens
// with the last confirmed value (at first the current time). With the date alone the time is 00:00.
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {
    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean withTime;
    private final String titleText;
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean withTime, String titleText) {
        this.context = context;
        this.listener = listener;
        this.withTime = withTime;
        this.titleText = titleText;
    }

    /** Confirming calls onTimeSelect; cancelling calls nothing. */
    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                picked.set(year, month, dayOfMonth);
                if (withTime) {
                    showTime(picked);
                } else {
                    select(picked);
                }
            }
        }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
        if (titleText != null) {
            dialog.setTitle(titleText);
        }
        dialog.show();
    }

    private void showTime(final Calendar picked) {
        TimePickerDialog dialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                picked.set(Calendar.HOUR_OF_DAY, hourOfDay);
                picked.set(Calendar.MINUTE, minute);
                select(picked);
            }
        }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true);
        if (titleText != null) {
            dialog.setTitle(titleText);
        }
        dialog.show();
    }

    private void select(Calendar picked) {
        selected.setTimeInMillis(picked.getTimeInMillis());
        listener.onTimeSelect(picked.getTime(), null);
    }
}
