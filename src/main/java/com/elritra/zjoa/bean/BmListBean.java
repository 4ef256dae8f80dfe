/*
 * Gson target wrapping the department list; each entry is an id and a name, and a missing list
 * stays null.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of department: the departments.
 */
public class BmListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
