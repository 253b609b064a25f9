package mobi.ixtevan.raylibrary;

import androidx.fragment.app.Fragment;
import mobi.ixtevan.raylibrary.base.BaseFragment;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.base_mvvm.BaseFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.all_requests.AllRequestsFragment;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesBottomSheet;
import mobi.ixtevan.raylibrary.features.companies.ui.general.CompanyManagerBottomSheet;
import mobi.ixtevan.raylibrary.features.companies.ui.general.details.EditCompanyAddressDialogFragment;
import mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterBottomSheetFragment;
import mobi.ixtevan.raylibrary.features.control_center.ui.old_bottom_sheet.LockerAccessBottomSheetFragment;
import mobi.ixtevan.raylibrary.features.control_center.ui.salto.SaltoDoorAccessFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.floorplan.FloorPlanFragment;
import mobi.ixtevan.raylibrary.features.forms.ui.UpdateStatusBottomSheet;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments.LandlordPaymentsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments.LandlordPaymentsFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits.LandlordUnitsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits.LandlordUnitsFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeaseFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeaseFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices.LeaseInvoicesFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices.LeaseInvoicesFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.LeaseMembersFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.LeaseMembersFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers.AddLeaseMemberFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers.AddLeaseMemberFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace.MarketplaceFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace.MarketplaceFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails.PaymentDetailsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails.PaymentDetailsFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease.SignLeaseFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease.SignLeaseFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments.UploadDocumentsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments.UploadDocumentsFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments.UploadInvoiceDocumentsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments.UploadInvoiceDocumentsFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.my_profile.ui.IdQrImageBottomSheet;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileUnitsBottomSheet;
import mobi.ixtevan.raylibrary.features.my_profile.ui.settings.MyProfileSettingsFragment;
import mobi.ixtevan.raylibrary.features.news.ui.NewsFragment;
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsFragment;
import mobi.ixtevan.raylibrary.features.news.ui.pager.NewsViewPager;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsFragment;
import mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsBottomSheet;
import mobi.ixtevan.raylibrary.features.notifications.ui.bot_archive.NotificationsFromBotFragment;
import mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingBottomSheet;
import mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateFragment;
import mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.printers.ui.PrintersFragment;
import mobi.ixtevan.raylibrary.features.printers.ui.PrintersFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.recents.ui.feedlikes.FeedLikesFragment;
import mobi.ixtevan.raylibrary.features.recents.ui.feedlikes.FeedLikesFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.recents.ui.myrecents.MyRecentsFragment;
import mobi.ixtevan.raylibrary.features.recents.ui.myrecents.MyRecentsFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsFragment;
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.recents.ui.recentssearch.RecentsSearchFragment;
import mobi.ixtevan.raylibrary.features.recents.ui.recentssearch.RecentsSearchFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts.RedeemedGiftsFragment;
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts.RedeemedGiftsFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts.RedeemGiftsFragment;
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts.RedeemGiftsFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsWithSelectionFragment;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementFragment;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitFragment;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleFragment;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorFragment;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsFragment;
import mobi.ixtevan.raylibrary.fragment.entity.ui.EntityFragment;
import mobi.ixtevan.raylibrary.fragment.entity.ui.EntityFragment_MembersInjector;
import mobi.ixtevan.raylibrary.section.bot.BotFragment;
import mobi.ixtevan.raylibrary.section.chats.ChatFragment;
import mobi.ixtevan.raylibrary.whats_new.WhatsNewBottomSheet;

/**
 * This is the Hilt singleton component for BeitMiskApp. The nested classes are the per-scope
 * components under it, each holding references to the components above it.
 */
public final class DaggerBeitMiskApp_HiltComponents_SingletonC {

  /**
   * This is the fragment-scoped component. It reads app-wide dependencies from singletonCImpl and
   * activity-scoped ones from activityCImpl. Each private injectX2 method sets the members of one
   * fragment type and returns the same instance, so a caller can inject and use it in one
   * expression.
   */
  private static final class FragmentCImpl extends BeitMiskApp_HiltComponents.FragmentC {
    /**
     * This is the app-wide parent. The Firebase utils and database providers used by the
     * BaseFragment family are read from it.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * This is the owning activity's component. Most presenters are requested from it, so their
     * lifetime follows that component and not the fragment.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Presenter-backed fragments get exactly one member, the presenter, and it comes from
     * activityCImpl. Whether two fragments in the same activity share a presenter is decided by
     * activityCImpl.landlordPaymentsPresenterImpl(), not here.
     */
    private LandlordPaymentsFragment injectLandlordPaymentsFragment2(
        LandlordPaymentsFragment instance) {
      LandlordPaymentsFragment_MembersInjector.injectPresenter(instance, activityCImpl.landlordPaymentsPresenterImpl());
      return instance;
    }

    private LandlordUnitsFragment injectLandlordUnitsFragment2(LandlordUnitsFragment instance) {
      LandlordUnitsFragment_MembersInjector.injectPresenter(instance, activityCImpl.landlordUnitsPresenterImpl());
      return instance;
    }

    private LeaseFragment injectLeaseFragment2(LeaseFragment instance) {
      LeaseFragment_MembersInjector.injectPresenter(instance, activityCImpl.leasePresenterImpl());
      return instance;
    }

    private LeaseInvoicesFragment injectLeaseInvoicesFragment2(LeaseInvoicesFragment instance) {
      LeaseInvoicesFragment_MembersInjector.injectPresenter(instance, activityCImpl.leaseInvoicesPresenterImpl());
      return instance;
    }

    private LeaseMembersFragment injectLeaseMembersFragment2(LeaseMembersFragment instance) {
      LeaseMembersFragment_MembersInjector.injectPresenter(instance, activityCImpl.leaseMembersPresenterImpl());
      return instance;
    }

    private AddLeaseMemberFragment injectAddLeaseMemberFragment2(AddLeaseMemberFragment instance) {
      AddLeaseMemberFragment_MembersInjector.injectPresenter(instance, activityCImpl.addLeaseMemberPresenterImpl());
      return instance;
    }

    private MarketplaceFragment injectMarketplaceFragment2(MarketplaceFragment instance) {
      MarketplaceFragment_MembersInjector.injectPresenter(instance, activityCImpl.marketplacePresenterImpl());
      return instance;
    }

    private PaymentDetailsFragment injectPaymentDetailsFragment2(PaymentDetailsFragment instance) {
      PaymentDetailsFragment_MembersInjector.injectPresenter(instance, activityCImpl.paymentDetailsPresenterImpl());
      return instance;
    }

    private SignLeaseFragment injectSignLeaseFragment2(SignLeaseFragment instance) {
      SignLeaseFragment_MembersInjector.injectPresenter(instance, activityCImpl.signLeasePresenterImpl());
      return instance;
    }

    private UnitBuildingFragment injectUnitBuildingFragment2(UnitBuildingFragment instance) {
      UnitBuildingFragment_MembersInjector.injectPresenter(instance, activityCImpl.unitBuildingPresenterImpl());
      return instance;
    }

    private UploadDocumentsFragment injectUploadDocumentsFragment2(
        UploadDocumentsFragment instance) {
      UploadDocumentsFragment_MembersInjector.injectPresenter(instance, activityCImpl.uploadDocumentsPresenterImpl());
      return instance;
    }

    private UploadInvoiceDocumentsFragment injectUploadInvoiceDocumentsFragment2(
        UploadInvoiceDocumentsFragment instance) {
      UploadInvoiceDocumentsFragment_MembersInjector.injectPresenter(instance, activityCImpl.uploadInvoiceDocumentsPresenterImpl());
      return instance;
    }

    /**
     * Fragments built on BaseFragment get two members from the singleton component: Firebase utils
     * and the app database. Both are read through providers at injection time, and all of these
     * methods read the same two providers. A change to either binding reaches every screen in this
     * family.
     */
    private MyProfileFragment injectMyProfileFragment2(MyProfileFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private MyProfileSettingsFragment injectMyProfileSettingsFragment2(
        MyProfileSettingsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private NewsFragment injectNewsFragment2(NewsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private NewsDetailsFragment injectNewsDetailsFragment2(NewsDetailsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private NewsViewPager injectNewsViewPager2(NewsViewPager instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private NotificationsFragment injectNotificationsFragment2(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private NotificationsFromBotFragment injectNotificationsFromBotFragment2(
        NotificationsFromBotFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    /**
     * PowerStateFragment receives the two BaseFragment members and then a toolbar config. Keep the
     * BaseFragment injections in place if the order changes, or the Firebase utils and database
     * fields stay unset.
     */
    private PowerStateFragment injectPowerStateFragment2(PowerStateFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      // injectToolbarConfig takes only the instance and no dependency from any component. Whatever
      // it sets comes from PowerStateFragment_MembersInjector itself, so none of the parent
      // components need a binding for it.
      PowerStateFragment_MembersInjector.injectToolbarConfig(instance);
      return instance;
    }

    private PrintersFragment injectPrintersFragment2(PrintersFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      // PrintersFragment follows the same pattern as PowerStateFragment: the base members first,
      // then a toolbar config that draws on no component.
      PrintersFragment_MembersInjector.injectToolbarConfig(instance);
      return instance;
    }

    /**
     * The recents and feed-likes fragments take their presenters from activityCImpl, like the
     * lease screens. RecentsSearchFragment below is the one that does not.
     */
    private FeedLikesFragment injectFeedLikesFragment2(FeedLikesFragment instance) {
      FeedLikesFragment_MembersInjector.injectPresenter(instance, activityCImpl.feedLikesPresenterImpl());
      return instance;
    }

    private MyRecentsFragment injectMyRecentsFragment2(MyRecentsFragment instance) {
      MyRecentsFragment_MembersInjector.injectPresenter(instance, activityCImpl.myRecentsPresenterImpl());
      return instance;
    }

    private RecentsFragment injectRecentsFragment2(RecentsFragment instance) {
      RecentsFragment_MembersInjector.injectPresenter(instance, activityCImpl.recentsPresenterImpl());
      return instance;
    }

    private RecentsSearchFragment injectRecentsSearchFragment2(RecentsSearchFragment instance) {
      // Unlike the other presenter-backed fragments, this presenter comes from this fragment
      // component's own recentsSearchPresenterImpl() and not from activityCImpl. Moving it to the
      // activity component would change which component builds it, and so how long it can live and
      // what it can share.
      RecentsSearchFragment_MembersInjector.injectPresenter(instance, recentsSearchPresenterImpl());
      return instance;
    }

    private RedeemedGiftsFragment injectRedeemedGiftsFragment2(RedeemedGiftsFragment instance) {
      RedeemedGiftsFragment_MembersInjector.injectPresenter(instance, activityCImpl.redeemedGiftsPresenterImpl());
      return instance;
    }

    private RedeemGiftsFragment injectRedeemGiftsFragment2(RedeemGiftsFragment instance) {
      RedeemGiftsFragment_MembersInjector.injectPresenter(instance, activityCImpl.redeemGiftsPresenterImpl());
      return instance;
    }

    private ListItemsWithSelectionFragment injectListItemsWithSelectionFragment2(
        ListItemsWithSelectionFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private VisitManagementFragment injectVisitManagementFragment2(
        VisitManagementFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private AddVisitFragment injectAddVisitFragment2(AddVisitFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private AddVehicleFragment injectAddVehicleFragment2(AddVehicleFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private AddVisitorFragment injectAddVisitorFragment2(AddVisitorFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private VisitDetailsFragment injectVisitDetailsFragment2(VisitDetailsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    /**
     * EntityFragment also gets only a presenter from activityCImpl. Nothing from the singleton
     * component is injected into it here.
     */
    private EntityFragment injectEntityFragment2(EntityFragment instance) {
      EntityFragment_MembersInjector.injectPresenter(instance, activityCImpl.entityPresenterImpl());
      return instance;
    }

    /**
     * The overrides from here down have empty bodies, so these fragments and bottom sheets receive
     * nothing from this component. If an injected member is added to one of them, its body must
     * call the matching MembersInjector, or the field stays null with no error.
     */
    @Override
    public void injectWhatsNewBottomSheet(WhatsNewBottomSheet whatsNewBottomSheet) {
    }

    @Override
    public void injectMyProfileUnitsBottomSheet(MyProfileUnitsBottomSheet myProfileUnitsBottomSheet) {
    }

    @Override
    public void injectIdQrImageBottomSheet(IdQrImageBottomSheet idQrImageBottomSheet) {
    }

    @Override
    public void injectFloorPlanFragment(FloorPlanFragment floorPlanFragment) {
    }

    /**
     * RayBaseFragment and BaseFragment are also no-ops here. Subclasses that need Firebase utils
     * or the database get them through their own inject method, not through these.
     */
    @Override
    public void injectRayBaseFragment(RayBaseFragment rayBaseFragment) {
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
    }

    @Override
    public void injectActionsBottomSheet(ActionsBottomSheet actionsBottomSheet) {
    }

    @Override
    public void injectStarRatingBottomSheet(StarRatingBottomSheet starRatingBottomSheet) {
    }

    @Override
    public void injectSaltoDoorAccessFragment(SaltoDoorAccessFragment saltoDoorAccessFragment) {
    }

    @Override
    public void injectChatFragment(ChatFragment chatFragment) {
    }

    @Override
    public void injectControlCenterBottomSheetFragment(
        ControlCenterBottomSheetFragment controlCenterBottomSheetFragment) {
    }

    @Override
    public void injectUpdateStatusBottomSheet(
        UpdateStatusBottomSheet updateStatusBottomSheet) {
    }

    @Override
    public void injectBotFragment(BotFragment botFragment) {
    }

    @Override
    public void injectLockerAccessBottomSheetFragment(
        LockerAccessBottomSheetFragment lockerAccessBottomSheetFragment) {
    }

    @Override
    public void injectCompaniesBottomSheet(CompaniesBottomSheet companiesBottomSheet) {
    }

    @Override
    public void injectCompanyManagerBottomSheet(
        CompanyManagerBottomSheet companyManagerBottomSheet) {
    }

    @Override
    public void injectAllRequestsFragment(AllRequestsFragment allRequestsFragment) {
    }

    @Override
    public void injectEditCompanyAddressDialogFragment(
        EditCompanyAddressDialogFragment editCompanyAddressDialogFragment) {
    }
  }

  /**
   * This builder carries the three parent components into a new fragment component. It holds them
   * as final fields, while the fragment itself is a separate, mutable field.
   */
  private static final class FragmentCBuilder implements BeitMiskApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * This field is not final. It is the only per-fragment input the builder holds; everything
     * else is fixed when the builder is constructed.
     */
    private Fragment fragment;

    /**
     * All three parents are required here, so a fragment component can only be started from inside
     * an existing activity component.
     */
    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

  }

}
