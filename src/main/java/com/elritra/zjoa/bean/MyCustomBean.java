/*
 * Holds one page of customers as a list of rows. Each row has an int id and the name, mobile,
 * thumb and ititle strings, read only through getters.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * One page of clientele: total is the number of matching customers.
 */
public class MyCustomBean {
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
         * The int id reads 0 when unset, so 0 cannot be told apart from a missing id.
         */
        private int id;
        private String name;
        private String mobile;
        /**
         * A single string here, unlike the list-valued thumb of the report detail.
         */
        private String thumb;
        private String ititle;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getThumb() {
            return thumb;
        }

        public String getItitle() {
            return ititle;
        }
    }
}
