/*
 * Builds the list of employees or service departments for the appointment book side panel, sends
 * it to the view, and reports the user's pick to the screen presenter. The constructor registers
 * this presenter with the screen presenter and keeps it as a CallBackListener. The list code reads
 * the appointment date and the day-view flag from that listener. appointmentByDtos holds the list
 * built last; each load replaces it, and refreshEmployeeSelection marks one entry in it. isGotIt
 * records whether an employee load ran with a view attached, so attachView loads only when none
 * has.
 */
package com.pelrirex.checkout.ui.apptbookscreen.fragments.appointmentemployee;

import android.content.Context;

import androidx.annotation.NonNull;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.pelrirex.checkout.GlobalEnums;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.bl.foh.EmployeeSchedulerBl;
import com.pelrirex.checkout.model.DepartmentBaseModel;
import com.pelrirex.checkout.model.DepartmentType;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.dto.AppointmentByDto;
import com.pelrirex.checkout.ui.apptbookscreen.ApptBookScreenPresenter;
import com.pelrirex.checkout.ui.helpers.PFTiPresenter;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.UiUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import net.grandcentrix.thirtyinch.TiView;

public class AppointmentEmployeePresenter extends PFTiPresenter {

    private AppointmentEmployeeView view;
    private CallBackListener appointmentScreenPresenter;
    private Context context;
    private boolean isGotIt;
    /**
     * Replaced with a new list by each load; refreshEmployeeSelection edits the entries of the
     * latest one.
     */
    private List<AppointmentByDto> appointmentByDtos;

    @Inject
    EmployeeSchedulerBl employeeSchedulerBl;

    public AppointmentEmployeePresenter(ApptBookScreenPresenter appointmentScreenPresenter, Context context)
    {
        appointmentScreenPresenter.setAppointmentEmployeePresenter(this);
        this.appointmentScreenPresenter = appointmentScreenPresenter;
        this.context = context;
        POSApplication.ServicesComponent.inject(this);
    }

    /**
     * Clears the selected flag on every selected entry; a null list is ignored.
     */
    private void unSelectedItem(List<AppointmentByDto> appointmentByDtos)
    {
        if (appointmentByDtos != null) {
            RetroStream.getStream(appointmentByDtos).filter(AppointmentByDto::getIsSelected)
                    .forEach(dto->dto.setIsSelected(false));
        }
    }

    @Override
    public void attachView(@NonNull TiView view) {
        // The view is stored before loading because loadEmployees builds nothing without one.
        this.view = (AppointmentEmployeeView) view;
        super.attachView(view);
        this.view.initialize();
        // Loads employees only if no earlier load reached a view, so reattaching does not refetch.
        if (!isGotIt) {
            loadEmployees();
        }
    }

    /**
     * Reloads employees, then marks the entry whose id matches. Example: with day view on and
     * employees A and B, the list is ALL, A, B, so B gives index 2 and only that entry is
     * selected. An id not in the list gives -1 and leaves nothing selected. Errors are only
     * printed.
     */
    public void refreshEmployeeSelection(String employeeId)
    {
        try{
            loadEmployees();
            if(appointmentByDtos.size() > 0) {



                unSelectedItem(appointmentByDtos);
                int selectedIndex = IntStream.range(0, appointmentByDtos.size())
                        .filter(index -> appointmentByDtos.get(index).getId().equals(employeeId))
                        .findFirst().orElse(-1);

                if (selectedIndex != -1) {
                    appointmentByDtos.get(selectedIndex).setIsSelected(true);
                }

                view.refreshEmployeeList();

            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    public void showDayViewUi()
    {
        view.showDayView();
    }

    public void showWeekViewUi()
    {
        view.showWeekView();
    }

    /**
     * Closes any open search before the appointment book switches to the picked employee or
     * department; nothing happens without a screen presenter.
     */
    public void selectEmployee(String id, String name, GlobalEnums.ApptBy apptBy)
    {
        try {
            if (appointmentScreenPresenter != null) {
                appointmentScreenPresenter.closeAllSearch();
                appointmentScreenPresenter.showEmployeesForApptBook2(id, name, apptBy);
            }
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only SERVICE departments from the lookup, in lookup order, maps each one to an id and
     * name, and sends the result as a DEPT list.
     */
    public void loadDepartments()
    {
        try {
            appointmentByDtos = new ArrayList<>();
            List<DepartmentBaseModel> departmentList = RetroStream.getStream(POSApplication.lookupWrapper.getLookUpDepartment().getDepartmentBaseModels())
                    .filter(AppointmentEmployeePresenter::isServiceDepartment).collect(Collectors.toList());

            for (DepartmentBaseModel departmentBaseModel : departmentList) {
                AppointmentByDto appointmentByDto = new AppointmentByDto();
                appointmentByDto.setId(departmentBaseModel.getId());
                appointmentByDto.setName(departmentBaseModel.getDeptName());
                appointmentByDtos.add(appointmentByDto);
            }


            // ALL goes first only in day view and only when at least one department exists; for
            // example, three service departments in day view give four entries.
            if(appointmentByDtos.size() > 0) {
                if(appointmentScreenPresenter.getIsDayView()) {
                    AppointmentByDto allDept = new AppointmentByDto()
                    {{
                        setId("");
                        setName("ALL");
                        setIsSelected(false);
                    }};

                    appointmentByDtos.add(0, allDept);
                }

            }
            view.loadList(appointmentByDtos, GlobalEnums.ApptBy.DEPT);
        }catch(Exception e)
        {
            // Failures are shown to the user as an error dialog with the stack trace and message.
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }
    }

    public static boolean isServiceDepartment(DepartmentBaseModel department)
    {
        return department.getDeptType().equals(DepartmentType.SERVICE);
    }

    /**
     * Asks the scheduler for the employees on the screen's current date, maps them to entries with
     * id, nickname and back colour, and sends them as an EMPLOYEE list.
     */
    public  void loadEmployees()
    {

        try {
            // Without a view nothing is built and isGotIt is reset, so the next attachView loads.
            if (view != null) {
                isGotIt = true;
                appointmentByDtos = new ArrayList<>();

                Date selectedDate = this.appointmentScreenPresenter.getAppointmentDate();

                // The unassign holder setting is read from the first company record, so the lookup
                // must hold at least one.
                List<EmployeeBaseModel> employeeList = this.employeeSchedulerBl.getEmployeesForApptBook(selectedDate
                        ,false
                        , POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getApptSetting().getIsUseUnAssignHolder()
                        ,""
                        , GlobalEnums.ApptBy.EMPLOYEE
                        ,POSApplication.lookupWrapper.getLookUpEmployee().getEmployeeBaseModels());

                // With that setting on, employees flagged as unassign appointment holders are left
                // out of the list.
                if(POSApplication.lookupWrapper.getLookUpCompany().getCompanyBaseModels().get(0).getCompanySalon().getApptSetting().getIsUseUnAssignHolder()) {
                    for (EmployeeBaseModel empModel : employeeList) {

                        if(!empModel.getEmployeeSalon().getIsUnAssignApptHolder()) {
                            AppointmentByDto appointmentByDto = new AppointmentByDto();
                            appointmentByDto.setId(empModel.getId());
                            appointmentByDto.setName(empModel.getNickName());
                            appointmentByDto.setBackColor(empModel.getEmployeeSalon().getBackColor());
                            appointmentByDtos.add(appointmentByDto);
                        }
                    }
                }
                else
                {
                    for (EmployeeBaseModel empModel : employeeList) {
                        AppointmentByDto appointmentByDto = new AppointmentByDto();
                        appointmentByDto.setId(empModel.getId());
                        appointmentByDto.setName(empModel.getNickName());
                        appointmentByDto.setBackColor(empModel.getEmployeeSalon().getBackColor());
                        appointmentByDtos.add(appointmentByDto);
                    }
                }


                // Same ALL rule as loadDepartments: it is prepended only in day view and only to a
                // non-empty list.
                if(appointmentByDtos.size() > 0) {
                    if(this.appointmentScreenPresenter.getIsDayView()) {
                        AppointmentByDto allEmployees = new AppointmentByDto() {{
                            setId("");
                            setName("ALL");
                            setIsSelected(false);
                        }};
                        appointmentByDtos.add(0, allEmployees);
                    }
                }

                view.loadList(appointmentByDtos, GlobalEnums.ApptBy.EMPLOYEE);

            } else {
                isGotIt = false;
            }
        }catch (Exception e)
        {
            view.showMessage(UiUtilities.DialogTitleType.ERROR, e.getStackTrace(), e.getMessage());
        }

    }

    /**
     * Implemented by the screen presenter; these are the calls this presenter makes through its
     * appointmentScreenPresenter field.
     */
    public interface CallBackListener{
        void showEmployeesForApptBook2(String employeeId, String employeeName, GlobalEnums.ApptBy apptBy);
        Date getAppointmentDate();
        boolean getIsDayView();
        void closeAllSearch();
    }

}
