/*
 * Builds and queries an in-memory main menu that groups products under their categories, together
 * with a flat search index of categories and items. getAll fetches categories and products for the
 * current user's uid and passes them to getMainMenu. getMainMenu orders each category's products
 * by position, fills position gaps with blank products, and records one search entry per category
 * and per product. Every lookup method reads the static productForCategoryBaseModels list, so
 * results reflect whichever instance, task or caller last rebuilt it. Lookup failures are rethrown
 * as a plain Exception that carries only the message.
 */
package com.pelrirex.checkout.bl.lookup;

import android.os.AsyncTask;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.model.CategoryBaseModel;
import com.pelrirex.checkout.model.CategoryType;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.ParentGroupBaseModel;
import com.pelrirex.checkout.model.PrepaidPackageMapBaseModel;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.ProductForCategoryBaseModel;
import com.pelrirex.checkout.model.SectionRevenueItemPriceBaseModel;
import com.pelrirex.checkout.model.dto.MenuSearchDto;
import com.pelrirex.checkout.repository.ICategoryRepository;
import com.pelrirex.checkout.repository.IProductRepository;
import com.pelrirex.checkout.util.RetroStream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpMainMenu implements IBaseLookupMainMenu {

    public ICategoryRepository categoryRepository;
    public IProductRepository productRepository;
    /**
     * Static, so every LookUpMainMenu instance and the nested refreshMainMenuTask share one list;
     * each entry's id is its category id, and its product list is ordered by position with blanks
     * filling gaps.
     */
    public static List<ProductForCategoryBaseModel> productForCategoryBaseModels;
    /**
     * Flat search index rebuilt on each getMainMenu call: one entry per category and one per real
     * product, sorted by category position, then with the category entry first, then by name.
     */
    public List<MenuSearchDto> menuSearchDtos;

    @Inject
    public LookUpMainMenu(@Named("categoryRepository") ICategoryRepository categoryRepository,
                          @Named("productRepository") IProductRepository productRepository) {
        this.categoryRepository = categoryRepository;
        this.productRepository = productRepository;
        // Because the list is static, creating any new instance clears the menu for all existing
        // instances until it is rebuilt.
        productForCategoryBaseModels = new ArrayList<>();
    }

    @Override
    public void getAll() throws InterruptedException, ExecutionException {
        // Clears the menu first, so with no categories it stays empty and products are not fetched
        // at all.
        productForCategoryBaseModels = new ArrayList<>();
        List<CategoryBaseModel> categoryBaseModels = this.categoryRepository.getAll(POSApplication.POSApp.getUid());
        if (categoryBaseModels.size() > 0) {
            List<ProductBaseModel> productBaseModels = this.productRepository.getAll(POSApplication.POSApp.getUid());
            productForCategoryBaseModels = getMainMenu(categoryBaseModels, productBaseModels);
        }
    }

    @Override
    public CategoryBaseModel getCategory(String id) throws Exception {
        try {
            // Finds the menu entry whose category id matches and returns that entry's category, or
            // null if none matches.
            List<ProductForCategoryBaseModel> pc = RetroStream.getStream(productForCategoryBaseModels).
                    filter(a -> a.getCategory().getId().equals(id)).
                    collect(Collectors.toList());
            return pc.size() > 0 ? pc.get(0).getCategory() : null;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Returns the index of the first menu entry whose id (the category id) matches, or -1 when
     * there is none; this is also the category's position value in the search index.
     */
    public int getCategoryIndex(String id) {
        return IntStream.range(0, productForCategoryBaseModels.size()).
                filter(i -> productForCategoryBaseModels.get(i).getId().equals(id)).
                findFirst().orElse(-1);
    }

    @Override
    public List<ProductForCategoryBaseModel> getMainMenu(List<CategoryBaseModel> list, List<ProductBaseModel> items) {
        // Both outputs start empty, so null arguments yield an empty menu and an empty search
        // index.
        menuSearchDtos = new ArrayList<>();
        List<ProductForCategoryBaseModel> categories = new ArrayList<>();

        if (list != null && items != null) {
            // Counts categories in input order; category and item search entries store it as
            // categoryPosition, and the final sort groups by it.
            int position = 0;
            for (CategoryBaseModel categoryBaseModel : list) {
                ProductForCategoryBaseModel productForCategoryBaseModel = new ProductForCategoryBaseModel();
                productForCategoryBaseModel.setProductForCategories(new ArrayList<>());
                productForCategoryBaseModel.setCategory(categoryBaseModel);
                productForCategoryBaseModel.setId(categoryBaseModel.getId());
                MenuSearchDto menuSearchCategory = new MenuSearchDto();
                menuSearchCategory.setItemNames(new ArrayList<>());
                menuSearchCategory.setCategoryId(categoryBaseModel.getId());
                menuSearchCategory.setMenuItemId("");
                menuSearchCategory.setItemName(categoryBaseModel.getCategoryName());
                menuSearchCategory.setIsCategoy(true);
                menuSearchCategory.setPrice(0.0);
                menuSearchCategory.setBackColor(0);
                menuSearchCategory.setMenuNumber("");
                menuSearchCategory.setCategoryPosition(position);
                // Only a SERVICE category is marked SERVICE in the index; every other category
                // type maps to NONE.
                if (categoryBaseModel.getCategoryType().equals(CategoryType.SERVICE)) {
                    menuSearchCategory.setMenuItemType(MenuItemType.SERVICE);
                } else {
                    menuSearchCategory.setMenuItemType(MenuItemType.NONE);
                }
                menuSearchDtos.add(menuSearchCategory);
                // Remembers where this category's entry sits, so each product's name and number
                // can be added to it while the loop runs.
                int categoryIndex = menuSearchDtos.size() - 1;
                // Keeps only the products of this category and orders them by position, so the gap
                // check below compares neighbours in ascending order.
                List<ProductBaseModel> filteredList = RetroStream.getStream(items).
                        filter(a -> a.getCategoryId().equals(categoryBaseModel.getId())).
                        sortBy(r -> r.getPosition()).
                        collect(Collectors.toList());
                if (filteredList.size() > 0) {
                    // Starting from the first product's own position means no blanks are inserted
                    // before it; for example, positions 3, 4 and 7 produce blanks only at 5 and 6.
                    int prevPosition = filteredList.get(0).getPosition();
                    for (ProductBaseModel a : filteredList) {
                        // Fill gaps between item positions with empty placeholder items
                        if ((a.getPosition() > prevPosition + 1)) {
                            // Adds one blank product per missing position; after position 2, a
                            // product at position 5 gets blanks at 3 and 4 first.
                            for (int i = prevPosition + 1; i < a.getPosition(); i++) {
                                ProductBaseModel bma = new ProductBaseModel();
                                ParentGroupBaseModel pm = new ParentGroupBaseModel();
                                bma.setParentGroups(new ArrayList<>());
                                bma.getParentGroups().add(pm);
                                // Blanks have empty ids, names and numbers and one empty parent
                                // group, and they get no search entry of their own.
                                bma.setCategoryId("");
                                bma.setPosition(i);
                                bma.setId("");
                                bma.setMenuName("");
                                bma.setIsHide(false);
                                bma.setMenuNumber("");
                                productForCategoryBaseModel.getProductForCategories().add(bma);
                            }
                        }

                        productForCategoryBaseModel.getProductForCategories().add(a);
                        MenuSearchDto menuSearchItem = new MenuSearchDto();
                        menuSearchItem.setItemNames(new ArrayList<>());
                        menuSearchItem.setCategoryId(categoryBaseModel.getId());
                        menuSearchItem.setMenuItemId(a.getId());
                        menuSearchItem.setItemName(a.getMenuName());
                        // An item's search price is the price of the first section revenue item in
                        // the product's first parent group.
                        menuSearchItem.setPrice(a.getParentGroups().get(0).getSectionRevenueItems().get(0).getPrice());
                        menuSearchItem.setCategoryPosition(position);
                        menuSearchItem.setMenuItemType(a.getProductSalon().getMenuItemType());
                        menuSearchItem.setBackColor(a.getBackColor());
                        menuSearchItem.setMenuNumber(a.getMenuNumber());
                        menuSearchItem.setIsCategoy(false);
                        menuSearchDtos.add(menuSearchItem);
                        // The category's entry collects lower-cased names and menu numbers of all
                        // its products, so the category can be matched by any of its items.
                        menuSearchDtos.get(categoryIndex).getItemNames().add(a.getMenuName().toLowerCase());
                        menuSearchDtos.get(categoryIndex).getItemNames().add(a.getMenuNumber().toLowerCase());
                        prevPosition = a.getPosition();
                    }
                }
                categories.add(productForCategoryBaseModel);
                position++;
            }

            // Sorts by category position, then places the category entry ahead of its items, then
            // orders items by name.
            Collections.sort(menuSearchDtos, new Comparator<MenuSearchDto>() {
                @Override
                public int compare(MenuSearchDto m1, MenuSearchDto m2) {
                    int category = Integer.compare(m1.getCategoryPosition(), m2.getCategoryPosition());
                    if (category != 0)
                        return category;

                    // Arguments are reversed so true sorts first; with m1 a category and m2 an
                    // item, Boolean.compare(false, true) gives -1 and m1 comes first.
                    int menuItem = Boolean.compare(m2.getIsCategoy(), m1.getIsCategoy());
                    if (menuItem != 0)
                        return menuItem;

                    return m1.getItemName().compareTo(m2.getItemName());
                }
            });
        }
        // Publishes the new menu to the shared static field; this is how callers outside getAll,
        // such as LookUpProduct, refresh the menu.
        productForCategoryBaseModels = categories;
        return productForCategoryBaseModels;
    }

    public List<MenuSearchDto> getMenuSearchDtos() {
        return menuSearchDtos;
    }

    public List<PrepaidPackageMapBaseModel> getMixMatchItems(String category, String menuItem) throws Exception {
        try {
            // Within the given category, finds the product with the given id and returns only
            // those of its prepaid package maps flagged as mix-and-match.
            List<PrepaidPackageMapBaseModel> prepaidPackageMapCollection =
                    RetroStream.getStream(productForCategoryBaseModels).
                            filter(a -> a.getId().equals(category)).
                            map(a -> a.getProductForCategories()).
                            flatMap(RetroStream::getStream).
                            filter(a -> a.getId().equals(menuItem)).
                            map(a -> a.getProductSalon().getPrePaidPackageMaps()).
                            flatMap(RetroStream::getStream).
                            filter(a -> a.getIsMixMatch().equals(true)).
                            collect(Collectors.toList());
            return prepaidPackageMapCollection;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    public List<ProductForCategoryBaseModel> getProductForCategoryBaseModels() {
        return productForCategoryBaseModels;
    }

    @Override
    public ProductBaseModel getProductItem(String productBaseModelId) {
        try {
            try {
                // Searches the products of every category, blanks included, and returns the first
                // one whose id matches, or null.
                List<ProductBaseModel> productBaseModels = RetroStream.getStream(productForCategoryBaseModels).
                        map(a -> a.getProductForCategories()).
                        flatMap(RetroStream::getStream).
                        filter(a -> a.getId().equals(productBaseModelId)).
                        collect(Collectors.toList());

                return productBaseModels.size() > 0 ? productBaseModels.get(0) : null;
            } catch (Exception e) {
                throw new Exception(e.getMessage());
            }
        } catch (Throwable throwable) {
            // Lets the checked Exception escape even though this override declares no checked
            // exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public ProductBaseModel getProductItem(String category, String menuItem) throws Exception {
        try {
            // Same as the single-id lookup but restricted to the given category, so an id that
            // appears in several categories resolves within this one.
            List<ProductBaseModel> productBaseModels = RetroStream.getStream(productForCategoryBaseModels).
                    filter(a -> a.getId().equals(category)).
                    map(a -> a.getProductForCategories()).
                    flatMap(RetroStream::getStream).
                    filter(a -> a.getId().equals(menuItem)).
                    collect(Collectors.toList());
            return productBaseModels.size() > 0 ? productBaseModels.get(0) : null;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public boolean isEmployeeAllowedForService(String menuItem, String employeeId) throws Exception {
        try {
            // True if any product with this id, in any category, lists the employee among its
            // allowed employees.
            List employeeBaseModels =
                    RetroStream.getStream(productForCategoryBaseModels).
                            map(a -> a.getProductForCategories()).
                            flatMap(RetroStream::getStream).
                            filter(a -> a.getId().equals(menuItem)).
                            map(a -> a.getProductSalon().getAllowedEmployees()).
                            flatMap(RetroStream::getStream).
                            filter(employee -> employee.equals(employeeId)).
                            collect(Collectors.toList());
            return employeeBaseModels.size() > 0;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public boolean isEmployeeAllowedForService(String category, String menuItem, String employeeId) throws Exception {
        try {
            // Same check as the two-argument version, but only products under the given category
            // are considered.
            List employeeBaseModels =
                    RetroStream.getStream(productForCategoryBaseModels).
                            filter(a -> a.getId().equals(category)).
                            map(a -> a.getProductForCategories()).
                            flatMap(RetroStream::getStream).
                            filter(a -> a.getId().equals(menuItem)).
                            map(a -> a.getProductSalon().getAllowedEmployees()).
                            flatMap(RetroStream::getStream).
                            filter(employee -> employee.equals(employeeId)).
                            collect(Collectors.toList());
            return employeeBaseModels.size() > 0;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    // Rethrows any throwable without having to declare checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, and T is inferred as RuntimeException at the
        // call site, so the compiler does not demand a throws clause; the method always throws,
        // and its return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * Static nested task, so it can reach only the static menu list and no instance state.
     */
    public static class refreshMainMenuTask extends AsyncTask<Void, ProductForCategoryBaseModel, List<ProductForCategoryBaseModel>> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public List<ProductForCategoryBaseModel> doInBackground(Void... voids) {
            return null;

        }

        @Override
        public void onPostExecute(List<ProductForCategoryBaseModel> list) {
            super.onPostExecute(list);
            // Runs on the main thread after doInBackground and stores whatever it returned into
            // the shared menu list.
            productForCategoryBaseModels = list;
        }
    }
}
