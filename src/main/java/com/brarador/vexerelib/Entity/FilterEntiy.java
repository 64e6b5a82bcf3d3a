/*
 * Holds one filter row: left and right icon ids, label text and whether it is chosen. The
 * constructor sets all four, and plain setters change them.
 */
package com.brarador.vexerelib.Entity;

public class FilterEntiy {
    private int ivLeft;
    private String tvContent;
    private boolean isChoose;

    public int getIvLeft() {
        return ivLeft;
    }

    public void setIvLeft(int ivLeft) {
        this.ivLeft = ivLeft;
    }

    private int ivRight;

    public int getIvRight() {
        return ivRight;
    }

    public void setIvRight(int ivRight) {
        this.ivRight = ivRight;
    }

    public String getTvContent() {
        return tvContent;
    }

    public void setTvContent(String tvContent) {
        this.tvContent = tvContent;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * Changes only this entry's flag, and nothing in this class clears the flag on other entries.
     */
    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public FilterEntiy(int ivLeft, int ivRight, String tvContent, boolean isChoose) {
        this.ivLeft = ivLeft;
        this.ivRight=ivRight;
        this.tvContent=tvContent;
        this.isChoose=isChoose;
    }
}
