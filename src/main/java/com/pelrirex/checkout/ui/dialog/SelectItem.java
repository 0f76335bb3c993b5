/*
 * Holds one row for the select-list dialogs: a display name, an optional second name, a tag and a
 * DialogType, all public and settable.
 */
package com.pelrirex.checkout.ui.dialog;

public class SelectItem {
    public String tag;
    public String name;
    public String name2;
    public DialogType dialogType;

    public SelectItem() {
    }

    /**
     * The arguments come in the order name then tag, the reverse of the field order.
     */
    public SelectItem(String name, String tag) {
        this.tag = tag;
        this.name = name;
    }

    public DialogType getDialogType() {
        return dialogType;
    }

    public void setDialogType(DialogType dialogType) {
        this.dialogType = dialogType;
    }

    public String getName() {
        return name;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Kinds of select-list dialog a row can be marked for.
     */
    public enum DialogType {
        REGULAR, SEARCH_MENU
    }
}
