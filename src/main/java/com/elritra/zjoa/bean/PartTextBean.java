/*
 * Holds name, number and rate strings plus an integer level.
 */
package com.elritra.zjoa.bean;

public class PartTextBean {

    public String name;
    public String number;
    public String rate;
    public int level;
}
