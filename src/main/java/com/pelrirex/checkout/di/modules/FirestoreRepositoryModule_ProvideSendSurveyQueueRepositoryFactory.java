/*
 * Supplies ISendSurveyQueueRepository instances to a Dagger graph. The module, a FirebaseFirestore
 * provider and a FirebaseDatabase provider are fixed at construction. Each get() asks both
 * providers for a value, and the static method wraps them in a new
 * FirestoreSendSurveyQueueRepository, so no instance is shared between calls.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestoreSendSurveyQueueRepository;
import com.pelrirex.checkout.repository.ISendSurveyQueueRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvideSendSurveyQueueRepositoryFactory implements Factory<ISendSurveyQueueRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvideSendSurveyQueueRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public ISendSurveyQueueRepository get() {
    // The providers are queried on every call, Firestore before realtime, following Java's
    // left-to-right argument order.
    return provideSendSurveyQueueRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvideSendSurveyQueueRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvideSendSurveyQueueRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static ISendSurveyQueueRepository provideSendSurveyQueueRepository(FirestoreRepositoryModule instance,
      FirebaseFirestore database, FirebaseDatabase realtimeDatabase) {
    // A null module throws NullPointerException here, before the repository constructor runs.
    if (instance == null) {
      throw null;
    }
    // checkNotNull throws with this message only on null, which a new expression cannot produce.
    return Preconditions.checkNotNull(new FirestoreSendSurveyQueueRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
