/*
 * Creates an IProfileRepository as a FirestoreProfileRepository built from Firestore and a
 * realtime database. The module and the providers are captured at construction and read only
 * inside get(). get() pulls both database handles and calls provideProfileRepository, which
 * enforces a non-null module and then constructs the repository. A new repository object results
 * from every get() call.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreProfileRepository;
import com.pelrirex.checkout.repository.IProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideProfileRepositoryFactory implements Factory<IProfileRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideProfileRepositoryFactory(FirestoreRepositoryModule module,
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public IProfileRepository get() {
    // Providers are consulted on each call; whether the two handles are shared across calls is up
    // to the providers.
    return provideProfileRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideProfileRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideProfileRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IProfileRepository provideProfileRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    // A null module fails here with a NullPointerException, so no profile repository is created.
    if (instance == null) {
      throw null;
    }
    // checkNotNull returns the new FirestoreProfileRepository and would throw with this message
    // only if it were null.
    return Preconditions.checkNotNull(new FirestoreProfileRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
