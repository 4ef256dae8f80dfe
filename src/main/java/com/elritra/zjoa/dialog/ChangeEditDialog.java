/*
 * The factory stores the title and the starting text in the fragment arguments. onCreateDialog
 * builds an AlertDialog around an EditText from those arguments and from getInputType. The
 * positive button passes the trimmed text to the listener set through setOnNickEditListener.
 * Subclasses change the keyboard by overriding getInputType and build their own instances through
 * withArguments.
 */
package com.elritra.zjoa.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.widget.EditText;

/**
 * A title and a text field prefilled with the current value; confirm hands the text to the listener.
 */
public class ChangeEditDialog extends DialogFragment {
    /**
     * Optional; if it is unset when the user confirms, the text is dropped, and as a plain field
     * it is not kept in the arguments.
     */
    private OnNickEditListener onNickEditListener;

    public static ChangeEditDialog newInstance(String title, String text) {
        return withArguments(new ChangeEditDialog(), title, text);
    }

    /**
     * Generic so a subclass gets its own type back; the values travel in the arguments Bundle
     * rather than in constructor parameters.
     */
    static <D extends ChangeEditDialog> D withArguments(D dialog, String title, String text) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("text", text);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Read once, when onCreateDialog builds the field.
     */
    protected int getInputType() {
        return InputType.TYPE_CLASS_TEXT;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText editText = new EditText(getActivity());
        editText.setInputType(getInputType());
        // Requires arguments set by newInstance or withArguments; without them getArguments() is
        // null.
        editText.setText(getArguments().getString("text"));
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setView(editText)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onNickEditListener != null) {
                            // The text is trimmed, so "  12 " arrives as "12" and a blank field
                            // arrives as an empty string.
                            onNickEditListener.onNickEdited(editText.getText().toString().trim());
                        }
                    }
                })
                .create();
    }

    public void setOnNickEditListener(OnNickEditListener onNickEditListener) {
        this.onNickEditListener = onNickEditListener;
    }

    public interface OnNickEditListener {
        void onNickEdited(String text);
    }
}
