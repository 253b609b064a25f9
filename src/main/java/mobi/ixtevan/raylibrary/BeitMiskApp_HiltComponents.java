/*
 * Declares the dependency-injection component tree for the application, using Dagger with Hilt's
 * Android component types. SingletonC is the root. Builder modules linked through their
 * subcomponents attribute place ActivityRetainedC and ServiceC under it, ActivityC and ViewModelC
 * under ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under
 * FragmentC. At runtime, Hilt's component managers walk down this tree by asking a parent for the
 * child's Builder through entry-point interfaces the parent extends, so a child component can only
 * be built once its parent exists. A type becomes an injection target at a level by appearing
 * among that component's supertypes, and a binding becomes available at a level by appearing in
 * that component's modules or an ancestor's.
 */
package mobi.ixtevan.raylibrary;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import mobi.ixtevan.raylibrary.activity.EditDynamicActivity_GeneratedInjector;
import mobi.ixtevan.raylibrary.activity.EditProfileActivity_GeneratedInjector;
import mobi.ixtevan.raylibrary.activity.RayProfileActivity_GeneratedInjector;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity_GeneratedInjector;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel_HiltModules;
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity_GeneratedInjector;
import mobi.ixtevan.raylibrary.authentication.ui.LoginCodeFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.authentication.ui.LoginFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.authentication.ui.LoginRegisterFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.authentication.ui.forgot_password.ForgotPasswordFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.authentication.ui.forgot_password.RecoverCodeFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.authentication.ui.otp.OtpFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.authentication.ui.phone_authentication.PhoneAuthenticationFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.authentication.ui.referral.ReferralFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.base.BaseFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.base.RayBaseActivity_GeneratedInjector;
import mobi.ixtevan.raylibrary.base.RayBaseFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.customviews.recordedaudioview.RecentsRepositoryEntryPoint;
import mobi.ixtevan.raylibrary.customviews.votecommentview.ui.VotesController;
import mobi.ixtevan.raylibrary.di.AppModule;
import mobi.ixtevan.raylibrary.di.DatabaseModule;
import mobi.ixtevan.raylibrary.di.NetworkModule;
import mobi.ixtevan.raylibrary.di.PresenterModule;
import mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel_HiltModules;
import mobi.ixtevan.raylibrary.dynamic.ui_components.SelectLocationGoogleMapFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.all_requests.AllRequestsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.billing_address.ui.add.AddEditBillingAddressFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.blockedusers.ui.BlockedUsersActivity_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.blockedusers.ui.BlockedUsersFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository;
import mobi.ixtevan.raylibrary.features.comments.ui.CommentsActivity_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment.AddEditCommentFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.comments.ui.comments.CommentsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.comments.ui.reportitems.ReportItemsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesBottomSheet_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.companies.ui.billing.CompaniesBillingFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.companies.ui.general.CompaniesGeneralFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.companies.ui.general.CompanyManagerBottomSheet_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.companies.ui.general.details.CompanyDetailsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.companies.ui.general.details.EditCompanyAddressDialogFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.companies.ui.general.details.EditCompanyDetailsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.connect.ui.connect.ConnectFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.connect.ui.connect.pending.ConnectPendingFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterBottomSheetFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.control_center.ui.old_bottom_sheet.LockerAccessBottomSheetFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.control_center.ui.salto.SaltoDoorAccessFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.floorplan.FloorPlanFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.AddExternalInviteeFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.InviteeViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingCategoryFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion.AddDiscussionFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.discussions.ui.discussions.DiscussionsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics.DiscussionTopicsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.followership.ui.FollowershipFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.forms.ui.StatusViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.forms.ui.UpdateStatusBottomSheet_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.idCard.ui.IDCardFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.RejectInvoiceFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.details.InvoiceDetailsPagerFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.InvoicePaymentsPagerFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.launcher.LauncherActivity_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord.LandlordFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues.LandlordDuesFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments.LandlordPaymentsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits.LandlordUnitsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeaseFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices.LeaseInvoicesFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.LeaseMembersFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers.AddLeaseMemberFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace.MarketplaceFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails.PaymentDetailsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease.SignLeaseFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments.UploadDocumentsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments.UploadInvoiceDocumentsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.my_profile.ui.IdQrImageBottomSheet_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileUnitsBottomSheet_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.my_profile.ui.MyProfileViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.my_profile.ui.settings.MyProfileSettingsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.news.data.NewsRepository;
import mobi.ixtevan.raylibrary.features.news.ui.NewsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.news.ui.NewsViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.news.ui.details.NewsDetailsViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.news.ui.pager.NewsViewPagerViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.news.ui.pager.NewsViewPager_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.notifications.data.NotificationsRepository;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.notifications.ui.NotificationsViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsBottomSheet_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsSheetViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.notifications.ui.bot_archive.NotificationsFromBotFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingBottomSheet_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.notifications.ui.star_rating.StarRatingViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.notifications.utils.NotificationUtils;
import mobi.ixtevan.raylibrary.features.payment.OkHttpClientEntryPoint;
import mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.power_state_reader.ui.PowerStateViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.printers.ui.PrintersFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.printers.ui.PrintersViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.recents.ui.feedlikes.FeedLikesFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.recents.ui.myrecents.MyRecentsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.recents.ui.recentssearch.RecentsSearchFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.RedeemGiftsActivity_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts.RedeemedGiftsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts.RedeemGiftsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsWithSelectionFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorViewModel_HiltModules;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details.VisitDetailsViewModel_HiltModules;
import mobi.ixtevan.raylibrary.fragment.entity.ui.EntityFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.object.bot.HiltWrapper_BotMessageParser_LeaseManagementRepoEntryPoint;
import mobi.ixtevan.raylibrary.section.bot.BotFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.section.chats.ChatActivity_GeneratedInjector;
import mobi.ixtevan.raylibrary.section.chats.ChatFragment_GeneratedInjector;
import mobi.ixtevan.raylibrary.utils.firebase.MyFirebaseMessagingService_GeneratedInjector;
import mobi.ixtevan.raylibrary.whats_new.WhatsNewBottomSheet_GeneratedInjector;

/**
 * Holder class only: every member is a nested component, builder module or builder interface, and
 * none of them keeps state here, so all scoped instances live inside the component objects Dagger
 * builds from these declarations.
 */
public final class BeitMiskApp_HiltComponents {
  /**
   * Private and empty so the holder can never be instantiated; the nested static types are the
   * only things Dagger and Hilt use from it.
   */
  private BeitMiskApp_HiltComponents() {
  }

  @Component(
      modules = {
          AppModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          DatabaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements BeitMiskApp_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent, RecentsRepositoryEntryPoint, VotesController.VotesServiceEntryPoint,
      CommentsRepository.GsonEntryPoint, NewsRepository.GsonEntryPoint,
      NotificationsRepository.GsonEntryPoint, NotificationUtils.GsonEntryPoint,
      OkHttpClientEntryPoint, HiltWrapper_BotMessageParser_LeaseManagementRepoEntryPoint {
  }

  /**
   * Attaches ActivityRetainedC as a child of whichever component installs this module, here
   * SingletonC. Without this link, SingletonC could not hand out the retained component's Builder,
   * and no activity-level injection could start.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  static interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Component that outlives individual activity instances under Hilt's semantics, so a
   * configuration change such as rotation reuses it rather than building a new one. Each ViewModel
   * KeyModule listed here registers one ViewModel class as creatable by Hilt's factory, and each
   * of those same ViewModels also has its BindsModule in ViewModelC; a new ViewModel needs both
   * entries or the factory cannot produce it. ActivityCBuilderModule and ViewModelCBuilderModule
   * make ActivityC and ViewModelC its children, and the lifecycle module provides the retained
   * lifecycle object that Hilt reads back through the lifecycle entry point this class extends.
   */
  @Subcomponent(
      modules = {
          ActionsSheetViewModel_HiltModules.KeyModule.class,
          AddVehicleViewModel_HiltModules.KeyModule.class,
          AddVisitViewModel_HiltModules.KeyModule.class,
          AddVisitorViewModel_HiltModules.KeyModule.class,
          AuthenticationViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          BillingAddressViewModel_HiltModules.KeyModule.class,
          BookViewModel_HiltModules.KeyModule.class,
          BookingDetailsViewModel_HiltModules.KeyModule.class,
          BookmarksViewModel_HiltModules.KeyModule.class,
          CalendarViewModel_HiltModules.KeyModule.class,
          CompaniesViewModel_HiltModules.KeyModule.class,
          ControlCenterViewModel_HiltModules.KeyModule.class,
          DeliveryDetailsViewModel_HiltModules.KeyModule.class,
          DeliveryViewModel_HiltModules.KeyModule.class,
          DynamicFieldViewModel_HiltModules.KeyModule.class,
          FormDetailsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          InviteeViewModel_HiltModules.KeyModule.class,
          InvoiceDetailsViewModel_HiltModules.KeyModule.class,
          InvoicesViewModel_HiltModules.KeyModule.class,
          ListItemsViewModel_HiltModules.KeyModule.class,
          LockerAccessViewModel_HiltModules.KeyModule.class,
          MyBookingsViewModel_HiltModules.KeyModule.class,
          MyProfileViewModel_HiltModules.KeyModule.class,
          NewsDetailsViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          NewsViewPagerViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          PowerStateViewModel_HiltModules.KeyModule.class,
          PrintersViewModel_HiltModules.KeyModule.class,
          ProofsOfPaymentViewModel_HiltModules.KeyModule.class,
          SelectPaymentViewModel_HiltModules.KeyModule.class,
          StarRatingViewModel_HiltModules.KeyModule.class,
          StatusViewModel_HiltModules.KeyModule.class,
          SubResourcesViewModel_HiltModules.KeyModule.class,
          SubmitFormViewModel_HiltModules.KeyModule.class,
          TimePickerViewModel_HiltModules.KeyModule.class,
          VisitDetailsViewModel_HiltModules.KeyModule.class,
          VisitManagementViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent {
    // Builder interface Dagger implements; it inherits its build methods from Hilt's
    // ActivityRetainedComponentBuilder, so nothing needs to be declared here.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC, so each ActivityC is built as a child of the retained
   * component and can see ViewModel-key and lifecycle bindings as well as every singleton binding.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  static interface ActivityCBuilderModule {
    /**
     * Maps Hilt's ActivityComponentBuilder to ActivityC.Builder; ActivityComponentManager obtains
     * it through the ActivityComponentBuilderEntryPoint that ActivityRetainedC extends.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Per-activity component. Each activity type whose injector interface is listed as a supertype
   * has its fields filled from this graph, and PresenterModule bindings are visible only from here
   * downward, to activities, fragments and views, not to ViewModels or services. The two builder
   * modules make FragmentC and ViewC its children. The default ViewModel factory module and the
   * activity entry points let Hilt wrap an activity's ViewModel factory so that its ViewModels are
   * created through ViewModelC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          PresenterModule.class
      }
  )
  public abstract static class ActivityC implements GeneratedComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      MainActivity_GeneratedInjector, EditDynamicActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector, RayProfileActivity_GeneratedInjector,
      AuthenticationActivity_GeneratedInjector, LoginActivity_GeneratedInjector,
      RayBaseActivity_GeneratedInjector, BlockedUsersActivity_GeneratedInjector,
      CommentsActivity_GeneratedInjector, LauncherActivity_GeneratedInjector,
      RedeemGiftsActivity_GeneratedInjector, ChatActivity_GeneratedInjector {
    // Builder Dagger implements for ActivityC; Hilt's ActivityComponentBuilder supplies the
    // methods used to pass in the activity before calling build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so every fragment component is a child of the activity component of
   * its host activity and sees that activity's bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  static interface FragmentCBuilderModule {
    /**
     * Maps Hilt's FragmentComponentBuilder to FragmentC.Builder, which FragmentComponentManager
     * obtains through the FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Per-fragment component. Each fragment, dialog fragment or bottom sheet that receives injected
   * fields must have its injector interface among these supertypes; a type missing from this list
   * has no inject method to call. Bindings come from this component's single builder module plus
   * everything inherited from ActivityC, ActivityRetainedC and SingletonC.
   * DefaultViewModelFactories.FragmentEntryPoint gives Hilt the fragment-level ViewModel factory,
   * and the view-with-fragment entry point lets views inside a fragment build ViewWithFragmentC
   * from here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent, LoginCodeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector, LoginRegisterFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector, RecoverCodeFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector, PhoneAuthenticationFragment_GeneratedInjector,
      ReferralFragment_GeneratedInjector, BaseFragment_GeneratedInjector,
      RayBaseFragment_GeneratedInjector, SelectLocationGoogleMapFragment_GeneratedInjector,
      AllRequestsFragment_GeneratedInjector, BillingAddressFragment_GeneratedInjector,
      AddEditBillingAddressFragment_GeneratedInjector, BlockedUsersFragment_GeneratedInjector,
      AddEditCommentFragment_GeneratedInjector, CommentsFragment_GeneratedInjector,
      ReportItemsFragment_GeneratedInjector, CompaniesBottomSheet_GeneratedInjector,
      CompaniesFragment_GeneratedInjector, CompaniesBillingFragment_GeneratedInjector,
      CompaniesGeneralFragment_GeneratedInjector, CompanyManagerBottomSheet_GeneratedInjector,
      CompanyDetailsFragment_GeneratedInjector, EditCompanyAddressDialogFragment_GeneratedInjector,
      EditCompanyDetailsFragment_GeneratedInjector, ConnectFragment_GeneratedInjector,
      ConnectPendingFragment_GeneratedInjector, ControlCenterBottomSheetFragment_GeneratedInjector,
      LockerAccessFragment_GeneratedInjector, LockerAccessBottomSheetFragment_GeneratedInjector,
      SaltoDoorAccessFragment_GeneratedInjector, BookFragment_GeneratedInjector,
      CalendarFragment_GeneratedInjector, TimePickerFragment_GeneratedInjector,
      FloorPlanFragment_GeneratedInjector, AddExternalInviteeFragment_GeneratedInjector,
      SelectPaymentFragment_GeneratedInjector, SubResourcesFragment_GeneratedInjector,
      BookmarksFragment_GeneratedInjector, CoworkingFragment_GeneratedInjector,
      MyBookingCategoryFragment_GeneratedInjector, MyBookingsFragment_GeneratedInjector,
      BookingDetailsFragment_GeneratedInjector, DeliveryFragment_GeneratedInjector,
      DeliveryDetailsFragment_GeneratedInjector, AddDiscussionFragment_GeneratedInjector,
      DiscussionsFragment_GeneratedInjector, DiscussionTopicsFragment_GeneratedInjector,
      FollowershipFragment_GeneratedInjector, FormDetailsFragment_GeneratedInjector,
      SubmitFormFragment_GeneratedInjector, UpdateStatusBottomSheet_GeneratedInjector,
      IDCardFragment_GeneratedInjector, InvoicesFragment_GeneratedInjector,
      InvoiceDetailsFragment_GeneratedInjector, RejectInvoiceFragment_GeneratedInjector,
      InvoiceDetailsPagerFragment_GeneratedInjector, InvoicePaymentsPagerFragment_GeneratedInjector,
      ProofsOfPaymentFragment_GeneratedInjector, LandlordFragment_GeneratedInjector,
      LandlordDuesFragment_GeneratedInjector, LandlordPaymentsFragment_GeneratedInjector,
      LandlordUnitsFragment_GeneratedInjector, LeaseFragment_GeneratedInjector,
      LeaseInvoicesFragment_GeneratedInjector, LeaseMembersFragment_GeneratedInjector,
      AddLeaseMemberFragment_GeneratedInjector, MarketplaceFragment_GeneratedInjector,
      PaymentDetailsFragment_GeneratedInjector, SignLeaseFragment_GeneratedInjector,
      UnitBuildingFragment_GeneratedInjector, UploadDocumentsFragment_GeneratedInjector,
      UploadInvoiceDocumentsFragment_GeneratedInjector, IdQrImageBottomSheet_GeneratedInjector,
      MyProfileFragment_GeneratedInjector, MyProfileUnitsBottomSheet_GeneratedInjector,
      MyProfileSettingsFragment_GeneratedInjector, NewsFragment_GeneratedInjector,
      NewsDetailsFragment_GeneratedInjector, NewsViewPager_GeneratedInjector,
      NotificationsFragment_GeneratedInjector, ActionsBottomSheet_GeneratedInjector,
      NotificationsFromBotFragment_GeneratedInjector, StarRatingBottomSheet_GeneratedInjector,
      PowerStateFragment_GeneratedInjector, PrintersFragment_GeneratedInjector,
      FeedLikesFragment_GeneratedInjector, MyRecentsFragment_GeneratedInjector,
      RecentsFragment_GeneratedInjector, RecentsSearchFragment_GeneratedInjector,
      RedeemedGiftsFragment_GeneratedInjector, RedeemGiftsFragment_GeneratedInjector,
      ListItemsWithSelectionFragment_GeneratedInjector, VisitManagementFragment_GeneratedInjector,
      AddVisitFragment_GeneratedInjector, AddVehicleFragment_GeneratedInjector,
      AddVisitorFragment_GeneratedInjector, VisitDetailsFragment_GeneratedInjector,
      EntityFragment_GeneratedInjector, BotFragment_GeneratedInjector, ChatFragment_GeneratedInjector,
      WhatsNewBottomSheet_GeneratedInjector {
    // Builder Dagger implements for FragmentC; Hilt's FragmentComponentBuilder supplies the method
    // that takes the fragment instance before build.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component; views reach it through
   * the ViewComponentBuilderEntryPoint that ActivityC extends.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  static interface ViewCBuilderModule {
    /**
     * Maps Hilt's ViewComponentBuilder to ViewC.Builder so ViewComponentManager can create the
     * component for a view whose context is an activity.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Component for views injected directly under an activity. It lists no modules and extends no
   * injector interfaces, so it adds no bindings of its own and only exposes what ActivityC and its
   * ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewC implements GeneratedComponent, ViewComponent {
    /**
     * Builder Dagger implements for ViewC; Hilt's ViewComponentBuilder supplies the method that
     * passes in the view.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in FragmentC, so views that live inside a fragment get a component that sees the
   * fragment's bindings as well as the activity's.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  static interface ViewWithFragmentCBuilderModule {
    /**
     * Maps Hilt's ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder, reached through
     * the ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for views hosted by a fragment; like ViewC, it declares no modules or injectors, so
   * it only passes down bindings from FragmentC and above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements GeneratedComponent, ViewWithFragmentComponent {
    /**
     * Builder Dagger implements for ViewWithFragmentC, with its methods inherited from Hilt's
     * ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModel components hang off the
   * retained component and cannot see activity-level bindings such as those from PresenterModule.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  static interface ViewModelCBuilderModule {
    /**
     * Maps Hilt's ViewModelComponentBuilder to ViewModelC.Builder, which Hilt's ViewModel factory
     * uses to build a fresh ViewModelC each time it creates a ViewModel.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Component built once per ViewModel creation by Hilt's factory. Each BindsModule contributes a
   * provider for one ViewModel into the map exposed through ViewModelFactoriesEntryPoint. The
   * factory first checks the ViewModel's class against the keys registered in ActivityRetainedC,
   * then looks up the provider here, so a ViewModel present in one list but absent from the other
   * cannot be created. HiltWrapper_HiltViewModelFactory_ViewModelModule supplies factory support
   * bindings, and everything else comes from ActivityRetainedC and SingletonC.
   */
  @Subcomponent(
      modules = {
          ActionsSheetViewModel_HiltModules.BindsModule.class,
          AddVehicleViewModel_HiltModules.BindsModule.class,
          AddVisitViewModel_HiltModules.BindsModule.class,
          AddVisitorViewModel_HiltModules.BindsModule.class,
          AuthenticationViewModel_HiltModules.BindsModule.class,
          BillingAddressViewModel_HiltModules.BindsModule.class,
          BookViewModel_HiltModules.BindsModule.class,
          BookingDetailsViewModel_HiltModules.BindsModule.class,
          BookmarksViewModel_HiltModules.BindsModule.class,
          CalendarViewModel_HiltModules.BindsModule.class,
          CompaniesViewModel_HiltModules.BindsModule.class,
          ControlCenterViewModel_HiltModules.BindsModule.class,
          DeliveryDetailsViewModel_HiltModules.BindsModule.class,
          DeliveryViewModel_HiltModules.BindsModule.class,
          DynamicFieldViewModel_HiltModules.BindsModule.class,
          FormDetailsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          InviteeViewModel_HiltModules.BindsModule.class,
          InvoiceDetailsViewModel_HiltModules.BindsModule.class,
          InvoicesViewModel_HiltModules.BindsModule.class,
          ListItemsViewModel_HiltModules.BindsModule.class,
          LockerAccessViewModel_HiltModules.BindsModule.class,
          MyBookingsViewModel_HiltModules.BindsModule.class,
          MyProfileViewModel_HiltModules.BindsModule.class,
          NewsDetailsViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          NewsViewPagerViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          PowerStateViewModel_HiltModules.BindsModule.class,
          PrintersViewModel_HiltModules.BindsModule.class,
          ProofsOfPaymentViewModel_HiltModules.BindsModule.class,
          SelectPaymentViewModel_HiltModules.BindsModule.class,
          StarRatingViewModel_HiltModules.BindsModule.class,
          StatusViewModel_HiltModules.BindsModule.class,
          SubResourcesViewModel_HiltModules.BindsModule.class,
          SubmitFormViewModel_HiltModules.BindsModule.class,
          TimePickerViewModel_HiltModules.BindsModule.class,
          VisitDetailsViewModel_HiltModules.BindsModule.class,
          VisitManagementViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, ViewModelComponent {
    // Builder Dagger implements for ViewModelC; Hilt's ViewModelComponentBuilder supplies the
    // methods that pass in per-ViewModel inputs before build.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in SingletonC, so services get a component directly under the root, independent of
   * any activity, and see only singleton-level bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  static interface ServiceCBuilderModule {
    /**
     * Maps Hilt's ServiceComponentBuilder to ServiceC.Builder, which ServiceComponentManager
     * obtains through the builder entry point SingletonC extends.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Per-service component whose only injection target is the messaging service named in its
   * injector interface. Since it declares no modules, everything that service injects must be
   * bound in SingletonC's modules.
   */
  @Subcomponent
  public abstract static class ServiceC implements GeneratedComponent,
      MyFirebaseMessagingService_GeneratedInjector, ServiceComponent {
    /**
     * Builder Dagger implements for ServiceC; Hilt's ServiceComponentBuilder supplies the method
     * that passes in the service instance before build.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
