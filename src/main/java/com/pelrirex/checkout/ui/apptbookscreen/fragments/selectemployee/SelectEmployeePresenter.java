/*
 * Picks which employees can be booked for the selected products and forwards the one that was
 * tapped to the parent screen. Once the view is attached it loads the employees working on
 * currentDate and filters them in one of three modes, read from the first company record: every
 * employee allowed, employees listed on each product, or employees whose queue groups are listed
 * on each product. A tap re-runs the same check to choose the queue group id passed to the
 * callback. Empty results, failed checks and any exception become dialogs on the view.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.selectemployee;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.EmployeeQueueGroupBaseModel;
import com.pelrirex.checkout.model.ProductBaseModel;
import com.pelrirex.checkout.model.dto.ProductDto;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.ScreenUtil;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

public class SelectEmployeePresenter  extends PFTiPresenter {
    /**
     * Filled by the inject call in the constructor, like employeeSchedulerBl.
     */
    @Inject
    public RuleBl ruleBl;
    @Inject
    public EmployeeSchedulerBl employeeSchedulerBl;

    public SelectEmployeeView view;
    /**
     * Receives the ApptBookScreenPresenter passed to the constructor, so that class implements
     * CallBackListener.
     */
    public CallBackListener apptBookScreenPresenter;
    public boolean isGetUserForItem;
    public ProductDto productDto;
    public Context context;
    public Date currentDate;

    public SelectEmployeePresenter(ApptBookScreenPresenter apptBookScreenPresenter, Context context, Date currentDate, boolean isGetUserForItem, ProductDto productDto) {
        this.apptBookScreenPresenter = apptBookScreenPresenter;
        this.isGetUserForItem = isGetUserForItem;
        this.productDto = productDto;
        this.context = context;
        this.currentDate = currentDate;
        // Injection runs in the constructor, so employeeSchedulerBl is set before attachView calls
        // getEmployees.
        POSApplication.ServicesComponent.inject(this);
    }

    @Override
    public void attachView(@NonNull TiView view) {
        this.view = (SelectEmployeeView)view;
        super.attachView(this.view);
        // initialize runs before getEmployees, so the view is set up before loadEmployees or
        // showMessage reaches it.
        this.view.initialize();
        getEmployees();
    }

    private void getEmployees() {
        try {
            // Ids already added; with several products this keeps each employee in the grid once.
            ArrayList<String> listUserId = new ArrayList<>();
            ArrayList employeeBaseModels = new ArrayList<>();
            List<EmployeeBaseModel> employees = employeeSchedulerBl.getWorkingApptEmployees(this.currentDate, POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels());
            // No one working on the date shows the t56 message instead of an empty grid.
            if (employees.size() > 0) {
                if (POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getApptSetting().getIsApptServiceAllowForAll()) {
                    employeeBaseModels.addAll(employees);
                }else if (POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getBusinessProcess().getIsUseEmployeeForQualifyItem()) {
                    // A product with a blank id puts no limit on employees. With products [A
                    // allowing e1, blank], e1 is added at A and e2 at the blank entry; break then
                    // stops scanning products for that employee.
                    for (EmployeeBaseModel employee : employees) {
                        for (ProductBaseModel productBaseModel : productDto.getSelectProducts()) {
                            if (!TextUtils.isEmpty(productBaseModel.getId())) {
                                //Has products to filter employees
                                if (productBaseModel.getProductSalon().getAllowedEmployees().contains(employee.getId()) &&  !listUserId.contains(employee.getId())) {
                                    employeeBaseModels.add(employee);
                                    listUserId.add(employee.getId());
                                    break;
                                }
                            } else{
                                if (!listUserId.contains(employee.getId())) {
                                    employeeBaseModels.add(employee);
                                    listUserId.add(employee.getId());
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    for (EmployeeBaseModel employee : employees) {
                        // Queue groups are looked up per employee and matched against each
                        // product's allowed queue group ids.
                        List<EmployeeQueueGroupBaseModel> queueGroupBaseModelList = POSApplication.lookupWrapper.getLookUpEmployeeQueueGroup().getQueueGroupByUserId(employee.getId());
                        for (ProductBaseModel productBaseModel : productDto.getSelectProducts()) {
                            if (!TextUtils.isEmpty(productBaseModel.getId())) {
                                //Has products to filter queue
                                for (EmployeeQueueGroupBaseModel queueGroupBaseModel : queueGroupBaseModelList) {
                                    if (productBaseModel.getProductSalon().getAllowedQueueGroupId().contains(queueGroupBaseModel.getQueueGroupId()) && !listUserId.contains(employee.getId())) {
                                        employeeBaseModels.add(employee);
                                        listUserId.add(employee.getId());
                                        // This break leaves only the queue-group loop; the product
                                        // loop goes on, and the listUserId check keeps a later
                                        // match from adding the employee again.
                                        break;
                                    }
                                }
                            } else{
                                // An employee with no queue groups is added only through a
                                // blank-id product.
                                if (!listUserId.contains(employee.getId())) {
                                    employeeBaseModels.add(employee);
                                    listUserId.add(employee.getId());
                                    break;
                                }
                            }
                        }
                    }
                }
                // Card height is derived in the fragment from the container height passed here.
                this.view.loadEmployees(this.currentDate, employeeBaseModels, POSApplication.lookupWrapper.getLookupQueue().getQueueBaseModels(), ScreenUtil.getSelectUserForItemContainerHeight2(context));
            } else {
                this.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t56));
            }
        } catch (Exception ex) {
            // Any failure, such as get(0) on an empty company list, is shown as an error dialog
            // rather than thrown.
            this.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Re-checks the tapped employee under the same mode as getEmployees, then calls the parent
     * callback once and returns.
     */
    public void onSelectEmployeeClick(EmployeeBaseModel employeeBaseModel) {
        try {
            if (POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getApptSetting().getIsApptServiceAllowForAll()) {
                // When every employee is allowed, the employee's default queue group is passed on.
                this.apptBookScreenPresenter.onSelectEmployeeClick(employeeBaseModel, this.isGetUserForItem, employeeBaseModel.getEmployeeSalon().getDefaultQueueGroupId(), productDto);
            }else if (POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getBusinessProcess().getIsUseEmployeeForQualifyItem()) {
                //Check qualify by employee, employee need to set to product
                for (ProductBaseModel productBaseModel : productDto.getSelectProducts()) {
                    // Products are checked in list order; the first one that allows this employee,
                    // or the first with a blank id, triggers the callback.
                    if (!TextUtils.isEmpty(productBaseModel.getId())) {
                        //If an allowed employee id is available in the product list, mean that employee can be select
                        if (productBaseModel.getProductSalon().getAllowedEmployees().contains(employeeBaseModel.getId())) {
                            this.apptBookScreenPresenter.onSelectEmployeeClick(employeeBaseModel, this.isGetUserForItem, employeeBaseModel.getEmployeeSalon().getDefaultQueueGroupId(), productDto);
                            return;
                        }
                    }  else{
                        this.apptBookScreenPresenter.onSelectEmployeeClick(employeeBaseModel, this.isGetUserForItem, employeeBaseModel.getEmployeeSalon().getDefaultQueueGroupId(), productDto);
                        return;
                    }
                }
                // No selected product allows this employee, so the callback is not called.
                this.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t54));
            } else {
                //Check qualify by employee queue group, queue group need to set to product
                for (EmployeeQueueGroupBaseModel queueGroupBaseModel :  POSApplication.lookupWrapper.getLookUpEmployeeQueueGroup().getQueueGroupByUserId(employeeBaseModel.getId())) {
                    // Queue groups form the outer loop, so the employee's first group that any
                    // product allows becomes the queue group id. With groups [g1, g2] and only g2
                    // allowed, g2 is passed.
                    for (ProductBaseModel productBaseModel : productDto.getSelectProducts()) {
                        if (!TextUtils.isEmpty(productBaseModel.getId())) {
                            if (productBaseModel.getProductSalon().getAllowedQueueGroupId().contains(queueGroupBaseModel.getQueueGroupId())) {
                                this.apptBookScreenPresenter.onSelectEmployeeClick(employeeBaseModel, this.isGetUserForItem, queueGroupBaseModel.getQueueGroupId(), productDto);
                                return;
                            }
                        } else{
                            // A blank-id product accepts the employee's first queue group as it
                            // is.
                            this.apptBookScreenPresenter.onSelectEmployeeClick(employeeBaseModel, this.isGetUserForItem, queueGroupBaseModel.getQueueGroupId(), productDto);
                            return;
                        }
                    }
                }
                // Reached when no queue group matches, and also when the employee has no queue
                // groups at all.
                this.view.showMessage(UiUtilities.DialogTitleType.MESSAGE, null, context.getString(R.string.t55));
            }
        } catch (Exception ex) {
            this.view.showMessage(UiUtilities.DialogTitleType.ERROR, ex.getStackTrace(), ex.getMessage());
        }
    }

    /**
     * Lets the parent screen receive the chosen employee, the flag, the queue group id and the
     * product selection.
     */
    public interface CallBackListener {
        void onSelectEmployeeClick(EmployeeBaseModel employeeBaseModel, boolean isGetUserForItem, String queueGroupId, ProductDto productDto);
    }
}
