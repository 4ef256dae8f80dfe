/*
 * Plain data holder for one contact row, filled by setters and read by the A-Z adapter and header
 * decoration.
 */
package com.elritra.zjoa.bean;

/**
 * One row of the A-Z contact list: the shown value, the contact's details and the letter the row
 * is grouped and sorted under ("#" for names that do not start with a letter).
 */
public class AZItemEntity<T> {
    /**
     * The generic shown value; its type is set by the adapter subclass that uses the list.
     */
    private T value;
    private String id;
    private String mobile;
    private String avatar;
    private String pname;
    private String dname;
    /**
     * Rows must be sorted by this so each letter's rows sit together: AZTitleDecoration compares a
     * row only with the one before, so a letter split into two runs gets two headers.
     */
    private String sortLetters;

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public String getDname() {
        return dname;
    }

    public void setDname(String dname) {
        this.dname = dname;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
