/*
 * Holds two untyped lists, one of objects to add and one of objects to remove, for callers to fill
 * and read. The getters return the live lists, and the setters replace them as given, null
 * included.
 */
package com.pelrirex.checkout.model.Jobs;

import java.util.ArrayList;
import java.util.List;

public class JobCombo {

    public List<Object> addObjects = new ArrayList<>();
    public List<Object> removeObjects = new ArrayList<>();

    public List<Object> getAddObjects() {
        return addObjects;
    }

    public List<Object> getRemoveObjects() {
        return removeObjects;
    }

    public void setAddObjects(List<Object> addObjects) {
        this.addObjects = addObjects;
    }

    public void setRemoveObjects(List<Object> removeObjects) {
        this.removeObjects = removeObjects;
    }
}
