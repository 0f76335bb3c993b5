/*
 * Holds a list of shared customer models together with a millisecond timestamp, taken from
 * DateUtils.now() when the object is created, so a stored customer snapshot carries when it was
 * made.
 */
package com.pelrirex.checkout.model.paperstorage;

import com.pelrirex.checkout.helper.DateUtils;
import com.pelrirex.checkout.model.SharedCustomerDtoBaseModel;

import java.util.List;

public class CustomerStore {

  public List<SharedCustomerDtoBaseModel> customerDtoBaseModels;
  /**
   * Initialised once per instance at construction, as epoch milliseconds; setTimeStamp replaces
   * it.
   */
  public long timeStamp = DateUtils.now().getTime();

  public CustomerStore(List<SharedCustomerDtoBaseModel> customerDtoBaseModels) {
    this.customerDtoBaseModels = customerDtoBaseModels;
  }

  public List<SharedCustomerDtoBaseModel> getCustomerDtoBaseModels() {
    return customerDtoBaseModels;
  }

  public long getTimeStamp() {
    return timeStamp;
  }

  public void setCustomerDtoBaseModels(List<SharedCustomerDtoBaseModel> customerDtoBaseModels) {
    this.customerDtoBaseModels = customerDtoBaseModels;
  }

  public void setTimeStamp(long timeStamp) {
    this.timeStamp = timeStamp;
  }
}
