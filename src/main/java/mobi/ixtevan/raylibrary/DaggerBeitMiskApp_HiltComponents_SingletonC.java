package mobi.ixtevan.raylibrary;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideGsonFactory;
import mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel;
import mobi.ixtevan.raylibrary.dynamic.data.DynamicFieldDataSource;
import mobi.ixtevan.raylibrary.dynamic.data.DynamicFieldRepository;
import mobi.ixtevan.raylibrary.features.billing_address.data.BillingAddressDataSource;
import mobi.ixtevan.raylibrary.features.billing_address.data.BillingAddressRepository;
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel;
import mobi.ixtevan.raylibrary.features.companies.data.CompaniesDataSource;
import mobi.ixtevan.raylibrary.features.companies.data.CompaniesRepository;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel;
import mobi.ixtevan.raylibrary.features.control_center.data.DoorAccessDataSource;
import mobi.ixtevan.raylibrary.features.control_center.data.DoorAccessRepository;
import mobi.ixtevan.raylibrary.features.control_center.data.LockerAccessDataSource;
import mobi.ixtevan.raylibrary.features.control_center.data.LockerAcessRepository;
import mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel;
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel;
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingDataSource;
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository_Factory;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.InviteeViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsViewModel;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsViewModel;
import mobi.ixtevan.raylibrary.features.delivery.data.DeliveryDataSource;
import mobi.ixtevan.raylibrary.features.delivery.data.DeliveryRepository;
import mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel;
import mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsViewModel;
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsViewModel;
import mobi.ixtevan.raylibrary.features.forms.ui.StatusViewModel;
import mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormViewModel;
import mobi.ixtevan.raylibrary.features.invoices.data.InvoicesDataSource;
import mobi.ixtevan.raylibrary.features.invoices.data.InvoicesRepository;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentViewModel;
import mobi.ixtevan.raylibrary.features.my_profile.data.MyProfileDataSource;
import mobi.ixtevan.raylibrary.features.my_profile.data.MyProfileRepository;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel;
import mobi.ixtevan.raylibrary.features.news.data.NewsDataSource;
import mobi.ixtevan.raylibrary.features.news.data.NewsRepository;
import mobi.ixtevan.raylibrary.features.news.ui.NewsViewModel;
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel;
import mobi.ixtevan.raylibrary.features.news.ui.pager.NewsViewPagerViewModel;
import mobi.ixtevan.raylibrary.features.notifications.data.NotificationsDataSource;
import mobi.ixtevan.raylibrary.features.notifications.data.NotificationsRepository;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsViewModel;
import mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsSheetViewModel;
import mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingViewModel;
import mobi.ixtevan.raylibrary.features.power_state_reader.data.PowerStateReaderDataSource;
import mobi.ixtevan.raylibrary.features.power_state_reader.data.PowerStateReaderRepository;
import mobi.ixtevan.raylibrary.features.power_state_reader.data.PowerStateReaderRepository_Factory;
import mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel;
import mobi.ixtevan.raylibrary.features.printers.data.PrintersDataSource;
import mobi.ixtevan.raylibrary.features.printers.data.PrintersRepository;
import mobi.ixtevan.raylibrary.features.printers.ui.PrintersViewModel;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.data.ListDataSource;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.data.ListRepository;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.data.VisitorManagementDataSource;
import mobi.ixtevan.raylibrary.features.visitor_management.data.VisitorManagementRepo;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel;

/**
 * This is the holder for the application-wide component. It cannot be instantiated, and it is
 * reached only through builder().
 */
public final class DaggerBeitMiskApp_HiltComponents_SingletonC {
  private DaggerBeitMiskApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new, independent Builder, so no state is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is the component for a View hosted in a fragment. It keeps references to every ancestor
   * component, from the singleton down to the fragment, so bindings from any of them stay
   * reachable.
   */
  private static final class ViewWithFragmentCImpl extends BeitMiskApp_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;

    }
  }

  private static final class ViewWithFragmentCBuilder implements BeitMiskApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    /**
     * The builder carries the parent components so the built component shares their bindings. Only
     * the View is supplied per build.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View is rejected here, at the setter, rather than later in build(). Calling view()
      // again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BeitMiskApp_HiltComponents.ViewWithFragmentC build() {
      // build() throws if view() was never called, so a View must be supplied before the child
      // component can be created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl, view);
    }
  }

  /**
   * This is the component tied to one ViewModel, created with that ViewModel's SavedStateHandle
   * and ViewModelLifecycle. Repositories made here are new per call and are not held by the
   * component.
   */
  private static final class ViewModelCImpl extends BeitMiskApp_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * These provider fields are not final because they are assigned in initialize rather than
     * directly in the constructor. Each one yields a single ViewModel type for this component.
     */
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
     * SavedStateHandle and ViewModelLifecycle are handed straight to initialize and are not kept
     * as fields of this class.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The parent components are assigned before initialize runs, so the providers it sets up can
      // reach singletonCImpl and activityRetainedCImpl. Swapping these steps would leave both
      // fields null during setup.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each call builds a new data source around the service obtained from the singleton component.
     * The wrapper is never reused between calls, while the service always comes from that one
     * component.
     */
    private NotificationsDataSource notificationsDataSource() {
      return new NotificationsDataSource(singletonCImpl.notificationsService());
    }

    /**
     * A new repository is created on every call, wrapping a fresh data source, and nothing here
     * caches it, so two consumers get two repositories. The Context comes from the singleton
     * component's application context module.
     */
    private NotificationsRepository notificationsRepository() {
      return new NotificationsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), notificationsDataSource());
    }

    private VisitorManagementDataSource visitorManagementDataSource() {
      return new VisitorManagementDataSource(singletonCImpl.visitorManagementService());
    }

    private VisitorManagementRepo visitorManagementRepo() {
      return new VisitorManagementRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), visitorManagementDataSource());
    }

    private DynamicFieldDataSource dynamicFieldDataSource() {
      return new DynamicFieldDataSource(singletonCImpl.dynamicFieldService());
    }

    private DynamicFieldRepository dynamicFieldRepository() {
      return new DynamicFieldRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), dynamicFieldDataSource());
    }

    private BillingAddressDataSource billingAddressDataSource() {
      return new BillingAddressDataSource(singletonCImpl.billingAddressService());
    }

    private BillingAddressRepository billingAddressRepository() {
      // Unlike the other repositories here, BillingAddressRepository takes the data source first
      // and the Context second. Keep that argument order in step with its constructor.
      return new BillingAddressRepository(billingAddressDataSource(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private CoworkingDataSource coworkingDataSource() {
      return new CoworkingDataSource(singletonCImpl.coworkingService());
    }

    private CoworkingRepository coworkingRepository() {
      // The repository is built through its factory and then passed to injectCoworkingRepository,
      // which fills its injected members after construction. Code that uses the instance before
      // that call returns would see those members unset.
      return injectCoworkingRepository(CoworkingRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), coworkingDataSource()));
    }

    private CompaniesDataSource companiesDataSource() {
      return new CompaniesDataSource(singletonCImpl.companiesService());
    }

    private CompaniesRepository companiesRepository() {
      // CompaniesRepository also receives the Gson instance from the singleton's network module,
      // in addition to the Context and its data source.
      return new CompaniesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), companiesDataSource(), NetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.networkModule));
    }

    private DoorAccessDataSource doorAccessDataSource() {
      return new DoorAccessDataSource(singletonCImpl.doorAccessService());
    }

    private DoorAccessRepository doorAccessRepository() {
      return new DoorAccessRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), doorAccessDataSource());
    }

    private DeliveryDataSource deliveryDataSource() {
      return new DeliveryDataSource(singletonCImpl.deliveryService());
    }

    private DeliveryRepository deliveryRepository() {
      return new DeliveryRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), deliveryDataSource());
    }

    private InvoicesDataSource invoicesDataSource() {
      return new InvoicesDataSource(singletonCImpl.invoiceService());
    }

    private InvoicesRepository invoicesRepository() {
      return new InvoicesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), invoicesDataSource());
    }

    private ListDataSource listDataSource() {
      return new ListDataSource(singletonCImpl.listService());
    }

    private ListRepository listRepository() {
      return new ListRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), listDataSource());
    }

    private LockerAccessDataSource lockerAccessDataSource() {
      return new LockerAccessDataSource(singletonCImpl.lockerAccessService());
    }

    private LockerAcessRepository lockerAcessRepository() {
      return new LockerAcessRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), lockerAccessDataSource());
    }

    private MyProfileDataSource myProfileDataSource() {
      return new MyProfileDataSource(singletonCImpl.myProfileService());
    }

    private MyProfileRepository myProfileRepository() {
      return new MyProfileRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), myProfileDataSource());
    }

    private NewsDataSource newsDataSource() {
      return new NewsDataSource(singletonCImpl.newsService());
    }

    private NewsRepository newsRepository() {
      return new NewsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), newsDataSource());
    }

    private PowerStateReaderDataSource powerStateReaderDataSource() {
      return new PowerStateReaderDataSource(singletonCImpl.powerStateService());
    }

    private PowerStateReaderRepository powerStateReaderRepository() {
      // This follows the same two-step pattern as the coworking repository: construct through the
      // factory, then inject members. Only the injected result is returned.
      return injectPowerStateReaderRepository(PowerStateReaderRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), powerStateReaderDataSource()));
    }

    private PrintersDataSource printersDataSource() {
      return new PrintersDataSource(singletonCImpl.printersService());
    }

    private PrintersRepository printersRepository() {
      return new PrintersRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), printersDataSource());
    }

  }
}
