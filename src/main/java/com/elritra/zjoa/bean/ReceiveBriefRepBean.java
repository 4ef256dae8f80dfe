/*
 * Holds one page of reports waiting for review: a String total and rows with an id, type, name,
 * creation time, status and review time, all strings.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * One page of briefreport/review_list: the reports sent to the member for review.
 */
public class ReceiveBriefRepBean {
    /**
     * Needs parsing before use as a number.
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
        private String id;
        private String type;
        private String name;
        private String createtime;
        private String status;
        /**
         * reviewTime is the only camel-case field, and the member's own report rows have no such
         * field.
         */
        private String reviewTime;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getStatus() {
            return status;
        }

        public String getReviewTime() {
            return reviewTime;
        }
    }
}
