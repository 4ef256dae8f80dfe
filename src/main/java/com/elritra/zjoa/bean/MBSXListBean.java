/*
 * Wraps a list of categories, each an int id paired with a title and a unit string.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of targetcate: the target categories with their units.
 */
public class MBSXListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * An int id, which reads 0 when unset.
         */
        private int id;
        private String title;
        private String unit;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }
    }
}
