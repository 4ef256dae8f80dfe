/*
 * Wraps a list of int id and name pairs. The same shape serves both answers it describes, so the
 * rows carry no marker of their kind.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of clientele/myclient and clientelefollow/workman: ids with names.
 */
public class MyCustomNameListBean {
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
