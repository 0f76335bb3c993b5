/*
 * Adds menu services, service packages and unlisted quick services to the appointment held in an
 * AppointmentWrapper, and moves selected appointment rows to another employee. The public add
 * methods first ask RuleBl whether the add is allowed; the rule check also receives out-parameters
 * for the employee and queue group. When the add is allowed, private helpers price the product and
 * write rows through AppointmentBl; when it is not, the user is offered employee selection
 * instead. A package add writes a parent row plus one row per mapped menu item, all tagged with
 * one random identifier. After a successful add the screen is told to clear its data, refresh its
 * list and close the keyboard, and most failures are shown as dialogs on the view instead of being
 * thrown.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.makeapptnewcommands.additemsnew;

import android.content.Context;
import android.text.TextUtils;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.bl.appointment.AppointmentBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.helper.ParmOut;
import com.pelrirex.checkout.model.ApptQuickServiceBaseModel;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.KeyPadType;
import com.pelrirex.checkout.model.MenuItemType;
import com.pelrirex.checkout.model.ParentGroupBaseModel;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.SectionRevenueItemPriceBaseModel;
import com.pelrirex.checkout.model.ServicePackageMapBaseModel;
import com.pelrirex.checkout.model.SharedCompanyBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentItemInfoDto;
import com.pelrirex.checkout.model.dto.AppointmentWrapper;
import com.pelrirex.checkout.model.dto.ProductDto;
import com.pelrirex.checkout.model.dto.SaveProductInfoDto;
import com.pelrirex.checkout.ui.apptbookscreen.fragments.makeappointmentnew.IMakeAppointment;
import com.pelrirex.checkout.ui.dialog.BsMessage;
import com.pelrirex.checkout.ui.dialog.DialogHelper;
import com.pelrirex.checkout.ui.dialog.DialogKeyPad;
import com.pelrirex.checkout.ui.dialog.DialogSelectList;
import com.pelrirex.checkout.ui.dialog.SelectItem;
import com.pelrirex.checkout.ui.helpers.PFTiView;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class AddItemsNew
{
    /**
     * Screen used for every message, select list and keypad shown by this class, including the
     * error dialogs in the catch blocks.
     */
    public PFTiView view;
    /**
     * Callback into the appointment screen: it clears and refreshes data, closes the keyboard and
     * child fragments, and opens employee selection.
     */
    public IMakeAppointment makeAppointment;
    /**
     * Used here only to read string resources for messages.
     */
    public Context context;

    /**
     * Both business-layer fields are set by the inject call in the constructor, so they stay null
     * until that call returns.
     */
    @Inject
    public RuleBl ruleBl;

    @Inject
    public AppointmentBl appointmentBl;


    public AddItemsNew(PFTiView view, IMakeAppointment makeAppointment, Context context){
        this.view = view;
        this.makeAppointment=makeAppointment;
        this.context = context;
        // Has to run before any add method is used, since every add path goes through the injected
        // appointmentBl and the public add methods also use ruleBl.
        POSApplication.ServicesComponent.inject(this);
    }

    //Add a service
    private void doAddServiceItem(final ProductBaseModel product, UserInfoBaseModel employee, String queueGroupId, final String categoryId, AppointmentItemInfoDto dto, AppointmentWrapper appointmentWrapper)
    {
        try
        {

            // The child fragment is closed before pricing and adding, so it is already gone even
            // if the add then fails and an error dialog is shown.
            makeAppointment.closeCurrentChildFragment();
            // Price stays 0.0 unless the product's price option is its first enum constant
            // (ordinal 0); then the employee's price level picks the column, e.g. level 2 reads
            // getPriceLevel2() from the product's salon data.
            double itemPrice = 0.0;
            //Get the price of the item, is it from the selected product or a custom price
            if (product.getPriceOption().ordinal() == 0)
                itemPrice = getItemPrice(product, POSApplication.lookupWrapper.getLookUpEmployee().getPriceLevel(employee.getId()));

            // The two empty strings sit where the package path passes the parent name and the
            // shared identifier, so this row is not linked to any package.
            appointmentBl.addAppointmentItem(appointmentWrapper, employee, queueGroupId, categoryId, dto.getKitName(), dto.getNotes(), "", "",
                    product.getProductSalon().getMenuItemType(), itemPrice, product.getId(), product.getMenuName(),
                    product.getProductSalon().getServiceDuration());

            //Refresh the products, clear selected rows and refresh the appointments
            makeAppointment.clearData();
            // Runs only after the row is written; if addAppointmentItem throws, the screen is
            // neither cleared nor refreshed.
            makeAppointment.refreshList();
            makeAppointment.closeKeyboard();
        } catch (Exception exx)
        {
            // Any failure, including an exception rethrown by getItemPrice, ends here and is shown
            // as an error dialog with its stack trace and message.
            view.showMessage(UiUtilities.DialogTitleType.ERROR,exx.getStackTrace(), exx.getMessage());
        }
    }

    //Add a service package and its package items
    private void doAddServicePackageItem(final ProductBaseModel product, UserInfoBaseModel employee, String queueGroupId, final String categoryId, AppointmentItemInfoDto dto, AppointmentWrapper appointmentWrapper)
    {
        try
        {
            makeAppointment.closeCurrentChildFragment();
            double itemPrice = 0.0;
            //Get the price of the item, is it from the selected product or a custom price
            if (product.getPriceOption().ordinal() == 0)
                itemPrice = getItemPrice(product, POSApplication.lookupWrapper.getLookUpEmployee().getPriceLevel(employee.getId()));

            //create a guid for packaging
            String identifier = UUID.randomUUID().toString();

            // The package's menu name is stored on each package item row as its parent name, while
            // the identifier links every row of this package together.
            String serviceName = product.getMenuName();

            // Parent row: it has no parent name of its own but carries the identifier that the
            // item rows below share, and it gets the price worked out above.
            appointmentBl.addAppointmentItem(appointmentWrapper, employee, queueGroupId, categoryId, dto.getKitName(), dto.getNotes(), "", identifier,
                    product.getProductSalon().getMenuItemType(), itemPrice, product.getId(), product.getMenuName(),
                    product.getProductSalon().getServiceDuration());


            // Adds one extra row per mapped menu item; e.g. a package that maps three items, one
            // of which the main menu lookup does not return, yields the parent row plus two item
            // rows, all with the same identifier.
            for (ServicePackageMapBaseModel obj : product.getProductSalon().getServicePackageMaps())
            {
                if (product.getProductSalon().getServicePackageMaps().size() > 0)
                {
                    // When the lookup gives null for the mapped id, that item is skipped without
                    // any message.
                    ProductBaseModel packageItem = POSApplication.lookupWrapper.getLookUpMainMenu().getProductItem(obj.getMapMenuItemId());
                    if (packageItem != null)
                    {
                        // Item rows use their own category, id, name and duration, but keep the
                        // package's employee and queue group, and their price is the one on the
                        // map entry, not one of the item's price levels.
                        appointmentBl.addAppointmentItem(appointmentWrapper,employee, queueGroupId, packageItem.getCategoryId(), dto.getKitName(), dto.getNotes(), serviceName, identifier,
                                MenuItemType.SERVICE_PACKAGE_ITEM, obj.getPrice(), packageItem.getId(),packageItem.getMenuName(),
                                packageItem.getProductSalon().getServiceDuration());
                    }
                }
            }

            //Refresh the products, clear selected rows and refresh the appointments
            makeAppointment.clearData();
            makeAppointment.refreshList();
            makeAppointment.closeKeyboard();
        } catch (Exception exx)
        {
            // Shows the failure; rows written before the exception stay in the wrapper.
            view.showMessage(UiUtilities.DialogTitleType.ERROR,exx.getStackTrace(), exx.getMessage());
        }
    }

    //Add a service or service package with an entered price
    public void addItemWithPrice(SaveProductInfoDto saveProductInfoDto, double enterPrice, AppointmentItemInfoDto appointmentItemInfoDto, AppointmentWrapper appointmentWrapper)
    {
        // No rule check and no price lookup happen here: the caller's enterPrice is used as given,
        // and the employee and queue group come from saveProductInfoDto.
        try
        {
            // Only SERVICE and SERVICE_PACKAGE write rows; any other type adds nothing, yet the
            // screen is still cleared, refreshed and closed below.
            switch (saveProductInfoDto.getMenItemType())
            {
                case SERVICE:
                    // The stored menu item type comes from the product's salon data, not from the
                    // switch value.
                    appointmentBl.addAppointmentItem(appointmentWrapper, saveProductInfoDto.getUserInfo(), saveProductInfoDto.getSelectedQueueGroupId(), saveProductInfoDto.getCategoryId(),
                            appointmentItemInfoDto.getKitName(), appointmentItemInfoDto.getNotes(), "", "",
                            saveProductInfoDto.getProduct().getProductSalon().getMenuItemType(), enterPrice, saveProductInfoDto.getProduct().getId(), saveProductInfoDto.getProduct().getMenuName(),
                            saveProductInfoDto.getProduct().getProductSalon().getServiceDuration());
                    break;
                case SERVICE_PACKAGE:
                    //create a guid for packaging
                    String identifier = UUID.randomUUID().toString();

                    // Used as the parent name on every package item row below.
                    String serviceName = saveProductInfoDto.getProduct().getMenuName();

                    // The parent row receives the whole entered price.
                    appointmentBl.addAppointmentItem(appointmentWrapper, saveProductInfoDto.getUserInfo(), saveProductInfoDto.getSelectedQueueGroupId(), saveProductInfoDto.getCategoryId(),
                            appointmentItemInfoDto.getKitName(), appointmentItemInfoDto.getNotes(), "", identifier,
                            saveProductInfoDto.getProduct().getProductSalon().getMenuItemType(), enterPrice, saveProductInfoDto.getProduct().getId(), saveProductInfoDto.getProduct().getMenuName(),
                            saveProductInfoDto.getProduct().getProductSalon().getServiceDuration());

                    for (ServicePackageMapBaseModel obj : saveProductInfoDto.getProduct().getProductSalon().getServicePackageMaps())
                    {
                        if (saveProductInfoDto.getProduct().getProductSalon().getServicePackageMaps().size() > 0)
                        {
                            ProductBaseModel packageItem = POSApplication.lookupWrapper.getLookUpMainMenu().getProductItem(obj.getMapMenuItemId());
                            if (packageItem != null)
                            {
                                // Package items are added at 0.0 here, so an entered price of 80.0
                                // for a three-item package puts 80.0 on the parent row and nothing
                                // on the items; doAddServicePackageItem uses each map entry's
                                // price instead.
                                appointmentBl.addAppointmentItem(appointmentWrapper, saveProductInfoDto.getUserInfo(), saveProductInfoDto.getSelectedQueueGroupId(), packageItem.getCategoryId(),
                                        appointmentItemInfoDto.getKitName(), appointmentItemInfoDto.getNotes(), serviceName, identifier,
                                        MenuItemType.SERVICE_PACKAGE_ITEM, 0.0, packageItem.getId(), packageItem.getMenuName(),
                                        packageItem.getProductSalon().getServiceDuration());
                            }
                        }
                    }
                    break;
            }

            //Refresh the products, clear selected rows and refresh the appointments
            makeAppointment.clearData();
            makeAppointment.refreshList();
            makeAppointment.closeKeyboard();
            // Here the child fragment is closed last, after the refresh, whereas the private
            // helpers close it first; if an add throws, the fragment stays open behind the error
            // dialog.
            makeAppointment.closeCurrentChildFragment();
        } catch (Exception exx)
        {
            view.showMessage(UiUtilities.DialogTitleType.ERROR,exx.getStackTrace(), exx.getMessage());
        }
    }



    /**
     * Picks a price for a price level: level 0 uses the first section revenue item of the
     * product's first parent group, levels 1 to 5 read the matching salon price level, and any
     * other level, or a price option other than ordinal 0, gives 0.0.
     */
    private double getItemPrice(ProductBaseModel product, int priceLevel) throws Exception
    {
        try
        {
            double result = 0.0;
            if(product.getPriceOption().ordinal()== 0){
                switch (priceLevel) {
                    case 0:
                        // Needs at least one parent group holding at least one section revenue
                        // item; with an empty list the get throws and the catch below rethrows.
                        SectionRevenueItemPriceBaseModel ObjSection = product.getParentGroups().get(0).getSectionRevenueItems().get(0);
                        result = ObjSection.getPrice();
                        break;
                    case 1:
                        result = product.getProductSalon().getPriceLevel1();
                        break;
                    case 2:
                        result = product.getProductSalon().getPriceLevel2();
                        break;
                    case 3:
                        result = product.getProductSalon().getPriceLevel3();
                        break;
                    case 4:
                        result = product.getProductSalon().getPriceLevel4();
                        break;
                    case 5:
                        result = product.getProductSalon().getPriceLevel5();
                        break;
                }
            }
            return result;
        }
        catch(Exception ex){
            // Rethrows a plain Exception carrying only the message, so the caller's error dialog
            // shows the stack trace from this line, not from the original failure.
            throw new Exception(ex.getMessage());
        }
    }

    public void addService(final ProductBaseModel product, final String categoryId, String sourceQueueGroupId, String sourceCategoryId, AppointmentItemInfoDto appointmentItemInfoDto, AppointmentWrapper appointmentWrapper)
    {
        try
        {
            // Passed to the rule check as out-parameters; their values are read only when it
            // returns true.
            ParmOut<UserInfoBaseModel> employee = new ParmOut<>();
            ParmOut<String> queueGroupId = new ParmOut<>();

            // The rule is checked for a plain SERVICE using the source queue group and category,
            // the product, and the appointment's date.
            if (ruleBl.isAllowAddServiceItemForAppt(MenuItemType.SERVICE, sourceQueueGroupId, sourceCategoryId, product,
                    appointmentWrapper.getAppointmentInfoDto().getAppointmentDate(), employee, queueGroupId))
            {
                doAddServiceItem(product, employee.getValue(), queueGroupId.getValue(), categoryId, appointmentItemInfoDto, appointmentWrapper);
            }
            else
                view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, context.getString(R.string.t94), false, true,
                        new BsMessage.IBsMessageCallback()
                        {
                            @Override
                            public void onOkClicked()
                            {
                                // Packs the product into a one-item list with a 0.0 price and its
                                // menu item type. These are the fields assignEmployee reads for a
                                // new item: first selected product, category id and menu item
                                // type.
                                ProductDto objProductDto = new ProductDto();
                                List<ProductBaseModel> lst = new ArrayList<>();
                                lst.add(product);
                                objProductDto.setSelectProducts(lst);
                                objProductDto.setCategoryId(categoryId);
                                objProductDto.setPrice(0.0);
                                objProductDto.setMenuItemType(product.getProductSalon().getMenuItemType());
                                makeAppointment.showSelectEmployeeFragment(appointmentWrapper.getAppointmentInfoDto().getAppointmentDate(),true, objProductDto);
                            }

                            @Override
                            public void onCancelClicked()
                            {
                            }
                        });
        }
        catch (Exception exx)
        {
            view.showMessage(UiUtilities.DialogTitleType.ERROR,exx.getStackTrace(), exx.getMessage());
        }
    }

    //Add a service package
    public void addServicePackage(final ProductBaseModel product, final String categoryId, String sourceQueueGroupId, String sourceCategoryId, AppointmentItemInfoDto appointmentItemInfoDto, AppointmentWrapper appointmentWrapper)
    {
        // Same flow as addService, but the rule is checked for SERVICE_PACKAGE, and an allowed add
        // writes the package row and its item rows.
        try
        {
            ParmOut<UserInfoBaseModel> employee = new ParmOut<>();
            ParmOut<String> queueGroupId = new ParmOut<>();

            if (ruleBl.isAllowAddServiceItemForAppt(MenuItemType.SERVICE_PACKAGE, sourceQueueGroupId, sourceCategoryId, product,
                    appointmentWrapper.getAppointmentInfoDto().getAppointmentDate(), employee, queueGroupId))
            {
                doAddServicePackageItem(product, employee.getValue(), queueGroupId.getValue(), categoryId, appointmentItemInfoDto,appointmentWrapper);
            }
            else
                view.showMessageWithCallback(UiUtilities.DialogTitleType.MESSAGE, context.getString(R.string.t94), false, true,
                        new BsMessage.IBsMessageCallback()
                        {
                            @Override
                            public void onOkClicked()
                            {
                                // Builds the same ProductDto as addService; since the type comes
                                // from the product, assignEmployee sends it to the package helper
                                // only when that type is SERVICE_PACKAGE.
                                ProductDto objProductDto = new ProductDto();
                                List<ProductBaseModel> lst = new ArrayList<>();
                                lst.add(product);
                                objProductDto.setSelectProducts(lst);
                                objProductDto.setCategoryId(categoryId);
                                objProductDto.setPrice(0.0);
                                objProductDto.setMenuItemType(product.getProductSalon().getMenuItemType());
                                makeAppointment.showSelectEmployeeFragment(appointmentWrapper.getAppointmentInfoDto().getAppointmentDate(),true, objProductDto);
                            }

                            @Override
                            public void onCancelClicked()
                            {

                            }
                        });

        }
        catch (Exception exx)
        {
            view.showMessage(UiUtilities.DialogTitleType.ERROR,exx.getStackTrace(), exx.getMessage());
        }
    }

    /**
     * Adds a service that is not on the menu: the user picks one of the company's quick services
     * for the employee; a quick service without a duration asks for one.
     */
    public void addNoService(String currentUserId, AppointmentItemInfoDto dto, AppointmentWrapper appointmentWrapper)
    {
        try
        {
            // Looks up the employee by user id; when none is found, a message is shown and nothing
            // is added.
            final EmployeeBaseModel employee = POSApplication.lookupWrapper.getLookUpEmployee().getItem(currentUserId);
            if (employee == null)
            {
                view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, "Please select an employee");
                return;
            }
            // Copies the employee's id and names into a UserInfoBaseModel, the type
            // addAppointmentItem takes, using an anonymous subclass with an instance initializer.
            final UserInfoBaseModel userInfo = new UserInfoBaseModel()
            {
                {
                    setId(employee.getId());
                    setFirstName(employee.getFirstName());
                    setLastName(employee.getLastName());
                    setNickName(employee.getNickName());
                }
            };
            // Fetched once and captured by the callback, which reads the selected item's tag as an
            // index into this same list.
            final List<ApptQuickServiceBaseModel> items = POSApplication.lookupWrapper.getLookUpCompany().getQuickServices();
            view.showSelectList("Services", DialogHelper.getQuickService(items), new DialogSelectList.IDialogSelectListCallback() {
                @Override
                public void onItemSelected(SelectItem obj) {
                    final ApptQuickServiceBaseModel apptQuickServiceBaseModel;
                    try{
                        // A tag that does not parse as a number is only printed by the handler at
                        // the end of this callback: nothing is added and no message is shown.
                        apptQuickServiceBaseModel = items.get(Integer.parseInt(obj.getTag()));
                        // A quick service with a positive duration is added at once; a duration of
                        // zero or less asks for one on an integer keypad.
                        if(apptQuickServiceBaseModel.getDuration() > 0){
                            // Quick services are not menu products, so the row has an empty
                            // product id and category, a 0.0 price, type SERVICE, and the
                            // employee's default queue group.
                            appointmentBl.addAppointmentItem(appointmentWrapper,userInfo,employee.getEmployeeSalon().getDefaultQueueGroupId(),"",dto.getKitName(),dto.getNotes(),"","",MenuItemType.SERVICE,
                                    0.0,"",apptQuickServiceBaseModel.getServiceName(),apptQuickServiceBaseModel.getDuration());

                            makeAppointment.clearData();
                            makeAppointment.refreshList();
                            makeAppointment.closeKeyboard();
                        }else {

                            view.showKeypad(KeyPadType.INTEGER, 0.0, "Enter Service Duration", true,
                                    new DialogKeyPad.IDialogKeyPadCallback()
                                    {
                                        @Override
                                        public void onOkClicked(String value)
                                        {
                                            try{
                                                // A non-numeric entry goes to the
                                                // NumberFormatException handler below, which shows
                                                // an error dialog.
                                                int iDuration = Integer.parseInt(value);
                                                // Zero is rejected with a message and nothing is
                                                // added; entering 45 adds the quick service with a
                                                // duration of 45.
                                                if(iDuration !=0){
                                                    appointmentBl.addAppointmentItem(appointmentWrapper,userInfo,employee.getEmployeeSalon().getDefaultQueueGroupId(),"",dto.getKitName(),dto.getNotes(),"","",MenuItemType.SERVICE,
                                                            0.0,"",apptQuickServiceBaseModel.getServiceName(),iDuration);

                                                    makeAppointment.clearData();
                                                    makeAppointment.refreshList();
                                                    makeAppointment.closeKeyboard();
                                                }else{
                                                    view.showMessage(UiUtilities.DialogTitleType.MESSAGE,null,context.getString(R.string.t32));
                                                }

                                            }catch (NumberFormatException nex){
                                                view.showMessage(UiUtilities.DialogTitleType.ERROR,nex.getStackTrace(), nex.getMessage());
                                            }

                                        }

                                        @Override
                                        public void onCancelClicked()
                                        {
                                        }
                                    });

                        }

                    }catch (NumberFormatException nfx){
                        nfx.printStackTrace();
                    }
                }
            });
        }
        catch (Exception ex)
        {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * With isNewItem set, adds the product from objProductDto for the picked employee; otherwise
     * moves the selected appointment rows to that employee.
     */
    public void assignEmployee(EmployeeBaseModel employee, boolean isNewItem, String queueGroupId, ProductDto objProductDto, AppointmentItemInfoDto appInfoDto, AppointmentWrapper appointmentWrapper)
    {
        try
        {
            List<Integer> lstIndexes;

            if (isNewItem)
            {
                // Only SERVICE and SERVICE_PACKAGE are handled, and only the first product in the
                // selection is used; any other type adds nothing.
                switch (objProductDto.getMenuItemType())
                {
                    case SERVICE:
                        // Wraps the employee the same way addNoService does, because the add
                        // helpers take a UserInfoBaseModel.
                        UserInfoBaseModel objEmployee = new UserInfoBaseModel()
                        {
                            {
                                setId(employee.getId());
                                setFirstName(employee.getFirstName());
                                setLastName(employee.getLastName());
                                setNickName(employee.getNickName());
                            }
                        };
                        // Calls the add helper directly, with no rule check, using the queue group
                        // passed in.
                        doAddServiceItem(objProductDto.getSelectProducts().get(0), objEmployee, queueGroupId, objProductDto.getCategoryId(), appInfoDto, appointmentWrapper);
                        break;
                    case SERVICE_PACKAGE:
                        UserInfoBaseModel objEmployee1 = new UserInfoBaseModel()
                        {
                            {
                                setId(employee.getId());
                                setFirstName(employee.getFirstName());
                                setLastName(employee.getLastName());
                                setNickName(employee.getNickName());
                            }
                        };
                        doAddServicePackageItem(objProductDto.getSelectProducts().get(0), objEmployee1, queueGroupId, objProductDto.getCategoryId(), appInfoDto, appointmentWrapper);
                        break;
                }
            }
            else
            {
                // Reassigns only the rows the user has selected; with none selected nothing
                // changes and the child fragment stays open.
                lstIndexes = appointmentBl.getSelectedApptItemIndexes2(appointmentWrapper.getAppointmentServiceModels());
                if (lstIndexes.size() > 0)
                {
                    // Company settings are read from the first company model, so at least one must
                    // exist, or the get throws into the catch below; both flags and the full
                    // product list are passed through to changeEmployee.
                    String message = appointmentBl.changeEmployee(appointmentWrapper, lstIndexes, employee, queueGroupId,
                            POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getBusinessProcess().getIsUseEmployeeForQualifyItem(),
                            POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getIsUsePriceLevelChangeTech(),
                            POSApplication.lookupWrapper.getLookUpProduct().getProductBaseModels());

                    // A non-empty result names the services this employee is not set up for and is
                    // shown as a message; the fragment is closed below either way.
                    if (!TextUtils.isEmpty(message))
                    {
                        view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null,
                                String.format("%s is not setup to perform these services\n\n %s", employee.getNickName().toUpperCase(), message));
                    }
                    makeAppointment.closeCurrentChildFragment();
                }
            }

        }
        catch (Exception exx)
        {
            // Any failure from the add helpers' callers or changeEmployee is shown here as an
            // error dialog.
            view.showMessage(UiUtilities.DialogTitleType.ERROR,exx.getStackTrace(), exx.getMessage());
        }
    }
}
