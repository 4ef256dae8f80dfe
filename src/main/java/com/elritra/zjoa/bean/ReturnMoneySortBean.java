/*
 * Wraps the ranking one level deep: returnmoneysort holds a list of name and number rows with
 * setters, so rows can be built or changed after reading.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of returnmoneysort: the members ranked by returned money (回款额).
 */
public class ReturnMoneySortBean {
    private ReturnmoneysortBean returnmoneysort;

    public ReturnmoneysortBean getReturnmoneysort() {
        return returnmoneysort;
    }

    public static class ReturnmoneysortBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String name;
            /**
             * The amount is a String, so ranking by value needs parsing first, because text order
             * differs from numeric order: "9" sorts after "10" as text.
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
