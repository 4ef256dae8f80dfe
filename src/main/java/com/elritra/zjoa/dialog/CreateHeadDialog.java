/*
 * onCreateDialog lists two options and forwards the index of the tapped one to the listener set
 * through setonPopClickListener. The cancel button only closes the dialog.
 */
package com.elritra.zjoa.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

/**
 * Where a new avatar comes from: position 0 takes a photo, 1 picks one from the album.
 */
public class CreateHeadDialog extends DialogFragment {
    /**
     * Optional; with no listener set, tapping an option only dismisses the dialog.
     */
    private onPopClickListener onPopClickListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setItems(new String[]{"拍照", "从相册选择"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onPopClickListener != null) {
                            onPopClickListener.onClick(which);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }

    public void setonPopClickListener(onPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
    }

    public interface onPopClickListener {
        void onClick(int position);
    }
}
