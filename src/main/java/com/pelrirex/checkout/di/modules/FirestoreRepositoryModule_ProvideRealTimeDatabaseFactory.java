/*
 * Supplies a FirebaseDatabase to a Dagger graph by asking the static POSApplication.POSApp for its
 * realtime database on every get(). It therefore depends on that application object being set
 * before the first call.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.POSApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory implements Factory<FirebaseDatabase> {
  public final FirestoreRepositoryModule module;

  public FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory(FirestoreRepositoryModule module) {
    this.module = module;
  }

  @Override
  public FirebaseDatabase get() {
    return provideRealTimeDatabase(module);
  }

  public static FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory create(
      FirestoreRepositoryModule module) {
    return new FirestoreRepositoryModule_ProvideRealTimeDatabaseFactory(module);
  }

  public static FirebaseDatabase provideRealTimeDatabase(FirestoreRepositoryModule instance) {
    if (instance == null) {
      throw null;
    }
    // If getRealtimeDatabase() returns null, checkNotNull throws NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(POSApplication.POSApp.getRealtimeDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
