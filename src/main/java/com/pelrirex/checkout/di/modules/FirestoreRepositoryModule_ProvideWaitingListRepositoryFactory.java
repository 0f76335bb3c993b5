/*
 * Supplies IWaitingListRepository instances to a Dagger graph. The module and providers for a
 * FirebaseFirestore and a FirebaseDatabase are set once at construction. get() takes a value from
 * each and passes them to the static provideWaitingListRepository, which constructs a
 * FirestoreWaitingListRepository, so each get() returns a new repository.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreWaitingListRepository;
import com.pelrirex.checkout.repository.IWaitingListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideWaitingListRepositoryFactory implements Factory<IWaitingListRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideWaitingListRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public IWaitingListRepository get() {
    // Both providers are invoked on every call, the Firestore one first under Java's left-to-right
    // argument evaluation.
    return provideWaitingListRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideWaitingListRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideWaitingListRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IWaitingListRepository provideWaitingListRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    // Throwing null raises NullPointerException, rejecting a null module before the repository
    // exists.
    if (instance == null) {
      throw null;
    }
    // checkNotNull passes the new repository through unchanged, since a constructor result is
    // never null.
    return Preconditions.checkNotNull(new FirestoreWaitingListRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
