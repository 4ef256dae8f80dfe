/*
 * Holds one page of messages: a String total and a list of rows whose fields, level included, are
 * all strings.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * One page of inform: the messages.
 */
public class MsgBean {
    /**
     * A String count that needs parsing before any numeric use.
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
        /**
         * The level is text here, so comparisons against it are textual.
         */
        private String level;
        private String content;
        private String nexttime;
        private String hi;

        public String getLevel() {
            return level;
        }

        public String getContent() {
            return content;
        }

        public String getNexttime() {
            return nexttime;
        }

        public String getHi() {
            return hi;
        }
    }
}
