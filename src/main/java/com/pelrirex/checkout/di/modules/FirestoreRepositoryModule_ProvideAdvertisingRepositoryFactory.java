/*
 * Produces IAdvertisingRepository by combining a Firestore instance and a realtime
 * FirebaseDatabase into a new FirestoreAdvertisingRepository. Each get pulls one value from each
 * provider and passes them, with the module, to provideAdvertisingRepository. The module is only
 * tested for null, and nothing is cached, so each get yields a distinct repository.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreAdvertisingRepository;
import com.pelrirex.checkout.repository.IAdvertisingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideAdvertisingRepositoryFactory implements Factory<IAdvertisingRepository> {
  public final FirestoreRepositoryModule module;

  /**
   * The two providers have different types, FirebaseFirestore and FirebaseDatabase, so mixing up
   * their order fails at compile time rather than at run time.
   */
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideAdvertisingRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  public static FirestoreRepositoryModule_ProvideAdvertisingRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideAdvertisingRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IAdvertisingRepository provideAdvertisingRepository(
      FirestoreRepositoryModule instance, FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    // A null module ends here in a NullPointerException, before the repository is built.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new FirestoreAdvertisingRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IAdvertisingRepository get() {
    return provideAdvertisingRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }
}
