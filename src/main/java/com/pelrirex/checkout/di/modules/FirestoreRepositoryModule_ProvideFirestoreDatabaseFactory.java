/*
 * Hands the application's Firestore instance to the injection graph by reading it from the static
 * POSApplication.POSApp each time get runs, so POSApp must be assigned before the first call.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.POSApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory implements Factory<FirebaseFirestore> {
  public final FirestoreRepositoryModule module;

  public FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory(FirestoreRepositoryModule module) {
    this.module = module;
  }

  @Override
  public FirebaseFirestore get() {
    return provideFirestoreDatabase(module);
  }

  public static FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory create(
      FirestoreRepositoryModule module) {
    return new FirestoreRepositoryModule_ProvideFirestoreDatabaseFactory(module);
  }

  public static FirebaseFirestore provideFirestoreDatabase(FirestoreRepositoryModule instance) {
    // A null POSApp fails before the getter runs; a null getter result makes checkNotNull throw a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(POSApplication.POSApp.getFirestoreDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
