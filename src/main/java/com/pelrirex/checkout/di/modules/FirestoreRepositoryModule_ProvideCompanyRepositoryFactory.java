/*
 * Wires an ICompanyRepository by constructing a FirestoreCompanyRepository from a Firestore handle
 * and a Realtime Database handle. The factory is obtained through create and holds its three
 * references. Each get resolves the two database providers and routes them through
 * provideCompanyRepository. That static method rejects a null module and returns the newly built
 * repository.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreCompanyRepository;
import com.pelrirex.checkout.repository.ICompanyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideCompanyRepositoryFactory implements Factory<ICompanyRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideCompanyRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public ICompanyRepository get() {
    // Firestore is resolved before the Realtime Database, because Java evaluates arguments from
    // left to right; a provider that throws stops the call before the repository is built.
    return provideCompanyRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same three arguments; none of the providers is
   * invoked here.
   */
  public static FirestoreRepositoryModule_ProvideCompanyRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideCompanyRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static ICompanyRepository provideCompanyRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    // The module's only role in this method is this presence check; throw null turns a missing
    // module into a NullPointerException.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new FirestoreCompanyRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
