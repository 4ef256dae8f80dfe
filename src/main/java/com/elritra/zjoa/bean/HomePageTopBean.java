/*
 * Nests the header cards two levels deep. Each TopinfoBean pairs an int type with a list of name
 * and number rows, and each number is kept as text.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of hometop: the header cards, each with up to three name/number pairs.
 */
public class HomePageTopBean {
    private List<TopinfoBean> topinfo;

    public List<TopinfoBean> getTopinfo() {
        return topinfo;
    }

    public static class TopinfoBean {
        /**
         * An int that tells the cards apart; it reads 0 when unset.
         */
        private int type;
        private List<TdataBean> tdata;

        public int getType() {
            return type;
        }

        public List<TdataBean> getTdata() {
            return tdata;
        }

        public static class TdataBean {
            private String name;
            private String number;

            public String getName() {
                return name;
            }

            public String getNumber() {
                return number;
            }
        }
    }
}
