/*
 * Holds a mutable pair of strings, a video ID and its text, that the constructor sets and the
 * setters can replace later.
 */
package com.jk.knouz;

public class DataItem {

    private String videoID;
    private String text;

    public DataItem(String videoID, String text) {
        this.videoID = videoID;
        this.text = text;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getVideoID() {
        return videoID;
    }

    public String getText() {
        return text;
    }
}
