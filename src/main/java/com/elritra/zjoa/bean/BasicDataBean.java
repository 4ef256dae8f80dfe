/*
 * Gson-filled record of one customer, with getters for display and setters only for the fields
 * that can be edited and sent back. Field names are the JSON keys, so renaming one silently drops
 * that value.
 */
package com.elritra.zjoa.bean;

/**
 * Answer of clientele/{id}: one customer's details, edited and sent back by BasicdataOneFragment.
 */
public class BasicDataBean {
    private String name;
    private String company;
    private String thumb;
    private String mobile;
    private String weixin;
    /**
     * No setter, so a level change cannot be carried by this object; missing int keys stay 0, so 0
     * also stands for no value.
     */
    private int level;
    /**
     * op3 to op5 are numeric choices and op3title to op5title their display text as loaded. Only
     * the numbers have setters, so after setOp3 the op3title still shows the old text.
     */
    private int op3;
    private int op4;
    private int op5;
    private String op3title;
    private String op4title;
    private String op5title;
    /**
     * iid and ititle work the same way: setIid changes the code while ititle keeps the loaded
     * text.
     */
    private String iid;
    private String ititle;
    /**
     * mid and mname, unlike the pairs above, can both be set, so keep them in step when changing
     * one.
     */
    private int mid;
    private String mname;
    private String remark;
    private String address;
    /**
     * Amount, credit number and register time are kept as text, as sent, with no parsing or
     * checking here.
     */
    private String amount;
    private String creditnum;
    private String registertime;
    private String legal;
    private String registeraddress;
    private String scale;
    /**
     * city, area, email and company address have getters only, so edits to them cannot be stored
     * back here.
     */
    private String city;
    private String area;
    private String email;
    private String companyaddress;

    public String getName() {
        return name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getThumb() {
        return thumb;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWeixin() {
        return weixin;
    }

    public int getLevel() {
        return level;
    }

    public int getOp3() {
        return op3;
    }

    public void setOp3(int op3) {
        this.op3 = op3;
    }

    public int getOp4() {
        return op4;
    }

    public void setOp4(int op4) {
        this.op4 = op4;
    }

    public int getOp5() {
        return op5;
    }

    public void setOp5(int op5) {
        this.op5 = op5;
    }

    public String getOp3title() {
        return op3title;
    }

    public String getOp4title() {
        return op4title;
    }

    public String getOp5title() {
        return op5title;
    }

    public String getIid() {
        return iid;
    }

    public void setIid(String iid) {
        this.iid = iid;
    }

    public String getItitle() {
        return ititle;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getMname() {
        return mname;
    }

    public void setMname(String mname) {
        this.mname = mname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreditnum() {
        return creditnum;
    }

    public void setCreditnum(String creditnum) {
        this.creditnum = creditnum;
    }

    public String getRegistertime() {
        return registertime;
    }

    public void setRegistertime(String registertime) {
        this.registertime = registertime;
    }

    public String getLegal() {
        return legal;
    }

    public void setLegal(String legal) {
        this.legal = legal;
    }

    public String getRegisteraddress() {
        return registeraddress;
    }

    public void setRegisteraddress(String registeraddress) {
        this.registeraddress = registeraddress;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getEmail() {
        return email;
    }

    public String getCompanyaddress() {
        return companyaddress;
    }
}
