/*
 * Callback pair for a download's result: the file on success, or failure.
 */
package com.elritra.zjoa.impl;

import android.content.Context;

import java.io.File;

public interface OnDownloadListener {
    void onDownloadSuccess(Context context, File file);
    void onDownloadFail(Context context);
}
