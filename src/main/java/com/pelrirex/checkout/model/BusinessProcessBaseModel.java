/*
 * Holds a set of turn, queue and appointment-credit settings as public wrapper-typed fields. Each
 * field starts from a fixed default, so a newly built instance is fully populated. Every field and
 * its accessors carry matching Firestore and Jackson property names, so the same key is used for a
 * Firestore document and for JSON. The class does no calculation itself. Its equals, hashCode and
 * toString use commons-lang builders that first fold in the superclass result and then cover all
 * 27 fields declared here.
 */
package com.pelrirex.checkout.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.google.firebase.firestore.PropertyName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * NON_NULL drops any null field from JSON output, so a setting cleared through a setter disappears
 * from the payload instead of appearing as null. The property order list fixes key order in
 * written JSON and names the same 27 keys as the fields.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
		"isCalcApptTurn",
		"isKeepRemainder",
		"isUseBonusItemToCalcTurn",
		"isKeepRemainderForAppt",
		"isUseBonusItemToCalcTurnForAppt",
		"applyToRetentionTypeForAppt",
		"apptTurnCreditNew",
		"apptTurnCreditRequest",
		"apptTurnCreditNonRequest",
		"apptTurnCreditWalkIn",
		"apptTurnCreditOnline",
		"firstNumberApptCalc",
		"firstNumberApptTurnCredit",
		"isFullTurnForFirstRound",
		"isJumpTurnBeforeDoneAppointment",
		"amountForOneTurnOption",
		"turnLevelNoTurnAmountOption",
		"isKeepLeftOverForNoTurn",
		"isUseEmployeeForQualifyItem",
		"isGoAgainNoShowCancelAppt",
		"queueDetailMaxColumns",
		"queueOrder",
		"turnCountType",
		"queueOption",
		"turnCalcMethod",
		"turnCalcMethodForAppt",
		"appointmentTurnCountOption"
})
public class BusinessProcessBaseModel extends NoSqlSubBaseEmptyModel implements Serializable
{
	// Java serialization compares this value with the one stored in a serialized stream. Changing
	// it makes previously serialized instances fail to deserialize with an InvalidClassException.
	public final static long serialVersionUID = 7719459008247061516L;

	// Flags are Boolean objects rather than primitives, so they can hold null after a setter call
	// or a mapped null value. Code that unboxes them to boolean would then throw a
	// NullPointerException.
	@PropertyName("isCalcApptTurn")
	@JsonProperty("isCalcApptTurn")
	public Boolean isCalcApptTurn = false;
	@PropertyName("isKeepRemainder")
	@JsonProperty("isKeepRemainder")
	public Boolean isKeepRemainder = false;
	// Defaults to true, unlike the neighbouring remainder flags that start false; the appointment
	// variant below follows the same split.
	@PropertyName("isUseBonusItemToCalcTurn")
	@JsonProperty("isUseBonusItemToCalcTurn")
	public Boolean isUseBonusItemToCalcTurn = true;
	@PropertyName("isKeepRemainderForAppt")
	@JsonProperty("isKeepRemainderForAppt")
	public Boolean isKeepRemainderForAppt = false;
	@PropertyName("isUseBonusItemToCalcTurnForAppt")
	@JsonProperty("isUseBonusItemToCalcTurnForAppt")
	public Boolean isUseBonusItemToCalcTurnForAppt = true;
	// Starts as an empty mutable ArrayList so callers can add entries without a null check. @Valid
	// asks a bean validator to cascade into the list. The setter can replace this instance with
	// any list, including null.
	@PropertyName("applyToRetentionTypeForAppt")
	@JsonProperty("applyToRetentionTypeForAppt")
	@Valid
	public List<String> applyToRetentionTypeForAppt = new ArrayList<String>();

	// All five appointment credit amounts default to 0d and are stored as Double objects; nothing
	// in this class restricts them to non-negative values.
	@PropertyName("apptTurnCreditNew")
	@JsonProperty("apptTurnCreditNew")
	public Double apptTurnCreditNew = 0d;
	@PropertyName("apptTurnCreditRequest")
	@JsonProperty("apptTurnCreditRequest")
	public Double apptTurnCreditRequest = 0d;
	@PropertyName("apptTurnCreditNonRequest")
	@JsonProperty("apptTurnCreditNonRequest")
	public Double apptTurnCreditNonRequest = 0d;
	@PropertyName("apptTurnCreditWalkIn")
	@JsonProperty("apptTurnCreditWalkIn")
	public Double apptTurnCreditWalkIn = 0d;
	@PropertyName("apptTurnCreditOnline")
	@JsonProperty("apptTurnCreditOnline")
	public Double apptTurnCreditOnline = 0d;
	// Integer counterpart to the credit amounts, defaulting to 0.
	@PropertyName("firstNumberApptCalc")
	@JsonProperty("firstNumberApptCalc")
	public Integer firstNumberApptCalc = 0;
	@PropertyName("firstNumberApptTurnCredit")
	@JsonProperty("firstNumberApptTurnCredit")
	public Double firstNumberApptTurnCredit = 0d;
	@PropertyName("isFullTurnForFirstRound")
	@JsonProperty("isFullTurnForFirstRound")
	public Boolean isFullTurnForFirstRound = false;
	@PropertyName("isJumpTurnBeforeDoneAppointment")
	@JsonProperty("isJumpTurnBeforeDoneAppointment")
	public Boolean isJumpTurnBeforeDoneAppointment = false;
	// Enum defaults are resolved from their text form through fromValue each time an instance is
	// constructed, so the string must match a value that fromValue accepts.
	@PropertyName("amountForOneTurnOption")
	@JsonProperty("amountForOneTurnOption")
	public AmountForOneTurnOption amountForOneTurnOption = AmountForOneTurnOption.fromValue("QueueGroup");
	@PropertyName("turnLevelNoTurnAmountOption")
	@JsonProperty("turnLevelNoTurnAmountOption")
	public TurnLevelNoTurnAmountOption turnLevelNoTurnAmountOption = TurnLevelNoTurnAmountOption.fromValue("CompareHighestAmount");
	@PropertyName("isKeepLeftOverForNoTurn")
	@JsonProperty("isKeepLeftOverForNoTurn")
	public Boolean isKeepLeftOverForNoTurn = true;
	@PropertyName("isUseEmployeeForQualifyItem")
	@JsonProperty("isUseEmployeeForQualifyItem")
	public Boolean isUseEmployeeForQualifyItem = false;
	@PropertyName("isGoAgainNoShowCancelAppt")
	@JsonProperty("isGoAgainNoShowCancelAppt")
	public Boolean isGoAgainNoShowCancelAppt = false;

	// Default of 25; the setter accepts any Integer, so zero, negative or null values are stored
	// exactly as given.
	@PropertyName("queueDetailMaxColumns")
	@JsonProperty("queueDetailMaxColumns")
	public Integer queueDetailMaxColumns = 25;
	@PropertyName("queueOrder")
	@JsonProperty("queueOrder")
	public QueueOrder queueOrder = QueueOrder.fromValue("FIFO");
	@PropertyName("turnCountType")
	@JsonProperty("turnCountType")
	public TurnCountType turnCountType = TurnCountType.fromValue("Price");
	@PropertyName("queueOption")
	@JsonProperty("queueOption")
	public QueueOption queueOption = QueueOption.fromValue("JustCreateTicket");
	@PropertyName("turnCalcMethod")
	@JsonProperty("turnCalcMethod")
	public TurnCalcMethod turnCalcMethod = TurnCalcMethod.fromValue("DivideServiceTotalForTurn");
	// Shares the TurnCalcMethod type and default with turnCalcMethod but is stored, compared,
	// hashed and printed separately, so changing one never changes the other.
	@PropertyName("turnCalcMethodForAppt")
	@JsonProperty("turnCalcMethodForAppt")
	public TurnCalcMethod turnCalcMethodForAppt = TurnCalcMethod.fromValue("DivideServiceTotalForTurn");
	@PropertyName("appointmentTurnCountOption")
	@JsonProperty("appointmentTurnCountOption")
	public AppointmentTurnCountOption appointmentTurnCountOption = AppointmentTurnCountOption.fromValue("AppointmentItem");


	// Field initializers above run after super() returns, so the defaults are in place once this
	// constructor completes. A mapper that creates the object this way and then calls setters
	// overwrites only the keys it receives and leaves the rest at their defaults.
	public BusinessProcessBaseModel()
	{
		super();
	}

	// Accessor pair annotated with the same property name as the field, so both mappers see one
	// property; the getter returns the stored reference unchanged.
	@PropertyName("turnCalcMethodForAppt")
	@JsonProperty("turnCalcMethodForAppt")
	public TurnCalcMethod getTurnCalcMethodForAppt()
	{
		return turnCalcMethodForAppt;
	}

	@PropertyName("turnCalcMethodForAppt")
	@JsonProperty("turnCalcMethodForAppt")
	public void setTurnCalcMethodForAppt(TurnCalcMethod turnCalcMethodForAppt)
	{
		this.turnCalcMethodForAppt = turnCalcMethodForAppt;
	}

	// Compares by value rather than identity, so two separately loaded copies with the same
	// settings are equal. The identity check returns early for the same object, and the instanceof
	// test returns false for null and for unrelated types.
	@Override
	public boolean equals(Object other)
	{
		if (other == this)
		{
			return true;
		}
		if ((other instanceof BusinessProcessBaseModel) == false)
		{
			return false;
		}
		BusinessProcessBaseModel rhs = ((BusinessProcessBaseModel) other);
		// EqualsBuilder skips further comparisons once any pair differs, starting with the
		// superclass result. Each pair is compared with equals, and two nulls count as equal.
		// Doubles use Double.equals, so 0.0 and -0.0 are unequal while NaN equals NaN. The list is
		// compared element by element in order, so [A, B] and [B, A] differ.
		return new EqualsBuilder()
				.appendSuper(super.equals(other))
				.append(appointmentTurnCountOption, rhs.appointmentTurnCountOption)
				.append(apptTurnCreditWalkIn, rhs.apptTurnCreditWalkIn)
				.append(applyToRetentionTypeForAppt, rhs.applyToRetentionTypeForAppt)
				.append(isUseEmployeeForQualifyItem, rhs.isUseEmployeeForQualifyItem)
				.append(isGoAgainNoShowCancelAppt, rhs.isGoAgainNoShowCancelAppt)
				.append(amountForOneTurnOption, rhs.amountForOneTurnOption)
				.append(apptTurnCreditNew, rhs.apptTurnCreditNew)
				.append(firstNumberApptCalc, rhs.firstNumberApptCalc)
				.append(queueOrder, rhs.queueOrder)
				.append(isKeepRemainder, rhs.isKeepRemainder)
				.append(turnCountType, rhs.turnCountType)
				.append(queueOption, rhs.queueOption)
				.append(isUseBonusItemToCalcTurnForAppt, rhs.isUseBonusItemToCalcTurnForAppt)
				.append(queueDetailMaxColumns, rhs.queueDetailMaxColumns)
				.append(apptTurnCreditRequest, rhs.apptTurnCreditRequest)
				.append(apptTurnCreditNonRequest, rhs.apptTurnCreditNonRequest)
				.append(turnCalcMethod, rhs.turnCalcMethod)
				.append(turnCalcMethodForAppt, rhs.turnCalcMethodForAppt)
				.append(firstNumberApptTurnCredit, rhs.firstNumberApptTurnCredit)
				.append(isKeepRemainderForAppt, rhs.isKeepRemainderForAppt)
				.append(isFullTurnForFirstRound, rhs.isFullTurnForFirstRound)
				.append(isUseBonusItemToCalcTurn, rhs.isUseBonusItemToCalcTurn)
				.append(turnLevelNoTurnAmountOption, rhs.turnLevelNoTurnAmountOption)
				.append(isCalcApptTurn, rhs.isCalcApptTurn)
				.append(apptTurnCreditOnline, rhs.apptTurnCreditOnline)
				.append(isJumpTurnBeforeDoneAppointment, rhs.isJumpTurnBeforeDoneAppointment)
				.append(isKeepLeftOverForNoTurn, rhs.isKeepLeftOverForNoTurn)
				.isEquals();
	}

	// Getters return the stored field directly; none of them substitutes a default when the field
	// is null.
	@PropertyName("amountForOneTurnOption")
	@JsonProperty("amountForOneTurnOption")
	public AmountForOneTurnOption getAmountForOneTurnOption()
	{
		return amountForOneTurnOption;
	}

	// Returns the live list, not a copy. Adding to it changes this object's equals, hashCode and
	// toString results and its serialized output.
	@PropertyName("applyToRetentionTypeForAppt")
	@JsonProperty("applyToRetentionTypeForAppt")
	public List<String> getApplyToRetentionTypeForAppt()
	{
		return applyToRetentionTypeForAppt;
	}

	@PropertyName("appointmentTurnCountOption")
	@JsonProperty("appointmentTurnCountOption")
	public AppointmentTurnCountOption getAppointmentTurnCountOption()
	{
		return appointmentTurnCountOption;
	}

	@PropertyName("apptTurnCreditNew")
	@JsonProperty("apptTurnCreditNew")
	public Double getApptTurnCreditNew()
	{
		return apptTurnCreditNew;
	}

	@PropertyName("apptTurnCreditNonRequest")
	@JsonProperty("apptTurnCreditNonRequest")
	public Double getApptTurnCreditNonRequest()
	{
		return apptTurnCreditNonRequest;
	}

	@PropertyName("apptTurnCreditOnline")
	@JsonProperty("apptTurnCreditOnline")
	public Double getApptTurnCreditOnline()
	{
		return apptTurnCreditOnline;
	}

	@PropertyName("apptTurnCreditRequest")
	@JsonProperty("apptTurnCreditRequest")
	public Double getApptTurnCreditRequest()
	{
		return apptTurnCreditRequest;
	}

	@PropertyName("apptTurnCreditWalkIn")
	@JsonProperty("apptTurnCreditWalkIn")
	public Double getApptTurnCreditWalkIn()
	{
		return apptTurnCreditWalkIn;
	}

	@PropertyName("firstNumberApptCalc")
	@JsonProperty("firstNumberApptCalc")
	public Integer getFirstNumberApptCalc()
	{
		return firstNumberApptCalc;
	}

	@PropertyName("firstNumberApptTurnCredit")
	@JsonProperty("firstNumberApptTurnCredit")
	public Double getFirstNumberApptTurnCredit()
	{
		return firstNumberApptTurnCredit;
	}

	@PropertyName("isCalcApptTurn")
	@JsonProperty("isCalcApptTurn")
	public Boolean getIsCalcApptTurn()
	{
		// Boolean getters are named getIs... rather than is... and return the wrapper, so a caller
		// testing the value in a condition must handle null first.
		return isCalcApptTurn;
	}

	@PropertyName("isFullTurnForFirstRound")
	@JsonProperty("isFullTurnForFirstRound")
	public Boolean getIsFullTurnForFirstRound()
	{
		return isFullTurnForFirstRound;
	}

	@PropertyName("isGoAgainNoShowCancelAppt")
	@JsonProperty("isGoAgainNoShowCancelAppt")
	public Boolean getIsGoAgainNoShowCancelAppt()
	{
		return isGoAgainNoShowCancelAppt;
	}

	@PropertyName("isJumpTurnBeforeDoneAppointment")
	@JsonProperty("isJumpTurnBeforeDoneAppointment")
	public Boolean getIsJumpTurnBeforeDoneAppointment()
	{
		return isJumpTurnBeforeDoneAppointment;
	}

	@PropertyName("isKeepLeftOverForNoTurn")
	@JsonProperty("isKeepLeftOverForNoTurn")
	public Boolean getIsKeepLeftOverForNoTurn()
	{
		return isKeepLeftOverForNoTurn;
	}

	@PropertyName("isKeepRemainder")
	@JsonProperty("isKeepRemainder")
	public Boolean getIsKeepRemainder()
	{
		return isKeepRemainder;
	}

	@PropertyName("isKeepRemainderForAppt")
	@JsonProperty("isKeepRemainderForAppt")
	public Boolean getIsKeepRemainderForAppt()
	{
		return isKeepRemainderForAppt;
	}

	@PropertyName("isUseBonusItemToCalcTurn")
	@JsonProperty("isUseBonusItemToCalcTurn")
	public Boolean getIsUseBonusItemToCalcTurn()
	{
		return isUseBonusItemToCalcTurn;
	}

	@PropertyName("isUseBonusItemToCalcTurnForAppt")
	@JsonProperty("isUseBonusItemToCalcTurnForAppt")
	public Boolean getIsUseBonusItemToCalcTurnForAppt()
	{
		return isUseBonusItemToCalcTurnForAppt;
	}

	@PropertyName("isUseEmployeeForQualifyItem")
	@JsonProperty("isUseEmployeeForQualifyItem")
	public Boolean getIsUseEmployeeForQualifyItem()
	{
		return isUseEmployeeForQualifyItem;
	}

	@PropertyName("queueDetailMaxColumns")
	@JsonProperty("queueDetailMaxColumns")
	public Integer getQueueDetailMaxColumns()
	{
		return queueDetailMaxColumns;
	}

	@PropertyName("queueOption")
	@JsonProperty("queueOption")
	public QueueOption getQueueOption()
	{
		return queueOption;
	}

	@PropertyName("queueOrder")
	@JsonProperty("queueOrder")
	public QueueOrder getQueueOrder()
	{
		return queueOrder;
	}

	@PropertyName("turnCalcMethod")
	@JsonProperty("turnCalcMethod")
	public TurnCalcMethod getTurnCalcMethod()
	{
		return turnCalcMethod;
	}

	@PropertyName("turnCountType")
	@JsonProperty("turnCountType")
	public TurnCountType getTurnCountType()
	{
		return turnCountType;
	}

	@PropertyName("turnLevelNoTurnAmountOption")
	@JsonProperty("turnLevelNoTurnAmountOption")
	public TurnLevelNoTurnAmountOption getTurnLevelNoTurnAmountOption()
	{
		return turnLevelNoTurnAmountOption;
	}

	// Uses the same 27 fields as equals plus the superclass hash, which keeps equal objects
	// hashing alike. HashCodeBuilder starts from 17 and multiplies by 37 before adding each value.
	// Reordering the appends therefore changes the result, and a null contributes zero at its
	// step.
	@Override
	public int hashCode()
	{
		// Because the list and every field are mutable, the hash changes whenever a setter is
		// called or the list is edited. An instance used as a HashMap key or HashSet element must
		// not be modified while it is stored there.
		return new HashCodeBuilder()
				.appendSuper(super.hashCode())
				.append(appointmentTurnCountOption)
				.append(apptTurnCreditWalkIn)
				.append(applyToRetentionTypeForAppt)
				.append(isUseEmployeeForQualifyItem)
				.append(isGoAgainNoShowCancelAppt)
				.append(amountForOneTurnOption)
				.append(apptTurnCreditNew)
				.append(firstNumberApptCalc)
				.append(queueOrder)
				.append(isKeepRemainder)
				.append(turnCountType)
				.append(queueOption)
				.append(isUseBonusItemToCalcTurnForAppt)
				.append(queueDetailMaxColumns)
				.append(apptTurnCreditRequest)
				.append(apptTurnCreditNonRequest)
				.append(turnCalcMethod)
				.append(turnCalcMethodForAppt)
				.append(firstNumberApptTurnCredit)
				.append(isKeepRemainderForAppt)
				.append(isFullTurnForFirstRound)
				.append(isUseBonusItemToCalcTurn)
				.append(turnLevelNoTurnAmountOption)
				.append(isCalcApptTurn)
				.append(apptTurnCreditOnline)
				.append(isJumpTurnBeforeDoneAppointment)
				.append(isKeepLeftOverForNoTurn)
				.toHashCode();
	}

	// Setters store the argument as given, including null, with no validation or conversion; a
	// null then drops that key from JSON output under NON_NULL.
	@PropertyName("amountForOneTurnOption")
	@JsonProperty("amountForOneTurnOption")
	public void setAmountForOneTurnOption(AmountForOneTurnOption amountForOneTurnOption)
	{
		this.amountForOneTurnOption = amountForOneTurnOption;
	}

	// Stores the caller's list reference itself, so later changes the caller makes to that list
	// show up in this object and in its equality and hash.
	@PropertyName("applyToRetentionTypeForAppt")
	@JsonProperty("applyToRetentionTypeForAppt")
	public void setApplyToRetentionTypeForAppt(List<String> applyToRetentionTypeForAppt)
	{
		this.applyToRetentionTypeForAppt = applyToRetentionTypeForAppt;
	}

	@PropertyName("appointmentTurnCountOption")
	@JsonProperty("appointmentTurnCountOption")
	public void setAppointmentTurnCountOption(AppointmentTurnCountOption appointmentTurnCountOption)
	{
		this.appointmentTurnCountOption = appointmentTurnCountOption;
	}

	// Accepts any Double, including negative values, NaN or null; a stored NaN still compares
	// equal to another NaN in equals.
	@PropertyName("apptTurnCreditNew")
	@JsonProperty("apptTurnCreditNew")
	public void setApptTurnCreditNew(Double apptTurnCreditNew)
	{
		this.apptTurnCreditNew = apptTurnCreditNew;
	}

	@PropertyName("apptTurnCreditNonRequest")
	@JsonProperty("apptTurnCreditNonRequest")
	public void setApptTurnCreditNonRequest(Double apptTurnCreditNonRequest)
	{
		this.apptTurnCreditNonRequest = apptTurnCreditNonRequest;
	}

	@PropertyName("apptTurnCreditOnline")
	@JsonProperty("apptTurnCreditOnline")
	public void setApptTurnCreditOnline(Double apptTurnCreditOnline)
	{
		this.apptTurnCreditOnline = apptTurnCreditOnline;
	}

	@PropertyName("apptTurnCreditRequest")
	@JsonProperty("apptTurnCreditRequest")
	public void setApptTurnCreditRequest(Double apptTurnCreditRequest)
	{
		this.apptTurnCreditRequest = apptTurnCreditRequest;
	}

	@PropertyName("apptTurnCreditWalkIn")
	@JsonProperty("apptTurnCreditWalkIn")
	public void setApptTurnCreditWalkIn(Double apptTurnCreditWalkIn)
	{
		this.apptTurnCreditWalkIn = apptTurnCreditWalkIn;
	}

	@PropertyName("firstNumberApptCalc")
	@JsonProperty("firstNumberApptCalc")
	public void setFirstNumberApptCalc(Integer firstNumberApptCalc)
	{
		this.firstNumberApptCalc = firstNumberApptCalc;
	}

	@PropertyName("firstNumberApptTurnCredit")
	@JsonProperty("firstNumberApptTurnCredit")
	public void setFirstNumberApptTurnCredit(Double firstNumberApptTurnCredit)
	{
		this.firstNumberApptTurnCredit = firstNumberApptTurnCredit;
	}

	@PropertyName("isCalcApptTurn")
	@JsonProperty("isCalcApptTurn")
	public void setIsCalcApptTurn(Boolean isCalcApptTurn)
	{
		this.isCalcApptTurn = isCalcApptTurn;
	}

	@PropertyName("isFullTurnForFirstRound")
	@JsonProperty("isFullTurnForFirstRound")
	public void setIsFullTurnForFirstRound(Boolean isFullTurnForFirstRound)
	{
		this.isFullTurnForFirstRound = isFullTurnForFirstRound;
	}

	@PropertyName("isGoAgainNoShowCancelAppt")
	@JsonProperty("isGoAgainNoShowCancelAppt")
	public void setIsGoAgainNoShowCancelAppt(Boolean isGoAgainNoShowCancelAppt)
	{
		this.isGoAgainNoShowCancelAppt = isGoAgainNoShowCancelAppt;
	}

	@PropertyName("isJumpTurnBeforeDoneAppointment")
	@JsonProperty("isJumpTurnBeforeDoneAppointment")
	public void setIsJumpTurnBeforeDoneAppointment(Boolean isJumpTurnBeforeDoneAppointment)
	{
		this.isJumpTurnBeforeDoneAppointment = isJumpTurnBeforeDoneAppointment;
	}

	@PropertyName("isKeepLeftOverForNoTurn")
	@JsonProperty("isKeepLeftOverForNoTurn")
	public void setIsKeepLeftOverForNoTurn(Boolean isKeepLeftOverForNoTurn)
	{
		this.isKeepLeftOverForNoTurn = isKeepLeftOverForNoTurn;
	}

	@PropertyName("isKeepRemainder")
	@JsonProperty("isKeepRemainder")
	public void setIsKeepRemainder(Boolean isKeepRemainder)
	{
		this.isKeepRemainder = isKeepRemainder;
	}

	@PropertyName("isKeepRemainderForAppt")
	@JsonProperty("isKeepRemainderForAppt")
	public void setIsKeepRemainderForAppt(Boolean isKeepRemainderForAppt)
	{
		this.isKeepRemainderForAppt = isKeepRemainderForAppt;
	}

	@PropertyName("isUseBonusItemToCalcTurn")
	@JsonProperty("isUseBonusItemToCalcTurn")
	public void setIsUseBonusItemToCalcTurn(Boolean isUseBonusItemToCalcTurn)
	{
		this.isUseBonusItemToCalcTurn = isUseBonusItemToCalcTurn;
	}

	@PropertyName("isUseBonusItemToCalcTurnForAppt")
	@JsonProperty("isUseBonusItemToCalcTurnForAppt")
	public void setIsUseBonusItemToCalcTurnForAppt(Boolean isUseBonusItemToCalcTurnForAppt)
	{
		this.isUseBonusItemToCalcTurnForAppt = isUseBonusItemToCalcTurnForAppt;
	}

	@PropertyName("isUseEmployeeForQualifyItem")
	@JsonProperty("isUseEmployeeForQualifyItem")
	public void setIsUseEmployeeForQualifyItem(Boolean isUseEmployeeForQualifyItem)
	{
		this.isUseEmployeeForQualifyItem = isUseEmployeeForQualifyItem;
	}

	@PropertyName("queueDetailMaxColumns")
	@JsonProperty("queueDetailMaxColumns")
	public void setQueueDetailMaxColumns(Integer queueDetailMaxColumns)
	{
		this.queueDetailMaxColumns = queueDetailMaxColumns;
	}

	@PropertyName("queueOption")
	@JsonProperty("queueOption")
	public void setQueueOption(QueueOption queueOption)
	{
		this.queueOption = queueOption;
	}

	@PropertyName("queueOrder")
	@JsonProperty("queueOrder")
	public void setQueueOrder(QueueOrder queueOrder)
	{
		this.queueOrder = queueOrder;
	}

	@PropertyName("turnCalcMethod")
	@JsonProperty("turnCalcMethod")
	public void setTurnCalcMethod(TurnCalcMethod turnCalcMethod)
	{
		this.turnCalcMethod = turnCalcMethod;
	}

	@PropertyName("turnCountType")
	@JsonProperty("turnCountType")
	public void setTurnCountType(TurnCountType turnCountType)
	{
		this.turnCountType = turnCountType;
	}

	// Enum setters bypass fromValue, so any constant of the type, or null, can be stored directly
	// without going through the text form used for the defaults.
	@PropertyName("turnLevelNoTurnAmountOption")
	@JsonProperty("turnLevelNoTurnAmountOption")
	public void setTurnLevelNoTurnAmountOption(TurnLevelNoTurnAmountOption turnLevelNoTurnAmountOption)
	{
		this.turnLevelNoTurnAmountOption = turnLevelNoTurnAmountOption;
	}

	// Output begins with the superclass toString and then lists every field in the same order as
	// the JSON property list. The list is rendered through its own toString, and the default style
	// prints null values as <null>.
	@Override
	public String toString()
	{
		return new ToStringBuilder(this)
				.appendSuper(super.toString())
				.append("isCalcApptTurn", isCalcApptTurn)
				.append("isKeepRemainder", isKeepRemainder)
				.append("isUseBonusItemToCalcTurn", isUseBonusItemToCalcTurn)
				.append("isKeepRemainderForAppt", isKeepRemainderForAppt)
				.append("isUseBonusItemToCalcTurnForAppt", isUseBonusItemToCalcTurnForAppt)
				.append("applyToRetentionTypeForAppt", applyToRetentionTypeForAppt)
				.append("apptTurnCreditNew", apptTurnCreditNew)
				.append("apptTurnCreditRequest", apptTurnCreditRequest)
				.append("apptTurnCreditNonRequest", apptTurnCreditNonRequest)
				.append("apptTurnCreditWalkIn", apptTurnCreditWalkIn)
				.append("apptTurnCreditOnline", apptTurnCreditOnline)
				.append("firstNumberApptCalc", firstNumberApptCalc)
				.append("firstNumberApptTurnCredit", firstNumberApptTurnCredit)
				.append("isFullTurnForFirstRound", isFullTurnForFirstRound)
				.append("isJumpTurnBeforeDoneAppointment", isJumpTurnBeforeDoneAppointment)
				.append("amountForOneTurnOption", amountForOneTurnOption)
				.append("turnLevelNoTurnAmountOption", turnLevelNoTurnAmountOption)
				.append("isKeepLeftOverForNoTurn", isKeepLeftOverForNoTurn)
				.append("isUseEmployeeForQualifyItem", isUseEmployeeForQualifyItem)
				.append("isGoAgainNoShowCancelAppt", isGoAgainNoShowCancelAppt)
				.append("queueDetailMaxColumns", queueDetailMaxColumns)
				.append("queueOrder", queueOrder)
				.append("turnCountType", turnCountType)
				.append("queueOption", queueOption)
				.append("turnCalcMethod", turnCalcMethod)
				.append("turnCalcMethodForAppt", turnCalcMethodForAppt)
				.append("appointmentTurnCountOption", appointmentTurnCountOption)
				.toString();
	}
}
