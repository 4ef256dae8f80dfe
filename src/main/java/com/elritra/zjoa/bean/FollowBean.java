/*
 * Holds one page of follow-ups for one customer. It pairs an int total with rows that carry a
 * colour, two titles, a name, two time strings and the written content.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * One page of clientelefollow: a customer's follow-ups. color is a hex colour without '#'.
 */
public class FollowBean {
    /**
     * An int count, unlike the String totals of several other page classes; it reads 0 when unset.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A caller must add the '#' itself before treating this value as a colour string.
         */
        private String color;
        private String o1title;
        private String o2title;
        private String name;
        private String createtime;
        /**
         * Both createtime and nexttime stay plain strings, and no date parsing happens in this
         * class.
         */
        private String nexttime;
        private String content;

        public String getColor() {
            return color;
        }

        public String getO1title() {
            return o1title;
        }

        public String getO2title() {
            return o2title;
        }

        public String getName() {
            return name;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getNexttime() {
            return nexttime;
        }

        public String getContent() {
            return content;
        }
    }
}
