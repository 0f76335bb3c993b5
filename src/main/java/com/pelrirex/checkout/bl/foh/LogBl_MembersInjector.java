/*
 * Dagger members injector that sets LogBl's public visitLogRepository field from a provider. It
 * does this either through injectMembers or through the static helper that LogBl_Factory calls.
 */
package com.pelrirex.checkout.bl.foh;

import com.pelrirex.checkout.repository.IVisitLogRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LogBl_MembersInjector implements MembersInjector<LogBl> {
  public final Provider<IVisitLogRepository> visitLogRepositoryProvider;

  public LogBl_MembersInjector(Provider<IVisitLogRepository> visitLogRepositoryProvider) {
    this.visitLogRepositoryProvider = visitLogRepositoryProvider;
  }

  public static MembersInjector<LogBl> create(
      Provider<IVisitLogRepository> visitLogRepositoryProvider) {
    return new LogBl_MembersInjector(visitLogRepositoryProvider);
  }

  @Override
  public void injectMembers(LogBl instance) {
    injectVisitLogRepository(instance, visitLogRepositoryProvider.get());
  }

  // Writes the field directly, which works only because visitLogRepository is public. Through
  // injectMembers, the provider's get() runs on every injection.
  public static void injectVisitLogRepository(LogBl instance,
      IVisitLogRepository visitLogRepository) {
    instance.visitLogRepository = visitLogRepository;
  }
}
