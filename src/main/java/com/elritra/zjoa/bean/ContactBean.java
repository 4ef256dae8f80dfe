/*
 * Holds the address book as a list of entries. Each entry has a numeric id, a name, a mobile
 * number, an avatar string and two further name strings, pname and dname.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of member/abook: the address book.
 */
public class ContactBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * An int, so an absent id reads as 0 and cannot be told apart from a real 0.
         */
        private int id;
        private String name;
        private String mobile;
        private String avatar;
        private String pname;
        private String dname;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPname() {
            return pname;
        }

        public String getDname() {
            return dname;
        }
    }
}
