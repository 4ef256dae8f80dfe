package com.elritra.zjoa.bean;

/**
 * Answer of /index/index/checkVersion. No present code reads it; its fields come with the update
 * check that reads them.
 */
public class UpdateInfo {
}
