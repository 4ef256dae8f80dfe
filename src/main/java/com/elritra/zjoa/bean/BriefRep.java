/*
 * Request body for submitting a brief report, built with setters and serialised by field name.
 */
package com.elritra.zjoa.bean;

import java.util.List;

/**
 * Body of POST briefreport: {"type":1,"brief":[{"id":3,"title":"..","answer":".."}],"thumb":"u1,u2"}.
 * type 1 daily, 2 weekly, 3 monthly. thumb is the comma-joined picture URLs; Gson leaves it out
 * when null.
 */
public class BriefRep {
    /**
     * Stays 0 if setType is never called, which is none of 1, 2 or 3.
     */
    private int type;
    /**
     * One entry per question, each carrying the question's id and title with the user's answer.
     */
    private List<Brief> brief;
    private String thumb;

    public void setType(int type) {
        this.type = type;
    }

    public void setBrief(List<Brief> brief) {
        this.brief = brief;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public static class Brief {
        private int id;
        private String title;
        private String answer;

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }
}
