package com.elritra.zjoa.utils;

import android.support.v4.content.FileProvider;

/**
 * The file provider behind "lyg.elritra.com.lyg.fileprovider", the authority PersonDataActivity hands the
 * camera. FileProvider serves one authority per provider element, so this second one needs its own class.
 */
public class CameraFileProvider extends FileProvider {
}
