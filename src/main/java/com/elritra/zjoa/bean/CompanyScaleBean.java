/*
 * Wraps the list of company scale choices, each carrying only a display name and no id, so a
 * choice is known by its text.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of clientele/getscale: the company scale choices.
 */
public class CompanyScaleBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
