/*
 * Carries a single URL string and nothing else; it is null when unset.
 */
package com.elritra.zjoa.bean;

/**
 * Answer of upload: the stored file's URL.
 */
public class UpImgBean {
    private String url;

    public String getUrl() {
        return url;
    }
}
