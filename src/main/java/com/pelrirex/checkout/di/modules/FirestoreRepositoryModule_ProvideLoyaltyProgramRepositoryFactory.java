/*
 * Provides an ILoyaltyProgramRepository implemented by FirestoreLoyaltyProgramRepository, which
 * receives a Firestore instance and a realtime database. The module and both providers are kept
 * from construction. They are used only in get(), which fetches both databases and delegates to
 * provideLoyaltyProgramRepository. That method checks the module and builds a new repository on
 * every call.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreLoyaltyProgramRepository;
import com.pelrirex.checkout.repository.ILoyaltyProgramRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideLoyaltyProgramRepositoryFactory implements Factory<ILoyaltyProgramRepository> {
  public final FirestoreRepositoryModule module;

  /**
   * The Firestore handle, passed first to the repository constructor.
   */
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideLoyaltyProgramRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public ILoyaltyProgramRepository get() {
    // Both providers are called, Firestore first and then the realtime database, before the static
    // method checks the module.
    return provideLoyaltyProgramRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideLoyaltyProgramRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideLoyaltyProgramRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static ILoyaltyProgramRepository provideLoyaltyProgramRepository(
      FirestoreRepositoryModule instance, FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    // throw null turns a missing module into a NullPointerException before any repository exists.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new FirestoreLoyaltyProgramRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
