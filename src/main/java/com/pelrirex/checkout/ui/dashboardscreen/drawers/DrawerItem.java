package com.pelrirex.checkout.ui.dashboardscreen.drawers;

/**
 * One child row of a drawer group: the label the drawer matches on and its icon resource.
 */
public class DrawerItem {

    public String name;
    public int imageId;

    /**
     * Name and imageId are stored as given; no null or range check is made.
     */
    public DrawerItem(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
