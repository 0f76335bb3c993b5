/*
 * Dagger factory that builds a FirestoreCorpCustomerRepository from a FirebaseFirestore provider
 * and a FirebaseDatabase provider. create only stores the two providers. Each get call draws one
 * value from each provider and passes them to newInstance, which runs the constructor.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirestoreCorpCustomerRepository_Factory implements Factory<FirestoreCorpCustomerRepository> {
  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreCorpCustomerRepository_Factory(Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public FirestoreCorpCustomerRepository get() {
    // A new repository is constructed on every call, so any sharing of one instance has to come
    // from scoping set up outside this factory.
    return newInstance(databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreCorpCustomerRepository_Factory create(
      Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreCorpCustomerRepository_Factory(databaseProvider, realtimeDatabaseProvider);
  }

  public static FirestoreCorpCustomerRepository newInstance(FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    return new FirestoreCorpCustomerRepository(database, realtimeDatabase);
  }
}
