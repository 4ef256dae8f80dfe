/*
 * Holds one page of follow-ups: a String total and rows that carry a thumb, names, a time, two
 * titles, a colour, content, an address and a list of picture strings.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * One page of clientelefollow/workring: the follow-ups of the work circle.
 */
public class WorkCircleBean {
    /**
     * Needs parsing before numeric use.
     */
    private String total;
    private List<DataBean> data;

    public String getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String thumb;
        private String name;
        private String followtime;
        private String o1title;
        /**
         * The colour is a plain string, and no parsing happens here.
         */
        private String color;
        private String o2title;
        /**
         * mname sits beside name, so each row carries two names.
         */
        private String mname;
        private String content;
        private String address;
        /**
         * A list of strings separate from the single thumb string; it is null, not empty, when
         * unset.
         */
        private List<String> cfthumb;

        public String getThumb() {
            return thumb;
        }

        public String getName() {
            return name;
        }

        public String getFollowtime() {
            return followtime;
        }

        public String getO1title() {
            return o1title;
        }

        public String getColor() {
            return color;
        }

        public String getO2title() {
            return o2title;
        }

        public String getMname() {
            return mname;
        }

        public String getContent() {
            return content;
        }

        public String getAddress() {
            return address;
        }

        public List<String> getCfthumb() {
            return cfthumb;
        }
    }
}
