/*
 * Keeps an in-memory list of employees and answers lookups against it by id, nickname, password,
 * appointment-book day and photo. The list is filled in one of two ways. getAll(false) does one
 * synchronous repository fetch. getAll(true) registers this object as the repository's change
 * callback, after which yourDataHasChanged replaces or patches the list. After each fill, the four
 * default-employee summaries (fast sale, appointment, refund, waiting list) are rebuilt from the
 * active employees that carry the matching flag. Lookups scan the current list in order and take
 * the first match, so list order decides ties.
 */
package com.pelrirex.checkout.bl.lookup;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.google.firebase.firestore.DocumentChange;
import com.pelrirex.checkout.POSApplication;
import com.pelrirex.checkout.R;
import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.EmployeeBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;
import com.pelrirex.checkout.model.dto.EmployeePicDto;
import com.pelrirex.checkout.repository.IEmployeeRepository;
import com.pelrirex.checkout.util.RetroStream;
import com.pelrirex.checkout.util.ToastService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LookUpEmployee implements IBaseLookup<EmployeeBaseModel>, ILookUpEmployee, ICallBackService<List<EmployeeBaseModel>> {
    /**
     * Injected repository that supplies employees, either as a one-off fetch or through a listener
     * that calls back into yourDataHasChanged.
     */
    public IEmployeeRepository employeeRepository;
    /**
     * Working list that every lookup scans. A full load swaps in a new list object, so callers
     * holding an earlier reference from getEmployeeBaseModels keep the old contents.
     */
    public List<EmployeeBaseModel> employeeBaseModels;
    /**
     * The four default summaries below stay null until the first fill runs. Each rebuild assigns a
     * fresh object rather than updating the old one.
     */
    public UserInfoBaseModel defaultFastSaleDto;
    public UserInfoBaseModel defaultApptDto;
    public UserInfoBaseModel defaultRefundDto;
    public UserInfoBaseModel defaultWaitingListDto;
    /**
     * Pictures are supplied from outside through setEmployeePics; nothing in this class loads
     * them.
     */
    public List<EmployeePicDto> employeePics;
    /**
     * Fallback bitmap, decoded lazily on the first getPic miss and then reused for every later
     * miss.
     */
    public Bitmap defaultEmp;

    @Inject
    public LookUpEmployee(@Named("employeeRepository") IEmployeeRepository employeeRepository) {
        // Both lists start empty, so lookups made before any load find no match instead of hitting
        // a null list.
        this.employeeRepository = employeeRepository;
        this.employeeBaseModels = new ArrayList<>();
        this.employeePics = new ArrayList<>();
    }

    @Override
    public void getAll(boolean isListen) throws Exception {
        // In listen mode this method only registers the callback and returns at once. The list and
        // defaults stay as they are until the repository calls yourDataHasChanged.
        try {
            if (isListen) {
                this.employeeRepository.loadLookUps(this, EmployeeBaseModel.class, POSApplication.POSApp.getUid());
            } else {
                // The synchronous path must compute the defaults itself, because
                // yourDataHasChanged is not involved here.
                this.employeeBaseModels = this.employeeRepository.getAll(POSApplication.POSApp.getUid());
                getDefaultFastSale();
                getDefaultAppointment();
                getDefaultRefund();
                getDefaultWaitingList();
            }

        } catch (Exception e) {
            // Only the message is kept. The original exception type and stack trace are not
            // carried into the new Exception.
            throw new Exception(e.getMessage());
        }
    }


    /**
     * Picks the first active employee whose salon settings flag them as the fast-sale default, in
     * list order. For example, with [A inactive flagged, B active flagged, C active flagged], B is
     * chosen. The filter calls equals on the flag, so a null salon or flag raises an exception,
     * which is rethrown as a plain Exception.
     */
    private void getDefaultFastSale() throws Exception {
        try {
            List<EmployeeBaseModel> dto = RetroStream.getStream(this.employeeBaseModels)
                    .filter(e -> e.getEmployeeSalon().getIsDefaultFastSale().equals(true)).filter(EmployeeBaseModel::getIsActive).collect(Collectors.toList());
            this.defaultFastSaleDto = new UserInfoBaseModel();
            // With no match the summary is not null but holds empty strings for id and all three
            // names. Callers can test for an empty id instead of for null.
            if (dto.size() > 0) {

                this.defaultFastSaleDto.setId(dto.get(0).getId());
                this.defaultFastSaleDto.setFirstName(dto.get(0).getFirstName());
                this.defaultFastSaleDto.setLastName(dto.get(0).getLastName());
                this.defaultFastSaleDto.setNickName(dto.get(0).getNickName());
            } else {

                this.defaultFastSaleDto.setId("");
                this.defaultFastSaleDto.setFirstName("");
                this.defaultFastSaleDto.setLastName("");
                this.defaultFastSaleDto.setNickName("");
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }


    /**
     * Same selection rule as the fast-sale default, driven by the appointment-default flag.
     */
    private void getDefaultAppointment() throws Exception {
        try {
            List<EmployeeBaseModel> dto = RetroStream.getStream(this.employeeBaseModels)
                    .filter(e -> e.getEmployeeSalon().getIsDefaultAppointment().equals(true)).filter(EmployeeBaseModel::getIsActive).collect(Collectors.toList());
            this.defaultApptDto = new UserInfoBaseModel();
            if (dto.size() > 0) {
                this.defaultApptDto.setId(dto.get(0).getId());
                this.defaultApptDto.setFirstName(dto.get(0).getFirstName());
                this.defaultApptDto.setLastName(dto.get(0).getLastName());
                this.defaultApptDto.setNickName(dto.get(0).getNickName());
            } else {
                this.defaultApptDto.setId("");
                this.defaultApptDto.setFirstName("");
                this.defaultApptDto.setLastName("");
                this.defaultApptDto.setNickName("");
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Same selection rule as the fast-sale default, driven by the refund-default flag.
     */
    private void getDefaultRefund() throws Exception {
        try {
            List<EmployeeBaseModel> dto = RetroStream.getStream(this.employeeBaseModels)
                    .filter(e -> e.getEmployeeSalon().getIsDefaultRefund().equals(true)).filter(EmployeeBaseModel::getIsActive).collect(Collectors.toList());
            this.defaultRefundDto = new UserInfoBaseModel();
            if (dto.size() > 0) {
                this.defaultRefundDto.setId(dto.get(0).getId());
                this.defaultRefundDto.setFirstName(dto.get(0).getFirstName());
                this.defaultRefundDto.setLastName(dto.get(0).getLastName());
                this.defaultRefundDto.setNickName(dto.get(0).getNickName());
            } else {
                this.defaultRefundDto.setId("");
                this.defaultRefundDto.setFirstName("");
                this.defaultRefundDto.setLastName("");
                this.defaultRefundDto.setNickName("");
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    /**
     * Same selection rule as the fast-sale default, driven by the waiting-list-default flag.
     */
    private void getDefaultWaitingList() throws Exception {
        try {
            List<EmployeeBaseModel> dto = RetroStream.getStream(this.employeeBaseModels)
                    .filter(e -> e.getEmployeeSalon().getIsDefaultWaitingList().equals(true)).filter(EmployeeBaseModel::getIsActive).collect(Collectors.toList());
            this.defaultWaitingListDto = new UserInfoBaseModel();
            if (dto.size() > 0) {
                this.defaultWaitingListDto.setId(dto.get(0).getId());
                this.defaultWaitingListDto.setFirstName(dto.get(0).getFirstName());
                this.defaultWaitingListDto.setLastName(dto.get(0).getLastName());
                this.defaultWaitingListDto.setNickName(dto.get(0).getNickName());
            } else {
                this.defaultWaitingListDto.setId("");
                this.defaultWaitingListDto.setFirstName("");
                this.defaultWaitingListDto.setLastName("");
                this.defaultWaitingListDto.setNickName("");
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }


    /**
     * Removes every entry carrying this id, so duplicates with one id all go. Matches are
     * collected first and removed afterwards, so the list is not changed while it is being
     * streamed.
     */
    private void removeItem(String id) {
        try {
            List<EmployeeBaseModel> entities = RetroStream.getStream(this.employeeBaseModels).filter(e -> e.getId().equals(id)).collect(Collectors.toList());
            if (entities.size() > 0) {
                this.employeeBaseModels.removeAll(entities);
            }
        } catch (Exception e) {
            // Failures are only printed, so a removal that fails leaves the list unchanged without
            // telling the caller.
            e.printStackTrace();
        }

    }

    /**
     * One change type applies to the whole batch. ADDED and MODIFIED both go through an upsert, so
     * an add delivered twice does not duplicate an employee.
     */
    private void updateCollection(List<EmployeeBaseModel> entityBases, DocumentChange.Type documentChange) {
        for (EmployeeBaseModel entityBase : entityBases) {
            switch (documentChange) {
                case ADDED:
                    updateItem(entityBase);
                    break;
                case MODIFIED:
                    updateItem(entityBase);
                    break;
                case REMOVED:
                    removeItem(entityBase.getId());
                    break;
            }
        }
    }

    private void updateItem(EmployeeBaseModel entityBase) {
        try {
            // Finds the index of the first entry with the same id, or -1. For example, with list
            // [A, B], a modified B gives pos 1 and is replaced in place, keeping its position. A
            // new C gives -1 and is appended at index 2.
            int pos = IntStream.range(0, this.employeeBaseModels.size()).filter(i -> this.employeeBaseModels.get(i).getId().equals(entityBase.getId())).findFirst().orElse(-1);
            if (pos != -1) {
                this.employeeBaseModels.set(pos, entityBase);
            } else {
                this.employeeBaseModels.add(entityBase);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public EmployeeBaseModel getCurrentUser(String nickName) throws Exception {
        try {
            // Returns the first employee whose nickname equals the argument, or null when none
            // does. An entry with a null nickname makes the scan throw, and that is rethrown as a
            // plain Exception.
            List<EmployeeBaseModel> employeeBaseModels = RetroStream.getStream(this.employeeBaseModels)
                    .filter(i -> i.getNickName().equals(nickName)).collect(Collectors.toList());

            if (employeeBaseModels.size() > 0) {
                return employeeBaseModels.get(0);
            }
            return null;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public EmployeeBaseModel getItemByPwd(String pwd) throws Exception {
        try {

            // Unlike verifyUserActive, this matches on password alone. Inactive employees and
            // unassigned-appointment holders can be returned.
            List<EmployeeBaseModel> employeeBaseModels = RetroStream.getStream(this.employeeBaseModels)
                    .filter(e -> e.getPassword().equals(pwd)).collect(Collectors.toList());

            return employeeBaseModels.size() > 0 ? employeeBaseModels.get(0) : null;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public void yourDataHasChanged(List<EmployeeBaseModel> items, DocumentChange.Type type, boolean isLoadOnce, String error) {
        try {
            // A non-empty error stops listening and shows a toast, and the current list and
            // defaults are left untouched. After killListener, no further updates arrive until
            // getAll(true) is called again.
            if (!TextUtils.isEmpty(error)) {
                try {
                    killListener();
                    ToastService.postToastMessage(getClass().getName() + " - yourDataHasChanged");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (isLoadOnce) {
                    // A load-once delivery replaces the whole list with the delivered one. Other
                    // deliveries are applied as incremental changes to the existing list.
                    this.employeeBaseModels = items;
                } else {
                    updateCollection(items, type);
                }
                // Defaults are rebuilt after every successful delivery, because an add, change or
                // removal can move a default to another employee. If one of these calls throws,
                // the outer catch prints it and the later defaults keep their previous values.
                getDefaultFastSale();
                getDefaultAppointment();
                getDefaultRefund();
                getDefaultWaitingList();
                setDefault();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void setDefault() {
    }

    @Override
    public void killListener() {
        // Stops the repository listener registered by getAll(true).
        this.employeeRepository.removeListener();
    }

    @Override
    public String verifyUser(String pwd) throws Exception {
        try {
            // Returns the id of the first password match, or an empty string when none matches, so
            // callers test for emptiness rather than null.
            List<EmployeeBaseModel> employeeBaseModels = RetroStream.getStream(this.employeeBaseModels)
                    .filter(e -> e.getPassword().equals(pwd)).collect(Collectors.toList());
            return employeeBaseModels.size() > 0 ? employeeBaseModels.get(0).getId() : "";
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public String verifyUserActive(String pwd) throws Exception {
        try {
            // Same as verifyUser, but skips unassigned-appointment holders and inactive employees.
            // A password shared by such an entry and an active employee resolves to the active
            // one.
            List<EmployeeBaseModel> employeeBaseModels = RetroStream.getStream(this.employeeBaseModels)
                    .filter(e -> e.getPassword().equals(pwd))
                    .filter(e -> !e.getEmployeeSalon().getIsUnAssignApptHolder())
                    .filter(EmployeeBaseModel::getIsActive).collect(Collectors.toList());
            return employeeBaseModels.size() > 0 ? employeeBaseModels.get(0).getId() : "";
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public String getPhotoImage(String id) throws Exception {
        try {
            List<EmployeeBaseModel> employeeBaseModels = RetroStream.getStream(this.employeeBaseModels)
                    .filter(i -> i.getId().equals(id)).collect(Collectors.toList());
            // Returns the stored image value of the first employee with this id, or an empty
            // string when the id is unknown.
            return employeeBaseModels.size() > 0 ? employeeBaseModels.get(0).getImage() : "";
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public UserInfoBaseModel getUserInfoByPwd(String pwd) throws Exception {
        try {
            List<EmployeeBaseModel> employeeBaseModels = RetroStream.getStream(this.employeeBaseModels)
                    .filter(e -> e.getPassword().equals(pwd)).collect(Collectors.toList());
            // Copies only id and the three name fields into a new summary. Edits to the result do
            // not touch the cached employee.
            if (employeeBaseModels.size() > 0) {
                UserInfoBaseModel userInfoBaseModel = new UserInfoBaseModel();
                userInfoBaseModel.setId(employeeBaseModels.get(0).getId());
                userInfoBaseModel.setFirstName(employeeBaseModels.get(0).getFirstName());
                userInfoBaseModel.setLastName(employeeBaseModels.get(0).getLastName());
                userInfoBaseModel.setNickName(employeeBaseModels.get(0).getNickName());
                return userInfoBaseModel;
            } else {
                // No match still yields a summary with empty strings, never null.
                UserInfoBaseModel userInfoBaseModel = new UserInfoBaseModel();
                userInfoBaseModel.setId("");
                userInfoBaseModel.setFirstName("");
                userInfoBaseModel.setLastName("");
                userInfoBaseModel.setNickName("");
                return userInfoBaseModel;
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }


    @Override
    public UserInfoBaseModel getUserInfoById(String id) throws Exception {
        try {
            // Same copy-and-fallback behavior as getUserInfoByPwd, keyed by id.
            List<EmployeeBaseModel> employeeBaseModels = RetroStream.getStream(this.employeeBaseModels)
                    .filter(i -> i.getId().equals(id)).collect(Collectors.toList());
            if (employeeBaseModels.size() > 0) {
                UserInfoBaseModel userInfoBaseModel = new UserInfoBaseModel();
                userInfoBaseModel.setId(employeeBaseModels.get(0).getId());
                userInfoBaseModel.setFirstName(employeeBaseModels.get(0).getFirstName());
                userInfoBaseModel.setLastName(employeeBaseModels.get(0).getLastName());
                userInfoBaseModel.setNickName(employeeBaseModels.get(0).getNickName());
                return userInfoBaseModel;
            } else {
                UserInfoBaseModel userInfoBaseModel = new UserInfoBaseModel();
                userInfoBaseModel.setId("");
                userInfoBaseModel.setFirstName("");
                userInfoBaseModel.setLastName("");
                userInfoBaseModel.setNickName("");
                return userInfoBaseModel;
            }
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public List<EmployeeBaseModel> getEmployeesForApptBook(Date currentDate, boolean isDefault, String empId) throws Exception {
        try {
            List<EmployeeBaseModel> employeeBaseModels;

            // An empty or null empId keeps every active employee flagged for the appointment book.
            // Otherwise the result holds at most the employees with that id.
            if (TextUtils.isEmpty(empId)) {
                employeeBaseModels = RetroStream.getStream(this.employeeBaseModels)
                        .filter(e -> e.getEmployeeSalon().getIsAddToApptBook())
                        .filter(EmployeeBaseModel::getIsActive).collect(Collectors.toList());
            } else {
                employeeBaseModels = RetroStream.getStream(this.employeeBaseModels)
                        .filter(e -> e.getEmployeeSalon().getIsAddToApptBook())
                        .filter(EmployeeBaseModel::getIsActive)
                        .filter(i -> i.getId().equals(empId)).collect(Collectors.toList());
            }

            // Narrows the list to those working on the weekday of currentDate. With isDefault the
            // list is sorted by appointment sort order, otherwise by nickname. For example, on a
            // Monday with employees sort orders 3 and 1 both working Mondays, isDefault gives them
            // in order 1, 3. A weekday value matching none of the seven cases leaves the list as
            // filtered above, unsorted.
            if (isDefault) {
                switch (DateUtils.getDayOfWeek(currentDate, 7)) {
                    case SUN:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsSun())
                                .sortBy(x -> x.getEmployeeSalon().getApptSortOrder()).collect(Collectors.toList());
                        break;
                    case MON:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsMon())
                                .sortBy(x -> x.getEmployeeSalon().getApptSortOrder()).collect(Collectors.toList());
                        break;
                    case TUE:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsTue())
                                .sortBy(x -> x.getEmployeeSalon().getApptSortOrder()).collect(Collectors.toList());
                        break;
                    case WED:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsWed())
                                .sortBy(x -> x.getEmployeeSalon().getApptSortOrder()).collect(Collectors.toList());
                        break;
                    case THU:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsThu())
                                .sortBy(x -> x.getEmployeeSalon().getApptSortOrder()).collect(Collectors.toList());
                        break;
                    case FRI:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsFri())
                                .sortBy(x -> x.getEmployeeSalon().getApptSortOrder()).collect(Collectors.toList());
                        break;
                    case SAT:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsSat())
                                .sortBy(x -> x.getEmployeeSalon().getApptSortOrder()).collect(Collectors.toList());
                        break;
                }
            } else {
                // Same weekday filtering as above, but the order comes from nickname instead of
                // the appointment sort order.
                switch (DateUtils.getDayOfWeek(currentDate, 7)) {
                    case SUN:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsSun())
                                .sortBy(x -> x.getNickName()).collect(Collectors.toList());
                        break;
                    case MON:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsMon())
                                .sortBy(x -> x.getNickName()).collect(Collectors.toList());
                        break;
                    case TUE:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsTue())
                                .sortBy(x -> x.getNickName()).collect(Collectors.toList());
                        break;
                    case WED:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsWed())
                                .sortBy(x -> x.getNickName()).collect(Collectors.toList());
                        break;
                    case THU:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsThu())
                                .sortBy(x -> x.getNickName()).collect(Collectors.toList());
                        break;
                    case FRI:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsFri())
                                .sortBy(x -> x.getNickName()).collect(Collectors.toList());
                        break;
                    case SAT:
                        employeeBaseModels = RetroStream.getStream(employeeBaseModels).filter(e -> e.getEmployeeSalon().getWorkHours().getIsSat())
                                .sortBy(x -> x.getNickName()).collect(Collectors.toList());
                        break;
                }
            }
            return employeeBaseModels;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public EmployeeBaseModel getItem(String id) {
        try {
            List<EmployeeBaseModel> employeeBaseModels = RetroStream.getStream(this.employeeBaseModels)
                    .filter(i -> i.getId().equals(id)).collect(Collectors.toList());

            return employeeBaseModels.size() > 0 ? employeeBaseModels.get(0) : null;
        } catch (Exception e) {
            // getItem declares no checked exception, so the wrapped Exception is passed through
            // rethrow to leave the method unchecked.
            throw rethrow(new Exception(e.getMessage()));
        }
    }

    // Throws a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail. The call site infers T as
        // RuntimeException, so the compiler asks for no throws clause. The method never returns
        // normally. Its RuntimeException return type only lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }

    public List<EmployeeBaseModel> getEmployeeBaseModels() {
        return employeeBaseModels;
    }

    /**
     * The getters for the four default summaries return null until the first fill has run.
     */
    public UserInfoBaseModel getDefaultApptDto() {
        return defaultApptDto;
    }

    public UserInfoBaseModel getDefaultFastSaleDto() {
        return defaultFastSaleDto;
    }

    public UserInfoBaseModel getDefaultRefundDto() {
        return defaultRefundDto;
    }

    public UserInfoBaseModel getDefaultWaitingListDto() {
        return defaultWaitingListDto;
    }

    @Override
    public int getPriceLevel(String id) {
        // There is no try block here, unlike most lookups. An unknown id gives price level 0, and
        // an exception from the scan reaches the caller unchanged.
        List<EmployeeBaseModel> employeeBaseModels = RetroStream.getStream(this.employeeBaseModels)
                .filter(i -> i.getId().equals(id)).collect(Collectors.toList());

        return employeeBaseModels.size() > 0 ? employeeBaseModels.get(0).getEmployeeSalon().getPriceLevelId() : 0;
    }

    @Override
    public boolean getIsUnAssignHolder(String id) throws Exception {
        try {
            // True only when an employee with this id exists and is flagged as the
            // unassigned-appointment holder. An unknown id gives false.
            List<EmployeeBaseModel> employeeBaseModels = RetroStream.getStream(this.employeeBaseModels)
                    .filter(i -> i.getId().equals(id)).filter(e -> e.getEmployeeSalon().getIsUnAssignApptHolder()).collect(Collectors.toList());

            return employeeBaseModels.size() > 0;
        } catch (Exception e) {
            throw new Exception(e.getMessage());
        }
    }

    @Override
    public void unSelectAll() {
        // Collects the selected indices first, then clears each flag. This mutates the shared
        // employee objects, so any other list holding them sees the change.
        List<Integer> indices = IntStream.range(0, this.employeeBaseModels.size()).filter(i -> this.employeeBaseModels.get(i).getIsSelected()).boxed().collect(Collectors.toList());
        for (int i : indices) {
            this.employeeBaseModels.get(i).setIsSelected(false);
        }
    }

    public void setEmployeePics(List<EmployeePicDto> employeePics) {
        this.employeePics = employeePics;
    }

    public List<EmployeePicDto> getEmployeePics() {
        return employeePics;
    }

    @Override
    public Bitmap getPic(String id) {
        // Matches pictures by user id against the separately supplied picture list, not against
        // the employee list. An employee with no picture falls through to the default.
        List<EmployeePicDto> result = RetroStream.getStream(employeePics)
                .filter(i -> i.getUserId().equals(id)).collect(Collectors.toList());
        if (result.size() > 0) {
            return result.get(0).getImage();
        } else {
            // The fallback is decoded from the app's resources only once, and the same Bitmap
            // instance is handed to every caller that misses.
            if (defaultEmp == null) {
                defaultEmp = BitmapFactory.decodeResource(POSApplication.POSApp.getApplicationContext().getResources(),
                        R.drawable.person);
            }
            return defaultEmp;
        }
    }
}
