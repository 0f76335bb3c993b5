/*
 * Sets POSApplication's dispatchingAndroidInjector: create wraps a provider, and injectMembers
 * passes what it returns to the static setter, which other code can also call directly with a
 * ready value.
 */
package com.pelrirex.checkout;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills POSApplication's injected field from its provider, one fresh get per injection.
 */
public final class POSApplication_MembersInjector implements MembersInjector<POSApplication> {
  /**
   * Resolved only inside injectMembers, never in the constructor.
   */
  public final Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider;

  public POSApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<POSApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingAndroidInjectorProvider) {
    return new POSApplication_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(POSApplication instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectDispatchingAndroidInjector(POSApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
    // Writes the public field directly, so POSApplication needs no setter.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
