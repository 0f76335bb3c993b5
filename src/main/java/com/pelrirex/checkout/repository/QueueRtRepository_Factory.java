/*
 * Dagger factory that builds a QueueRtRepository from two FirebaseDatabase providers. get() pulls
 * a value from each provider on every call and passes both to the constructor through newInstance,
 * realtime database first and server database second.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QueueRtRepository_Factory implements Factory<QueueRtRepository> {
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public QueueRtRepository_Factory(Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public QueueRtRepository get() {
    return newInstance(realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static QueueRtRepository_Factory create(
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new QueueRtRepository_Factory(realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  /**
   * Both parameters share one type, so only their order tells the constructor which database is
   * which; create() and get() keep the realtime one first.
   */
  public static QueueRtRepository newInstance(FirebaseDatabase firebaseDatabase,
      FirebaseDatabase firebaseDatabase1) {
    return new QueueRtRepository(firebaseDatabase, firebaseDatabase1);
  }
}
