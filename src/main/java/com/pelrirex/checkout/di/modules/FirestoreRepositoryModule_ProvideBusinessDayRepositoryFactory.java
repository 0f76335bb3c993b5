/*
 * Supplies an IBusinessDayRepository by building a FirestoreBusinessDayRepository over a Firestore
 * handle and a Realtime Database handle. A caller first obtains the factory through create or the
 * constructor, then calls get. Each call to get pulls both database handles from their providers
 * and passes them, with the module, to the static provideBusinessDayRepository. Code that already
 * holds both handles can call that static method directly and skip the providers.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreBusinessDayRepository;
import com.pelrirex.checkout.repository.IBusinessDayRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideBusinessDayRepositoryFactory implements Factory<IBusinessDayRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideBusinessDayRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public IBusinessDayRepository get() {
    // Both providers are asked again on every call, Firestore first and then the Realtime
    // Database, and a new repository object is constructed each time.
    return provideBusinessDayRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideBusinessDayRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideBusinessDayRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IBusinessDayRepository provideBusinessDayRepository(
      FirestoreRepositoryModule instance, FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    // The module is checked only for presence and is not otherwise used; with a null module, throw
    // null raises a NullPointerException before any repository is built.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new FirestoreBusinessDayRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
