/*
 * Dagger factory with a single shared INSTANCE whose get and newInstance each create a new
 * EmployeeSchedulerBl through its no-argument constructor.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.internal.Factory;

public final class EmployeeSchedulerBl_Factory implements Factory<EmployeeSchedulerBl> {
  public static final EmployeeSchedulerBl_Factory INSTANCE = new EmployeeSchedulerBl_Factory();

  @Override
  public EmployeeSchedulerBl get() {
    return newInstance();
  }

  public static EmployeeSchedulerBl_Factory create() {
    return INSTANCE;
  }

  public static EmployeeSchedulerBl newInstance() {
    return new EmployeeSchedulerBl();
  }
}
