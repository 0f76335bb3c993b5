/*
 * Produces an ICommandRepository, implemented by FirestoreCommandRepository, from a Firestore
 * handle and a Realtime Database handle. The providers are stored at construction and are not
 * touched until get runs. Only then are both handles resolved and passed to
 * provideCommandRepository, which checks the module and builds the repository.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreCommandRepository;
import com.pelrirex.checkout.repository.ICommandRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideCommandRepositoryFactory implements Factory<ICommandRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * Only the references are stored here, so creating the factory does not yet obtain any database
   * handle. Any failure inside a provider surfaces later, during get.
   */
  public FirestoreRepositoryModule_ProvideCommandRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public ICommandRepository get() {
    // Each invocation constructs a separate FirestoreCommandRepository, so two calls return two
    // distinct objects.
    return provideCommandRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideCommandRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideCommandRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static ICommandRepository provideCommandRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    // A null module ends the call with a NullPointerException, thrown by throw null, before the
    // repository constructor runs.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new FirestoreCommandRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
