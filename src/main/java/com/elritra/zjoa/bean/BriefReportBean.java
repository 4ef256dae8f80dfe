/*
 * Holds one page of a member's own reports. It pairs a count with a list of DataBean rows, each
 * giving an id, a kind, a name, a creation time and a status, all read through getters.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * One page of briefreport: the member's own reports. type 1 daily, 2 weekly, 3 monthly; status "0"
 * is pending.
 */
public class BriefReportBean {
    /**
     * The count arrives as a String, so a caller that needs a number must parse it first.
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
        /**
         * Kept as a String like type and id, so status checks compare text rather than numbers.
         */
        private String status;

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
    }
}
