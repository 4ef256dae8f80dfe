/*
 * Holds two int totals and a DayinfoBean wrapper whose daylist gives one count per date string,
 * kept in list order.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of clientelewritten/statistics: signings per date.
 */
public class LineDayBean {
    private int total;
    /**
     * Both ints read 0 when unset.
     */
    private int daynumber;
    private DayinfoBean dayinfo;

    public int getTotal() {
        return total;
    }

    public int getDaynumber() {
        return daynumber;
    }

    public DayinfoBean getDayinfo() {
        return dayinfo;
    }

    public static class DayinfoBean {
        private List<DaylistBean> daylist;

        public List<DaylistBean> getDaylist() {
            return daylist;
        }

        public static class DaylistBean {
            /**
             * An int count for its date; the date itself stays an unparsed string.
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
}
