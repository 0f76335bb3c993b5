/*
 * Dagger members injector that fills the two injectable fields of an ActivityLogPresenter.
 * injectMembers pulls one instance from each provider, receipt logic first and then the activity
 * log repository, and passes each to a static setter that writes the field directly. The static
 * setters can also be called on their own with a value that was obtained elsewhere.
 */
package com.pelrirex.checkout.ui.activitylog;

import com.pelrirex.checkout.bl.foh.ReceiptBl;
import com.pelrirex.checkout.repository.IActivityLogRtRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityLogPresenter_MembersInjector implements MembersInjector<ActivityLogPresenter> {
  public final Provider<ReceiptBl> receiptBlProvider;

  public final Provider<IActivityLogRtRepository> activityLogRtRepositoryProvider;

  public ActivityLogPresenter_MembersInjector(
      Provider<ReceiptBl> receiptBlProvider,
      Provider<IActivityLogRtRepository> activityLogRtRepositoryProvider) {
    this.receiptBlProvider = receiptBlProvider;
    this.activityLogRtRepositoryProvider = activityLogRtRepositoryProvider;
  }

  public static MembersInjector<ActivityLogPresenter> create(
      Provider<ReceiptBl> receiptBlProvider,
      Provider<IActivityLogRtRepository> activityLogRtRepositoryProvider) {
    return new ActivityLogPresenter_MembersInjector(receiptBlProvider, activityLogRtRepositoryProvider);
  }

  @Override
  public void injectMembers(ActivityLogPresenter instance) {
    // A fresh get() runs on every injectMembers call, so whether presenters share these objects
    // depends on how each provider is scoped.
    injectReceiptBl(instance, receiptBlProvider.get());
    injectActivityLogRtRepository(instance, activityLogRtRepositoryProvider.get());
  }

  public static void injectReceiptBl(ActivityLogPresenter instance, ReceiptBl receiptBl) {
    instance.receiptBl = receiptBl;
  }

  public static void injectActivityLogRtRepository(ActivityLogPresenter instance,
      IActivityLogRtRepository activityLogRepository) {
    instance.activityLogRepository = activityLogRepository;
  }
}
