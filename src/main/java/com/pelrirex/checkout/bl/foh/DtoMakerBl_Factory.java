/*
 * Dagger factory that hands out one shared factory instance and builds a new DtoMakerBl on each
 * get call.
 */
package com.pelrirex.checkout.bl.foh;

import dagger.internal.Factory;

public final class DtoMakerBl_Factory implements Factory<DtoMakerBl> {
  public static final DtoMakerBl_Factory INSTANCE = new DtoMakerBl_Factory();

  @Override
  public DtoMakerBl get() {
    return newInstance();
  }

  public static DtoMakerBl_Factory create() {
    return INSTANCE;
  }

  public static DtoMakerBl newInstance() {
    return new DtoMakerBl();
  }
}
