/*
 * Dagger factory with one shared, stateless instance; each get or newInstance call builds a fresh
 * InternetStatus through its injectable constructor.
 */
package com.pelrirex.checkout.bl;

import dagger.internal.Factory;

public final class InternetStatus_Factory implements Factory<InternetStatus> {
  public static final InternetStatus_Factory INSTANCE = new InternetStatus_Factory();

  @Override
  public InternetStatus get() {
    return newInstance();
  }

  public static InternetStatus_Factory create() {
    return INSTANCE;
  }

  public static InternetStatus newInstance() {
    return new InternetStatus();
  }
}
