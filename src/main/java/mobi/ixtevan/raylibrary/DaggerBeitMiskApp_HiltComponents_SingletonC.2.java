package mobi.ixtevan.raylibrary;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.DoubleCheck;

import java.util.Map;

import javax.inject.Provider;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel;
import mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel;
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel;
import mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel;
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel;
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository_MembersInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.InviteeViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsViewModel;
import mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel;
import mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsViewModel;
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsViewModel;
import mobi.ixtevan.raylibrary.features.forms.ui.StatusViewModel;
import mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormViewModel;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentViewModel;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel;
import mobi.ixtevan.raylibrary.features.news.ui.NewsViewModel;
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel;
import mobi.ixtevan.raylibrary.features.news.ui.pager.NewsViewPagerViewModel;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsViewModel;
import mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsSheetViewModel;
import mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingViewModel;
import mobi.ixtevan.raylibrary.features.power_state_reader.data.PowerStateReaderRepository;
import mobi.ixtevan.raylibrary.features.power_state_reader.data.PowerStateReaderRepository_MembersInjector;
import mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel;
import mobi.ixtevan.raylibrary.features.printers.ui.PrintersViewModel;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel;

public final class DaggerBeitMiskApp_HiltComponents_SingletonC {

  /**
   * Per-ViewModel component. It maps each ViewModel class name to a provider and builds ViewModels
   * from the singleton and activity-retained components it holds.
   */
  private static final class ViewModelCImpl extends BeitMiskApp_HiltComponents.ViewModelC {
    /**
     * Self-reference handed to the static SwitchingProvider so it can call this component's
     * private helper methods, such as getOrganizations(). It is a field initializer, so it is set
     * before the constructor body and initialize() run.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Provider<ActionsSheetViewModel> actionsSheetViewModelProvider;

    private Provider<AddVehicleViewModel> addVehicleViewModelProvider;

    private Provider<AddVisitViewModel> addVisitViewModelProvider;

    private Provider<AddVisitorViewModel> addVisitorViewModelProvider;

    private Provider<AuthenticationViewModel> authenticationViewModelProvider;

    private Provider<BillingAddressViewModel> billingAddressViewModelProvider;

    private Provider<BookViewModel> bookViewModelProvider;

    private Provider<BookingDetailsViewModel> bookingDetailsViewModelProvider;

    private Provider<BookmarksViewModel> bookmarksViewModelProvider;

    private Provider<CalendarViewModel> calendarViewModelProvider;

    private Provider<CompaniesViewModel> companiesViewModelProvider;

    private Provider<ControlCenterViewModel> controlCenterViewModelProvider;

    private Provider<DeliveryDetailsViewModel> deliveryDetailsViewModelProvider;

    private Provider<DeliveryViewModel> deliveryViewModelProvider;

    private Provider<DynamicFieldViewModel> dynamicFieldViewModelProvider;

    private Provider<FormDetailsViewModel> formDetailsViewModelProvider;

    private Provider<InviteeViewModel> inviteeViewModelProvider;

    private Provider<InvoiceDetailsViewModel> invoiceDetailsViewModelProvider;

    private Provider<InvoicesViewModel> invoicesViewModelProvider;

    private Provider<ListItemsViewModel> listItemsViewModelProvider;

    private Provider<LockerAccessViewModel> lockerAccessViewModelProvider;

    private Provider<MyBookingsViewModel> myBookingsViewModelProvider;

    private Provider<MyProfileViewModel> myProfileViewModelProvider;

    private Provider<NewsDetailsViewModel> newsDetailsViewModelProvider;

    private Provider<NewsViewModel> newsViewModelProvider;

    private Provider<NewsViewPagerViewModel> newsViewPagerViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<PowerStateViewModel> powerStateViewModelProvider;

    private Provider<PrintersViewModel> printersViewModelProvider;

    private Provider<ProofsOfPaymentViewModel> proofsOfPaymentViewModelProvider;

    private Provider<SelectPaymentViewModel> selectPaymentViewModelProvider;

    private Provider<StarRatingViewModel> starRatingViewModelProvider;

    private Provider<StatusViewModel> statusViewModelProvider;

    private Provider<SubResourcesViewModel> subResourcesViewModelProvider;

    private Provider<SubmitFormViewModel> submitFormViewModelProvider;

    private Provider<TimePickerViewModel> timePickerViewModelProvider;

    private Provider<VisitDetailsViewModel> visitDetailsViewModelProvider;

    private Provider<VisitManagementViewModel> visitManagementViewModelProvider;

    /**
     * One instance is created for each ViewModel request. The SavedStateHandle and lifecycle
     * arguments therefore belong to that single ViewModel and are not shared between ViewModels.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Must run after both component fields are set, because every SwitchingProvider created in
      // initialize() captures singletonCImpl and activityRetainedCImpl. Reordering these lines
      // would store null references in the providers.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Returns a new wrapper on each call over the singleton component's coworkingRepository(), so
     * callers never share a GetCoworkingSettings instance.
     */
    private GetCoworkingSettings getCoworkingSettings() {
      return new GetCoworkingSettings(singletonCImpl.coworkingRepository());
    }

    /**
     * Same pattern as getCoworkingSettings(): a fresh object on each call, backed by the singleton
     * component's repository.
     */
    private GetOrganizations getOrganizations() {
      return new GetOrganizations(singletonCImpl.coworkingRepository());
    }

    /**
     * Same pattern again: a fresh object on each call, backed by the singleton component's
     * repository.
     */
    private RegisterPushNotificationTokens registerPushNotificationTokens() {
      return new RegisterPushNotificationTokens(singletonCImpl.coworkingRepository());
    }

    /**
     * Only creates providers; no ViewModel is built until a provider's get() is called. The
     * unchecked warning comes from the diamond SwitchingProvider, whose T is inferred from the
     * field type and is not checked against the id.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each id here must equal the case number in SwitchingProvider.get() that builds this
      // field's type. The ids run 0 to 37 without gaps, so a new ViewModel takes 38, needs a new
      // case, and needs a new map entry.
      this.actionsSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addVehicleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addVisitViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.addVisitorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.authenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.billingAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.bookViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.bookingDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.bookmarksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.calendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.companiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.controlCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.deliveryDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.deliveryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.dynamicFieldViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.formDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.inviteeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.invoiceDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.invoicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.listItemsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.lockerAccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.myBookingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.myProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.newsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.newsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.newsViewPagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.powerStateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.printersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.proofsOfPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.selectPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.starRatingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.statusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.subResourcesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.submitFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.timePickerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.visitDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.visitManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    }

    /**
     * Builds a new map on every call. The provider values are the fields set in initialize(), so
     * the map must not be read before the constructor finishes.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names, and each must name the same class as the provider it
      // maps to. The ViewModel factory looks up the provider by that name, so a typo makes the
      // lookup miss. ImmutableMap's build() throws IllegalArgumentException on a duplicate key, so
      // adding a ViewModel twice fails here at runtime, not at compile time. The 38 passed as the
      // expected size is only a sizing hint; a wrong count still builds, just with a resize. The
      // raw Map cast is needed because a Provider of a subtype is not a Provider<ViewModel> in
      // Java generics.
      return (Map) ImmutableMap.builderWithExpectedSize(38).put("mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsSheetViewModel", actionsSheetViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel", addVehicleViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel", addVisitViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorViewModel", addVisitorViewModelProvider)
      .put("mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel", authenticationViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel", billingAddressViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel", bookViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsViewModel", bookingDetailsViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksViewModel", bookmarksViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarViewModel", calendarViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel", companiesViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel", controlCenterViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsViewModel", deliveryDetailsViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel", deliveryViewModelProvider)
      .put("mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel", dynamicFieldViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsViewModel", formDetailsViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.InviteeViewModel", inviteeViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel", invoiceDetailsViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel", invoicesViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsViewModel", listItemsViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel", lockerAccessViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsViewModel", myBookingsViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel", myProfileViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel", newsDetailsViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.news.ui.NewsViewModel", newsViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.news.ui.pager.NewsViewPagerViewModel", newsViewPagerViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsViewModel", notificationsViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel", powerStateViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.printers.ui.PrintersViewModel", printersViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentViewModel", proofsOfPaymentViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentViewModel", selectPaymentViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingViewModel", starRatingViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.forms.ui.StatusViewModel", statusViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesViewModel", subResourcesViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormViewModel", submitFormViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerViewModel", timePickerViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel", visitDetailsViewModelProvider)
      .put("mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementViewModel", visitManagementViewModelProvider)
      .build();
    }

    /**
     * Field injection for an instance that was already constructed. The service comes from the
     * singleton component, and the same instance is returned so the call can be used inline where
     * it is built.
     */
    private CoworkingRepository injectCoworkingRepository(CoworkingRepository instance) {
      CoworkingRepository_MembersInjector.injectService(instance, singletonCImpl.coworkingService());
      return instance;
    }

    /**
     * Same as injectCoworkingRepository(), with the same coworkingService() from the singleton
     * component assigned to this repository's service field.
     */
    private PowerStateReaderRepository injectPowerStateReaderRepository(
        PowerStateReaderRepository instance) {
      PowerStateReaderRepository_MembersInjector.injectService(instance, singletonCImpl.coworkingService());
      return instance;
    }

    /**
     * A single Provider class serves every ViewModel by switching on an integer id, instead of one
     * Provider class per type. It holds the three component references because different cases
     * need the singleton component or this ViewModel component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed, so a given provider always builds the same
       * ViewModel type.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks the ViewModel to build, and each case must return the type that its
        // initialize() field declares. The cast is unchecked, so a mismatched case compiles and
        // only fails with a ClassCastException where the caller uses the result.
        switch (id) {
          case 0: // mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsSheetViewModel 
          return (T) new ActionsSheetViewModel();

          case 1: // mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel 
          return (T) new AddVehicleViewModel();

          case 2: // mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel 
          return (T) new AddVisitViewModel();

          case 3: // mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorViewModel 
          return (T) new AddVisitorViewModel();

          case 4: // mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel 
          // DoubleCheck.lazy defers the first provider call until the ViewModel calls get() on the
          // Lazy, and then returns that same value on later calls. Each get() call here wraps a
          // new Lazy, so two ViewModels do not share one Lazy instance.
          return (T) new AuthenticationViewModel(DoubleCheck.lazy(singletonCImpl.sessionManagerProvider));

          case 5: // mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel 
          return (T) new BillingAddressViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider));

          case 6: // mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel 
          return (T) new BookViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider));

          case 7: // mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsViewModel 
          // Five dependencies are passed, all deferred, so none of them is created until the
          // ViewModel first uses it. The argument order must match the ViewModel's constructor
          // parameters, because several of them may share a type.
          return (T) new BookingDetailsViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider), DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider), DoubleCheck.lazy(singletonCImpl.analyticsManagerProvider), DoubleCheck.lazy(singletonCImpl.provideMyPassSkyProvider), DoubleCheck.lazy(singletonCImpl.abstractSessionManagerProvider));

          case 8: // mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksViewModel 
          return (T) new BookmarksViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider));

          case 9: // mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarViewModel 
          // Cases with no arguments call a no-arg constructor. Adding a constructor parameter to
          // such a ViewModel needs a matching argument here, or the build breaks.
          return (T) new CalendarViewModel();

          case 10: // mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel 
          return (T) new CompaniesViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider));

          case 11: // mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel 
          // Unlike the other cases, these three dependencies are built eagerly, each as a fresh
          // object over the repository. The repository is therefore resolved when this ViewModel
          // is constructed, not on first use.
          return (T) new ControlCenterViewModel(viewModelCImpl.getOrganizations(), viewModelCImpl.getCoworkingSettings(), viewModelCImpl.registerPushNotificationTokens());

          case 12: // mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsViewModel 
          return (T) new DeliveryDetailsViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider), DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider));

          case 13: // mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel 
          return (T) new DeliveryViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider));

          case 14: // mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel 
          return (T) new DynamicFieldViewModel(DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider), DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider));

          case 15: // mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsViewModel 
          return (T) new FormDetailsViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider), DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider));

          case 16: // mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.InviteeViewModel 
          return (T) new InviteeViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider));

          case 17: // mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel 
          return (T) new InvoiceDetailsViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider), DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider));

          case 18: // mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel 
          return (T) new InvoicesViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider));

          case 19: // mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsViewModel 
          return (T) new ListItemsViewModel();

          case 20: // mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel 
          // Takes the power state repository, not the coworking repository. A change to either
          // provider in the singleton component affects this case and PowerStateViewModel (case
          // 27).
          return (T) new LockerAccessViewModel(DoubleCheck.lazy(singletonCImpl.provideMyPassSkyProvider), DoubleCheck.lazy(singletonCImpl.powerStateReaderRepositoryProvider));

          case 21: // mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsViewModel 
          return (T) new MyBookingsViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider), DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider), DoubleCheck.lazy(singletonCImpl.analyticsManagerProvider), DoubleCheck.lazy(singletonCImpl.provideMyPassSkyProvider), DoubleCheck.lazy(singletonCImpl.abstractSessionManagerProvider));

          case 22: // mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel 
          return (T) new MyProfileViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider), DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider), DoubleCheck.lazy(singletonCImpl.analyticsManagerProvider));

          case 23: // mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel 
          return (T) new NewsDetailsViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider), DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider));

          case 24: // mobi.ixtevan.raylibrary.features.news.ui.NewsViewModel 
          return (T) new NewsViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider));

          case 25: // mobi.ixtevan.raylibrary.features.news.ui.pager.NewsViewPagerViewModel 
          return (T) new NewsViewPagerViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider), DoubleCheck.lazy(singletonCImpl.analyticsManagerProvider), DoubleCheck.lazy(singletonCImpl.provideMyPassSkyProvider), DoubleCheck.lazy(singletonCImpl.abstractSessionManagerProvider));

          case 26: // mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsViewModel 
          return (T) new NotificationsViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider), DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider), DoubleCheck.lazy(singletonCImpl.provideMyPassSkyProvider));

          case 27: // mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel 
          return (T) new PowerStateViewModel(DoubleCheck.lazy(singletonCImpl.powerStateReaderRepositoryProvider), DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider));

          case 28: // mobi.ixtevan.raylibrary.features.printers.ui.PrintersViewModel 
          return (T) new PrintersViewModel(DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider));

          case 29: // mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentViewModel 
          return (T) new ProofsOfPaymentViewModel(DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider), DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider));

          case 30: // mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentViewModel 
          return (T) new SelectPaymentViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider), DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider), DoubleCheck.lazy(singletonCImpl.analyticsManagerProvider), DoubleCheck.lazy(singletonCImpl.provideMyPassSkyProvider), DoubleCheck.lazy(singletonCImpl.abstractSessionManagerProvider));

          case 31: // mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingViewModel 
          return (T) new StarRatingViewModel();

          case 32: // mobi.ixtevan.raylibrary.features.forms.ui.StatusViewModel 
          return (T) new StatusViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider), DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider));

          case 33: // mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesViewModel 
          return (T) new SubResourcesViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider));

          case 34: // mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormViewModel 
          return (T) new SubmitFormViewModel(DoubleCheck.lazy(singletonCImpl.coworkingRepositoryProvider), DoubleCheck.lazy(singletonCImpl.provideViewModelKeyProvider));

          case 35: // mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerViewModel 
          return (T) new TimePickerViewModel();

          case 36: // mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel 
          return (T) new VisitDetailsViewModel();

          case 37: // mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementViewModel 
          return (T) new VisitManagementViewModel();

          // Reached only for an id with no case, meaning an id from initialize() without a
          // matching branch. Any id outside 0 to 37 ends up here.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
