/*
 * Converts queue, ticket, customer and kit models to and from flat pipe-separated strings. Every
 * writer appends each field followed by the delimiter, and every reader splits on the escaped
 * pattern and walks the pieces with a running index, so a field's position is its only identity
 * and writer and reader must list fields in the same order. Queue data goes out through
 * makeQueueModel, which nests the attendance and user helpers and one getQueueTicketInfoString
 * result per ticket, and comes back through makeQueueBaseModel and parseQueueTicketInfo; customers
 * pass through makeCustomerString and parseCustomer, with kits handled by getKit and parseKit.
 */
package com.pelrirex.checkout.bl.foh;

import android.text.TextUtils;

import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.AttendanceInfoBaseModel;
import com.pelrirex.checkout.model.GenderType;
import com.pelrirex.checkout.model.ItemDetailBaseModel;
import com.pelrirex.checkout.model.KitBaseModel;
import com.pelrirex.checkout.model.QueueBaseModel;
import com.pelrirex.checkout.model.QueueInfoBaseModel;
import com.pelrirex.checkout.model.QueueModel;
import com.pelrirex.checkout.model.QueueTicketInfoBaseModel;
import com.pelrirex.checkout.model.RetentionType;
import com.pelrirex.checkout.model.ServiceStatus;
import com.pelrirex.checkout.model.SharedCustomerBaseModel;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;
import com.pelrirex.checkout.model.UserInfoBaseModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class DtoMakerBl implements IDtoMakerBl {

    /**
     * Appended after every field, including the last, so each written string ends with a pipe.
     * Values are not escaped: a value that contains a pipe adds a field and shifts every later
     * index on read.
     */
    public static String delimeter = "|";
    /**
     * TextUtils.split treats its second argument as a regular expression, and a bare pipe there
     * matches the empty string between characters, so the pipe must be escaped. TextUtils.split
     * also keeps trailing empty pieces, so a string ending in a pipe yields one extra empty
     * element.
     */
    public static String delimeterSplit = "\\|";

    /**
     * The class holds no instance state, so every instance Dagger builds through
     * DtoMakerBl_Factory behaves the same.
     */
    @Inject
    public DtoMakerBl() {
    }

    /**
     * Writes four fields, with the clock-in time as epoch milliseconds, so clockInTime must not be
     * null. makeQueueModel appends this right after the nineteen queue fields, and
     * makeQueueBaseModel reads it back at indexes 19 to 22.
     */
    private String getAttendanceInfoString(AttendanceInfoBaseModel item) {
        StringBuilder str = new StringBuilder();

        str.append(item.getId());
        str.append(delimeter);
        str.append(item.getClockInTime().getTime());
        str.append(delimeter);
        str.append(item.getJobTitle());
        str.append(delimeter);
        str.append(item.getQueueGroupId());
        str.append(delimeter);

        return str.toString();
    }

    /**
     * Writes forty fields in the order parseCustomerString reads them. Dates go out as epoch
     * milliseconds via getTime, so createDate, firstVisit, lastVisit and lastFBCheckIn must be
     * non-null. Booleans go out as true or false, which Boolean.parseBoolean reads back.
     */
    private String getCustomerString(SharedCustomerBaseModel data) {
        StringBuilder str = new StringBuilder();

        str.append(data.getLoyaltyProgramId());
        str.append(delimeter);
        str.append(data.getCellPhone());
        str.append(delimeter);
        str.append(data.getOtherPhone());
        str.append(delimeter);
        str.append(data.getEmail());
        str.append(delimeter);
        str.append(data.getIsEmail());
        str.append(delimeter);
        str.append(data.getIsCellPhone());
        str.append(delimeter);
        str.append(data.getIsReminderSms());
        str.append(delimeter);
        str.append(data.getIsReminderEmail());
        str.append(delimeter);
        str.append(data.getIsReminderCall());
        str.append(delimeter);
        str.append(data.getGender());
        str.append(delimeter);
        str.append(data.getRollUpAvgRating());
        str.append(delimeter);
        str.append(data.getMemberId());
        str.append(delimeter);
        str.append(data.getFirstName());
        str.append(delimeter);
        str.append(data.getLastName());
        str.append(delimeter);
        str.append(data.getDobMonth());
        str.append(delimeter);
        str.append(data.getDobDay());
        str.append(delimeter);
        str.append(data.getNotes());
        str.append(delimeter);
        str.append(data.getCreateFromStation());
        str.append(delimeter);
        str.append(data.getECorpCustomerId());
        str.append(delimeter);
        str.append(data.getCreateDate().getTime());
        str.append(delimeter);
        str.append(data.getFirstVisit().getTime());
        str.append(delimeter);
        str.append(data.getLastVisit().getTime());
        str.append(delimeter);
        str.append(data.getVisitCount());
        str.append(delimeter);
        str.append(data.getTotalSpent());
        str.append(delimeter);
        str.append(data.getPointsBalance());
        str.append(delimeter);
        str.append(data.getPointsEarned());
        str.append(delimeter);
        str.append(data.getPointsRedeemed());
        str.append(delimeter);
        str.append(data.getLastUsedPoints());
        str.append(delimeter);
        str.append(data.getIsEmailUnSubscribe());
        str.append(delimeter);
        str.append(data.getIsSMSUnSubscribe());
        str.append(delimeter);
        str.append(data.getLastFBCheckIn().getTime());
        str.append(delimeter);
        str.append(data.getIsActive());
        str.append(delimeter);
        str.append(data.getIsSelected());
        str.append(delimeter);
        str.append(data.getApptNoShowCount());
        str.append(delimeter);
        str.append(data.getApptCancelCount());
        str.append(delimeter);
        str.append(data.getECorpCustomerId());
        str.append(delimeter);
        str.append(data.getLastSurveyVisitCount());
        str.append(delimeter);
        // These last three fields are the ones parseCustomerString reads only when the split array
        // is long enough, so shorter strings can still be parsed.
        str.append(data.getIsUnpaid());
        str.append(delimeter);
        str.append(data.getFullName());
        str.append(delimeter);
        str.append(data.getIsUndeliverable());
        str.append(delimeter);
        return str.toString();
    }

    /**
     * Writes four fields with a trailing pipe, for example id, name, description and number become
     * "id|name|desc|num|". parseKit reads them back, and makeCustomerString calls this once per
     * kit.
     */
    @Override
    public String getKit(KitBaseModel data) {
        StringBuilder str = new StringBuilder();

        str.append(data.getId());
        str.append(delimeter);
        str.append(data.getKitName());
        str.append(delimeter);
        str.append(data.getDescription());
        str.append(delimeter);
        str.append(data.getKitNumber());
        str.append(delimeter);

        return str.toString();
    }

    /**
     * Builds the stored form of one ticket: a thirteen-field summary plus one six-field string per
     * item detail. parseQueueTicketInfo is the exact inverse, so both field lists must change
     * together.
     */
    private QueueInfoBaseModel getQueueTicketInfoString(QueueTicketInfoBaseModel data) {
        QueueInfoBaseModel result = new QueueInfoBaseModel();
        StringBuilder str = new StringBuilder();
        str.append(data.getOrder());
        str.append(delimeter);
        str.append(data.getAppointmentId());
        str.append(delimeter);
        // The enum is written in its string form and read back through RetentionType.fromValue, so
        // the two forms must agree.
        str.append(data.getRetentionType());
        str.append(delimeter);
        str.append(data.getIsGoAgain());
        str.append(delimeter);
        str.append(data.getTicketId());
        str.append(delimeter);
        str.append(data.getTicketNum());
        str.append(delimeter);
        str.append(data.getServiceCount());
        str.append(delimeter);
        str.append(data.getTotalSale());
        str.append(delimeter);
        str.append(data.getRegularItemTotal());
        str.append(delimeter);
        str.append(data.getBonusItemTotal());
        str.append(delimeter);
        str.append(data.getLeftOver());
        str.append(delimeter);
        // Start and done times are written as epoch milliseconds and must be non-null.
        str.append(data.getStartTime().getTime());
        str.append(delimeter);
        str.append(data.getDoneTime().getTime());
        str.append(delimeter);
        result.setSummary(str.toString());

        // One string per item, kept in list order, so parsing rebuilds the details in the same
        // order.
        result.setDetails(new ArrayList<>());
        for (ItemDetailBaseModel item : data.getItemDetails()) {
            str = new StringBuilder();
            str.append(item.getTicketItemId());
            str.append(delimeter);
            str.append(item.getTurnLevelId());
            str.append(delimeter);
            str.append(item.getItemName());
            str.append(delimeter);
            str.append(item.getRegularAmount());
            str.append(delimeter);
            str.append(item.getBonusAmount());
            str.append(delimeter);
            str.append(item.getIsNotCountTurn());
            str.append(delimeter);
            result.getDetails().add(str.toString());
        }

        return result;
    }

    /**
     * When there is no user, four empty fields are written instead, so the user block still takes
     * indexes 23 to 26 and any field after it keeps its position.
     */
    private String getUserInfoString(UserInfoBaseModel item) {
        StringBuilder str = new StringBuilder();

        if (item != null) {
            str.append(item.getId());
            str.append(delimeter);
            str.append(item.getFirstName());
            str.append(delimeter);
            str.append(item.getLastName());
            str.append(delimeter);
            str.append(item.getNickName());
            str.append(delimeter);
        } else {
            str.append("");
            str.append(delimeter);
            str.append("");
            str.append(delimeter);
            str.append("");
            str.append(delimeter);
            str.append("");
            str.append(delimeter);
        }
        return str.toString();
    }

    /**
     * Reads the summary at indexes 0 to 12. The split also yields a trailing empty element from
     * the final pipe, which is ignored. Each detail string is read at indexes 0 to 5. A missing or
     * non-numeric piece throws from the array access or from the parse call.
     */
    private QueueTicketInfoBaseModel parseQueueTicketInfo(QueueInfoBaseModel item) {
        QueueTicketInfoBaseModel result = new QueueTicketInfoBaseModel();
        String[] data = TextUtils.split(item.getSummary(), delimeterSplit);

        int index = 0;
        result.setOrder(Integer.parseInt(data[index++]));
        result.setAppointmentId(data[index++]);
        result.setRetentionType(RetentionType.fromValue(data[index++]));
        result.setIsGoAgain(Boolean.parseBoolean(data[index++]));
        result.setTicketId(data[index++]);
        result.setTicketNum(Integer.parseInt(data[index++]));
        result.setServiceCount(Double.parseDouble(data[index++]));
        result.setTotalSale(Double.parseDouble(data[index++]));
        result.setRegularItemTotal(Double.parseDouble(data[index++]));
        result.setBonusItemTotal(Double.parseDouble(data[index++]));
        result.setLeftOver(Double.parseDouble(data[index++]));
        result.setStartTime(new Date(Long.parseLong(data[index++])));
        result.setDoneTime(new Date(Long.parseLong(data[index++])));

        result.setItemDetails(new ArrayList<>());
        for (String subItem : item.getDetails()) {
            data = TextUtils.split(subItem, delimeterSplit);
            index = 0;
            ItemDetailBaseModel saveItem = new ItemDetailBaseModel();
            saveItem.setTicketItemId(data[index++]);
            saveItem.setTurnLevelId(data[index++]);
            saveItem.setItemName(data[index++]);
            saveItem.setRegularAmount(Double.parseDouble(data[index++]));
            saveItem.setBonusAmount(Double.parseDouble(data[index++]));
            saveItem.setIsNotCountTurn(Boolean.parseBoolean(data[index++]));
            result.getItemDetails().add(saveItem);
        }

        return result;
    }

    /**
     * Copies the id, uid, channels and contact and name fields as separate properties. The whole
     * record also goes into customerItem as one string, and each kit becomes its own string.
     */
    @Override
    public SharedCustomerDtoBaseModel makeCustomerString(SharedCustomerBaseModel item) {
        SharedCustomerDtoBaseModel result = new SharedCustomerDtoBaseModel();
        result.setUid(item.getUid());
        result.setChannels(item.getChannels());
        result.setId(item.getId());

        result.setCellPhone(item.getCellPhone());
        result.setOtherPhone(item.getOtherPhone());
        result.setEmail(item.getEmail());
        result.setFirstName(item.getFirstName());
        result.setLastName(item.getLastName());

        result.setFullName(item.getFullName());
        result.setIsActive(item.getIsActive());
        result.setDeleted(item.isDeleted());
        result.setIsUndeliverable(item.getIsUndeliverable());

        result.setCustomerItem(getCustomerString(item));
        result.setKits(new ArrayList<>());
        for (KitBaseModel subItem : item.getKits()) {
            String kitString = getKit(subItem);
            result.getKits().add(kitString);
        }
        return result;
    }

    /**
     * Attaches the given channels and a uid list holding just the given uid. It then reads the
     * info string positionally: queue fields at 0 to 18, attendance at 19 to 22 and user at 23 to
     * 26.
     */
    @Override
    public QueueBaseModel makeQueueBaseModel(QueueModel data, String channels, String uid) {
        QueueBaseModel result = new QueueBaseModel();
        result.setChannels(channels);
        result.setUid(new ArrayList<>());
        result.getUid().add(uid);
        result.setId(data.getId());
        result.setGroupId(data.getQueueGroupId());
        result.setTurnLevelId(data.getTurnLevelId());
        result.setIsWorking(data.getIsWorking());
        // businessDateNum holds epoch milliseconds as a double. Millisecond counts of this size
        // are far below 2^53, so the cast back to long loses nothing.
        result.setBusinessDate(new Date((long) data.getBusinessDateNum().doubleValue()));

        // For example, an info string starting "Name|-1|0|photo|Group|false|" gives
        // customerFacingName Name, backColor -1 and foreColor 0, and parsing continues at index 3.
        String[] dataStr = TextUtils.split(data.getInfo(), delimeterSplit);
        int index = 0;
        result.setCustomerFacingName(dataStr[index++]);
        result.setBackColor(Integer.parseInt(dataStr[index++]));
        result.setForeColor(Integer.parseInt(dataStr[index++]));
        result.setPhoto(dataStr[index++]);
        result.setGroupName(dataStr[index++]);
        result.setIsDefaultForAppointment(Boolean.parseBoolean(dataStr[index++]));

        result.setIsAddToQueue(Boolean.parseBoolean(dataStr[index++]));
        result.setIsPerformService(Boolean.parseBoolean(dataStr[index++]));
        result.setIsSellProduct(Boolean.parseBoolean(dataStr[index++]));
        result.setIsGoAgain(Boolean.parseBoolean(dataStr[index++]));
        result.setPosition(Integer.parseInt(dataStr[index++]));
        result.setLastServiceAmount(Double.parseDouble(dataStr[index++]));
        result.setLastDoneTime(new Date(Long.parseLong(dataStr[index++])));
        result.setRollUpServiceCount(Double.parseDouble(dataStr[index++]));
        result.setRollUpTotalSale(Double.valueOf(dataStr[index++]));
        result.setServiceStatus(ServiceStatus.fromValue(dataStr[index++]));

        result.setIsFirstRound(Boolean.parseBoolean(dataStr[index++]));
        result.setMvoveToPos(Integer.parseInt(dataStr[index++]));
        result.setIsCollapse(Boolean.parseBoolean(dataStr[index++]));

        //save attendance info
        result.setAttendanceInfo(new AttendanceInfoBaseModel());
        // Mirrors getAttendanceInfoString field for field.
        result.getAttendanceInfo().setId(dataStr[index++]);
        result.getAttendanceInfo().setClockInTime(new Date(Long.parseLong(dataStr[index++])));
        result.getAttendanceInfo().setJobTitle(dataStr[index++]);
        result.getAttendanceInfo().setQueueGroupId(dataStr[index++]);

        //user info
        result.setUserInfo(new UserInfoBaseModel());
        // A user info object is always created here. A queue written with no user comes back with
        // a user whose four fields are empty strings, not with a null user.
        result.getUserInfo().setId(dataStr[index++]);
        result.getUserInfo().setFirstName(dataStr[index++]);
        result.getUserInfo().setLastName(dataStr[index++]);
        result.getUserInfo().setNickName(dataStr[index++]);

        //save penalty
        for (QueueInfoBaseModel subItem : data.getPenaltyTicketInfo()) {
            // Each entry is parsed independently by parseQueueTicketInfo and added in its original
            // order. The same holds for the ticket list below.
            QueueTicketInfoBaseModel saveItem = parseQueueTicketInfo(subItem);
            result.getPenaltyTicketInfo().add(saveItem);
        }

        //save ticket
        for (QueueInfoBaseModel subItem : data.getQueueTicketInfo()) {
            QueueTicketInfoBaseModel saveItem = parseQueueTicketInfo(subItem);
            result.getQueueTicketInfo().add(saveItem);
        }

        return result;
    }

    /**
     * Flattens a queue for storage. Identifying fields stay separate properties, everything else
     * goes into one info string, and each penalty and queue ticket becomes a summary-plus-details
     * entry.
     */
    @Override
    public QueueModel makeQueueModel(QueueBaseModel data) {
        QueueModel result = new QueueModel();
        result.setId(data.getId());
        result.setAttendanceId(data.getAttendanceInfo().getId());
        // Only the user is null-checked. getUserInfoString also accepts null and writes empty
        // fields.
        result.setUserId(data.getUserInfo() != null ? data.getUserInfo().getId() : null);
        result.setQueueGroupId(data.getGroupId());
        result.setIsWorking(data.getIsWorking());
        result.setTurnLevelId(data.getTurnLevelId());
        // The business date is stored twice: as formatted text using Locale.US digits, and as
        // epoch milliseconds. makeQueueBaseModel reads back only the numeric form.
        result.setBusinessDate(DateUtils.format(data.getBusinessDate(), "yyyy-MM-dd HH:mm:ss", Locale.US));
        result.setBusinessDateNum((double) (data.getBusinessDate().getTime()));

        // Nineteen queue fields, in the order makeQueueBaseModel reads them at indexes 0 to 18.
        StringBuilder str = new StringBuilder();
        str.append(data.getCustomerFacingName());
        str.append(delimeter);
        str.append(data.getBackColor());
        str.append(delimeter);
        str.append(data.getForeColor());
        str.append(delimeter);
        str.append(data.getPhoto());
        str.append(delimeter);
        str.append(data.getGroupName());
        str.append(delimeter);
        str.append(data.getIsDefaultForAppointment());
        str.append(delimeter);
        str.append(data.getIsAddToQueue());
        str.append(delimeter);
        str.append(data.getIsPerformService());
        str.append(delimeter);
        str.append(data.getIsSellProduct());
        str.append(delimeter);
        str.append(data.getIsGoAgain());
        str.append(delimeter);
        str.append(data.getPosition());
        str.append(delimeter);
        str.append(data.getLastServiceAmount());
        str.append(delimeter);
        str.append(data.getLastDoneTime().getTime());
        str.append(delimeter);
        str.append(data.getRollUpServiceCount());
        str.append(delimeter);
        str.append(data.getRollUpTotalSale());
        str.append(delimeter);
        str.append(data.getServiceStatus());
        str.append(delimeter);
        str.append(data.getIsFirstRound());
        str.append(delimeter);
        str.append(data.getMvoveToPos());
        str.append(delimeter);
        str.append(data.getIsCollapse());
        str.append(delimeter);

        // No separator is added between the blocks, because each helper already ends its own
        // output with a pipe.
        str.append(getAttendanceInfoString(data.getAttendanceInfo()));

        str.append(getUserInfoString(data.getUserInfo()));
        result.setInfo(str.toString());

        //save penalty
        for (QueueTicketInfoBaseModel subItem : data.getPenaltyTicketInfo()) {
            QueueInfoBaseModel saveItem = getQueueTicketInfoString(subItem);
            result.getPenaltyTicketInfo().add(saveItem);
        }

        //save ticket
        for (QueueTicketInfoBaseModel subItem : data.getQueueTicketInfo()) {
            QueueInfoBaseModel saveItem = getQueueTicketInfoString(subItem);
            result.getQueueTicketInfo().add(saveItem);
        }

        return result;
    }

    /**
     * Rebuilds the customer from its flat string, then parses each kit string. Entries that are
     * empty or only whitespace are skipped, since parseKit cannot read them.
     */
    @Override
    public SharedCustomerBaseModel parseCustomer(SharedCustomerDtoBaseModel item) {
        SharedCustomerBaseModel result = parseCustomerString(item.getCustomerItem(), item.getChannels(), item.getId(), item.getUid());
        result.setKits(new ArrayList<>());
        if (item.getKits().size() > 0) {
            for (String subItem : item.getKits()) {
                if (!TextUtils.isEmpty(subItem.trim())) {
                    KitBaseModel saveItem = parseKit(subItem);
                    result.getKits().add(saveItem);
                }

            }
        }
        return result;
    }

    /**
     * Reads the first thirty-seven fields unconditionally. The last three are read only if present
     * and otherwise get defaults.
     */
    private SharedCustomerBaseModel parseCustomerString(String dataStr, String channels, String id, List<String> uids) {
        SharedCustomerBaseModel result = new SharedCustomerBaseModel();
        result.setKits(new ArrayList<>());
        String[] data = TextUtils.split(dataStr, delimeterSplit);
        int index = 0;
        result.setChannels(channels);
        result.setUid(uids);
        result.setId(id);

        result.setLoyaltyProgramId(data[index++]);
        result.setCellPhone(data[index++]);
        result.setOtherPhone(data[index++]);
        result.setEmail(data[index++]);
        result.setIsEmail(Boolean.parseBoolean(data[index++]));
        result.setIsCellPhone(Boolean.parseBoolean(data[index++]));
        result.setIsReminderSms(Boolean.parseBoolean(data[index++]));
        result.setIsReminderEmail(Boolean.parseBoolean(data[index++]));
        result.setIsReminderCall(Boolean.parseBoolean(data[index++]));
        result.setGender(GenderType.fromValue(data[index++]));
        result.setRollUpAvgRating(Double.parseDouble(data[index++]));
        result.setMemberId(data[index++]);
        result.setFirstName(data[index++]);
        result.setLastName(data[index++]);
        result.setDobMonth(Integer.parseInt(data[index++]));
        result.setDobDay(Integer.parseInt(data[index++]));
        result.setNotes(data[index++]);
        result.setCreateFromStation(Integer.parseInt(data[index++]));
        result.setECorpCustomerId(data[index++]);
        result.setCreateDate(new Date(Long.parseLong(data[index++])));
        result.setFirstVisit(new Date(Long.parseLong(data[index++])));
        result.setLastVisit(new Date(Long.parseLong(data[index++])));
        result.setVisitCount(Integer.parseInt(data[index++]));
        result.setTotalSpent(Double.parseDouble(data[index++]));
        result.setPointsBalance(Integer.parseInt(data[index++]));
        result.setPointsEarned(Integer.parseInt((data[index++])));
        result.setPointsRedeemed(Integer.parseInt((data[index++])));
        result.setLastUsedPoints(Integer.parseInt((data[index++])));
        result.setIsEmailUnSubscribe(Boolean.parseBoolean(data[index++]));
        result.setIsSMSUnSubscribe(Boolean.parseBoolean(data[index++]));
        result.setLastFBCheckIn(new Date(Long.parseLong(data[index++])));
        result.setIsActive(Boolean.parseBoolean(data[index++]));
        result.setIsSelected(Boolean.parseBoolean(data[index++]));
        result.setApptNoShowCount(Integer.parseInt(data[index++]));
        result.setApptCancelCount(Integer.parseInt(data[index++]));
        result.setECustomerAccountId(data[index++]);
        result.setLastSurveyVisitCount(Integer.parseInt(data[index++]));

        // The length checks count the trailing empty element. A full forty-field string splits
        // into 41 pieces, so all three optional fields are read. A string ending after
        // lastSurveyVisitCount splits into 38 pieces, giving isUnpaid false, fullName empty and
        // isUndeliverable false.
        if (data.length > 38) {
            result.setIsUnpaid(Boolean.parseBoolean(data[index++]));
        } else {
            result.setIsUnpaid(false);
        }

        if (data.length > 39) {
            result.setFullName(data[index++]);
        } else {
            result.setFullName("");
        }
        if (data.length > 40) {
            result.setIsUndeliverable(Boolean.parseBoolean(data[index++]));
        } else {
            result.setIsUndeliverable(false);
        }
        return result;
    }

    @Override
    public KitBaseModel parseKit(String dataStr) {
        KitBaseModel result = new KitBaseModel();
        // An empty string splits into an empty array, so the first read would throw
        // ArrayIndexOutOfBoundsException. parseCustomer filters blank kit strings before calling
        // this.
        String[] data = TextUtils.split(dataStr, delimeterSplit);
        int index = 0;

        result.setId(data[index++]);
        result.setKitName(data[index++]);
        result.setDescription(data[index++]);
        result.setKitNumber(data[index++]);

        return result;
    }
}
