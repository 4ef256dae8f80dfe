/*
 * Holds one page of targets: an int total and rows that describe each target's owner, period,
 * progress and state. Progress arrives twice, as the int timerate and targetrate and as the
 * accomplish and targetv strings. Nothing here links or recomputes the two forms.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * One page of /target/mytarget. type 2 is a personal target; level 1 normal, 2 at risk, other out
 * of control.
 */
public class TargetBean {
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        /**
         * An int; an unset value reads 0, which is not the personal type.
         */
        private int type;
        private String title;
        private String name;
        private String starttime;
        private String endtime;
        private String avatar;
        /**
         * interva and intervaunit are separate strings, and nothing joins them here.
         */
        private String interva;
        private String intervaunit;
        private int timerate;
        /**
         * timerate and targetrate are ints, so they hold no fraction.
         */
        private int targetrate;
        /**
         * An int; an unset value reads 0, which falls in the out-of-control case.
         */
        private int level;
        private String accomplish;
        /**
         * accomplish and targetv are text, so comparing them needs parsing.
         */
        private String targetv;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getName() {
            return name;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getInterva() {
            return interva;
        }

        public String getIntervaunit() {
            return intervaunit;
        }

        public int getTimerate() {
            return timerate;
        }

        public int getTargetrate() {
            return targetrate;
        }

        public int getLevel() {
            return level;
        }

        public String getAccomplish() {
            return accomplish;
        }

        public String getTargetv() {
            return targetv;
        }
    }
}
