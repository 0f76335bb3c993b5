/*
 * Provides an ICorpCustomerRepository backed by FirestoreCorpCustomerRepository, which receives a
 * Firestore handle and a Realtime Database handle. A factory instance captures the module and both
 * providers. Each get asks the providers for the current handles and forwards them to
 * provideCorpCustomerRepository, which performs the construction. That static method can also be
 * used directly, without providers.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreCorpCustomerRepository;
import com.pelrirex.checkout.repository.ICorpCustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideCorpCustomerRepositoryFactory implements Factory<ICorpCustomerRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideCorpCustomerRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public ICorpCustomerRepository get() {
    // There is no caching at this level: each call queries both providers and creates a new
    // repository object.
    return provideCorpCustomerRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideCorpCustomerRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideCorpCustomerRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static ICorpCustomerRepository provideCorpCustomerRepository(
      FirestoreRepositoryModule instance, FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    // The module must not be null; if it is, throw null raises a NullPointerException, and neither
    // database handle reaches the repository constructor.
    if (instance == null) {
      throw null;
    }
    // The object was just created with new, so it cannot be null, and this check always returns it
    // unchanged.
    return Preconditions.checkNotNull(new FirestoreCorpCustomerRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
