/*
 * Holds the newest version string, the file URL, a description and an int update flag, all read
 * through getters.
 */
package com.elritra.zjoa.bean;

/**
 * Answer of /index/index/checkVersion: the newest build's version, the URL of its file, what it
 * brings, and update == 1 when the asking version is older.
 */
public class UpdateInfo {
    private String version;
    private String url;
    private String description;
    /**
     * An int, so an unset flag reads 0, meaning no update.
     */
    private int update;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getDescription() {
        return description;
    }

    public int getUpdate() {
        return update;
    }
}
