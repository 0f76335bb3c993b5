/*
 * Looks up every view the customer detail fragment needs in its inflated root view and assigns
 * most of them to the fragment's fields, then clears those same fields on unbind. Each lookup goes
 * through Butter Knife's Utils.findRequiredViewAsType, which throws when an id is missing or the
 * view is not of the requested class. The quoted string only names the field in that error. The
 * constructor runs once after the layout exists; unbind runs once when the view is torn down.
 */
package com.pelrirex.checkout.ui.customerdetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelrirex.checkout.R;
import com.santalu.maskedittext.MaskEditText;

public class CustomerDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards is how a second unbind is detected.
   */
  public CustomerDetailFragment target;

  @UiThread
  public CustomerDetailFragment_ViewBinding(CustomerDetailFragment target, View source) {
    this.target = target;

    // The description strings only feed error messages, so keep them in step when renaming a
    // field.
    target.etFirstLastName = Utils.findRequiredViewAsType(source, R.id.etFirstLastName, "field 'etFirstLastName'", EditText.class);
    // Cell phone, other phone and date of birth are bound as MaskEditText, so those fragment
    // fields must accept that type.
    target.etCellPhone = Utils.findRequiredViewAsType(source, R.id.etCellPhone, "field 'etCellPhone'", MaskEditText.class);
    target.etOtherPhone = Utils.findRequiredViewAsType(source, R.id.etOtherPhone, "field 'etOtherPhone'", MaskEditText.class);
    target.etDob = Utils.findRequiredViewAsType(source, R.id.etDob, "field 'etDob'", MaskEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.etNotes, "field 'etNotes'", EditText.class);
    target.cbSms = Utils.findRequiredViewAsType(source, R.id.cbSms, "field 'cbSms'", CheckBox.class);
    target.cbEmail = Utils.findRequiredViewAsType(source, R.id.cbEmail, "field 'cbEmail'", CheckBox.class);
    target.cbCall = Utils.findRequiredViewAsType(source, R.id.cbCall, "field 'cbCall'", CheckBox.class);
    // The view is required to exist but is not kept on the fragment
    Utils.findRequiredViewAsType(source, R.id.container_make_appt_item_list, "field 'containerMakeApptItemList'", LinearLayout.class);
    target.etBalance = Utils.findRequiredViewAsType(source, R.id.etBalance, "field 'etBalance'", EditText.class);
    target.etVisitCount = Utils.findRequiredViewAsType(source, R.id.etVisitCount, "field 'etVisitCount'", EditText.class);
    target.etTotalSpend = Utils.findRequiredViewAsType(source, R.id.etTotalSpend, "field 'etTotalSpend'", EditText.class);
    target.rcReviews = Utils.findRequiredViewAsType(source, R.id.rcReviews, "field 'rcReviews'", RecyclerView.class);
    target.containerEmailDob = Utils.findRequiredViewAsType(source, R.id.container_email_dob, "field 'containerEmailDob'", LinearLayout.class);
    target.containerPoints = Utils.findRequiredViewAsType(source, R.id.container_points, "field 'containerPoints'", LinearLayout.class);
    target.containerNotes = Utils.findRequiredViewAsType(source, R.id.container_notes, "field 'containerNotes'", LinearLayout.class);
    target.containerLists = Utils.findRequiredViewAsType(source, R.id.container_lists, "field 'containerLists'", LinearLayout.class);
    target.spGender = Utils.findRequiredViewAsType(source, R.id.spGender, "field 'spGender'", Spinner.class);
    target.spLoyaltyProgram = Utils.findRequiredViewAsType(source, R.id.spLoyaltyProgram, "field 'spLoyaltyProgram'", Spinner.class);
    target.etKit = Utils.findRequiredViewAsType(source, R.id.etKit, "field 'etKit'", EditText.class);
    target.rcCustomerKit = Utils.findRequiredViewAsType(source, R.id.rcCustomerKit, "field 'rcCustomerKit'", RecyclerView.class);
    target.cbUnpaid = Utils.findRequiredViewAsType(source, R.id.cbUnpaid, "field 'cbUnpaid'", CheckBox.class);
  }

  /**
   * Must be called at most once per binding; a repeat call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    CustomerDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields so the binding no longer holds the
    // fragment, even while its fields are being nulled.
    this.target = null;

    // Every field assigned in the constructor is nulled here so the fragment keeps no views after
    // its view is gone; a field added above needs a matching line here.
    target.etFirstLastName = null;
    target.etCellPhone = null;
    target.etOtherPhone = null;
    target.etDob = null;
    target.etEmail = null;
    target.etNotes = null;
    target.cbSms = null;
    target.cbEmail = null;
    target.cbCall = null;
    target.etBalance = null;
    target.etVisitCount = null;
    target.etTotalSpend = null;
    target.rcReviews = null;
    target.containerEmailDob = null;
    target.containerPoints = null;
    target.containerNotes = null;
    target.containerLists = null;
    target.spGender = null;
    target.spLoyaltyProgram = null;
    target.etKit = null;
    target.rcCustomerKit = null;
    target.cbUnpaid = null;
  }
}
