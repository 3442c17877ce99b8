/*
 * Plain holder for one home-list section, filled through setters and read by ListAdapter for the
 * row name. Being Serializable lets it be put into an Intent or Bundle.
 */
package com.jk.knouz;

import java.io.Serializable;

/**
 * One section of the home list: its name, its details text and its image resource name.
 */
public class DataCollection implements Serializable {

    private String name;
    private String details;
    private String image;

    public void setName(String name) {
        this.name = name;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }

    public String getImage() {
        return image;
    }
}
