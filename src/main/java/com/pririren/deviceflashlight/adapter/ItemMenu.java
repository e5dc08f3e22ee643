/*
 * Plain mutable holder pairing two int values, an image value and a control value, given to the
 * constructor and read or replaced through accessors.
 */
package com.pririren.deviceflashlight.adapter;

public class ItemMenu {
    private int imgpath,control;

    public ItemMenu(int imgpath, int control) {
        this.imgpath = imgpath;
        this.control = control;
    }

    public int getImgpath() {
        return imgpath;
    }

    public void setImgpath(int imgpath) {
        this.imgpath = imgpath;
    }

    public int getControl() {
        return control;
    }

    public void setControl(int control) {
        this.control = control;
    }

}
