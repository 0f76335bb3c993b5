/*
 * Supplies an IPromotionRequestRepository implemented by FirestorePromotionRequestRepository,
 * constructed from a Firestore instance and a realtime database. Both come from providers stored
 * at construction and called only in get(). The static provide method refuses a null module and
 * builds a new repository per call. The lookup factory for promotion requests in this package
 * consumes an IPromotionRequestRepository through its own provider.
 */
package com.pelrirex.checkout.di.modules;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.pelrirex.checkout.repository.FirestorePromotionRequestRepository;
import com.pelrirex.checkout.repository.IPromotionRequestRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirestoreRepositoryModule_ProvidePromotionRequestRepositoryFactory implements Factory<IPromotionRequestRepository> {
  public final FirestoreRepositoryModule module;

  public final Provider<FirebaseFirestore> databaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public FirestoreRepositoryModule_ProvidePromotionRequestRepositoryFactory(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
  }

  @Override
  public IPromotionRequestRepository get() {
    // Evaluation order: Firestore, then the realtime database, then the module check inside the
    // static method.
    return providePromotionRequestRepository(module, databaseProvider.get(), realtimeDatabaseProvider.get());
  }

  public static FirestoreRepositoryModule_ProvidePromotionRequestRepositoryFactory create(
      FirestoreRepositoryModule module, Provider<FirebaseFirestore> databaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseProvider) {
    return new FirestoreRepositoryModule_ProvidePromotionRequestRepositoryFactory(module, databaseProvider, realtimeDatabaseProvider);
  }

  public static IPromotionRequestRepository providePromotionRequestRepository(
      FirestoreRepositoryModule instance, FirebaseFirestore database,
      FirebaseDatabase realtimeDatabase) {
    // throw null makes a missing module a NullPointerException.
    if (instance == null) {
      throw null;
    }
    // The two handles are passed positionally, Firestore first, as the constructor expects.
    return Preconditions.checkNotNull(new FirestorePromotionRequestRepository(database, realtimeDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
