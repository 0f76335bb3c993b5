/*
 * Dagger factory for LoyaltyLogRtRepository: it holds providers for the two named FirebaseDatabase
 * bindings and builds the repository from whatever they supply.
 */
package com.pelrirex.checkout.repository;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyLogRtRepository_Factory implements Factory<LoyaltyLogRtRepository> {
  /**
   * Supplies the first constructor argument, the realtimeDatabase binding.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseProvider;

  /**
   * Supplies the second constructor argument, the realtimeDatabaseServer binding.
   */
  public final Provider<FirebaseDatabase> realtimeDatabaseServerProvider;

  public LoyaltyLogRtRepository_Factory(
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    this.realtimeDatabaseProvider = realtimeDatabaseProvider;
    this.realtimeDatabaseServerProvider = realtimeDatabaseServerProvider;
  }

  @Override
  public LoyaltyLogRtRepository get() {
    // Asks both providers again and constructs a fresh repository on every call; nothing is cached
    // here.
    return newInstance(realtimeDatabaseProvider.get(), realtimeDatabaseServerProvider.get());
  }

  public static LoyaltyLogRtRepository_Factory create(
      Provider<FirebaseDatabase> realtimeDatabaseProvider,
      Provider<FirebaseDatabase> realtimeDatabaseServerProvider) {
    return new LoyaltyLogRtRepository_Factory(realtimeDatabaseProvider, realtimeDatabaseServerProvider);
  }

  /**
   * Builds straight from databases given by the caller, bypassing the providers.
   */
  public static LoyaltyLogRtRepository newInstance(FirebaseDatabase database,
      FirebaseDatabase serverDatabase) {
    return new LoyaltyLogRtRepository(database, serverDatabase);
  }
}
