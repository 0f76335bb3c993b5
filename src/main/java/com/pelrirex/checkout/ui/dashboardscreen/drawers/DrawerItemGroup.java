/*
 * Holds one titled section of the navigation drawer: a display name, an image resource id and the
 * entries listed beneath it, which DrawerAdapter reads through the getters.
 */
package com.pelrirex.checkout.ui.dashboardscreen.drawers;

import java.util.List;

public class DrawerItemGroup {

    public String name;
    public int imageId;
    /**
     * An empty list makes DrawerAdapter show a transparent image in place of this group's expand
     * arrow.
     */
    public List<DrawerItem> items;

    public DrawerItemGroup(String groupName, List<DrawerItem> items, int imageId) {
        this.name = groupName;
        this.imageId = imageId;
        this.items = items;
    }

    public int getImageId() {
        return imageId;
    }

    public List<DrawerItem> getItems() {
        return items;
    }

    public String getName() {
        return name;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public void setItems(List<DrawerItem> items) {
        this.items = items;
    }

    public void setName(String name) {
        this.name = name;
    }
}
