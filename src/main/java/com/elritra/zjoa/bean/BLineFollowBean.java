/*
 * Gson target for a follow-up statistics answer: a top-level rate and total plus three wrapped
 * lists for the rate series, frequency breakdown and ranking. Fields are filled by reflection, so
 * their names must stay equal to the JSON keys.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of clientelefollow/passive: follow-up rate per date, follow-up frequency and the customer
 * ranking.
 */
public class BLineFollowBean {
    /**
     * Kept as text here while the per-date rates are floats; a missing key leaves it null and
     * total 0.
     */
    private String rate;
    private int total;
    private RateinfoBean rateinfo;
    private FollowfreinfoBean followfreinfo;
    private SortinfoBean sortinfo;

    public String getRate() {
        return rate;
    }

    public int getTotal() {
        return total;
    }

    public RateinfoBean getRateinfo() {
        return rateinfo;
    }

    public FollowfreinfoBean getFollowfreinfo() {
        return followfreinfo;
    }

    public SortinfoBean getSortinfo() {
        return sortinfo;
    }

    public static class RateinfoBean {
        /**
         * Each list sits inside its own wrapper object, matching the nesting of the JSON; a
         * missing list stays null, so readers check before iterating.
         */
        private List<RatelistBean> ratelist;

        public List<RatelistBean> getRatelist() {
            return ratelist;
        }

        /**
         * One point of the rate series, with the date kept as text as sent.
         */
        public static class RatelistBean {
            private float rate;
            private String date;

            public float getRate() {
                return rate;
            }

            public String getDate() {
                return date;
            }
        }
    }

    public static class FollowfreinfoBean {
        private List<FollowfreBean> followfre;

        public List<FollowfreBean> getFollowfre() {
            return followfre;
        }

        public static class FollowfreBean {
            private int level;
            private int number;
            private float rate;

            public int getLevel() {
                return level;
            }

            public int getNumber() {
                return number;
            }

            public float getRate() {
                return rate;
            }
        }
    }

    public static class SortinfoBean {
        private List<SortlistBean> sortlist;

        public List<SortlistBean> getSortlist() {
            return sortlist;
        }

        public static class SortlistBean {
            private int clid;
            private String name;
            private int num;

            public void setClid(int clid) {
                this.clid = clid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
