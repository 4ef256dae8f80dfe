/*
 * Plain holder pairing a name string with an integer state.
 */
package com.elritra.zjoa.bean;

public class BasicBean {
    public String name;
    public int state;

}
