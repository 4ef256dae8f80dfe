/*
 * Holds one page of records: an int total and rows with an id, int status, display label, avatar,
 * name, title, a double rate and remark1.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * One page of targetfinish: achievement records. status 0 pending, 1 approved, other rejected.
 */
public class TargetRecordBean {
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
         * An int; an unset value reads 0, so it shows as pending.
         */
        private int status;
        private String statusShow;
        private String avatar;
        private String name;
        private String title;
        /**
         * The only floating-point value in these rows, so formatting its decimals is left to the
         * caller.
         */
        private double rate;
        private String remark1;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusShow() {
            return statusShow;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public double getRate() {
            return rate;
        }

        public String getRemark1() {
            return remark1;
        }
    }
}
