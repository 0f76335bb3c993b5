/*
 * Produces an IProductRepository in the form of a FirestoreProductRepository, which takes a
 * Firestore instance and a realtime database. The constructor and create only record the module
 * and the two providers. get() resolves both databases and hands them to provideProductRepository,
 * which rejects a null module and then returns a newly built repository each time.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreProductRepository;
import com.pelrirex.checkout.repository.IProductRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideProductRepositoryFactory implements Factory<IProductRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideProductRepositoryFactory(FirestoreRepositoryModule module,
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public IProductRepository get() {
    // Both databases are obtained before the module check, so provider failures surface ahead of a
    // null-module error.
    return provideProductRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideProductRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideProductRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IProductRepository provideProductRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    // throw null raises a NullPointerException when no module is supplied.
    if (instance == null) {
      throw null;
    }
    // The Firestore instance goes first and the realtime database second, matching the
    // constructor's parameter order.
    return Preconditions.checkNotNull(new FirestoreProductRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
