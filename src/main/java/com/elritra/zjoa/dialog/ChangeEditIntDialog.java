/*
 * Number variant of ChangeEditDialog with the same dialog and listener, but with a numeric
 * keyboard that allows a decimal point, so "12.5" can be typed.
 */
package com.elritra.zjoa.dialog;

import android.text.InputType;

/**
 * ChangeEditDialog for numbers (amounts, target values, phone numbers), starting empty.
 */
public class ChangeEditIntDialog extends ChangeEditDialog {

    public static ChangeEditIntDialog newInstance(String title) {
        return withArguments(new ChangeEditIntDialog(), title, "");
    }

    @Override
    protected int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }
}
