/*
 * Holds title, clid, remark and money, plus a returninfo list of time-money entries.
 */
package com.elritra.zjoa.bean;

import java.util.List;

public class ReturnInfoBean {

    public String title;
    public int clid;
    public String remark;
    public String money;
    public List<data> returninfo;

    public static class data {

        public String time;
        public String money;
    }
}
