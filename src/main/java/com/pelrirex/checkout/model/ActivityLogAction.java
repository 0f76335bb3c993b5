/*
 * Lists the kinds of logged actions, each carrying the string that is stored and sent for it.
 * Jackson writes that string through value() and reads it back through fromValue, which looks it
 * up in CONSTANTS. The static block fills that map from values() during class initialization,
 * after every constant is built. Each Firestore @PropertyName carries the same string as its
 * constant's constructor argument.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.firebase.firestore.PropertyName;

import java.util.HashMap;
import java.util.Map;

public enum ActivityLogAction {

    /**
     * When adding a constant, keep the annotation text and the constructor argument identical,
     * because they are written separately and nothing here checks that they agree.
     */
    @PropertyName("FixAddItem")
    FIX_ADD_ITEM("FixAddItem"),
    @PropertyName("FixSaveTicket")
    FIX_SAVE_TICKET("FixSaveTicket"),
    @PropertyName("FixVoidItem")
    FIX_VOID_ITEM("FixVoidItem"),
    @PropertyName("FixAddPayment")
    FIX_ADD_PAYMENT("FixAddPayment"),
    @PropertyName("FixRestorePayment")
    FIX_RESTORE_PAYMENT("FixRestorePayment"),
    @PropertyName("FixDeletePayment")
    FIX_DELETE_PAYMENT("FixDeletePayment"),
    @PropertyName("FixChangeTech")
    FIX_CHANGE_TECH("FixChangeTech"),
    @PropertyName("FixSplitTip")
    FIX_SPLIT_TIP("FixSplitTip"),
    @PropertyName("FixAddTips")
    FIX_ADD_TIPS("FixAddTips"),
    @PropertyName("FixRemoveTips")
    FIX_REMOVE_TIPS("FixRemoveTips"),
    @PropertyName("FixRecalcTotal")
    FIX_RECALC_TOTAL("FixRecalcTotal"),
    @PropertyName("FixAChangePrice")
    FIX_A_CHANGE_PRICE("FixAChangePrice"),
    @PropertyName("FixAddDiscount")
    FIX_ADD_DISCOUNT("FixAddDiscount"),
    @PropertyName("FixRemoveDiscount")
    FIX_REMOVE_DISCOUNT("FixRemoveDiscount"),
    @PropertyName("FixAddTax")
    FIX_ADD_TAX("FixAddTax"),
    @PropertyName("FixRemoveTax")
    FIX_REMOVE_TAX("FixRemoveTax"),
    @PropertyName("FixRemovePromotion")
    FIX_REMOVE_PROMOTION("FixRemovePromotion"),
    @PropertyName("FixActivateGiftCard")
    FIX_ACTIVATE_GIFT_CARD("FixActivateGiftCard"),
    @PropertyName("FixRestoreTicket")
    FIX_RESTORE_TICKET("FixRestoreTicket"),
    @PropertyName("UnlockTicket")
    UNLOCK_TICKET("UnlockTicket"),
    @PropertyName("OpenClosedTicket")
    OPEN_CLOSED_TICKET("OpenClosedTicket"),
    @PropertyName("ActivateGiftCardFOH")
    ACTIVATE_GIFT_CARD_FOH("ActivateGiftCardFOH"),
    @PropertyName("ActivateGiftCardBOH")
    ACTIVATE_GIFT_CARD_BOH("ActivateGiftCardBOH"),
    @PropertyName("VoidGiftCard")
    VOID_GIFT_CARD("VoidGiftCard"),
    @PropertyName("DeleteGiftCard")
    DELETE_GIFT_CARD("DeleteGiftCard"),
    @PropertyName("AdjustGiftCard")
    ADJUST_GIFT_CARD("AdjustGiftCard"),
    @PropertyName("AdjustLoyaltyPoints")
    ADJUST_LOYALTY_POINTS("AdjustLoyaltyPoints"),
    @PropertyName("VoidItem")
    VOID_ITEM("VoidItem"),
    @PropertyName("VoidTicket")
    VOID_TICKET("VoidTicket"),
    @PropertyName("DeletePayment")
    DELETE_PAYMENT("DeletePayment"),
    @PropertyName("TransferItem")
    TRANSFER_ITEM("TransferItem"),
    @PropertyName("Combine")
    COMBINE("Combine"),
    @PropertyName("ChangeQty")
    CHANGE_QTY("ChangeQty"),
    @PropertyName("ChangeTech")
    CHANGE_TECH("ChangeTech"),
    @PropertyName("ChangePrice")
    CHANGE_PRICE("ChangePrice"),
    @PropertyName("SplitItem")
    SPLIT_ITEM("SplitItem"),
    @PropertyName("AddDiscount")
    ADD_DISCOUNT("AddDiscount"),
    @PropertyName("RemoveDiscount")
    REMOVE_DISCOUNT("RemoveDiscount"),
    @PropertyName("AddPromotion")
    ADD_PROMOTION("AddPromotion"),
    @PropertyName("RemovePromotion")
    REMOVE_PROMOTION("RemovePromotion"),
    @PropertyName("AddTips")
    ADD_TIPS("AddTips"),
    @PropertyName("RemoveTips")
    REMOVE_TIPS("RemoveTips"),
    @PropertyName("AddTax")
    ADD_TAX("AddTax"),
    @PropertyName("AdjustAttendance")
    ADJUST_ATTENDANCE("AdjustAttendance"),
    @PropertyName("AddAttendance")
    ADD_ATTENDANCE("AddAttendance"),
    @PropertyName("DeleteAttendance")
    DELETE_ATTENDANCE("DeleteAttendance"),
    @PropertyName("RemoveTax")
    REMOVE_TAX("RemoveTax"),
    @PropertyName("RequestPromotion")
    REQUEST_PROMOTION("RequestPromotion"),
    @PropertyName("ReconcilePayroll")
    RECONCILE_PAYROLL("ReconcilePayroll"),
    @PropertyName("OrderGiftCard")
    ORDER_GIFT_CARD("OrderGiftCard"),
    @PropertyName("OpenAnyTicket")
    OPEN_ANY_TICKET("OpenAnyTicket"),
    @PropertyName("ActivateMemberNew")
    ACTIVATE_MEMBER_NEW("ActivateMemberNew"),
    @PropertyName("ActivateMemberOverwrite")
    ACTIVATE_MEMBER_OVERWRITE("ActivateMemberOverwrite"),
    @PropertyName("SaveSignatureFail")
    SAVE_SIGNATURE_FAIL("SaveSignatureFail"),
    @PropertyName("UpdatePackage")
    UPDATE_PACKAGE("UpdatePackage"),
    @PropertyName("DeletePackage")
    DELETE_PACKAGE("DeletePackage"),
    @PropertyName("CashPayment")
    CASH_PAYMENT("CashPayment"),
    @PropertyName("ManualCashDrawer")
    MANUAL_CASH_DRAWER("ManualCashDrawer"),
    @PropertyName("Misc")
    MISC("Misc"),
    @PropertyName("DeleteTrans")
    DELETE_TRANS("DeleteTrans");

    /**
     * The wire string, also returned by value() and toString(). String concatenation therefore
     * yields "VoidItem" for VOID_ITEM, whereas name() yields "VOID_ITEM".
     */
    public final String value;

    ActivityLogAction(String value) {
        this.value = value;
    }

    /**
     * Makes Jackson serialize a constant as its string rather than as its constant name.
     */
    @JsonValue
    public String value() {
        return value;
    }

    @JsonCreator
    public static ActivityLogAction fromValue(String value) {
        // The lookup is exact and case-sensitive. "VoidItem" maps to VOID_ITEM, while "VOID_ITEM",
        // "voiditem" or null find nothing and throw IllegalArgumentException carrying the input,
        // so an unknown value is never mapped to a default.
        ActivityLogAction constant = CONSTANTS.get(value);
        if (constant == null) {
            throw new IllegalArgumentException(value);
        } else {
            return constant;
        }
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Declared after the constants, so it is still null while their constructors run; fromValue
     * works only once class initialization has run the static block below.
     */
    public static final Map<String, ActivityLogAction> CONSTANTS = new HashMap<String, ActivityLogAction>();

    static {
        for (ActivityLogAction c : values()) {
            // Each string appears once. If two constants shared a string, the later one in
            // declaration order would overwrite the earlier in the map, and the earlier one could
            // never be read back.
            CONSTANTS.put(c.value, c);
        }
    }

}
