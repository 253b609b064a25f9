package mobi.ixtevan.raylibrary;

import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import com.squareup.picasso.Picasso;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import mobi.ixtevan.raylibrary.authentication.api.AuthenticationService;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel;
import mobi.ixtevan.raylibrary.database.AppDatabase;
import mobi.ixtevan.raylibrary.di.AppModule;
import mobi.ixtevan.raylibrary.di.DatabaseModule;
import mobi.ixtevan.raylibrary.di.NetworkModule;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideAuthenticationServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideBlockUsersServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideCommentsServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideConnectServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideCoworkingServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideDiscussionsServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideEntitiesServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideFirebaseServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideFollowershipServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideGsonFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideIDCardServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideLeaseServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideModerationServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideNotificationsServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideRecentsServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideRedeemGiftsServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideRetrofitFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideVisitorManagementServiceFactory;
import mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel;
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel;
import mobi.ixtevan.raylibrary.features.blockedusers.api.BlockUsersService;
import mobi.ixtevan.raylibrary.features.comments.api.CommentsService;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel;
import mobi.ixtevan.raylibrary.features.connect.api.ConnectService;
import mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel;
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel;
import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService;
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
import mobi.ixtevan.raylibrary.features.discussions.api.DiscussionsService;
import mobi.ixtevan.raylibrary.features.followership.api.FollowershipService;
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsViewModel;
import mobi.ixtevan.raylibrary.features.forms.ui.StatusViewModel;
import mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormViewModel;
import mobi.ixtevan.raylibrary.features.idCard.api.IDCardService;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentViewModel;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.LeaseService;
import mobi.ixtevan.raylibrary.features.leasemanagement.database.dao.LeaseDao;
import mobi.ixtevan.raylibrary.features.moderation.api.ModerationService;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel;
import mobi.ixtevan.raylibrary.features.news.ui.NewsViewModel;
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel;
import mobi.ixtevan.raylibrary.features.news.ui.pager.NewsViewPagerViewModel;
import mobi.ixtevan.raylibrary.features.notifications.api.NotificationsService;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsViewModel;
import mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsSheetViewModel;
import mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingViewModel;
import mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel;
import mobi.ixtevan.raylibrary.features.printers.ui.PrintersViewModel;
import mobi.ixtevan.raylibrary.features.recents.api.RecentsService;
import mobi.ixtevan.raylibrary.features.recents.database.dao.RecentsDao;
import mobi.ixtevan.raylibrary.features.redeemgifts.api.RedeemGiftsService;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitorManagementService;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorViewModel;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel;
import mobi.ixtevan.raylibrary.fragment.entity.api.EntitiesService;
import mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils;
import mobi.ixtevan.raylibrary.utils.firebase.api.FirebaseService;

import retrofit2.Retrofit;

public final class DaggerBeitMiskApp_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends BeitMiskApp_HiltComponents.ViewModelC {
    /**
     * Handed to SwitchingProvider so each case can call this component's repository accessors.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * One provider class serves every ViewModel of this component. Instances differ only by id,
     * and get() turns that id into a constructor call.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      /**
       * Builds a new ViewModel on every call, since nothing in this method keeps the instance. The
       * unchecked cast is right only while the id matches the type T this provider stands for. A
       * mismatch does not fail here; it shows up as a ClassCastException where the caller uses the
       * result.
       */
      @Override
      public T get() {
        // The id is fixed when this provider is made and selects exactly one ViewModel class. Each
        // case must stay paired with the class named in its trailing comment. The cases run in
        // ordinal order of the simple class names, with capitals before lower case:
        // DeliveryDetailsViewModel (12) comes before DeliveryViewModel (13), and
        // SubResourcesViewModel (33) before SubmitFormViewModel (34).
        switch (id) {
          case 0: // mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsSheetViewModel 
          return (T) new ActionsSheetViewModel(viewModelCImpl.notificationsRepository());

          case 1: // mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel 
          return (T) new AddVehicleViewModel(viewModelCImpl.visitorManagementRepo());

          case 2: // mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel 
          // The Context comes from ApplicationContextModule, so it is the application context and
          // not an Activity. A ViewModel that outlives an Activity therefore keeps no reference to
          // it.
          return (T) new AddVisitViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.visitorManagementRepo());

          case 3: // mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorViewModel 
          // Gson is taken from the same NetworkModule provider method that retrofit() uses. JSON
          // handled in this ViewModel thus follows the network layer's Gson setup.
          return (T) new AddVisitorViewModel(viewModelCImpl.visitorManagementRepo(), NetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.networkModule));

          case 4: // mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel 
          return (T) new AuthenticationViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.dynamicFieldRepository());

          case 5: // mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel 
          return (T) new BillingAddressViewModel(viewModelCImpl.billingAddressRepository());

          case 6: // mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel 
          return (T) new BookViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.coworkingRepository());

          case 7: // mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsViewModel 
          return (T) new BookingDetailsViewModel(viewModelCImpl.coworkingRepository());

          case 8: // mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksViewModel 
          return (T) new BookmarksViewModel(viewModelCImpl.coworkingRepository());

          case 9: // mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarViewModel 
          return (T) new CalendarViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 10: // mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel 
          return (T) new CompaniesViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.companiesRepository());

          case 11: // mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel 
          return (T) new ControlCenterViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.doorAccessRepository());

          case 12: // mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsViewModel 
          return (T) new DeliveryDetailsViewModel(viewModelCImpl.deliveryRepository());

          case 13: // mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel 
          return (T) new DeliveryViewModel(viewModelCImpl.deliveryRepository());

          case 14: // mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel 
          return (T) new DynamicFieldViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.dynamicFieldRepository());

          case 15: // mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsViewModel 
          return (T) new FormDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.dynamicFieldRepository());

          case 16: // mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.InviteeViewModel 
          return (T) new InviteeViewModel(viewModelCImpl.coworkingRepository());

          case 17: // mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel 
          return (T) new InvoiceDetailsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.invoicesRepository());

          case 18: // mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel 
          return (T) new InvoicesViewModel(viewModelCImpl.invoicesRepository());

          case 19: // mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsViewModel 
          return (T) new ListItemsViewModel(viewModelCImpl.listRepository(), NetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.networkModule));

          case 20: // mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel 
          return (T) new LockerAccessViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.lockerAcessRepository());

          case 21: // mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsViewModel 
          return (T) new MyBookingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.coworkingRepository());

          case 22: // mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel 
          return (T) new MyProfileViewModel(viewModelCImpl.myProfileRepository());

          case 23: // mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel 
          return (T) new NewsDetailsViewModel(viewModelCImpl.newsRepository());

          case 24: // mobi.ixtevan.raylibrary.features.news.ui.NewsViewModel 
          return (T) new NewsViewModel(viewModelCImpl.newsRepository());

          case 25: // mobi.ixtevan.raylibrary.features.news.ui.pager.NewsViewPagerViewModel 
          return (T) new NewsViewPagerViewModel(viewModelCImpl.newsRepository());

          case 26: // mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsViewModel 
          return (T) new NotificationsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.notificationsRepository());

          case 27: // mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel 
          return (T) new PowerStateViewModel(viewModelCImpl.powerStateReaderRepository());

          case 28: // mobi.ixtevan.raylibrary.features.printers.ui.PrintersViewModel 
          return (T) new PrintersViewModel(viewModelCImpl.printersRepository());

          case 29: // mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentViewModel 
          return (T) new ProofsOfPaymentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.invoicesRepository());

          case 30: // mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentViewModel 
          return (T) new SelectPaymentViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.coworkingRepository());

          case 31: // mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingViewModel 
          return (T) new StarRatingViewModel(viewModelCImpl.notificationsRepository());

          case 32: // mobi.ixtevan.raylibrary.features.forms.ui.StatusViewModel 
          return (T) new StatusViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.dynamicFieldRepository());

          case 33: // mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesViewModel 
          return (T) new SubResourcesViewModel(viewModelCImpl.coworkingRepository());

          case 34: // mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormViewModel 
          return (T) new SubmitFormViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.dynamicFieldRepository());

          case 35: // mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerViewModel 
          return (T) new TimePickerViewModel(viewModelCImpl.coworkingRepository());

          case 36: // mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel 
          return (T) new VisitDetailsViewModel(viewModelCImpl.visitorManagementRepo());

          case 37: // mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementViewModel 
          return (T) new VisitManagementViewModel(viewModelCImpl.visitorManagementRepo());

          // Any id outside 0 to 37 has no class behind it. It fails at once, with the bad id as
          // the message, rather than handing back null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the inputs for one ViewModel component. build() will not proceed until both
   * savedStateHandle and viewModelLifecycle have been supplied.
   */
  private static final class ViewModelCBuilder implements BeitMiskApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here, at the call that passed it, rather than
      // later inside a ViewModel.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as above: a null lifecycle is rejected at once with NullPointerException.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BeitMiskApp_HiltComponents.ViewModelC build() {
      // If either input was never set, build() throws IllegalStateException naming the missing
      // type. The checks run in this order, so with both missing the SavedStateHandle one is
      // reported.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The builder's fields are not cleared afterwards. A second build() therefore makes another
      // component over the same SavedStateHandle and ViewModelLifecycle.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  private static final class ViewCImpl extends BeitMiskApp_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * The singleton, activity-retained and activity components are fixed when this builder is made.
   * Only the View is supplied per build.
   */
  private static final class ViewCBuilder implements BeitMiskApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View throws NullPointerException here instead of reaching the view component.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BeitMiskApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view(...) was never called before build().
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds the four modules and the app-wide providers. The other components here reach shared
   * objects, such as applicationContextModule and networkModule, through their reference to this
   * object.
   */
  private static final class SingletonCImpl extends BeitMiskApp_HiltComponents.SingletonC {
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final DatabaseModule databaseModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * These providers start out null and get their values only inside initialize(). Until the
     * constructor returns, reading them gives null.
     */
    private Provider<AppDatabase> provideDbProvider;

    private Provider<LeaseDao> provideLeaseDaoProvider;

    private Provider<RecentsDao> provideRecentsDaoProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<FirebaseUtils> provideFirebaseUtilsProvider;

    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam, NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.databaseModule = databaseModuleParam;
      // Runs only after all four module fields are assigned, so anything initialize() sets up that
      // reads those fields sees them filled. The arguments follow the constructor's order,
      // database before network, not the order of the assignments above.
      initialize(appModuleParam, applicationContextModuleParam, databaseModuleParam, networkModuleParam);

    }

    /**
     * Nothing here keeps the result. Each call goes back to NetworkModule with the client and
     * Gson, so every service accessor below asks for its own Retrofit. Any sharing of one instance
     * has to happen inside the module.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, okHttpClientEntryPoint(), NetworkModule_ProvideGsonFactory.provideGson(networkModule));
    }

    /**
     * Every accessor below follows this shape: the module turns a Retrofit, fetched anew through
     * retrofit(), into the service interface. The one exception is coworkingService().
     */
    private RecentsService recentsService() {
      return NetworkModule_ProvideRecentsServiceFactory.provideRecentsService(networkModule, retrofit());
    }

    private LeaseService leaseService() {
      return NetworkModule_ProvideLeaseServiceFactory.provideLeaseService(networkModule, retrofit());
    }

    private FirebaseService firebaseService() {
      return NetworkModule_ProvideFirebaseServiceFactory.provideFirebaseService(networkModule, retrofit());
    }

    private AuthenticationService authenticationService() {
      return NetworkModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(networkModule, retrofit());
    }

    private BlockUsersService blockUsersService() {
      return NetworkModule_ProvideBlockUsersServiceFactory.provideBlockUsersService(networkModule, retrofit());
    }

    private CommentsService commentsService() {
      return NetworkModule_ProvideCommentsServiceFactory.provideCommentsService(networkModule, retrofit());
    }

    private DiscussionsService discussionsService() {
      return NetworkModule_ProvideDiscussionsServiceFactory.provideDiscussionsService(networkModule, retrofit());
    }

    private ModerationService moderationService() {
      return NetworkModule_ProvideModerationServiceFactory.provideModerationService(networkModule, retrofit());
    }

    private ConnectService connectService() {
      return NetworkModule_ProvideConnectServiceFactory.provideConnectService(networkModule, retrofit());
    }

    /**
     * This service does not go through retrofit(). It takes the HTTP client and Gson directly, so
     * changes made in retrofit() or in provideRetrofit never reach the coworking calls. Keep the
     * two paths in step by hand.
     */
    private CoworkingService coworkingService() {
      return NetworkModule_ProvideCoworkingServiceFactory.provideCoworkingService(networkModule, okHttpClientEntryPoint(), NetworkModule_ProvideGsonFactory.provideGson(networkModule));
    }

    private FollowershipService followershipService() {
      return NetworkModule_ProvideFollowershipServiceFactory.provideFollowershipService(networkModule, retrofit());
    }

    private IDCardService iDCardService() {
      return NetworkModule_ProvideIDCardServiceFactory.provideIDCardService(networkModule, retrofit());
    }

    private RedeemGiftsService redeemGiftsService() {
      return NetworkModule_ProvideRedeemGiftsServiceFactory.provideRedeemGiftsService(networkModule, retrofit());
    }

    private EntitiesService entitiesService() {
      return NetworkModule_ProvideEntitiesServiceFactory.provideEntitiesService(networkModule, retrofit());
    }

    private NotificationsService notificationsService() {
      return NetworkModule_ProvideNotificationsServiceFactory.provideNotificationsService(networkModule, retrofit());
    }

    private VisitorManagementService visitorManagementService() {
      return NetworkModule_ProvideVisitorManagementServiceFactory.provideVisitorManagementService(networkModule, retrofit());
    }

  }
}
