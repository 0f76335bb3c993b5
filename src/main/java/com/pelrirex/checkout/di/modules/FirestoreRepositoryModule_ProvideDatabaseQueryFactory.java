/*
 * Hands out a DatabaseQuery built with its no-argument constructor; the only dependency is the
 * module, which must be non-null. Each get creates a new DatabaseQuery.
 */
package com.pelrirex.checkout.di.modules;

import com.pelrirex.checkout.ui.localdb.DatabaseQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirestoreRepositoryModule_ProvideDatabaseQueryFactory implements Factory<DatabaseQuery> {
  public final FirestoreRepositoryModule module;

  public FirestoreRepositoryModule_ProvideDatabaseQueryFactory(FirestoreRepositoryModule module) {
    this.module = module;
  }

  @Override
  public DatabaseQuery get() {
    return provideDatabaseQuery(module);
  }

  public static FirestoreRepositoryModule_ProvideDatabaseQueryFactory create(
      FirestoreRepositoryModule module) {
    return new FirestoreRepositoryModule_ProvideDatabaseQueryFactory(module);
  }

  public static DatabaseQuery provideDatabaseQuery(FirestoreRepositoryModule instance) {
    // throw null here raises a NullPointerException whenever no module was supplied.
    if (instance == null) {
      throw null;
    }
    return Preconditions.checkNotNull(new DatabaseQuery(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
