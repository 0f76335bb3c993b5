package com.pelrirex.checkout.ui.apptbookscreen;

import com.pelrirex.checkout.model.dto.MenuSearchDto;

import java.util.Comparator;

public class ApptBookScreenPresenter$1 implements Comparator<MenuSearchDto> {


    public ApptBookScreenPresenter$1(ApptBookScreenPresenter presenter) {

    }

    @Override
    public int compare(MenuSearchDto left, MenuSearchDto right) {
        // Orders by category position, then puts the category entry before its items, then sorts
        // by item name.
        int first = Integer.compare(left.getCategoryPosition(), right.getCategoryPosition());
        if (first != 0) return first;

        int second = Boolean.compare(right.getIsCategoy(), left.getIsCategoy());
        if (second != 0) return second;

        return left.getItemName().compareTo(right.getItemName());
    }
}
