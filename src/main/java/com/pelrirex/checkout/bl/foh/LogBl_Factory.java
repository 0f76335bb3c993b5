/*
 * Dagger factory that builds LogBl through its public no-argument constructor and then sets the
 * visit log repository from the stored provider.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.repository.IVisitLogRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LogBl_Factory implements Factory<LogBl> {
  public final Provider<IVisitLogRepository> visitLogRepositoryProvider;

  public LogBl_Factory(Provider<IVisitLogRepository> visitLogRepositoryProvider) {
    this.visitLogRepositoryProvider = visitLogRepositoryProvider;
  }

  @Override
  public LogBl get() {
    LogBl instance = newInstance();
    LogBl_MembersInjector.injectVisitLogRepository(instance, visitLogRepositoryProvider.get());
    return instance;
  }

  public static LogBl_Factory create(
      Provider<IVisitLogRepository> visitLogRepositoryProvider) {
    return new LogBl_Factory(visitLogRepositoryProvider);
  }

  public static LogBl newInstance() {
    return new LogBl();
  }
}
