/*
 * Yields an ICustomerDtoRepository by constructing FirestoreCustomerDtoRepository with both a
 * Firestore handle and a Realtime Database handle. The factory stores the module and the two
 * providers once, in final fields. get resolves both providers on every call and hands the results
 * to provideCustomerDtoRepository, which validates the module and builds the repository.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreCustomerDtoRepository;
import com.pelrirex.checkout.repository.ICustomerDtoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideCustomerDtoRepositoryFactory implements Factory<ICustomerDtoRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * All three references are final and assigned once here. The providers are kept, not resolved,
   * so the handles are looked up later, at each get.
   */
  public FirestoreRepositoryModule_ProvideCustomerDtoRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public ICustomerDtoRepository get() {
    // Arguments are evaluated left to right, so the Firestore provider runs before the Realtime
    // Database provider, and each call ends with a newly constructed repository.
    return provideCustomerDtoRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideCustomerDtoRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideCustomerDtoRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static ICustomerDtoRepository provideCustomerDtoRepository(
      FirestoreRepositoryModule instance, FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    // A null module causes throw null to raise a NullPointerException; otherwise the module is
    // ignored.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new FirestoreCustomerDtoRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
