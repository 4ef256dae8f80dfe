/*
 * Wraps the ranking one level deep: perinfo holds a list of rows with a name and a count string.
 * The rows have setters as well as getters, so they can be created or changed after reading.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of performance: the members ranked by signed deals (签单量).
 */
public class PerformanceBean {
    private PerinfoBean perinfo;

    public PerinfoBean getPerinfo() {
        return perinfo;
    }

    public static class PerinfoBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            /**
             * The count is text, so sorting by it needs parsing first.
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
