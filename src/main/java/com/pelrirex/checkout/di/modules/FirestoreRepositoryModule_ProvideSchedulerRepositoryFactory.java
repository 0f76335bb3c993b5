/*
 * Supplies ISchedulerRepository instances to a Dagger graph, combining a Firestore provider and a
 * realtime FirebaseDatabase provider captured at construction. get() pulls a value from each, and
 * the static provideSchedulerRepository builds a FirestoreSchedulerRepository from them. Since
 * nothing is stored, each get() returns a new repository.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreSchedulerRepository;
import com.pelrirex.checkout.repository.ISchedulerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideSchedulerRepositoryFactory implements Factory<ISchedulerRepository> {
  public final FirestoreRepositoryModule module;

  /**
   * These fields are final and set once in the constructor; create is the static route to the same
   * constructor.
   */
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideSchedulerRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public ISchedulerRepository get() {
    return provideSchedulerRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideSchedulerRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideSchedulerRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static ISchedulerRepository provideSchedulerRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    // Throwing null raises NullPointerException, so a null module stops the call before the
    // databases are passed on.
    if (instance == null) {
      throw null;
    }
    // The constructor never returns null, so checkNotNull hands the new repository straight back.
    return Preconditions.checkNotNull(new FirestoreSchedulerRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
