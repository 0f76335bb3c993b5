/*
 * Builds the employee repository for the injection graph from a Firestore handle and a Realtime
 * Database handle. The constructor or create stores the module and both providers. Each get call
 * then pulls one value from each provider and passes them to the static provideEmployeeRepository,
 * which constructs a FirestoreEmployeeRepository and returns it through a non-null check.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreEmployeeRepository;
import com.pelrirex.checkout.repository.IEmployeeRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideEmployeeRepositoryFactory implements Factory<IEmployeeRepository> {
  public final FirestoreRepositoryModule module;

  /**
   * Queried again on every get call, so the repository receives whatever instance this provider
   * returns at that moment.
   */
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideEmployeeRepositoryFactory(FirestoreRepositoryModule module,
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public IEmployeeRepository get() {
    // Java evaluates arguments left to right, so Firestore is resolved before Realtime Database,
    // and every call yields a newly constructed repository.
    return provideEmployeeRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  /**
   * Static twin of the constructor; since Factory extends Provider, the result can be passed
   * wherever a Provider of IEmployeeRepository is expected.
   */
  public static FirestoreRepositoryModule_ProvideEmployeeRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideEmployeeRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IEmployeeRepository provideEmployeeRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    return Preconditions.checkNotNull(new FirestoreEmployeeRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
