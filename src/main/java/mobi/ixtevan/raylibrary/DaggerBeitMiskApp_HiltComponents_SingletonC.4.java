package mobi.ixtevan.raylibrary;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;
import mobi.ixtevan.raylibrary.authentication.ui.LoginCodeFragment;
import mobi.ixtevan.raylibrary.authentication.ui.LoginFragment;
import mobi.ixtevan.raylibrary.authentication.ui.LoginRegisterFragment;
import mobi.ixtevan.raylibrary.authentication.ui.forgot_password.ForgotPasswordFragment;
import mobi.ixtevan.raylibrary.authentication.ui.forgot_password.RecoverCodeFragment;
import mobi.ixtevan.raylibrary.authentication.ui.otp.OtpFragment;
import mobi.ixtevan.raylibrary.authentication.ui.phone_authentication.PhoneAuthenticationFragment;
import mobi.ixtevan.raylibrary.authentication.ui.referral.ReferralFragment;
import mobi.ixtevan.raylibrary.customviews.votecommentview.api.VotesService;
import mobi.ixtevan.raylibrary.database.AppDatabase;
import mobi.ixtevan.raylibrary.di.AppModule;
import mobi.ixtevan.raylibrary.di.AppModule_ProvideCompositeDisposableFactory;
import mobi.ixtevan.raylibrary.di.AppModule_ProvideFirebaseUtilsFactory;
import mobi.ixtevan.raylibrary.di.AppModule_ProvidePicassoFactory;
import mobi.ixtevan.raylibrary.di.DatabaseModule;
import mobi.ixtevan.raylibrary.di.DatabaseModule_ProvideDbFactory;
import mobi.ixtevan.raylibrary.di.DatabaseModule_ProvideLeaseDaoFactory;
import mobi.ixtevan.raylibrary.di.DatabaseModule_ProvideRecentsDaoFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideBillingAddressServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideCompaniesServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideDeliveryServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideDoorAccessServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideDynamicFieldServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideGsonFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideHttpClientFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideInvoiceServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideListServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideLockerAccessServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideLoggingInterceptorFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideMyProfileServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideNetworkInterceptorFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideNewsServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvidePowerStateServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvidePrintersServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideResponseInterceptorFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideVotesServiceFactory;
import mobi.ixtevan.raylibrary.dynamic.api.DynamicFieldService;
import mobi.ixtevan.raylibrary.dynamic.ui_components.SelectLocationGoogleMapFragment;
import mobi.ixtevan.raylibrary.features.billing_address.api.BillingAddressService;
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressFragment;
import mobi.ixtevan.raylibrary.features.billing_address.ui.add.AddEditBillingAddressFragment;
import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockUsersRepository;
import mobi.ixtevan.raylibrary.features.blockedusers.ui.BlockedUsersFragment;
import mobi.ixtevan.raylibrary.features.blockedusers.ui.BlockedUsersPresenterImpl;
import mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment.AddEditCommentFragment;
import mobi.ixtevan.raylibrary.features.comments.ui.comments.CommentsFragment;
import mobi.ixtevan.raylibrary.features.comments.ui.reportitems.ReportItemsFragment;
import mobi.ixtevan.raylibrary.features.companies.api.CompaniesService;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesFragment;
import mobi.ixtevan.raylibrary.features.companies.ui.billing.CompaniesBillingFragment;
import mobi.ixtevan.raylibrary.features.companies.ui.general.CompaniesGeneralFragment;
import mobi.ixtevan.raylibrary.features.connect.model.ConnectRepository;
import mobi.ixtevan.raylibrary.features.connect.ui.connect.ConnectPresenterImpl;
import mobi.ixtevan.raylibrary.features.connect.ui.connect.pending.ConnectPendingPresenterImpl;
import mobi.ixtevan.raylibrary.features.control_center.api.DoorAccessService;
import mobi.ixtevan.raylibrary.features.control_center.api.LockerAccessService;
import mobi.ixtevan.raylibrary.features.delivery.api.DeliveryService;
import mobi.ixtevan.raylibrary.features.invoices.api.InvoiceService;
import mobi.ixtevan.raylibrary.features.leasemanagement.database.dao.LeaseDao;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;
import mobi.ixtevan.raylibrary.features.my_profile.api.MyProfileService;
import mobi.ixtevan.raylibrary.features.news.api.NewsService;
import mobi.ixtevan.raylibrary.features.power_state_reader.api.PowerStateService;
import mobi.ixtevan.raylibrary.features.printers.api.PrintersService;
import mobi.ixtevan.raylibrary.features.recents.database.dao.RecentsDao;
import mobi.ixtevan.raylibrary.features.recents.model.RecentsRepository;
import mobi.ixtevan.raylibrary.features.recents.ui.recentssearch.RecentsSearchPresenterImpl;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.ListService;
import mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils;
import mobi.ixtevan.raylibrary.utils.firebase.MyFirebaseMessagingService;
import mobi.ixtevan.raylibrary.utils.firebase.MyFirebaseMessagingService_MembersInjector;

import okhttp3.OkHttpClient;

/**
 * Entry point holding the application-wide component and the service and fragment components built
 * from it. Child components keep a reference to their parent and reach shared bindings through it.
 */
public final class DaggerBeitMiskApp_HiltComponents_SingletonC {
  /**
   * Application-wide component. Only the five bindings held in Provider fields are created once
   * per component. Every other method here calls its module provider again on each call, and
   * nothing in this class caches the result.
   */
  private static final class SingletonCImpl extends BeitMiskApp_HiltComponents.SingletonC {
    private Provider<AppDatabase> provideDbProvider;

    private Provider<FirebaseUtils> provideFirebaseUtilsProvider;

    private Provider<LeaseDao> provideLeaseDaoProvider;

    private Provider<Picasso> providePicassoProvider;

    private Provider<RecentsDao> provideRecentsDaoProvider;

    /**
     * Self-reference handed to SwitchingProvider and the builders so nested classes can reach this
     * component's fields.
     */
    private final SingletonCImpl singletonCImpl = this;

    private final NetworkModule networkModule;

    /**
     * Built from the HTTP client and Gson directly instead of through retrofit(). Each call
     * fetches a fresh client and Gson from their providers.
     */
    private DynamicFieldService dynamicFieldService() {
      return NetworkModule_ProvideDynamicFieldServiceFactory.provideDynamicFieldService(networkModule, okHttpClientEntryPoint(), NetworkModule_ProvideGsonFactory.provideGson(networkModule));
    }

    /**
     * This and the following service methods are unscoped: each call asks NetworkModule again with
     * the result of retrofit().
     */
    private BillingAddressService billingAddressService() {
      return NetworkModule_ProvideBillingAddressServiceFactory.provideBillingAddressService(networkModule, retrofit());
    }

    private CompaniesService companiesService() {
      return NetworkModule_ProvideCompaniesServiceFactory.provideCompaniesService(networkModule, retrofit());
    }

    private DoorAccessService doorAccessService() {
      return NetworkModule_ProvideDoorAccessServiceFactory.provideDoorAccessService(networkModule, retrofit());
    }

    private DeliveryService deliveryService() {
      return NetworkModule_ProvideDeliveryServiceFactory.provideDeliveryService(networkModule, retrofit());
    }

    private InvoiceService invoiceService() {
      return NetworkModule_ProvideInvoiceServiceFactory.provideInvoiceService(networkModule, retrofit());
    }

    private ListService listService() {
      return NetworkModule_ProvideListServiceFactory.provideListService(networkModule, retrofit());
    }

    private LockerAccessService lockerAccessService() {
      return NetworkModule_ProvideLockerAccessServiceFactory.provideLockerAccessService(networkModule, retrofit());
    }

    private MyProfileService myProfileService() {
      return NetworkModule_ProvideMyProfileServiceFactory.provideMyProfileService(networkModule, retrofit());
    }

    private NewsService newsService() {
      return NetworkModule_ProvideNewsServiceFactory.provideNewsService(networkModule, retrofit());
    }

    private PowerStateService powerStateService() {
      return NetworkModule_ProvidePowerStateServiceFactory.providePowerStateService(networkModule, retrofit());
    }

    private PrintersService printersService() {
      return NetworkModule_ProvidePrintersServiceFactory.providePrintersService(networkModule, retrofit());
    }

    /**
     * The id passed to each SwitchingProvider must match its case in SwitchingProvider.get(), not
     * its position here. For example, AppDatabase is id 2 but is assigned second. DoubleCheck
     * makes each binding lazy and keeps the first instance it creates. Nothing is built here, so
     * assignment order only matters in one way: every field must be set before any get() runs.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam, final DatabaseModule databaseModuleParam,
        final NetworkModule networkModuleParam) {
      // Creating Picasso also pulls one OkHttpClient from okHttpClientEntryPoint(). Because this
      // provider is wrapped in DoubleCheck, that client is kept for Picasso's lifetime.
      this.providePicassoProvider = DoubleCheck.provider(new SwitchingProvider<Picasso>(singletonCImpl, 0));
      this.provideDbProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 2));
      // RecentsDao and LeaseDao both read provideDbProvider, so the two DAOs are built from the
      // same AppDatabase instance.
      this.provideRecentsDaoProvider = DoubleCheck.provider(new SwitchingProvider<RecentsDao>(singletonCImpl, 1));
      this.provideLeaseDaoProvider = DoubleCheck.provider(new SwitchingProvider<LeaseDao>(singletonCImpl, 3));
      this.provideFirebaseUtilsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseUtils>(singletonCImpl, 4));
    }

    @Override
    public void injectBeitMiskApp(BeitMiskApp beitMiskApp) {
      // Only Picasso is injected into the application. This first get() is what creates Picasso
      // and its HTTP client.
      injectBeitMiskApp2(beitMiskApp);
    }

    /**
     * Empty set: no module contributes a value for this flag, so Hilt falls back to its default
     * behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call builds a new repository, but the DAO inside it is the shared singleton.
     */
    @Override
    public RecentsRepository recentsRepository() {
      return new RecentsRepository(recentsService(), provideRecentsDaoProvider.get());
    }

    @Override
    public VotesService votesService() {
      return NetworkModule_ProvideVotesServiceFactory.provideVotesService(networkModule, retrofit());
    }

    @Override
    public Gson gsonEntryPoint() {
      return NetworkModule_ProvideGsonFactory.provideGson(networkModule);
    }

    /**
     * Builds a client with fresh logging, network and response interceptors on every call. Only
     * Picasso's copy is kept, because its provider is wrapped in DoubleCheck.
     */
    @Override
    public OkHttpClient okHttpClientEntryPoint() {
      return NetworkModule_ProvideHttpClientFactory.provideHttpClient(networkModule, NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(networkModule), NetworkModule_ProvideNetworkInterceptorFactory.provideNetworkInterceptor(networkModule), NetworkModule_ProvideResponseInterceptorFactory.provideResponseInterceptor(networkModule));
    }

    @Override
    public LeaseManagementRepository leaseManagementRepo() {
      // Same pattern as recentsRepository(): a new repository on each call around the shared
      // LeaseDao.
      return new LeaseManagementRepository(leaseService(), provideLeaseDaoProvider.get());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private BeitMiskApp injectBeitMiskApp2(BeitMiskApp instance) {
      App_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    /**
     * One class serves all scoped bindings, with the id choosing which module method runs. It is
     * always used behind DoubleCheck here, so each id is evaluated at most once per component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // An id without a case means initialize() and this switch have drifted apart. It fails
        // with AssertionError instead of returning null.
        switch (id) {
          case 0: // com.squareup.picasso.Picasso 
          return (T) AppModule_ProvidePicassoFactory.providePicasso(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.okHttpClientEntryPoint());

          case 1: // mobi.ixtevan.raylibrary.features.recents.database.dao.RecentsDao 
          // Goes through provideDbProvider rather than building the database, so every DAO shares
          // one AppDatabase.
          return (T) DatabaseModule_ProvideRecentsDaoFactory.provideRecentsDao(singletonCImpl.databaseModule, singletonCImpl.provideDbProvider.get());

          case 2: // mobi.ixtevan.raylibrary.database.AppDatabase 
          return (T) DatabaseModule_ProvideDbFactory.provideDb(singletonCImpl.databaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3: // mobi.ixtevan.raylibrary.features.leasemanagement.database.dao.LeaseDao 
          return (T) DatabaseModule_ProvideLeaseDaoFactory.provideLeaseDao(singletonCImpl.databaseModule, singletonCImpl.provideDbProvider.get());

          case 4: // mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils 
          // FirebaseUtils is scoped, so the service reached through firebaseService() is fetched
          // only once for its lifetime.
          return (T) AppModule_ProvideFirebaseUtilsFactory.provideFirebaseUtils(singletonCImpl.appModule, singletonCImpl.firebaseService());

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component created per Android Service. It adds no bindings of its own, and everything it
   * injects comes from the parent.
   */
  private static final class ServiceCImpl extends BeitMiskApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      // The singleton provider is used, so every MyFirebaseMessagingService instance receives the
      // same FirebaseUtils.
      MyFirebaseMessagingService_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      return instance;
    }
  }

  /**
   * A Service must be supplied before build(). The setter rejects null right away with a
   * NullPointerException. build() throws IllegalStateException if the setter was never called.
   */
  private static final class ServiceCBuilder implements BeitMiskApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BeitMiskApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component created per Fragment. It holds the parent components so it can delegate to them and
   * pass them on to view components.
   */
  private static final class FragmentCImpl extends BeitMiskApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Not scoped: each presenter that needs it gets its own repository.
     */
    private BlockUsersRepository blockUsersRepository() {
      return new BlockUsersRepository(singletonCImpl.blockUsersService());
    }

    /**
     * Each presenter receives the CompositeDisposable returned by a separate
     * provideCompositeDisposable call. Disposing one presenter's disposables does not touch
     * another's unless the module returns a shared instance.
     */
    private BlockedUsersPresenterImpl blockedUsersPresenterImpl() {
      return new BlockedUsersPresenterImpl(blockUsersRepository(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * ConnectPresenterImpl and ConnectPendingPresenterImpl each call this, so they hold separate
     * ConnectRepository objects.
     */
    private ConnectRepository connectRepository() {
      return new ConnectRepository(singletonCImpl.connectService());
    }

    private ConnectPresenterImpl connectPresenterImpl() {
      return new ConnectPresenterImpl(connectRepository(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private ConnectPendingPresenterImpl connectPendingPresenterImpl() {
      return new ConnectPendingPresenterImpl(connectRepository(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private RecentsSearchPresenterImpl recentsSearchPresenterImpl() {
      // Reaches the application-wide recentsRepository(), which builds a new repository around the
      // shared RecentsDao.
      return new RecentsSearchPresenterImpl(singletonCImpl.recentsRepository(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments use the same ViewModel factory setup as their host activity.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component along, so views attached to a fragment can resolve
      // fragment-level bindings.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectLoginCodeFragment(LoginCodeFragment loginCodeFragment) {
      // Each public inject method forwards to a private method of the same name ending in 2, which
      // performs the member injection.
      injectLoginCodeFragment2(loginCodeFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectLoginRegisterFragment(LoginRegisterFragment loginRegisterFragment) {
      injectLoginRegisterFragment2(loginRegisterFragment);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment2(forgotPasswordFragment);
    }

    @Override
    public void injectRecoverCodeFragment(RecoverCodeFragment recoverCodeFragment) {
      injectRecoverCodeFragment2(recoverCodeFragment);
    }

    @Override
    public void injectOtpFragment(OtpFragment otpFragment) {
      injectOtpFragment2(otpFragment);
    }

    @Override
    public void injectPhoneAuthenticationFragment(PhoneAuthenticationFragment phoneAuthenticationFragment) {
      injectPhoneAuthenticationFragment2(phoneAuthenticationFragment);
    }

    @Override
    public void injectReferralFragment(ReferralFragment referralFragment) {
      injectReferralFragment2(referralFragment);
    }

    @Override
    public void injectSelectLocationGoogleMapFragment(
        SelectLocationGoogleMapFragment selectLocationGoogleMapFragment) {
      injectSelectLocationGoogleMapFragment2(selectLocationGoogleMapFragment);
    }

    @Override
    public void injectBillingAddressFragment(BillingAddressFragment billingAddressFragment) {
      injectBillingAddressFragment2(billingAddressFragment);
    }

    @Override
    public void injectAddEditBillingAddressFragment(
        AddEditBillingAddressFragment addEditBillingAddressFragment) {
      injectAddEditBillingAddressFragment2(addEditBillingAddressFragment);
    }

    @Override
    public void injectBlockedUsersFragment(BlockedUsersFragment blockedUsersFragment) {
      injectBlockedUsersFragment2(blockedUsersFragment);
    }

    @Override
    public void injectAddEditCommentFragment(AddEditCommentFragment addEditCommentFragment) {
      injectAddEditCommentFragment2(addEditCommentFragment);
    }

    @Override
    public void injectCommentsFragment(CommentsFragment commentsFragment) {
      injectCommentsFragment2(commentsFragment);
    }

    @Override
    public void injectReportItemsFragment(ReportItemsFragment reportItemsFragment) {
      injectReportItemsFragment2(reportItemsFragment);
    }

    @Override
    public void injectCompaniesFragment(CompaniesFragment companiesFragment) {
      injectCompaniesFragment2(companiesFragment);
    }

    @Override
    public void injectCompaniesBillingFragment(CompaniesBillingFragment companiesBillingFragment) {
      injectCompaniesBillingFragment2(companiesBillingFragment);
    }

    @Override
    public void injectCompaniesGeneralFragment(
        CompaniesGeneralFragment companiesGeneralFragment) {
      injectCompaniesGeneralFragment2(companiesGeneralFragment);
    }
  }
}
