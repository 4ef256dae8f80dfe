/*
 * Carries one report's name, creation time and int status together with its title and content
 * pairs and a list of picture strings. Everything is read through getters and nothing is computed.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Answer of briefreport/{id}: one report with its answers and picture URLs. status 0 is pending.
 */
public class BriefReportDetailBean {
    private String name;
    private String createtime;
    /**
     * An int here, unlike the String status of the list rows, so an unset value reads as 0, the
     * pending state.
     */
    private int status;
    private List<ReportBean> report;
    /**
     * Never initialised in this class, so it stays null unless filled in; check it before
     * iterating.
     */
    private List<String> thumb;

    public String getName() {
        return name;
    }

    public String getCreatetime() {
        return createtime;
    }

    public int getStatus() {
        return status;
    }

    public List<ReportBean> getReport() {
        return report;
    }

    public List<String> getThumb() {
        return thumb;
    }

    public static class ReportBean {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
