/*
 * Holds the overall and per-day amounts as strings, plus a DayinfoBean wrapper that lists one
 * money amount per date string.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of clientelereturnmoney/statistics: returned money per date.
 */
public class LineMoneyBackBean {
    /**
     * Amounts stay as text, so sums or comparisons need parsing first, and any decimals are kept
     * exactly as written.
     */
    private String total;
    private String daymoney;
    private DayinfoBean dayinfo;

    public String getTotal() {
        return total;
    }

    public String getDaymoney() {
        return daymoney;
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
             * A String, unlike the int counts in the other per-date classes.
             */
            private String money;
            private String date;

            public String getMoney() {
                return money;
            }

            public String getDate() {
                return date;
            }
        }
    }
}
