/*
 * Groups three independent lists for the home screen, each with its own nested row type. Plan rows
 * carry a time and text, customer rows carry a day count and a last time, and report rows carry an
 * id. The lists share no state and can be read in any order.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of home: today's plans, customers due for a follow-up and reports waiting for review.
 */
public class HomePageBean {
    private List<InflistBean> inflist;
    private List<CllistBean> cllist;
    private List<RlistBean> rlist;

    public List<InflistBean> getInflist() {
        return inflist;
    }

    public List<CllistBean> getCllist() {
        return cllist;
    }

    public List<RlistBean> getRlist() {
        return rlist;
    }

    public static class InflistBean {
        private String nexttime;
        private String content;

        public String getNexttime() {
            return nexttime;
        }

        public String getContent() {
            return content;
        }
    }

    public static class CllistBean {
        private String name;
        /**
         * An int count of days, which reads 0 when unset.
         */
        private int days;
        /**
         * The field and its getter share the spelling lastfllowtime; keep them in step when
         * changing either.
         */
        private String lastfllowtime;

        public String getName() {
            return name;
        }

        public int getDays() {
            return days;
        }

        public String getLastfllowtime() {
            return lastfllowtime;
        }
    }

    public static class RlistBean {
        private String name;
        private String type;
        private String createtime;
        /**
         * The id is a String here, and it is the only field that identifies a report row.
         */
        private String id;

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getId() {
            return id;
        }
    }
}
