/*
 * Wraps a list of int id and title pairs for signings; an unset id reads 0 and an unset title
 * null.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of clientelereturnmoney/getwritten: signings still waiting for money.
 */
public class ReturnRecordSignBean {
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
