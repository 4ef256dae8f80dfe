/*
 * Holds one ListBean whose five fields each list OptionBean entries, and every kind shares the
 * same option shape of int id, int type, title and int address. A caller picks a list through its
 * getter and reads the options from it.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of options/getall: the option lists, one per kind (source, platform, demand, contact
 * method, follow state).
 */
public class OtherDialogList {
    /**
     * A single object holding all five lists, not a list itself.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<OptionBean> source;
        private List<OptionBean> plat;
        private List<OptionBean> demand;
        private List<OptionBean> contact;
        private List<OptionBean> state;

        public List<OptionBean> getSource() {
            return source;
        }

        public List<OptionBean> getPlat() {
            return plat;
        }

        public List<OptionBean> getDemand() {
            return demand;
        }

        public List<OptionBean> getContact() {
            return contact;
        }

        public List<OptionBean> getState() {
            return state;
        }
    }

    /**
     * One option. On contact methods, address 0 means the follow-up needs no address.
     */
    public static class OptionBean {
        private int id;
        /**
         * An int that reads 0 when unset; this class gives it no meaning.
         */
        private int type;
        private String title;
        /**
         * An int flag, so a missing value reads as 0, the no-address case.
         */
        private int address;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public int getAddress() {
            return address;
        }
    }
}
