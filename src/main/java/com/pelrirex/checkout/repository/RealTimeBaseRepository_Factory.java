/*
 * Dagger factory for the generic RealTimeBaseRepository. Each get() draws both databases from
 * their providers and calls the constructor with the realtime database first and the server
 * database second. The constructor stores them as database, with its root reference, and
 * serverDatabase. The type parameter is only carried through; nothing here depends on which model
 * the repository holds.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;
import com.pelrirex.checkout.model.RTBaseModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTimeBaseRepository_Factory<T extends RTBaseModel> implements Factory<RealTimeBaseRepository<T>> {
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public RealTimeBaseRepository_Factory(Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public RealTimeBaseRepository<T> get() {
    return newInstance(realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static <T extends RTBaseModel> RealTimeBaseRepository_Factory<T> create(
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new RealTimeBaseRepository_Factory<T>(realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  public static <T extends RTBaseModel> RealTimeBaseRepository<T> newInstance(
      FirebaseDatabase firebaseDatabase, FirebaseDatabase firebaseDatabase1) {
    return new RealTimeBaseRepository<T>(firebaseDatabase, firebaseDatabase1);
  }
}
