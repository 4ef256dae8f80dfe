/*
 * Wraps the ranking one level deep: followsort holds a list of name and number rows. Unlike most
 * classes here, the rows have setters, so callers can build or change a row after reading it.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of followsort: the members ranked by follow-ups (跟进).
 */
public class FollowSortBean {
    private FollowsortBean followsort;

    public FollowsortBean getFollowsort() {
        return followsort;
    }

    public static class FollowsortBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            /**
             * The count is a String, so sorting by it or doing arithmetic on it needs parsing
             * first.
             */
            private String number;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }
}
