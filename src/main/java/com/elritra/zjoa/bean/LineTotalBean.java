/*
 * Holds two int totals, a TotalinfoBean wrapper of number-per-date points and a LevelinfoBean
 * wrapper of per-level rows with a count and a rate string. Its nested classes have the same shape
 * as those in LineBean but are separate types, so rows cannot be passed between the two.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of clientele/clienttotal: customer totals, the total per date and the split by star level.
 */
public class LineTotalBean {
    private int total;
    /**
     * newtotal and total are ints and read 0 when unset.
     */
    private int newtotal;
    private TotalinfoBean totalinfo;
    private LevelinfoBean levelinfo;

    public int getTotal() {
        return total;
    }

    public int getNewtotal() {
        return newtotal;
    }

    public TotalinfoBean getTotalinfo() {
        return totalinfo;
    }

    public LevelinfoBean getLevelinfo() {
        return levelinfo;
    }

    public static class TotalinfoBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * An int count per date; the date remains a string.
             */
            private int number;
            private String date;

            public int getNumber() {
                return number;
            }

            public String getDate() {
                return date;
            }
        }
    }

    public static class LevelinfoBean {
        private List<LevellistBean> levellist;

        public List<LevellistBean> getLevellist() {
            return levellist;
        }

        public static class LevellistBean {
            private int level;
            private int number;
            /**
             * The rate is text and is not derived from number here.
             */
            private String rate;

            public int getLevel() {
                return level;
            }

            public int getNumber() {
                return number;
            }

            public String getRate() {
                return rate;
            }
        }
    }
}
