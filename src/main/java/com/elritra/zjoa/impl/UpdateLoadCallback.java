/*
 * Callback with two continuations: one receives a File, the other takes nothing.
 */
package com.elritra.zjoa.impl;

import java.io.File;

public interface UpdateLoadCallback {
    void continueUpdate(File file);
    void continueStep();
}
