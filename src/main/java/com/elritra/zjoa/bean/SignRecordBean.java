/*
 * Holds one page of signings: an int total and rows carrying an avatar, member and customer names,
 * an amount, a time, a display label and an int status.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * One page of clientelewritten: signings. status -1 rejected, 0 pending, other approved.
 */
public class SignRecordBean {
    /**
     * An int, unlike the String total of the money record page.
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
        private String avatar;
        private String name;
        private String clname;
        /**
         * The amount stays as text.
         */
        private String money;
        private String createtime;
        private String statusShow;
        /**
         * An int, so an unset value reads 0 and counts as pending.
         */
        private int status;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getClname() {
            return clname;
        }

        public String getMoney() {
            return money;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getStatusShow() {
            return statusShow;
        }

        public int getStatus() {
            return status;
        }
    }
}
