/*
 * Wraps a list of int id and title pairs for the industries; each id reads 0 when unset.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of industry/getall: the industries.
 */
public class UserHYList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
