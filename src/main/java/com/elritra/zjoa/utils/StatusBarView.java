/*
 * A plain View with no added behaviour, offering only the code and XML-inflation constructors.
 */
package com.elritra.zjoa.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {
    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusBarView(Context context) {
        super(context);
    }
}
