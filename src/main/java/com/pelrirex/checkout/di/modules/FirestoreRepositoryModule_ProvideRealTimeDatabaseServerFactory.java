/*
 * Supplies a second FirebaseDatabase to a Dagger graph by calling getRealtimeDatabase2() on the
 * static POSApplication.POSApp each time get() runs. That application object must be set before
 * the first get().
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.POSApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory implements Factory<FirebaseDatabase> {
  public final FirestoreRepositoryModule module;

  public FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory(
      FirestoreRepositoryModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDatabase get() {
    return provideRealTimeDatabaseServer(module);
  }

  public static FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory create(
      FirestoreRepositoryModule module) {
    return new FirestoreRepositoryModule_ProvideRealTimeDatabaseServerFactory(module);
  }

  public static FirebaseDatabase provideRealTimeDatabaseServer(FirestoreRepositoryModule instance) {
    if (instance == null) {
      throw null;
    }
    // A null result from getRealtimeDatabase2() makes checkNotNull throw NullPointerException with
    // this message rather than inject null.
    return Preconditions.checkNotNull(POSApplication.POSApp.getRealtimeDatabase2(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
