/*
 * Constructs an ICustomerRepository, implemented as FirestoreCustomerRepository, from a Firestore
 * handle and a Realtime Database handle. A caller first builds the factory through create and then
 * calls get. get fetches both handles from the stored providers and passes them to
 * provideCustomerRepository. That static method returns a new repository whenever the module is
 * present.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreCustomerRepository;
import com.pelrirex.checkout.repository.ICustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideCustomerRepositoryFactory implements Factory<ICustomerRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideCustomerRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public ICustomerRepository get() {
    // A separate repository comes back from every call, built from the handles the two providers
    // return at that moment.
    return provideCustomerRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideCustomerRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideCustomerRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static ICustomerRepository provideCustomerRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    // The module is checked but not used; throw null on a null module produces a
    // NullPointerException, so no repository is returned.
    if (instance == null) {
      throw null;
    }
    // A constructor result is never null, so this check only passes the new repository through.
    return Preconditions.checkNotNull(new FirestoreCustomerRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
