/*
 * Supplies an IDepartmentRepository by building FirestoreDepartmentRepository on a Firestore
 * handle and a Realtime Database handle. The factory holds the module and both providers. get
 * resolves the providers and delegates to provideDepartmentRepository, the single place where the
 * repository is constructed. That static method can be called directly when both handles are
 * already known.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreDepartmentRepository;
import com.pelrirex.checkout.repository.IDepartmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideDepartmentRepositoryFactory implements Factory<IDepartmentRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideDepartmentRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public IDepartmentRepository get() {
    // Each call re-queries both providers, Firestore first, and builds a separate repository;
    // nothing is kept between calls.
    return provideDepartmentRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideDepartmentRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideDepartmentRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IDepartmentRepository provideDepartmentRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    // The module only has to be present; when it is null, throw null produces a
    // NullPointerException before construction.
    if (instance == null) {
      throw null;
    }
    // Because the value comes from new, checkNotNull never fails here and returns the repository
    // as is.
    return Preconditions.checkNotNull(new FirestoreDepartmentRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
