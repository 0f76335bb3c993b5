/*
 * Supplies IRoleRepository instances to a Dagger graph. It is built through create with the module
 * plus providers for a FirebaseFirestore and a FirebaseDatabase. Each get() fetches both values
 * and passes them to the static method, which constructs a FirestoreRoleRepository. No instance is
 * kept, so repeated get() calls return distinct repositories.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreRoleRepository;
import com.pelrirex.checkout.repository.IRoleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideRoleRepositoryFactory implements Factory<IRoleRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideRoleRepositoryFactory(FirestoreRepositoryModule module,
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public IRoleRepository get() {
    // Both providers are asked on every call, Firestore first, since Java evaluates arguments left
    // to right.
    return provideRoleRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideRoleRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideRoleRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IRoleRepository provideRoleRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    // A null module raises NullPointerException through throw null before the repository is
    // created.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new FirestoreRoleRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
