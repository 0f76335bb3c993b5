/*
 * Supplies NavDrawerBl instances through a Dagger Factory. The class keeps one shared factory
 * instance, and every get or newInstance call builds a new NavDrawerBl.
 */
package com.pelrirex.checkout.bl.navdrawer;

import dagger.internal.Factory;

public final class NavDrawerBl_Factory implements Factory<NavDrawerBl> {
  /**
   * Holds no state, so create always returns this one shared object.
   */
  public static final NavDrawerBl_Factory INSTANCE = new NavDrawerBl_Factory();

  @Override
  public NavDrawerBl get() {
    return newInstance();
  }

  public static NavDrawerBl_Factory create() {
    return INSTANCE;
  }

  public static NavDrawerBl newInstance() {
    return new NavDrawerBl();
  }
}
