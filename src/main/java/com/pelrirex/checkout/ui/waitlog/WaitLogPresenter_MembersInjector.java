/*
 * Dagger members injector for WaitLogPresenter. It holds one provider for each injected field.
 * injectMembers pulls a value from each provider and writes it straight into the presenter through
 * the static inject methods.
 */
package com.pelrirex.checkout.ui.waitlog;

import com.pelrirex.checkout.bl.foh.RuleBl;
import com.pelrirex.checkout.repository.IWaitingListRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a WaitLogPresenter from its providers.
 */
public final class WaitLogPresenter_MembersInjector implements MembersInjector<WaitLogPresenter> {
  public final Provider<RuleBl> ruleBlProvider;

  public final Provider<IWaitingListRepository> waitingListRepositoryProvider;

  public WaitLogPresenter_MembersInjector(Provider<RuleBl> ruleBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    this.ruleBlProvider = ruleBlProvider;
    this.waitingListRepositoryProvider = waitingListRepositoryProvider;
  }

  public static MembersInjector<WaitLogPresenter> create(Provider<RuleBl> ruleBlProvider,
      Provider<IWaitingListRepository> waitingListRepositoryProvider) {
    return new WaitLogPresenter_MembersInjector(ruleBlProvider, waitingListRepositoryProvider);
  }

  /**
   * The rule logic is set before the waiting-list repository. Each call asks both providers again,
   * so any scoping is up to the providers.
   */
  @Override
  public void injectMembers(WaitLogPresenter instance) {
    injectRuleBl(instance, ruleBlProvider.get());
    injectWaitingListRepository(instance, waitingListRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so WaitLogPresenter must keep ruleBl and waitingListRepository
   * visible to this package.
   */
  public static void injectRuleBl(WaitLogPresenter instance, RuleBl ruleBl) {
    instance.ruleBl = ruleBl;
  }

  public static void injectWaitingListRepository(WaitLogPresenter instance,
      IWaitingListRepository waitingListRepository) {
    instance.waitingListRepository = waitingListRepository;
  }
}
