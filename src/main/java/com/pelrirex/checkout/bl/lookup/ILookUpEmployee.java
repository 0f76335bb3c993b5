/*
 * Contract for employee lookups. It resolves employees and their user info by id or password, and
 * returns photos and price level. It verifies passwords, lists employees for an appointment book
 * given a date, a working-schedule flag and a service id, and clears selection.
 */
package com.pelrirex.checkout.bl.lookup;

import android.graphics.Bitmap;

import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;

import java.util.Date;
import java.util.List;

public interface ILookUpEmployee {
    Bitmap getPic(String uid);
    UserInfoBaseModel getUserInfoById(String id) throws Exception;
    UserInfoBaseModel getUserInfoByPwd(String pwd) throws Exception;
    EmployeeBaseModel getItemByPwd(String pwd) throws Exception;
    String getPhotoImage(String id) throws Exception;
    EmployeeBaseModel getCurrentUser(String uid) throws Exception ;
    int getPriceLevel(String id);
    String verifyUser(String password) throws Exception;
    String verifyUserActive(String password) throws Exception;
    boolean getIsUnAssignHolder(String employeId) throws Exception;
    List<EmployeeBaseModel> getEmployeesForApptBook(Date selectedDate, boolean useWorkingSchedule, String serviceId) throws Exception;
    void unSelectAll();
}
