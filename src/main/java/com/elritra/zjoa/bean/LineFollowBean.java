/*
 * Bundles two int totals with three separate wrappers, each holding one list. The lists give
 * counts per date, counts per title with a rate string, and counts per level with a rate string.
 * The wrappers share no state, so a missing one leaves only its own getter returning null.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of clientelefollow/followtotal: follow-ups per date, by contact method and by how often
 * customers were followed.
 */
public class LineFollowBean {
    private int total;
    /**
     * rmnumber is an int like total and reads 0 when unset.
     */
    private int rmnumber;
    private DayinfoBean dayinfo;
    private TypeinfoBean typeinfo;
    private DayfollowinfoBean dayfollowinfo;

    public int getTotal() {
        return total;
    }

    public int getRmnumber() {
        return rmnumber;
    }

    public DayinfoBean getDayinfo() {
        return dayinfo;
    }

    public TypeinfoBean getTypeinfo() {
        return typeinfo;
    }

    public DayfollowinfoBean getDayfollowinfo() {
        return dayfollowinfo;
    }

    public static class DayinfoBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * A per-date point made of an int count and an unparsed date string.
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

    public static class TypeinfoBean {
        private List<TypelistBean> typelist;

        public List<TypelistBean> getTypelist() {
            return typelist;
        }

        public static class TypelistBean {
            /**
             * Rows are told apart by their title text alone, since there is no id.
             */
            private String title;
            private int number;
            /**
             * The rate comes as text and is never computed from number here.
             */
            private String rate;

            public String getTitle() {
                return title;
            }

            public int getNumber() {
                return number;
            }

            public String getRate() {
                return rate;
            }
        }
    }

    public static class DayfollowinfoBean {
        private List<DayfollowlistBean> dayfollowlist;

        public List<DayfollowlistBean> getDayfollowlist() {
            return dayfollowlist;
        }

        public static class DayfollowlistBean {
            /**
             * The level is an int that labels the row; this class gives it no fixed range.
             */
            private int level;
            private int number;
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
