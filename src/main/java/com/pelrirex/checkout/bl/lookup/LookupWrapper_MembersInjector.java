/*
 * Fills the dependency fields of a LookupWrapper from javax.inject Providers, following Dagger's
 * MembersInjector contract. The constructor, usually reached through the static create factory,
 * keeps one Provider for each of the 29 dependencies. injectMembers then calls get() on every
 * provider in a fixed sequence and hands each result to a matching static inject method, which
 * assigns exactly one field on the target instance. The injector holds no state besides those
 * provider references, so one injector can fill any number of LookupWrapper objects. The static
 * inject methods can also be called on their own to set a single field.
 */
package com.pelrirex.checkout.bl.lookup;

import com.pelrirex.checkout.repository.ICustomerDtoRepository;
import com.pelrirex.checkout.repository.ILoaderRepository;
import com.pelrirex.checkout.repository.ILoaderRtRepository;
import com.pelrirex.checkout.ui.localdb.DatabaseQuery;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The class is final and only implements the single injectMembers method of MembersInjector; all
 * other entry points are static. Writing straight into LookupWrapper's fields from another class
 * means those fields must not be private.
 */
public final class LookupWrapper_MembersInjector implements MembersInjector<LookupWrapper> {
  /**
   * Every provider field is set once in the constructor and read only inside injectMembers. Each
   * is asked for a value exactly once per injected instance. Whether two injected wrappers share
   * an object or get separate ones therefore depends entirely on how the supplied provider's get()
   * behaves.
   */
  public final Provider<LookUpMainMenu> lookUpMainMenuProvider;

  public final Provider<LookUpCategory> lookUpCategoryProvider;

  public final Provider<LookUpCompany> lookUpCompanyProvider;

  public final Provider<LookUpEmployee> lookUpEmployeeProvider;

  public final Provider<LookUpJobCode> lookUpJobCodeProvider;

  public final Provider<LookUpLoyaltyProgram> lookUpLoyaltyProgramProvider;

  public final Provider<LookUpProduct> lookUpProductProvider;

  public final Provider<LookUpDepartment> lookUpDepartmentProvider;

  public final Provider<LookUpProfile> lookUpProfileProvider;

  public final Provider<LookUpRole> lookUpRoleProvider;

  public final Provider<LookUpBusinessDay> lookUpBusinessDayProvider;

  public final Provider<LookUpAttendance> lookUpAttendanceProvider;

  /**
   * The two queue providers are spelled "lookup" rather than "lookUp"; the fields and methods keep
   * that spelling as it stands, so searches for one form will miss the other.
   */
  public final Provider<LookupQueueGroup> lookupQueueGroupProvider;

  public final Provider<LookupQueue> lookupQueueProvider;

  public final Provider<LookUpWaitingList> lookUpWaitingListProvider;

  public final Provider<LookUpScheduler> lookUpSchedulerProvider;

  public final Provider<LookUpCustomerDto> lookUpCustomerDtoProvider;

  public final Provider<LookUpAdvertising> lookUpAdvertisingProvider;

  public final Provider<LookUpPromotionRequest> lookUpPromotionRequestProvider;

  public final Provider<LookUpAppointmentService> lookUpAppointmentServiceProvider;

  public final Provider<LookUpEmployeeQueueGroup> lookUpEmployeeQueueGroupProvider;

  public final Provider<LookUpPromotionTemplate> lookUpPromotionTemplateProvider;

  public final Provider<LookUpPromotionTemplateCategory> lookUpPromotionTemplateCategoryProvider;

  public final Provider<LookUpCommand> lookUpCommandProvider;

  public final Provider<LookUpAppInfo> lookUpAppInfoProvider;

  /**
   * The last four providers supply the database query object and the three repository interfaces
   * rather than lookup objects. injectMembers requests them after all lookup providers.
   */
  public final Provider<DatabaseQuery> databaseQueryProvider;

  public final Provider<ILoaderRepository> loaderRepositoryProvider;

  public final Provider<ILoaderRtRepository> loaderRtRepositoryProvider;

  public final Provider<ICustomerDtoRepository> customerDtoRepositoryProvider;

  /**
   * Stores the given references as they are, with no null checks. A null provider is only noticed
   * when injectMembers reaches its get() call, where it throws NullPointerException.
   */
  public LookupWrapper_MembersInjector(Provider<LookUpMainMenu> lookUpMainMenuProvider,
      Provider<LookUpCategory> lookUpCategoryProvider,
      Provider<LookUpCompany> lookUpCompanyProvider,
      Provider<LookUpEmployee> lookUpEmployeeProvider,
      Provider<LookUpJobCode> lookUpJobCodeProvider,
      Provider<LookUpLoyaltyProgram> lookUpLoyaltyProgramProvider,
      Provider<LookUpProduct> lookUpProductProvider,
      Provider<LookUpDepartment> lookUpDepartmentProvider,
      Provider<LookUpProfile> lookUpProfileProvider, Provider<LookUpRole> lookUpRoleProvider,
      Provider<LookUpBusinessDay> lookUpBusinessDayProvider,
      Provider<LookUpAttendance> lookUpAttendanceProvider,
      Provider<LookupQueueGroup> lookupQueueGroupProvider,
      Provider<LookupQueue> lookupQueueProvider, Provider<LookUpWaitingList> lookUpWaitingListProvider,
      Provider<LookUpScheduler> lookUpSchedulerProvider,
      Provider<LookUpCustomerDto> lookUpCustomerDtoProvider,
      Provider<LookUpAdvertising> lookUpAdvertisingProvider,
      Provider<LookUpPromotionRequest> lookUpPromotionRequestProvider,
      Provider<LookUpAppointmentService> lookUpAppointmentServiceProvider,
      Provider<LookUpEmployeeQueueGroup> lookUpEmployeeQueueGroupProvider,
      Provider<LookUpPromotionTemplate> lookUpPromotionTemplateProvider,
      Provider<LookUpPromotionTemplateCategory> lookUpPromotionTemplateCategoryProvider,
      Provider<LookUpCommand> lookUpCommandProvider, Provider<LookUpAppInfo> lookUpAppInfoProvider,
      Provider<DatabaseQuery> databaseQueryProvider,
      Provider<ILoaderRepository> loaderRepositoryProvider,
      Provider<ILoaderRtRepository> loaderRtRepositoryProvider,
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider) {
    // The assignments follow the parameter order one for one. injectMembers reads the fields back
    // in this same order.
    this.lookUpMainMenuProvider = lookUpMainMenuProvider;
    this.lookUpCategoryProvider = lookUpCategoryProvider;
    this.lookUpCompanyProvider = lookUpCompanyProvider;
    this.lookUpEmployeeProvider = lookUpEmployeeProvider;
    this.lookUpJobCodeProvider = lookUpJobCodeProvider;
    this.lookUpLoyaltyProgramProvider = lookUpLoyaltyProgramProvider;
    this.lookUpProductProvider = lookUpProductProvider;
    this.lookUpDepartmentProvider = lookUpDepartmentProvider;
    this.lookUpProfileProvider = lookUpProfileProvider;
    this.lookUpRoleProvider = lookUpRoleProvider;
    this.lookUpBusinessDayProvider = lookUpBusinessDayProvider;
    this.lookUpAttendanceProvider = lookUpAttendanceProvider;
    this.lookupQueueGroupProvider = lookupQueueGroupProvider;
    this.lookupQueueProvider = lookupQueueProvider;
    this.lookUpWaitingListProvider = lookUpWaitingListProvider;
    this.lookUpSchedulerProvider = lookUpSchedulerProvider;
    this.lookUpCustomerDtoProvider = lookUpCustomerDtoProvider;
    this.lookUpAdvertisingProvider = lookUpAdvertisingProvider;
    this.lookUpPromotionRequestProvider = lookUpPromotionRequestProvider;
    this.lookUpAppointmentServiceProvider = lookUpAppointmentServiceProvider;
    this.lookUpEmployeeQueueGroupProvider = lookUpEmployeeQueueGroupProvider;
    this.lookUpPromotionTemplateProvider = lookUpPromotionTemplateProvider;
    this.lookUpPromotionTemplateCategoryProvider = lookUpPromotionTemplateCategoryProvider;
    this.lookUpCommandProvider = lookUpCommandProvider;
    this.lookUpAppInfoProvider = lookUpAppInfoProvider;
    this.databaseQueryProvider = databaseQueryProvider;
    this.loaderRepositoryProvider = loaderRepositoryProvider;
    this.loaderRtRepositoryProvider = loaderRtRepositoryProvider;
    this.customerDtoRepositoryProvider = customerDtoRepositoryProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface. Each
   * parameter carries a different type argument, so passing two providers in swapped positions is
   * a type error and cannot wire the wrong dependency silently.
   */
  public static MembersInjector<LookupWrapper> create(
      Provider<LookUpMainMenu> lookUpMainMenuProvider,
      Provider<LookUpCategory> lookUpCategoryProvider,
      Provider<LookUpCompany> lookUpCompanyProvider,
      Provider<LookUpEmployee> lookUpEmployeeProvider,
      Provider<LookUpJobCode> lookUpJobCodeProvider,
      Provider<LookUpLoyaltyProgram> lookUpLoyaltyProgramProvider,
      Provider<LookUpProduct> lookUpProductProvider,
      Provider<LookUpDepartment> lookUpDepartmentProvider,
      Provider<LookUpProfile> lookUpProfileProvider, Provider<LookUpRole> lookUpRoleProvider,
      Provider<LookUpBusinessDay> lookUpBusinessDayProvider,
      Provider<LookUpAttendance> lookUpAttendanceProvider,
      Provider<LookupQueueGroup> lookupQueueGroupProvider,
      Provider<LookupQueue> lookupQueueProvider, Provider<LookUpWaitingList> lookUpWaitingListProvider,
      Provider<LookUpScheduler> lookUpSchedulerProvider,
      Provider<LookUpCustomerDto> lookUpCustomerDtoProvider,
      Provider<LookUpAdvertising> lookUpAdvertisingProvider,
      Provider<LookUpPromotionRequest> lookUpPromotionRequestProvider,
      Provider<LookUpAppointmentService> lookUpAppointmentServiceProvider,
      Provider<LookUpEmployeeQueueGroup> lookUpEmployeeQueueGroupProvider,
      Provider<LookUpPromotionTemplate> lookUpPromotionTemplateProvider,
      Provider<LookUpPromotionTemplateCategory> lookUpPromotionTemplateCategoryProvider,
      Provider<LookUpCommand> lookUpCommandProvider, Provider<LookUpAppInfo> lookUpAppInfoProvider,
      Provider<DatabaseQuery> databaseQueryProvider,
      Provider<ILoaderRepository> loaderRepositoryProvider,
      Provider<ILoaderRtRepository> loaderRtRepositoryProvider,
      Provider<ICustomerDtoRepository> customerDtoRepositoryProvider) {
    // Arguments are forwarded positionally in the constructor's order; adding a dependency means
    // extending the parameter list here, in the constructor and in injectMembers together.
    return new LookupWrapper_MembersInjector(lookUpMainMenuProvider, lookUpCategoryProvider, lookUpCompanyProvider, lookUpEmployeeProvider, lookUpJobCodeProvider, lookUpLoyaltyProgramProvider, lookUpProductProvider, lookUpDepartmentProvider, lookUpProfileProvider, lookUpRoleProvider, lookUpBusinessDayProvider, lookUpAttendanceProvider, lookupQueueGroupProvider, lookupQueueProvider, lookUpWaitingListProvider, lookUpSchedulerProvider, lookUpCustomerDtoProvider, lookUpAdvertisingProvider, lookUpPromotionRequestProvider, lookUpAppointmentServiceProvider, lookUpEmployeeQueueGroupProvider, lookUpPromotionTemplateProvider, lookUpPromotionTemplateCategoryProvider, lookUpCommandProvider, lookUpAppInfoProvider, databaseQueryProvider, loaderRepositoryProvider, loaderRtRepositoryProvider, customerDtoRepositoryProvider);
  }

  /**
   * Each static inject method writes its value directly, with no check and no return value.
   * Passing null leaves the field null, and calling it again overwrites an earlier value. These
   * methods are what injectMembers uses. They also let a caller set one dependency on an existing
   * LookupWrapper without building the whole injector.
   */
  public static void injectCustomerDtoRepository(LookupWrapper instance,
      ICustomerDtoRepository customerDtoRepository) {
    instance.customerDtoRepository = customerDtoRepository;
  }

  /**
   * Assigns the DatabaseQuery that injectMembers obtains from databaseQueryProvider, the first of
   * the four data-access fields it fills.
   */
  public static void injectDatabaseQuery(LookupWrapper instance, DatabaseQuery databaseQuery) {
    instance.databaseQuery = databaseQuery;
  }

  /**
   * Assigns the ILoaderRepository field; injectMembers calls this right after the database query
   * has been set.
   */
  public static void injectLoaderRepository(LookupWrapper instance,
      ILoaderRepository loaderRepository) {
    instance.loaderRepository = loaderRepository;
  }

  /**
   * Assigns the ILoaderRtRepository field, a separate interface type from ILoaderRepository with
   * its own provider.
   */
  public static void injectLoaderRtRepository(LookupWrapper instance,
      ILoaderRtRepository loaderRtRepository) {
    instance.loaderRtRepository = loaderRtRepository;
  }

  /**
   * The static setters are ordered alphabetically by field name, not by the order in which
   * injectMembers calls them.
   */
  public static void injectLookUpAdvertising(LookupWrapper instance,
      LookUpAdvertising lookUpAdvertising) {
    instance.lookUpAdvertising = lookUpAdvertising;
  }

  public static void injectLookUpAppInfo(LookupWrapper instance, LookUpAppInfo lookUpAppInfo) {
    instance.lookUpAppInfo = lookUpAppInfo;
  }

  public static void injectLookUpAppointmentService(LookupWrapper instance,
      LookUpAppointmentService lookUpAppointmentService) {
    instance.lookUpAppointmentService = lookUpAppointmentService;
  }

  public static void injectLookUpAttendance(LookupWrapper instance,
      LookUpAttendance lookUpAttendance) {
    instance.lookUpAttendance = lookUpAttendance;
  }

  public static void injectLookUpBusinessDay(LookupWrapper instance,
      LookUpBusinessDay lookUpBusinessDay) {
    instance.lookUpBusinessDay = lookUpBusinessDay;
  }

  public static void injectLookUpCategory(LookupWrapper instance, LookUpCategory lookUpCategory) {
    instance.lookUpCategory = lookUpCategory;
  }

  public static void injectLookUpCommand(LookupWrapper instance, LookUpCommand lookUpCommand) {
    instance.lookUpCommand = lookUpCommand;
  }

  public static void injectLookUpCompany(LookupWrapper instance, LookUpCompany lookUpCompany) {
    instance.lookUpCompany = lookUpCompany;
  }

  /**
   * Assigns the customer DTO lookup object. This is a different field from customerDtoRepository,
   * which holds the ICustomerDtoRepository interface.
   */
  public static void injectLookUpCustomerDto(LookupWrapper instance,
      LookUpCustomerDto lookUpCustomerDto) {
    instance.lookUpCustomerDto = lookUpCustomerDto;
  }

  public static void injectLookUpDepartment(LookupWrapper instance,
      LookUpDepartment lookUpDepartment) {
    instance.lookUpDepartment = lookUpDepartment;
  }

  public static void injectLookUpEmployee(LookupWrapper instance, LookUpEmployee lookUpEmployee) {
    instance.lookUpEmployee = lookUpEmployee;
  }

  public static void injectLookUpEmployeeQueueGroup(LookupWrapper instance,
      LookUpEmployeeQueueGroup lookUpEmployeeQueueGroup) {
    instance.lookUpEmployeeQueueGroup = lookUpEmployeeQueueGroup;
  }

  public static void injectLookUpJobCode(LookupWrapper instance, LookUpJobCode lookUpJobCode) {
    instance.lookUpJobCode = lookUpJobCode;
  }

  public static void injectLookUpLoyaltyProgram(LookupWrapper instance,
      LookUpLoyaltyProgram lookUpLoyaltyProgram) {
    instance.lookUpLoyaltyProgram = lookUpLoyaltyProgram;
  }

  public static void injectLookUpMainMenu(LookupWrapper instance, LookUpMainMenu lookUpMainMenu) {
    instance.lookUpMainMenu = lookUpMainMenu;
  }

  public static void injectLookUpProduct(LookupWrapper instance, LookUpProduct lookUpProduct) {
    instance.lookUpProduct = lookUpProduct;
  }

  public static void injectLookUpProfile(LookupWrapper instance, LookUpProfile lookUpProfile) {
    instance.lookUpProfile = lookUpProfile;
  }

  public static void injectLookUpPromotionRequest(LookupWrapper instance,
      LookUpPromotionRequest lookUpPromotionRequest) {
    instance.lookUpPromotionRequest = lookUpPromotionRequest;
  }

  public static void injectLookUpPromotionTemplate(LookupWrapper instance,
      LookUpPromotionTemplate lookUpPromotionTemplate) {
    instance.lookUpPromotionTemplate = lookUpPromotionTemplate;
  }

  /**
   * The longest setter; it fills the category lookup for promotion templates, separate from the
   * lookUpPromotionTemplate field set by the method above.
   */
  public static void injectLookUpPromotionTemplateCategory(LookupWrapper instance,
      LookUpPromotionTemplateCategory lookUpPromotionTemplateCategory) {
    instance.lookUpPromotionTemplateCategory = lookUpPromotionTemplateCategory;
  }

  public static void injectLookUpRole(LookupWrapper instance, LookUpRole lookUpRole) {
    instance.lookUpRole = lookUpRole;
  }

  public static void injectLookUpScheduler(LookupWrapper instance,
      LookUpScheduler lookUpScheduler) {
    instance.lookUpScheduler = lookUpScheduler;
  }

  public static void injectLookUpWaitingList(LookupWrapper instance,
      LookUpWaitingList lookUpWaitingList) {
    instance.lookUpWaitingList = lookUpWaitingList;
  }

  /**
   * Queue and queue-group setters are listed last because their names start with lowercase
   * "lookup", which sorts after "lookUp".
   */
  public static void injectLookupQueue(LookupWrapper instance, LookupQueue lookupQueue) {
    instance.lookupQueue = lookupQueue;
  }

  public static void injectLookupQueueGroup(LookupWrapper instance,
      LookupQueueGroup lookupQueueGroup) {
    instance.lookupQueueGroup = lookupQueueGroup;
  }

  /**
   * Fills every field of the given instance, one provider at a time, in constructor order. A null
   * instance makes the first inject call throw NullPointerException before any provider is asked
   * for a value. If any get() throws, the fields assigned before it keep their new values and the
   * later ones stay as they were. A partly failed injection therefore leaves the wrapper half
   * filled.
   */
  @Override
  public void injectMembers(LookupWrapper instance) {
    // Lookup objects are requested first, starting with the main menu and ending with app info, in
    // the same sequence as the constructor parameters.
    injectLookUpMainMenu(instance, lookUpMainMenuProvider.get());
    injectLookUpCategory(instance, lookUpCategoryProvider.get());
    injectLookUpCompany(instance, lookUpCompanyProvider.get());
    injectLookUpEmployee(instance, lookUpEmployeeProvider.get());
    injectLookUpJobCode(instance, lookUpJobCodeProvider.get());
    injectLookUpLoyaltyProgram(instance, lookUpLoyaltyProgramProvider.get());
    injectLookUpProduct(instance, lookUpProductProvider.get());
    injectLookUpDepartment(instance, lookUpDepartmentProvider.get());
    injectLookUpProfile(instance, lookUpProfileProvider.get());
    injectLookUpRole(instance, lookUpRoleProvider.get());
    injectLookUpBusinessDay(instance, lookUpBusinessDayProvider.get());
    injectLookUpAttendance(instance, lookUpAttendanceProvider.get());
    // Queue group is requested before queue here, while the static setters list them the other way
    // round; only this method's sequence decides the order of get() calls.
    injectLookupQueueGroup(instance, lookupQueueGroupProvider.get());
    injectLookupQueue(instance, lookupQueueProvider.get());
    injectLookUpWaitingList(instance, lookUpWaitingListProvider.get());
    injectLookUpScheduler(instance, lookUpSchedulerProvider.get());
    injectLookUpCustomerDto(instance, lookUpCustomerDtoProvider.get());
    injectLookUpAdvertising(instance, lookUpAdvertisingProvider.get());
    injectLookUpPromotionRequest(instance, lookUpPromotionRequestProvider.get());
    injectLookUpAppointmentService(instance, lookUpAppointmentServiceProvider.get());
    injectLookUpEmployeeQueueGroup(instance, lookUpEmployeeQueueGroupProvider.get());
    injectLookUpPromotionTemplate(instance, lookUpPromotionTemplateProvider.get());
    injectLookUpPromotionTemplateCategory(instance, lookUpPromotionTemplateCategoryProvider.get());
    injectLookUpCommand(instance, lookUpCommandProvider.get());
    injectLookUpAppInfo(instance, lookUpAppInfoProvider.get());
    // The four data-access dependencies come last, so any provider above that throws prevents all
    // four from being set.
    injectDatabaseQuery(instance, databaseQueryProvider.get());
    injectLoaderRepository(instance, loaderRepositoryProvider.get());
    injectLoaderRtRepository(instance, loaderRtRepositoryProvider.get());
    // The final assignment; once it returns without an exception, every one of the 29 fields has
    // received its provider's value, which may itself be null.
    injectCustomerDtoRepository(instance, customerDtoRepositoryProvider.get());
  }
}
