/*
 * Data holder for a titled record with start and end times, target value and ids, plus a nested
 * list of child entries with their own name, times and target.
 */
package com.elritra.zjoa.bean;

import java.util.List;

public class Children {

    public int tcate;
    public String title;
    public String mid;
    public int did;
    public String starttime;
    public String endtime;
    public String targetv;
    public List<data> children;

    public static class data {

        public int mid;
        public String name;
        public String starttime;
        public String endtime;
        public String targetv;
    }
}
