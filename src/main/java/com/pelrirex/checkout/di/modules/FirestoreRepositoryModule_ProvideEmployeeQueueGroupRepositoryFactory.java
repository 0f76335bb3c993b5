/*
 * Creates an IEmployeeQueueGroupRepository in the form of FirestoreEmployeeQueueGroupRepository,
 * which is given both a Firestore handle and a Realtime Database handle. Callers obtain the
 * factory through create. Every get pulls both handles from the stored providers and passes them
 * to provideEmployeeQueueGroupRepository, which checks the module and returns the new repository.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreEmployeeQueueGroupRepository;
import com.pelrirex.checkout.repository.IEmployeeQueueGroupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideEmployeeQueueGroupRepositoryFactory implements Factory<IEmployeeQueueGroupRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * The providers are kept unresolved, so the database handles are obtained later, once per get
   * call, rather than when the factory is created.
   */
  public FirestoreRepositoryModule_ProvideEmployeeQueueGroupRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public IEmployeeQueueGroupRepository get() {
    // Firestore is resolved before the Realtime Database. A provider exception stops the call, and
    // a successful call always returns a newly constructed repository.
    return provideEmployeeQueueGroupRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideEmployeeQueueGroupRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideEmployeeQueueGroupRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IEmployeeQueueGroupRepository provideEmployeeQueueGroupRepository(
      FirestoreRepositoryModule instance, FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    // Apart from this null check, the module plays no part; a missing module leads throw null to
    // raise a NullPointerException.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new FirestoreEmployeeQueueGroupRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
