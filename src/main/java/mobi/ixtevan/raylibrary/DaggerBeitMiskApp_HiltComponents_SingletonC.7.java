package mobi.ixtevan.raylibrary;

import android.app.Activity;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;
import java.util.Set;

import mobi.ixtevan.raylibrary.activity.EditDynamicActivity;
import mobi.ixtevan.raylibrary.activity.EditProfileActivity;
import mobi.ixtevan.raylibrary.activity.RayProfileActivity;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.base.RayBaseActivity_MembersInjector;
import mobi.ixtevan.raylibrary.di.AppModule_ProvideCompositeDisposableFactory;
import mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.blockedusers.ui.BlockedUsersActivity;
import mobi.ixtevan.raylibrary.features.comments.ui.CommentsActivity;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository;
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository_MembersInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.InviteeViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.forms.ui.StatusViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.news.ui.NewsViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.news.ui.pager.NewsViewPagerViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsSheetViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.printers.ui.PrintersViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.redeemgifts.model.RedeemGiftsRepository;
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.RedeemGiftsActivity;
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts.RedeemedGiftsPresenterImpl;
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts.RedeemGiftsPresenterImpl;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.fragment.entity.ui.EntityPresenterImpl;
import mobi.ixtevan.raylibrary.section.chats.ChatActivity;

public final class DaggerBeitMiskApp_HiltComponents_SingletonC {
  // Activity-level component: wires activity injection, view model factories and the
  // fragment and view component builders.
  private static final class ActivityCImpl extends BeitMiskApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to the fragment and view builders, so components created under this
     * activity can reach its bindings as well as the singleton and retained ones.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Not cached: every call builds a new repository around the singleton-held service, so each
     * presenter below gets its own repository.
     */
    private RedeemGiftsRepository redeemGiftsRepository() {
      return new RedeemGiftsRepository(singletonCImpl.redeemGiftsService());
    }

    /**
     * The composite-disposable factory method is called directly on each call rather than through
     * a stored provider, so this presenter does not share a holder field with the other presenters
     * here.
     */
    private RedeemedGiftsPresenterImpl redeemedGiftsPresenterImpl() {
      return new RedeemedGiftsPresenterImpl(redeemGiftsRepository(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * Base-class fields are injected before the MainActivity field, so subclass injection sees the
     * base fields already set. Both calls ask the same provider for FirebaseUtils; whether they
     * yield one object depends on how that provider is scoped in SingletonCImpl.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      RayBaseActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      MainActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      return instance;
    }

    /**
     * Activities with no fields of their own get only the two RayBaseActivity fields,
     * FirebaseUtils then the database, in the same order for every activity below.
     */
    private EditDynamicActivity injectEditDynamicActivity2(EditDynamicActivity instance) {
      RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      RayBaseActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private EditProfileActivity injectEditProfileActivity2(EditProfileActivity instance) {
      RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      RayBaseActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private RayProfileActivity injectRayProfileActivity2(RayProfileActivity instance) {
      RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      RayBaseActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private AuthenticationActivity injectAuthenticationActivity2(AuthenticationActivity instance) {
      RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      RayBaseActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      RayBaseActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    /**
     * Covers instances injected directly as RayBaseActivity; subclasses with their own fields need
     * their own method, like MainActivity, or those fields stay unset.
     */
    private RayBaseActivity injectRayBaseActivity2(RayBaseActivity instance) {
      RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      RayBaseActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private BlockedUsersActivity injectBlockedUsersActivity2(BlockedUsersActivity instance) {
      RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      RayBaseActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private CommentsActivity injectCommentsActivity2(CommentsActivity instance) {
      RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      RayBaseActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private LauncherActivity injectLauncherActivity2(LauncherActivity instance) {
      RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      RayBaseActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private RedeemGiftsActivity injectRedeemGiftsActivity2(RedeemGiftsActivity instance) {
      RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      RayBaseActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private ChatActivity injectChatActivity2(ChatActivity instance) {
      RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      RayBaseActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    /**
     * Same wiring as the redeemed-gifts presenter, with a separate repository from
     * redeemGiftsRepository().
     */
    private RedeemGiftsPresenterImpl redeemGiftsPresenterImpl() {
      return new RedeemGiftsPresenterImpl(redeemGiftsRepository(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * Uses the entities service from the singleton component plus a composite disposable obtained
     * the same way as the presenters above.
     */
    private EntityPresenterImpl entityPresenterImpl() {
      return new EntityPresenterImpl(singletonCImpl.entitiesService(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * Field injection on an instance created elsewhere; the same object is returned after its
     * service is set.
     */
    private CoworkingRepository injectCoworkingRepository(CoworkingRepository instance) {
      CoworkingRepository_MembersInjector.injectService(instance, singletonCImpl.coworkingService());
      return instance;
    }

    /**
     * Public entry points only delegate to the private helpers and discard the returned instance,
     * since injection mutates the argument in place.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectEditDynamicActivity(EditDynamicActivity editDynamicActivity) {
      injectEditDynamicActivity2(editDynamicActivity);
    }

    @Override
    public void injectEditProfileActivity(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity2(editProfileActivity);
    }

    @Override
    public void injectRayProfileActivity(RayProfileActivity rayProfileActivity) {
      injectRayProfileActivity2(rayProfileActivity);
    }

    @Override
    public void injectAuthenticationActivity(AuthenticationActivity authenticationActivity) {
      injectAuthenticationActivity2(authenticationActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectRayBaseActivity(RayBaseActivity rayBaseActivity) {
      injectRayBaseActivity2(rayBaseActivity);
    }

    @Override
    public void injectBlockedUsersActivity(BlockedUsersActivity blockedUsersActivity) {
      injectBlockedUsersActivity2(blockedUsersActivity);
    }

    @Override
    public void injectCommentsActivity(CommentsActivity commentsActivity) {
      injectCommentsActivity2(commentsActivity);
    }

    @Override
    public void injectLauncherActivity(LauncherActivity launcherActivity) {
      injectLauncherActivity2(launcherActivity);
    }

    @Override
    public void injectRedeemGiftsActivity(RedeemGiftsActivity redeemGiftsActivity) {
      injectRedeemGiftsActivity2(redeemGiftsActivity);
    }

    @Override
    public void injectChatActivity(ChatActivity chatActivity) {
      injectChatActivity2(chatActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the current key set with a fresh ViewModelCBuilder on every call; nothing is cached
      // here.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // This set decides which view models the Hilt factory may create; a view model whose key is
      // not listed here is not built through ViewModelCBuilder. ImmutableSet drops duplicate keys
      // and keeps insertion order, so the alphabetical listing is only for readability.
      return ImmutableSet.of(ActionsSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddVehicleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddVisitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddVisitorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookmarksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompaniesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DynamicFieldViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FormDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InviteeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvoiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvoicesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ListItemsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LockerAccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyBookingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsViewPagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PowerStateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrintersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProofsOfPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StarRatingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StatusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubResourcesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubmitFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TimePickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VisitManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide()
      );
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The builder receives only the singleton and retained components, not this activity
      // component, so view models cannot depend on activity-scoped bindings.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New builder per call, carrying all three enclosing components so fragment bindings can
      // draw from any of them.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Same sharing as the fragment builder: views get the singleton, retained and activity
      // components.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Collects the one required input, the Activity, before an ActivityCImpl can be created; the
   * singleton and retained components are fixed at construction.
   */
  private static final class ActivityCBuilder implements BeitMiskApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Rejects null here, so a missing activity fails at the setter call instead of later at
      // build time.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BeitMiskApp_HiltComponents.ActivityC build() {
      // Throws if activity() was never called, so build() cannot produce a component without an
      // activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build() returns a new component; calling it twice on one builder yields two
      // components sharing the same parents.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
