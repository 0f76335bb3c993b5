/*
 * Supplies WorkHourBl instances through a Dagger Factory. It keeps one shared factory object, and
 * every get or newInstance call builds a new WorkHourBl.
 */
package com.pelrirex.checkout.bl.workhours;

import dagger.internal.Factory;

public final class WorkHourBl_Factory implements Factory<WorkHourBl> {
  public static final WorkHourBl_Factory INSTANCE = new WorkHourBl_Factory();

  @Override
  public WorkHourBl get() {
    return newInstance();
  }

  public static WorkHourBl_Factory create() {
    return INSTANCE;
  }

  public static WorkHourBl newInstance() {
    return new WorkHourBl();
  }
}
