/*
 * Serializable record of id, title, type, integer address and dw, with a fixed serialVersionUID.
 */
package com.elritra.zjoa.bean;

import java.io.Serializable;

public class DialogBean implements Serializable {

    private static final long serialVersionUID = 6L;

    public int id;
    public String title;
    public int type;
    public int address;
    public String dw;
}
