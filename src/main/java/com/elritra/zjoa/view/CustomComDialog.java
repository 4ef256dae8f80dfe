/*
 * Shows a layout in a dialog without a title. requestWindowFeature has to run before
 * setContentView, or the window throws, so the constructor's order must stay.
 */
package com.elritra.zjoa.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * A dialog without a title that shows the given layout. The content view is set in the
 * constructor, so findViewById works before show().
 */
public class CustomComDialog extends Dialog {

    public CustomComDialog(Context context, int layoutRes) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutRes);
    }
}
