/*
 * Holds one page of money records: a String total and rows with an avatar, name, money, time, a
 * display label and a status code, all strings.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * One page of clientelereturnmoney: returned money records. status "-1" rejected, "0" pending,
 * other approved.
 */
public class ReturnRecordBean {
    private String total;
    private List<DataBean> data;

    public String getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String name;
        private String money;
        private String returntime;
        /**
         * Display text kept separate from the status code.
         */
        private String statusShow;
        /**
         * A String, so checks must compare text such as "-1" and "0" rather than numbers.
         */
        private String status;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getReturntime() {
            return returntime;
        }

        public String getStatusShow() {
            return statusShow;
        }

        public String getStatus() {
            return status;
        }
    }
}
