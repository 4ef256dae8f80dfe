/*
 * Wraps the logged-in member's record in one nested InfoBean. It carries ids, a type, contact and
 * naming fields, the token and the join time as strings and ints.
 */
package com.elritra.zjoa.bean;

/**
 * Answer of login and tokenlogin: {"info":{...}}.
 */
public class UserInfoBean {
    /**
     * Null when the info object is absent, so getInfo() must be checked before reading any member
     * field.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private int id;
        private int type;
        private String mobile;
        /**
         * The token is held as a plain string for as long as this object lives.
         */
        private String token;
        private String name;
        private String cname;
        private String avatar;
        /**
         * did and group are ints and read 0 when unset.
         */
        private int did;
        private int group;
        private String dname;
        private String pname;
        private String jointime;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getMobile() {
            return mobile;
        }

        public String getToken() {
            return token;
        }

        public String getName() {
            return name;
        }

        public String getCname() {
            return cname;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getDid() {
            return did;
        }

        public int getGroup() {
            return group;
        }

        public String getDname() {
            return dname;
        }

        public String getPname() {
            return pname;
        }

        public String getJointime() {
            return jointime;
        }
    }
}
