/*
 * Builds a FirestoreCustomerDtoRepository in two steps. get first constructs it through
 * newInstance with the Firestore and Realtime Database values, then sets its databaseQuery field
 * through FirestoreCustomerDtoRepository_MembersInjector. All three providers are asked for a
 * value on every get call. newInstance alone performs only the constructor step and leaves
 * databaseQuery unset.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.ui.localdb.DatabaseQuery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreCustomerDtoRepository_Factory implements Factory<FirestoreCustomerDtoRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public final Provider<DatabaseQuery> databaseQueryProvider;

  public FirestoreCustomerDtoRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<DatabaseQuery> databaseQueryProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.databaseQueryProvider = databaseQueryProvider;
  }

  @Override
  public FirestoreCustomerDtoRepository get() {
    FirestoreCustomerDtoRepository instance = newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
    // Field injection has to follow construction, because it targets the instance just created.
    // Skipping it would leave loadLookUps with no local store to write its first snapshot to.
    FirestoreCustomerDtoRepository_MembersInjector.injectDatabaseQuery(instance, databaseQueryProvider.get());
    return instance;
  }

  public static FirestoreCustomerDtoRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<DatabaseQuery> databaseQueryProvider) {
    return new FirestoreCustomerDtoRepository_Factory(databaseProvider, realtimeDatabaseProvider, databaseQueryProvider);
  }

  public static FirestoreCustomerDtoRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreCustomerDtoRepository(database, realtimeDatabase);
  }
}
