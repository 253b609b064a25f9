package mobi.ixtevan.raylibrary;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import mobi.ixtevan.raylibrary.authentication.data.AuthenticationRepository;
import mobi.ixtevan.raylibrary.authentication.ui.otp.OtpPresenterImpl;
import mobi.ixtevan.raylibrary.authentication.ui.phone_authentication.PhoneAuthenticationPresenterImpl;
import mobi.ixtevan.raylibrary.authentication.ui.referral.ReferralPresenterImpl;
import mobi.ixtevan.raylibrary.di.AppModule;
import mobi.ixtevan.raylibrary.di.AppModule_ProvideCompositeDisposableFactory;
import mobi.ixtevan.raylibrary.di.DatabaseModule;
import mobi.ixtevan.raylibrary.di.NetworkModule;
import mobi.ixtevan.raylibrary.features.blockedusers.model.BlockUsersRepository;
import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository;
import mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment.AddEditCommentPresenterImpl;
import mobi.ixtevan.raylibrary.features.comments.ui.comments.CommentsPresenterImpl;
import mobi.ixtevan.raylibrary.features.comments.ui.reportitems.ReportItemsPresenterImpl;
import mobi.ixtevan.raylibrary.features.connect.model.ConnectRepository;
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingDataSource;
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository_Factory;
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingPresenterImpl;
import mobi.ixtevan.raylibrary.features.discussions.model.DiscussionsRepository;
import mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion.AddDiscussionPresenterImpl;
import mobi.ixtevan.raylibrary.features.discussions.ui.discussions.DiscussionsPresenterImpl;
import mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics.DiscussionTopicsPresenterImpl;
import mobi.ixtevan.raylibrary.features.followership.model.FollowershipRepository;
import mobi.ixtevan.raylibrary.features.followership.ui.FollowershipPresenterImpl;
import mobi.ixtevan.raylibrary.features.idCard.model.IDCardRepository;
import mobi.ixtevan.raylibrary.features.idCard.ui.IDCardPresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementViewModel;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord.LandlordPresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues.LandlordDuesPresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments.LandlordPaymentsPresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits.LandlordUnitsPresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeasePresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices.LeaseInvoicesPresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.LeaseMembersPresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers.AddLeaseMemberPresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace.MarketplacePresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails.PaymentDetailsPresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease.SignLeasePresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingPresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments.UploadDocumentsPresenterImpl;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments.UploadInvoiceDocumentsPresenterImpl;
import mobi.ixtevan.raylibrary.features.moderation.model.ModerationRepository;
import mobi.ixtevan.raylibrary.features.recents.ui.feedlikes.FeedLikesPresenterImpl;
import mobi.ixtevan.raylibrary.features.recents.ui.myrecents.MyRecentsPresenterImpl;
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsPresenterImpl;

/**
 * Holds the application-wide component builder and the nested implementations for the
 * activity-retained, activity and fragment scopes. Each nested component keeps references to its
 * parents so bindings can reach singleton-level services.
 */
public final class DaggerBeitMiskApp_HiltComponents_SingletonC {

  /**
   * Collects the fragment for a new fragment-scoped component. The parent components are fixed at
   * construction, and the fragment is the only input the caller supplies.
   */
  private static final class FragmentCBuilder implements BeitMiskApp_HiltComponents.FragmentC.Builder {
    private Fragment fragment;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected here rather than at build(), so the failure points at the
      // caller that passed it.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BeitMiskApp_HiltComponents.FragmentC build() {
      // Calling build() before fragment(...) throws IllegalStateException. The builder keeps the
      // fragment, so repeated build() calls create separate FragmentCImpl instances for the same
      // fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Entry point for assembling the singleton component. Setters may be called in any order and
   * repeated; the last value wins.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Every setter rejects null with NullPointerException. A module field is therefore null only
      // if its setter was never called, which is the case build() checks for.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * The module is checked for null and then discarded, so passing it has no effect on the built
     * component. Passing null still throws NullPointerException.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Only applicationContextModule is mandatory, and build() throws IllegalStateException if it
     * was never set. AppModule, DatabaseModule and NetworkModule fall back to new instances made
     * with their no-argument constructors.
     */
    public BeitMiskApp_HiltComponents.SingletonC build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      return new SingletonCImpl(appModule, applicationContextModule, databaseModule, networkModule);
    }
  }

  /**
   * Scope that outlives a single activity instance. It owns the retained lifecycle and creates
   * activity component builders.
   */
  private static final class ActivityRetainedCImpl extends BeitMiskApp_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Field initializers run before the constructor body. This self-reference is therefore already
     * set when initialize() passes it to the SwitchingProvider. Assigning it after initialize()
     * would hand the provider null.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();
    }

    private void initialize() {
      // DoubleCheck caches the first result. The lifecycle is created on the first
      // getActivityRetainedLifecycle() call, and every later call on this retained component
      // returns that same object. Each new ActivityRetainedCImpl gets its own lifecycle.
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new builder bound to this retained component and its singleton.
      // Activity components built from it share this component's lifecycle.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Maps a numeric id to a binding so that one provider class can serve several bindings. Only
     * id 0 exists at this level.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      // Only id 0 (the activity-retained lifecycle) is known to this provider.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Any id other than 0 throws AssertionError. A new binding routed through this provider
        // needs its own branch here, or get() fails at runtime.
        if (id != 0) {
          throw new AssertionError(id);
        }
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  private static final class ActivityRetainedCBuilder implements BeitMiskApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BeitMiskApp_HiltComponents.ActivityRetainedC build() {
      // Each build() creates a new retained component with its own cached lifecycle provider.
      // Nothing is shared between two builds except singletonCImpl.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Activity-scoped component. Every private factory method below builds a new object graph on
   * each call.
   */
  private static final class ActivityCImpl extends BeitMiskApp_HiltComponents.ActivityC {
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Only the parent components are kept. Presenters built here draw their context from the
     * application context module, not from the activity.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Nothing in this class caches what it builds. Every call creates a new repository, so two
     * presenters, or two arguments of one presenter, never share a repository instance made here.
     */
    private AuthenticationRepository authenticationRepository() {
      return new AuthenticationRepository(singletonCImpl.authenticationService());
    }

    private OtpPresenterImpl otpPresenterImpl() {
      // The two disposable arguments come from two separate provideCompositeDisposable calls.
      // Nothing in this class makes them one shared instance.
      return new OtpPresenterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          authenticationRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private PhoneAuthenticationPresenterImpl phoneAuthenticationPresenterImpl() {
      return new PhoneAuthenticationPresenterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          authenticationRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private ReferralPresenterImpl referralPresenterImpl() {
      return new ReferralPresenterImpl(authenticationRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * Wraps the comments service from the singleton component. A new wrapper is made for each
     * presenter that needs it.
     */
    private CommentsRepository commentsRepository() {
      return new CommentsRepository(singletonCImpl.commentsService());
    }

    private AddEditCommentPresenterImpl addEditCommentPresenterImpl() {
      return new AddEditCommentPresenterImpl(commentsRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private DiscussionsRepository discussionsRepository() {
      return new DiscussionsRepository(singletonCImpl.discussionsService());
    }

    private BlockUsersRepository blockUsersRepository() {
      return new BlockUsersRepository(singletonCImpl.blockUsersService());
    }

    private ModerationRepository moderationRepository() {
      return new ModerationRepository(singletonCImpl.moderationService());
    }

    private CommentsPresenterImpl commentsPresenterImpl() {
      return new CommentsPresenterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          commentsRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule),
          singletonCImpl.recentsRepository(), discussionsRepository(), blockUsersRepository(),
          moderationRepository());
    }

    private ReportItemsPresenterImpl reportItemsPresenterImpl() {
      return new ReportItemsPresenterImpl(commentsRepository());
    }

    /**
     * The data source is built per call as well. coworkingRepository() therefore never reuses one
     * from an earlier presenter.
     */
    private CoworkingDataSource coworkingDataSource() {
      return new CoworkingDataSource(singletonCImpl.coworkingService());
    }

    private CoworkingRepository coworkingRepository() {
      // The instance from CoworkingRepository_Factory goes through injectCoworkingRepository
      // before it is returned. Anything that step sets is only present after the constructor has
      // finished.
      return injectCoworkingRepository(CoworkingRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          coworkingDataSource()));
    }

    private CoworkingPresenterImpl coworkingPresenterImpl() {
      return new CoworkingPresenterImpl(coworkingRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private AddDiscussionPresenterImpl addDiscussionPresenterImpl() {
      return new AddDiscussionPresenterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          discussionsRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private DiscussionsPresenterImpl discussionsPresenterImpl() {
      return new DiscussionsPresenterImpl(discussionsRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule),
          blockUsersRepository(), moderationRepository());
    }

    private DiscussionTopicsPresenterImpl discussionTopicsPresenterImpl() {
      return new DiscussionTopicsPresenterImpl(discussionsRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private FollowershipRepository followershipRepository() {
      return new FollowershipRepository(singletonCImpl.followershipService());
    }

    private FollowershipPresenterImpl followershipPresenterImpl() {
      return new FollowershipPresenterImpl(followershipRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private IDCardRepository iDCardRepository() {
      return new IDCardRepository(singletonCImpl.iDCardService());
    }

    private IDCardPresenterImpl iDCardPresenterImpl() {
      return new IDCardPresenterImpl(iDCardRepository());
    }

    private LandlordPresenterImpl landlordPresenterImpl() {
      return new LandlordPresenterImpl(singletonCImpl.leaseManagementRepo(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private LandlordDuesPresenterImpl landlordDuesPresenterImpl() {
      return new LandlordDuesPresenterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.leaseManagementRepo(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private LandlordPaymentsPresenterImpl landlordPaymentsPresenterImpl() {
      return new LandlordPaymentsPresenterImpl(singletonCImpl.leaseManagementRepo(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private LandlordUnitsPresenterImpl landlordUnitsPresenterImpl() {
      return new LandlordUnitsPresenterImpl(singletonCImpl.leaseManagementRepo(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private LeasePresenterImpl leasePresenterImpl() {
      return new LeasePresenterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.leaseManagementRepo(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private LeaseInvoicesPresenterImpl leaseInvoicesPresenterImpl() {
      return new LeaseInvoicesPresenterImpl(singletonCImpl.leaseManagementRepo(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private LeaseMembersPresenterImpl leaseMembersPresenterImpl() {
      // Each call creates its own LeaseManagementViewModel. LeaseMembersPresenterImpl and
      // AddLeaseMemberPresenterImpl never receive the same view model from here.
      return new LeaseMembersPresenterImpl(singletonCImpl.leaseManagementRepo(), new LeaseManagementViewModel(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private AddLeaseMemberPresenterImpl addLeaseMemberPresenterImpl() {
      return new AddLeaseMemberPresenterImpl(singletonCImpl.leaseManagementRepo(), new LeaseManagementViewModel(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private MarketplacePresenterImpl marketplacePresenterImpl() {
      return new MarketplacePresenterImpl(singletonCImpl.leaseManagementRepo(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private PaymentDetailsPresenterImpl paymentDetailsPresenterImpl() {
      return new PaymentDetailsPresenterImpl(singletonCImpl.leaseManagementRepo(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private SignLeasePresenterImpl signLeasePresenterImpl() {
      return new SignLeasePresenterImpl(singletonCImpl.leaseManagementRepo(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private UnitBuildingPresenterImpl unitBuildingPresenterImpl() {
      // The only presenter here that receives neither a repository nor a disposable, just the
      // application context.
      return new UnitBuildingPresenterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private UploadDocumentsPresenterImpl uploadDocumentsPresenterImpl() {
      return new UploadDocumentsPresenterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.leaseManagementRepo(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private UploadInvoiceDocumentsPresenterImpl uploadInvoiceDocumentsPresenterImpl() {
      return new UploadInvoiceDocumentsPresenterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          singletonCImpl.leaseManagementRepo(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private FeedLikesPresenterImpl feedLikesPresenterImpl() {
      return new FeedLikesPresenterImpl(singletonCImpl.recentsRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private MyRecentsPresenterImpl myRecentsPresenterImpl() {
      return new MyRecentsPresenterImpl(singletonCImpl.recentsRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    private ConnectRepository connectRepository() {
      return new ConnectRepository(singletonCImpl.connectService());
    }

    private RecentsPresenterImpl recentsPresenterImpl() {
      // RecentsPresenterImpl takes three disposables, each from its own provider call. It also
      // receives a new instance of each repository built in this class, except recentsRepository,
      // which comes from singletonCImpl.
      return new RecentsPresenterImpl(singletonCImpl.recentsRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule),
          blockUsersRepository(), moderationRepository(), followershipRepository(), connectRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }
  }
}
