/*
 * Plain holder for an id, a name, an int backColor and a selection flag, with a getter and setter
 * for each.
 */
package com.pelrirex.checkout.model.dto;

public class AppointmentByDto {
    public String id;
    public String name;
    public int backColor;
    public boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getIsSelected and setIsSelected name the bean property isSelected, matching the field,
     * rather than the property selected that an isSelected() getter would give.
     */
    public boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean selected) {
        isSelected = selected;
    }

    public int getBackColor() {
        return backColor;
    }

    public void setBackColor(int backColor) {
        this.backColor = backColor;
    }
}
