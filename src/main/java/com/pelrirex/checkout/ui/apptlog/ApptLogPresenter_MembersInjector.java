/*
 * Fills ApptLogPresenter's two injected fields from providers. injectMembers calls get on each
 * provider once per call, setting the work-hour logic first and then the repository. The static
 * inject methods set a single field directly from a given value.
 */
package com.pelrirex.checkout.ui.apptlog;

import com.pelrirex.checkout.bl.workhours.WorkHourBl;
import com.pelrirex.checkout.repository.IApptLogRtRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApptLogPresenter_MembersInjector implements MembersInjector<ApptLogPresenter> {
  public final Provider<WorkHourBl> workHourBlProvider;

  public final Provider<IApptLogRtRepository> apptLogRtRepositoryProvider;

  public ApptLogPresenter_MembersInjector(Provider<WorkHourBl> workHourBlProvider,
      Provider<IApptLogRtRepository> apptLogRtRepositoryProvider) {
    this.workHourBlProvider = workHourBlProvider;
    this.apptLogRtRepositoryProvider = apptLogRtRepositoryProvider;
  }

  /**
   * Factory that returns a new injector holding both providers.
   */
  public static MembersInjector<ApptLogPresenter> create(Provider<WorkHourBl> workHourBlProvider,
      Provider<IApptLogRtRepository> apptLogRtRepositoryProvider) {
    return new ApptLogPresenter_MembersInjector(workHourBlProvider, apptLogRtRepositoryProvider);
  }

  @Override
  public void injectMembers(ApptLogPresenter instance) {
    // Each injectMembers call asks the providers again. Whether the instances are shared depends
    // on how the providers are scoped.
    injectWorkHourBl(instance, workHourBlProvider.get());
    injectApptLogRtRepository(instance, apptLogRtRepositoryProvider.get());
  }

  public static void injectWorkHourBl(ApptLogPresenter instance, WorkHourBl workHourBl) {
    instance.workHourBl = workHourBl;
  }

  public static void injectApptLogRtRepository(ApptLogPresenter instance,
      IApptLogRtRepository apptLogRtRepository) {
    instance.apptLogRtRepository = apptLogRtRepository;
  }
}
