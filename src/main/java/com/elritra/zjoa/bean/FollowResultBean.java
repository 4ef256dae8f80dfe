/*
 * Gson model holding one integer read from the JSON key "written", with getter and setter.
 */
package com.elritra.zjoa.bean;

import com.google.gson.annotations.SerializedName;

public class FollowResultBean {

    @SerializedName("written")
    private int written;

    public int getWritten() {
        return written;
    }

    public void setWritten(int written) {
        this.written = written;
    }
}
