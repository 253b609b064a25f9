/*
 * Builds the application's object graph with Hilt. An application-wide component holds four
 * modules and five values cached through DoubleCheck: the database, its two DAOs, Picasso and
 * FirebaseUtils. Through nested builders it creates activity-retained, activity, fragment, view,
 * ViewModel and service components. Network services, repositories and presenters are assembled
 * from module methods whenever a consumer asks for them. ViewModels are looked up by class-name
 * key in a map whose providers pick a constructor by integer id. Activities, fragments, the
 * application object and the messaging service get their fields through the matching component's
 * inject methods.
 */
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
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.internal.DoubleCheck;
import java.util.Map;
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository_MembersInjector;
import mobi.ixtevan.raylibrary.features.power_state_reader.data.PowerStateReaderRepository_MembersInjector;
import com.squareup.picasso.Picasso;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import mobi.ixtevan.raylibrary.authentication.api.AuthenticationService;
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
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideIDCardServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideLeaseServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideModerationServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideNotificationsServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideRecentsServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideRedeemGiftsServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideRetrofitFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideVisitorManagementServiceFactory;
import mobi.ixtevan.raylibrary.features.blockedusers.api.BlockUsersService;
import mobi.ixtevan.raylibrary.features.comments.api.CommentsService;
import mobi.ixtevan.raylibrary.features.connect.api.ConnectService;
import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService;
import mobi.ixtevan.raylibrary.features.discussions.api.DiscussionsService;
import mobi.ixtevan.raylibrary.features.followership.api.FollowershipService;
import mobi.ixtevan.raylibrary.features.idCard.api.IDCardService;
import mobi.ixtevan.raylibrary.features.leasemanagement.api.LeaseService;
import mobi.ixtevan.raylibrary.features.leasemanagement.database.dao.LeaseDao;
import mobi.ixtevan.raylibrary.features.moderation.api.ModerationService;
import mobi.ixtevan.raylibrary.features.notifications.api.NotificationsService;
import mobi.ixtevan.raylibrary.features.recents.api.RecentsService;
import mobi.ixtevan.raylibrary.features.recents.database.dao.RecentsDao;
import mobi.ixtevan.raylibrary.features.redeemgifts.api.RedeemGiftsService;
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitorManagementService;
import mobi.ixtevan.raylibrary.fragment.entity.api.EntitiesService;
import mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils;
import mobi.ixtevan.raylibrary.utils.firebase.api.FirebaseService;
import retrofit2.Retrofit;
import android.app.Service;
import androidx.fragment.app.Fragment;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import java.util.Set;
import mobi.ixtevan.raylibrary.authentication.ui.LoginCodeFragment;
import mobi.ixtevan.raylibrary.authentication.ui.LoginFragment;
import mobi.ixtevan.raylibrary.authentication.ui.LoginRegisterFragment;
import mobi.ixtevan.raylibrary.authentication.ui.forgot_password.ForgotPasswordFragment;
import mobi.ixtevan.raylibrary.authentication.ui.forgot_password.RecoverCodeFragment;
import mobi.ixtevan.raylibrary.authentication.ui.otp.OtpFragment;
import mobi.ixtevan.raylibrary.authentication.ui.phone_authentication.PhoneAuthenticationFragment;
import mobi.ixtevan.raylibrary.authentication.ui.referral.ReferralFragment;
import mobi.ixtevan.raylibrary.customviews.votecommentview.api.VotesService;
import mobi.ixtevan.raylibrary.di.AppModule_ProvideCompositeDisposableFactory;
import mobi.ixtevan.raylibrary.di.AppModule_ProvideFirebaseUtilsFactory;
import mobi.ixtevan.raylibrary.di.AppModule_ProvidePicassoFactory;
import mobi.ixtevan.raylibrary.di.DatabaseModule_ProvideDbFactory;
import mobi.ixtevan.raylibrary.di.DatabaseModule_ProvideLeaseDaoFactory;
import mobi.ixtevan.raylibrary.di.DatabaseModule_ProvideRecentsDaoFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideBillingAddressServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideCompaniesServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideDeliveryServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideDoorAccessServiceFactory;
import mobi.ixtevan.raylibrary.di.NetworkModule_ProvideDynamicFieldServiceFactory;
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
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository;
import mobi.ixtevan.raylibrary.features.my_profile.api.MyProfileService;
import mobi.ixtevan.raylibrary.features.news.api.NewsService;
import mobi.ixtevan.raylibrary.features.power_state_reader.api.PowerStateService;
import mobi.ixtevan.raylibrary.features.printers.api.PrintersService;
import mobi.ixtevan.raylibrary.features.recents.model.RecentsRepository;
import mobi.ixtevan.raylibrary.features.recents.ui.recentssearch.RecentsSearchPresenterImpl;
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.ListService;
import mobi.ixtevan.raylibrary.utils.firebase.MyFirebaseMessagingService;
import mobi.ixtevan.raylibrary.utils.firebase.MyFirebaseMessagingService_MembersInjector;
import okhttp3.OkHttpClient;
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
import android.app.Activity;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import mobi.ixtevan.raylibrary.authentication.data.AuthenticationRepository;
import mobi.ixtevan.raylibrary.authentication.ui.otp.OtpPresenterImpl;
import mobi.ixtevan.raylibrary.authentication.ui.phone_authentication.PhoneAuthenticationPresenterImpl;
import mobi.ixtevan.raylibrary.authentication.ui.referral.ReferralPresenterImpl;
import mobi.ixtevan.raylibrary.features.comments.model.CommentsRepository;
import mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment.AddEditCommentPresenterImpl;
import mobi.ixtevan.raylibrary.features.comments.ui.comments.CommentsPresenterImpl;
import mobi.ixtevan.raylibrary.features.comments.ui.reportitems.ReportItemsPresenterImpl;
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
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import mobi.ixtevan.raylibrary.activity.EditDynamicActivity;
import mobi.ixtevan.raylibrary.activity.EditProfileActivity;
import mobi.ixtevan.raylibrary.activity.RayProfileActivity;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationActivity;
import mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.authentication.ui.LoginActivity;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.base.RayBaseActivity_MembersInjector;
import mobi.ixtevan.raylibrary.dynamic.base.DynamicFieldViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.billing_address.ui.BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.blockedusers.ui.BlockedUsersActivity;
import mobi.ixtevan.raylibrary.features.comments.ui.CommentsActivity;
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.control_center.ui.ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory;
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessViewModel_HiltModules_KeyModule_ProvideFactory;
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
import mobi.ixtevan.raylibrary.authentication.ui.otp.OtpFragment_MembersInjector;
import mobi.ixtevan.raylibrary.authentication.ui.phone_authentication.PhoneAuthenticationFragment_MembersInjector;
import mobi.ixtevan.raylibrary.authentication.ui.referral.ReferralFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.blockedusers.ui.BlockedUsersFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment.AddEditCommentFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.comments.ui.comments.CommentsFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.comments.ui.reportitems.ReportItemsFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.companies.ui.general.details.CompanyDetailsFragment;
import mobi.ixtevan.raylibrary.features.companies.ui.general.details.EditCompanyDetailsFragment;
import mobi.ixtevan.raylibrary.features.connect.ui.connect.ConnectFragment;
import mobi.ixtevan.raylibrary.features.connect.ui.connect.ConnectFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.connect.ui.connect.pending.ConnectPendingFragment;
import mobi.ixtevan.raylibrary.features.connect.ui.connect.pending.ConnectPendingFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.control_center.ui.lockers.LockerAccessFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.BookFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.daterangepicker.CalendarFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.calendar.timepicker.TimePickerFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees.AddExternalInviteeFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.payment.SelectPaymentFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.book.subresource.SubResourcesFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.bookmarks.BookmarksFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingCategoryFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.MyBookingsFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.mybookings.details.BookingDetailsFragment;
import mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryFragment;
import mobi.ixtevan.raylibrary.features.delivery.ui.details.DeliveryDetailsFragment;
import mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion.AddDiscussionFragment;
import mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion.AddDiscussionFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.discussions.ui.discussions.DiscussionsFragment;
import mobi.ixtevan.raylibrary.features.discussions.ui.discussions.DiscussionsFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics.DiscussionTopicsFragment;
import mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics.DiscussionTopicsFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.followership.ui.FollowershipFragment;
import mobi.ixtevan.raylibrary.features.followership.ui.FollowershipFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsFragment;
import mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormFragment;
import mobi.ixtevan.raylibrary.features.idCard.ui.IDCardFragment;
import mobi.ixtevan.raylibrary.features.idCard.ui.IDCardFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesFragment;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.InvoiceDetailsFragment;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.RejectInvoiceFragment;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.details.InvoiceDetailsPagerFragment;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.InvoicePaymentsPagerFragment;
import mobi.ixtevan.raylibrary.features.invoices.ui.details.transactions.proofs.ProofsOfPaymentFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord.LandlordFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord.LandlordFragment_MembersInjector;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues.LandlordDuesFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues.LandlordDuesFragment_MembersInjector;

/**
 * This is the holder for the application-wide component. It cannot be instantiated, and it is
 * reached only through builder().
 *
 * Entry point holding the application-wide component and the service and fragment components built
 * from it. Child components keep a reference to their parent and reach shared bindings through it.
 *
 * This is the Hilt singleton component for BeitMiskApp. The nested classes are the per-scope
 * components under it, each holding references to the components above it.
 *
 * Holds the application-wide component builder and the nested implementations for the
 * activity-retained, activity and fragment scopes. Each nested component keeps references to its
 * parents so bindings can reach singleton-level services.
 */
public final class DaggerBeitMiskApp_HiltComponents_SingletonC {
  private DaggerBeitMiskApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a new Builder. Each build() on it creates a separate SingletonCImpl with its
   * own DoubleCheck caches, so two graphs built this way never share a cached database, DAO,
   * Picasso or FirebaseUtils provider.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a view that sits inside a fragment. It has no inject or provision methods here,
   * so it only records the four parent components passed in by ViewWithFragmentCBuilder.
   */
  private static final class ViewWithFragmentCImpl extends BeitMiskApp_HiltComponents.ViewWithFragmentC {
    /**
     * Self reference in the same style as the other components; nothing in this class reads it.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Stores the four parents in order. The View argument is accepted so the builder can pass it,
     * but no field keeps it.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;

    }
  }

  /**
   * Builder for the view-with-fragment component, created by
   * FragmentCImpl.viewWithFragmentComponentBuilder with all four parents already fixed. The caller
   * only supplies the view before calling build().
   */
  private static final class ViewWithFragmentCBuilder implements BeitMiskApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Stays null until view(...) is called, and build() checks it before constructing anything.
     */
    private View view;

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
      // A null view fails here at once with NullPointerException from Preconditions.checkNotNull,
      // instead of surfacing later inside build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BeitMiskApp_HiltComponents.ViewWithFragmentC build() {
      // Covers the case where view(...) was never called: checkBuilderRequirement throws
      // IllegalStateException naming View while the field is still null, so no component exists
      // without its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl,
          fragmentCImpl, view);
    }
  }

  /**
   * This is the component tied to one ViewModel, created with that ViewModel's SavedStateHandle
   * and ViewModelLifecycle. Repositories made here are new per call and are not held by the
   * component.
   *
   * Per-ViewModel component. It maps each ViewModel class name to a provider and builds ViewModels
   * from the singleton and activity-retained components it holds.
   */
  private static final class ViewModelCImpl extends BeitMiskApp_HiltComponents.ViewModelC {
    /**
     * Self reference passed into every SwitchingProvider, so each provider can call this
     * component's private repository builders such as notificationsRepository() or
     * coworkingRepository().
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Each Provider field below is assigned once in initialize, with a SwitchingProvider whose id
     * selects a constructor in SwitchingProvider.get. None is wrapped in DoubleCheck, so each
     * get() on any of them runs the constructor again.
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
     *
     * One instance is created for each ViewModel request. The SavedStateHandle and lifecycle
     * arguments therefore belong to that single ViewModel and are not shared between ViewModels.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // The parent components are assigned before initialize runs, so the providers it sets up can
      // reach singletonCImpl and activityRetainedCImpl. Swapping these steps would leave both
      // fields null during setup.
      // Must run after both component fields are set, because every SwitchingProvider created in
      // initialize() captures singletonCImpl and activityRetainedCImpl. Reordering these lines
      // would store null references in the providers.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Wraps the notifications service from the application component. Only notificationsRepository
     * calls it, so each repository gets its own data source.
     */
    private NotificationsDataSource notificationsDataSource() {
      return new NotificationsDataSource(singletonCImpl.notificationsService());
    }

    /**
     * Backs three ViewModels: ActionsSheetViewModel (id 0), NotificationsViewModel (id 26) and
     * StarRatingViewModel (id 31). Each case calls this method itself, so the three never hold the
     * same repository object. The context is the first argument and the data source the second.
     */
    private NotificationsRepository notificationsRepository() {
      return new NotificationsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), notificationsDataSource());
    }

    /**
     * Built around the visitor management service obtained from singletonCImpl;
     * visitorManagementRepo is its only caller.
     */
    private VisitorManagementDataSource visitorManagementDataSource() {
      return new VisitorManagementDataSource(singletonCImpl.visitorManagementService());
    }

    /**
     * Five ViewModels read this repository: AddVehicleViewModel (1), AddVisitViewModel (2),
     * AddVisitorViewModel (3), VisitDetailsViewModel (36) and VisitManagementViewModel (37). Each
     * receives its own chain of repository, data source and service.
     */
    private VisitorManagementRepo visitorManagementRepo() {
      return new VisitorManagementRepo(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), visitorManagementDataSource());
    }

    /**
     * The dynamic field service behind this data source is built from an OkHttpClient and Gson
     * directly, not through retrofit().
     */
    private DynamicFieldDataSource dynamicFieldDataSource() {
      return new DynamicFieldDataSource(singletonCImpl.dynamicFieldService());
    }

    /**
     * Shared type for five ViewModels: AuthenticationViewModel (4), DynamicFieldViewModel (14),
     * FormDetailsViewModel (15), StatusViewModel (32) and SubmitFormViewModel (34). Each of them
     * gets a separately built repository, so state kept inside one repository is not seen by
     * another ViewModel.
     */
    private DynamicFieldRepository dynamicFieldRepository() {
      return new DynamicFieldRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), dynamicFieldDataSource());
    }

    /**
     * Wraps the billing address service; only billingAddressRepository calls it.
     */
    private BillingAddressDataSource billingAddressDataSource() {
      return new BillingAddressDataSource(singletonCImpl.billingAddressService());
    }

    /**
     * The argument order is reversed compared with the other repositories here: data source first,
     * application context second, matching this repository's constructor. BillingAddressViewModel
     * (id 5) is its only consumer.
     */
    private BillingAddressRepository billingAddressRepository() {
      return new BillingAddressRepository(billingAddressDataSource(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * The coworking service passed here and the one set later by injectCoworkingRepository come
     * from two separate coworkingService() calls, so the data source and the repository field
     * receive results of different module calls.
     */
    private CoworkingDataSource coworkingDataSource() {
      return new CoworkingDataSource(singletonCImpl.coworkingService());
    }

    /**
     * Two steps: CoworkingRepository_Factory.newInstance runs the constructor with context and
     * data source, then injectCoworkingRepository sets the repository's service member. Skipping
     * the second step would leave that member unset. Eight ViewModels use this: ids 6, 7, 8, 16,
     * 21, 30, 33 and 35.
     */
    private CoworkingRepository coworkingRepository() {
      return injectCoworkingRepository(CoworkingRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), coworkingDataSource()));
    }

    /**
     * Wraps the companies service; companiesRepository is its only caller.
     */
    private CompaniesDataSource companiesDataSource() {
      return new CompaniesDataSource(singletonCImpl.companiesService());
    }

    /**
     * Takes a third argument, Gson from networkModule; among the repositories in this component
     * only this one receives Gson. CompaniesViewModel (id 10) is its single consumer.
     */
    private CompaniesRepository companiesRepository() {
      return new CompaniesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), companiesDataSource(), NetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.networkModule));
    }

    /**
     * Wraps the door access service for doorAccessRepository.
     */
    private DoorAccessDataSource doorAccessDataSource() {
      return new DoorAccessDataSource(singletonCImpl.doorAccessService());
    }

    /**
     * ControlCenterViewModel (id 11) is the only consumer; arguments follow the usual
     * context-then-data-source order.
     */
    private DoorAccessRepository doorAccessRepository() {
      return new DoorAccessRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), doorAccessDataSource());
    }

    /**
     * Wraps the delivery service for deliveryRepository.
     */
    private DeliveryDataSource deliveryDataSource() {
      return new DeliveryDataSource(singletonCImpl.deliveryService());
    }

    /**
     * Feeds DeliveryDetailsViewModel (12) and DeliveryViewModel (13), each through its own call.
     */
    private DeliveryRepository deliveryRepository() {
      return new DeliveryRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), deliveryDataSource());
    }

    /**
     * Wraps the invoice service for invoicesRepository.
     */
    private InvoicesDataSource invoicesDataSource() {
      return new InvoicesDataSource(singletonCImpl.invoiceService());
    }

    /**
     * Used by InvoiceDetailsViewModel (17), InvoicesViewModel (18) and ProofsOfPaymentViewModel
     * (29); the first and last of these also receive the application context directly.
     */
    private InvoicesRepository invoicesRepository() {
      return new InvoicesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), invoicesDataSource());
    }

    /**
     * Wraps the list service for listRepository.
     */
    private ListDataSource listDataSource() {
      return new ListDataSource(singletonCImpl.listService());
    }

    /**
     * ListItemsViewModel (19) is the only consumer, and it is handed Gson separately in its switch
     * case.
     */
    private ListRepository listRepository() {
      return new ListRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), listDataSource());
    }

    /**
     * Wraps the locker access service for lockerAcessRepository.
     */
    private LockerAccessDataSource lockerAccessDataSource() {
      return new LockerAccessDataSource(singletonCImpl.lockerAccessService());
    }

    /**
     * LockerAccessViewModel (id 20) is the single consumer of lockerAcessRepository.
     */
    private LockerAcessRepository lockerAcessRepository() {
      return new LockerAcessRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), lockerAccessDataSource());
    }

    /**
     * Wraps the profile service for myProfileRepository.
     */
    private MyProfileDataSource myProfileDataSource() {
      return new MyProfileDataSource(singletonCImpl.myProfileService());
    }

    /**
     * MyProfileViewModel (id 22) is the only consumer.
     */
    private MyProfileRepository myProfileRepository() {
      return new MyProfileRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), myProfileDataSource());
    }

    /**
     * Wraps the news service for newsRepository.
     */
    private NewsDataSource newsDataSource() {
      return new NewsDataSource(singletonCImpl.newsService());
    }

    /**
     * Behind NewsDetailsViewModel (23), NewsViewModel (24) and NewsViewPagerViewModel (25); each
     * gets a separately built repository.
     */
    private NewsRepository newsRepository() {
      return new NewsRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), newsDataSource());
    }

    /**
     * Wraps the power state service for powerStateReaderRepository.
     */
    private PowerStateReaderDataSource powerStateReaderDataSource() {
      return new PowerStateReaderDataSource(singletonCImpl.powerStateService());
    }

    /**
     * Same two-step construction as coworkingRepository: a factory constructor call, then member
     * injection on the result. PowerStateViewModel (id 27) consumes it.
     */
    private PowerStateReaderRepository powerStateReaderRepository() {
      return injectPowerStateReaderRepository(PowerStateReaderRepository_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), powerStateReaderDataSource()));
    }

    /**
     * Wraps the printers service for printersRepository.
     */
    private PrintersDataSource printersDataSource() {
      return new PrintersDataSource(singletonCImpl.printersService());
    }

    /**
     * PrintersViewModel (id 28) is the only consumer.
     */
    private PrintersRepository printersRepository() {
      return new PrintersRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), printersDataSource());
    }

    /**
     * Creates one SwitchingProvider per ViewModel, numbered 0 to 37 in the alphabetical order of
     * the ViewModel class names. Each id here must equal the case label in SwitchingProvider.get
     * that builds the same type. A mismatch compiles, because of the unchecked cast, and only
     * fails when the wrong ViewModel is used. For example, bookViewModelProvider gets id 6, and
     * case 6 builds BookViewModel.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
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
      // Id 37 is the highest. SwitchingProvider.get throws AssertionError for any id outside 0 to
      // 37, so adding a ViewModel needs a field, a new id here, a matching switch case, a map
      // entry and a key in ActivityCImpl.getViewModelKeys.
      this.visitManagementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    }

    /**
     * Returns the class-name-to-provider table that Hilt's ViewModel factory consults when a
     * screen requests a ViewModel. A new ImmutableMap is built on every call.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The raw Map cast lets providers typed for concrete ViewModels stand in for
      // Provider<ViewModel>. Keys are fully qualified class names, so moving or renaming a
      // ViewModel class means editing its key string here too. ImmutableMap's build() throws
      // IllegalArgumentException if two entries share a key. The expected size of 38 matches the
      // number of put calls.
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
     * Sets the service member on an already constructed CoworkingRepository from a separate
     * coworkingService() call. It returns the same object, so coworkingRepository can construct
     * and inject in a single expression.
     */
    private CoworkingRepository injectCoworkingRepository(CoworkingRepository instance) {
      CoworkingRepository_MembersInjector.injectService(instance, singletonCImpl.coworkingService());
      return instance;
    }

    /**
     * Member injection step for the power state repository, run right after
     * PowerStateReaderRepository_Factory.newInstance. It returns the instance it was given.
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
     *
     * One provider class serves every ViewModel of this component. Instances differ only by id,
     * and get() turns that id into a constructor call.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Read by the cases that need the application context module or networkModule directly, for
       * example cases 2, 3 and 19.
       */
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Lets the cases call this component's private repository builders, such as
       * viewModelCImpl.coworkingRepository() in case 6.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and never changed; valid values are 0 to 37.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Each get() runs the selected constructor again, so one provider never returns the same
       * ViewModel twice. The cast to T holds only while the stored id maps to the type its field
       * declares. Worked case: bookViewModelProvider holds id 6, so get() reaches case 6 and
       * returns a new BookViewModel made from the application context and a newly built coworking
       * repository.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // mobi.ixtevan.raylibrary.features.notifications.ui.action_notification.ActionsSheetViewModel 
          // ActionsSheetViewModel takes only the notifications repository; cases 26 and 31 make
          // their own repository calls, so none of the three shares one.
          return (T) new ActionsSheetViewModel(viewModelCImpl.notificationsRepository());

          case 1: // mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_vehicle.AddVehicleViewModel 
          return (T) new AddVehicleViewModel(viewModelCImpl.visitorManagementRepo());

          case 2: // mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitViewModel 
          // Unlike the other visitor management cases (1, 3, 36, 37), AddVisitViewModel also takes
          // the application context, read through singletonCImpl.applicationContextModule.
          return (T) new AddVisitViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), viewModelCImpl.visitorManagementRepo());

          case 3: // mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.add_visitor.AddVisitorViewModel 
          // Gson comes straight from networkModule here, as the second argument after the
          // repository.
          return (T) new AddVisitorViewModel(viewModelCImpl.visitorManagementRepo(), NetworkModule_ProvideGsonFactory.provideGson(singletonCImpl.networkModule));

          case 4: // mobi.ixtevan.raylibrary.authentication.ui.AuthenticationViewModel 
          // AuthenticationViewModel takes context first and the dynamic field repository second,
          // the same shape as cases 14, 15, 32 and 34.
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
          // CalendarViewModel is the only ViewModel in this switch built from the application
          // context alone, without any repository.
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
          // Passes the list repository first and Gson second; ListItemsViewModel is the other
          // ViewModel, besides AddVisitorViewModel, that receives Gson directly.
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
          // Receives the repository built in two steps by powerStateReaderRepository.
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

          // Reached only when the stored id lies outside 0 to 37; the AssertionError carries that
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Builder that Hilt's ViewModel factory fills in before building a ViewModel component: both
   * savedStateHandle and viewModelLifecycle must be set before build(). ActivityCImpl creates it
   * with the two parent components already fixed.
   */
  private static final class ViewModelCBuilder implements BeitMiskApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Keeps the last handle passed in. A second build() on the same builder, without a new handle,
     * would reuse it for another component.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle is refused immediately with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same immediate null check for the lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public BeitMiskApp_HiltComponents.ViewModelC build() {
      // The checks run in this order, so when neither value was set the IllegalStateException
      // names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Each build() creates a new ViewModelCImpl, and with it 38 new SwitchingProvider objects
      // from initialize.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a view attached directly to an activity. It has nothing to inject here and only
   * keeps its three parents.
   */
  private static final class ViewCImpl extends BeitMiskApp_HiltComponents.ViewC {
    private final ViewCImpl viewCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * The View argument is accepted from ViewCBuilder but not stored.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Created by ActivityCImpl.viewComponentBuilder with the activity's parents fixed; the view is
   * the only input the caller supplies.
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
      // A null view is refused at once with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public BeitMiskApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException naming View when view(...) was never called; otherwise each
      // build() makes a new ViewCImpl.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Holds the four modules and the app-wide providers. The other components here reach shared
   * objects, such as applicationContextModule and networkModule, through their reference to this
   * object.
   *
   * Application-wide component. Only the five bindings held in Provider fields are created once
   * per component. Every other method here calls its module provider again on each call, and
   * nothing in this class caches the result.
   */
  private static final class SingletonCImpl extends BeitMiskApp_HiltComponents.SingletonC {
    /**
     * Module objects passed as the first argument of the module provider calls; Builder.build
     * ensures all four are non-null before this constructor runs.
     */
    private final AppModule appModule;

    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final DatabaseModule databaseModule;

    /**
     * Self reference handed to the nested SwitchingProvider and to the child component builders.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the database and later calls return that
     * object. Both DAO providers and every database injection read it.
     */
    private Provider<AppDatabase> provideDbProvider;

    /**
     * Cached DAO that leaseManagementRepo hands to each LeaseManagementRepository it builds, so
     * all lease repositories share one DAO.
     */
    private Provider<LeaseDao> provideLeaseDaoProvider;

    /**
     * Cached DAO shared by every RecentsRepository built by recentsRepository().
     */
    private Provider<RecentsDao> provideRecentsDaoProvider;

    /**
     * Cached Picasso; injectBeitMiskApp2 is its only reader in this class.
     */
    private Provider<Picasso> providePicassoProvider;

    /**
     * Cached FirebaseUtils shared by activities, the fragments that take the FirebaseUtils and
     * database pair, and the messaging service.
     */
    private Provider<FirebaseUtils> provideFirebaseUtilsProvider;

    private SingletonCImpl(AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        DatabaseModule databaseModuleParam, NetworkModule networkModuleParam) {
      this.appModule = appModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.databaseModule = databaseModuleParam;
      // Runs after the four module fields are stored. The SwitchingProviders it creates capture
      // singletonCImpl and read module fields only when get() first runs.
      initialize(appModuleParam, applicationContextModuleParam, databaseModuleParam, networkModuleParam);

    }

    /**
     * Combines an OkHttpClient from okHttpClientEntryPoint with Gson from networkModule. All
     * service methods below use it except coworkingService and dynamicFieldService, so each of
     * those calls assembles a client and a Retrofit first.
     */
    private Retrofit retrofit() {
      return NetworkModule_ProvideRetrofitFactory.provideRetrofit(networkModule, okHttpClientEntryPoint(), NetworkModule_ProvideGsonFactory.provideGson(networkModule));
    }

    /**
     * Used by recentsRepository to pair with the cached RecentsDao.
     */
    private RecentsService recentsService() {
      return NetworkModule_ProvideRecentsServiceFactory.provideRecentsService(networkModule, retrofit());
    }

    /**
     * Used by leaseManagementRepo together with the cached LeaseDao.
     */
    private LeaseService leaseService() {
      return NetworkModule_ProvideLeaseServiceFactory.provideLeaseService(networkModule, retrofit());
    }

    /**
     * Only SwitchingProvider case 4 calls this, so the cached FirebaseUtils wraps the service
     * object obtained on its first creation.
     */
    private FirebaseService firebaseService() {
      return NetworkModule_ProvideFirebaseServiceFactory.provideFirebaseService(networkModule, retrofit());
    }

    /**
     * Feeds ActivityCImpl.authenticationRepository, which backs the OTP, phone authentication and
     * referral presenters.
     */
    private AuthenticationService authenticationService() {
      return NetworkModule_ProvideAuthenticationServiceFactory.provideAuthenticationService(networkModule, retrofit());
    }

    /**
     * Reached from both the fragment and the activity component, each wrapping the result in its
     * own BlockUsersRepository.
     */
    private BlockUsersService blockUsersService() {
      return NetworkModule_ProvideBlockUsersServiceFactory.provideBlockUsersService(networkModule, retrofit());
    }

    /**
     * Feeds ActivityCImpl.commentsRepository for the comment and report presenters.
     */
    private CommentsService commentsService() {
      return NetworkModule_ProvideCommentsServiceFactory.provideCommentsService(networkModule, retrofit());
    }

    /**
     * Feeds the discussions repository used by the comments, discussions and topic presenters.
     */
    private DiscussionsService discussionsService() {
      return NetworkModule_ProvideDiscussionsServiceFactory.provideDiscussionsService(networkModule, retrofit());
    }

    private ModerationService moderationService() {
      return NetworkModule_ProvideModerationServiceFactory.provideModerationService(networkModule, retrofit());
    }

    private ConnectService connectService() {
      return NetworkModule_ProvideConnectServiceFactory.provideConnectService(networkModule, retrofit());
    }

    private CoworkingService coworkingService() {
      // Builds the coworking service from an OkHttpClient and Gson passed to the module directly,
      // bypassing retrofit(). Both ViewModel and activity components call it twice per coworking
      // repository.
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

    /**
     * Feeds notificationsDataSource in the ViewModel component.
     */
    private NotificationsService notificationsService() {
      return NetworkModule_ProvideNotificationsServiceFactory.provideNotificationsService(networkModule, retrofit());
    }

    private VisitorManagementService visitorManagementService() {
      return NetworkModule_ProvideVisitorManagementServiceFactory.provideVisitorManagementService(networkModule, retrofit());
    }

    private DynamicFieldService dynamicFieldService() {
      // Like coworkingService, it hands the client and Gson to the module rather than a Retrofit
      // instance.
      return NetworkModule_ProvideDynamicFieldServiceFactory.provideDynamicFieldService(networkModule, okHttpClientEntryPoint(), NetworkModule_ProvideGsonFactory.provideGson(networkModule));
    }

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
     * Ids follow the nested SwitchingProvider switch, not the assignment order: Picasso 0,
     * RecentsDao 1, AppDatabase 2, LeaseDao 3, FirebaseUtils 4. DoubleCheck runs the wrapped
     * provider on the first get() and returns the stored value afterwards, with double-checked
     * locking so concurrent first calls still produce one instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam, final DatabaseModule databaseModuleParam,
        final NetworkModule networkModuleParam) {
      this.providePicassoProvider = DoubleCheck.provider(new SwitchingProvider<Picasso>(singletonCImpl, 0));
      this.provideDbProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 2));
      // Id 1 reads singletonCImpl.provideDbProvider only inside get(), so the DAO is created from
      // whatever database provider is in place at its first use.
      this.provideRecentsDaoProvider = DoubleCheck.provider(new SwitchingProvider<RecentsDao>(singletonCImpl, 1));
      this.provideLeaseDaoProvider = DoubleCheck.provider(new SwitchingProvider<LeaseDao>(singletonCImpl, 3));
      this.provideFirebaseUtilsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseUtils>(singletonCImpl, 4));
    }

    /**
     * Entry point for the application object; the actual member setting lives in
     * injectBeitMiskApp2.
     */
    @Override
    public void injectBeitMiskApp(BeitMiskApp beitMiskApp) {
      injectBeitMiskApp2(beitMiskApp);
    }

    /**
     * Returns an empty set on every call; no binding in this component supplies a value for the
     * fragment context flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Pairs a recents service with the cached RecentsDao. This is a public method of the
     * component, and the fragment and activity presenters for recents also call it.
     */
    @Override
    public RecentsRepository recentsRepository() {
      return new RecentsRepository(recentsService(), provideRecentsDaoProvider.get());
    }

    /**
     * Votes service assembled through retrofit(); no other method in this class calls it.
     */
    @Override
    public VotesService votesService() {
      return NetworkModule_ProvideVotesServiceFactory.provideVotesService(networkModule, retrofit());
    }

    /**
     * Exposes networkModule's Gson; the same provideGson call also feeds retrofit(),
     * coworkingService and dynamicFieldService.
     */
    @Override
    public Gson gsonEntryPoint() {
      return NetworkModule_ProvideGsonFactory.provideGson(networkModule);
    }

    /**
     * Assembles the client from three interceptors, logging, network and response, each obtained
     * from its own module call and passed in that order. Every retrofit() call and the first
     * creation of Picasso go through here.
     */
    @Override
    public OkHttpClient okHttpClientEntryPoint() {
      return NetworkModule_ProvideHttpClientFactory.provideHttpClient(networkModule, NetworkModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor(networkModule), NetworkModule_ProvideNetworkInterceptorFactory.provideNetworkInterceptor(networkModule), NetworkModule_ProvideResponseInterceptorFactory.provideResponseInterceptor(networkModule));
    }

    /**
     * Pairs a lease service with the cached LeaseDao. Most lease presenters in the activity
     * component call this, each receiving its own repository.
     */
    @Override
    public LeaseManagementRepository leaseManagementRepo() {
      return new LeaseManagementRepository(leaseService(), provideLeaseDaoProvider.get());
    }

    /**
     * The returned builder makes a new activity-retained component on each build(), each with its
     * own cached lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Starts a service component builder bound to this application component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    private BeitMiskApp injectBeitMiskApp2(BeitMiskApp instance) {
      // The first injection triggers Picasso's creation with the application context and an
      // OkHttpClient. The field is set through App_MembersInjector, which accepts this BeitMiskApp
      // instance.
      App_MembersInjector.injectPicasso(instance, providePicassoProvider.get());
      return instance;
    }

    /**
     * Switching provider for the five cached values. Each instance holds this component and an id
     * from 0 to 4 chosen in initialize, and always sits behind DoubleCheck.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Runs at most once per id because DoubleCheck caches the result. The cast to T holds only
       * while the id assigned in initialize matches the type built in its case.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.squareup.picasso.Picasso 
          // Picasso is built from the application context and a client from
          // okHttpClientEntryPoint.
          return (T) AppModule_ProvidePicassoFactory.providePicasso(singletonCImpl.appModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.okHttpClientEntryPoint());

          case 1: // mobi.ixtevan.raylibrary.features.recents.database.dao.RecentsDao 
          // The DAO comes from the cached database, so it belongs to the same AppDatabase as
          // LeaseDao in case 3. Worked order: the first recentsRepository() call reaches
          // DoubleCheck for id 1, which runs this case, which in turn triggers id 2 once to create
          // the database.
          return (T) DatabaseModule_ProvideRecentsDaoFactory.provideRecentsDao(singletonCImpl.databaseModule, singletonCImpl.provideDbProvider.get());

          case 2: // mobi.ixtevan.raylibrary.database.AppDatabase 
          // Uses the Application object from the context module, not the Context used by the other
          // cases.
          return (T) DatabaseModule_ProvideDbFactory.provideDb(singletonCImpl.databaseModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 3: // mobi.ixtevan.raylibrary.features.leasemanagement.database.dao.LeaseDao 
          // Same database as case 1. If RecentsDao was created first, this only reads the cached
          // database.
          return (T) DatabaseModule_ProvideLeaseDaoFactory.provideLeaseDao(singletonCImpl.databaseModule, singletonCImpl.provideDbProvider.get());

          case 4: // mobi.ixtevan.raylibrary.utils.firebase.FirebaseUtils 
          // FirebaseUtils receives the firebase service obtained at the moment of its first use.
          return (T) AppModule_ProvideFirebaseUtilsFactory.provideFirebaseUtils(singletonCImpl.appModule, singletonCImpl.firebaseService());

          // Thrown for any id other than 0 to 4.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for an Android Service; MyFirebaseMessagingService is its only injection target
   * here.
   */
  private static final class ServiceCImpl extends BeitMiskApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Keeps the application component; the Service argument is accepted but not stored.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      // Hands the messaging service the cached FirebaseUtils, the same object that fragments and
      // activities receive.
      MyFirebaseMessagingService_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      return instance;
    }
  }

  /**
   * Returned by SingletonCImpl.serviceComponentBuilder; the service must be set before build().
   */
  private static final class ServiceCBuilder implements BeitMiskApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is refused at once with NullPointerException.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public BeitMiskApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service if service(...) was never called; otherwise
      // builds a new ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Component created per Fragment. It holds the parent components so it can delegate to them and
   * pass them on to view components.
   *
   * This is the fragment-scoped component. It reads app-wide dependencies from singletonCImpl and
   * activity-scoped ones from activityCImpl. Each private injectX2 method sets the members of one
   * fragment type and returns the same instance, so a caller can inject and use it in one
   * expression.
   */
  private static final class FragmentCImpl extends BeitMiskApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Only the three parents are stored; the Fragment argument is accepted to match the builder
     * but not kept.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * ActivityCImpl has an identical method; each component uses its own when building presenters.
     */
    private BlockUsersRepository blockUsersRepository() {
      return new BlockUsersRepository(singletonCImpl.blockUsersService());
    }

    /**
     * Used only by injectBlockedUsersFragment2, so each BlockedUsersFragment receives its own
     * presenter, repository and composite disposable.
     */
    private BlockedUsersPresenterImpl blockedUsersPresenterImpl() {
      return new BlockedUsersPresenterImpl(blockUsersRepository(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * Called once by each of the two connect presenters below, so they hold separate repositories.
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

    /**
     * Built here rather than in ActivityCImpl; it pairs the application component's
     * recentsRepository with a composite disposable from the module.
     */
    private RecentsSearchPresenterImpl recentsSearchPresenterImpl() {
      return new RecentsSearchPresenterImpl(singletonCImpl.recentsRepository(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * Delegates to the activity component, so a fragment's ViewModels come from the same key set
     * and from a builder tied to the same activity-retained component as its activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Passes this component itself as the fourth parent, so views inside the fragment can reach
     * fragment-level state.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Public entry point for LoginCodeFragment; like the overrides that follow, it forwards to the
     * matching private injector.
     */
    @Override
    public void injectLoginCodeFragment(LoginCodeFragment loginCodeFragment) {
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

    /**
     * The presenter comes from the activity component's otpPresenterImpl, called once per
     * injection, so a recreated fragment receives a new presenter.
     */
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

    @Override
    public void injectCompanyDetailsFragment(CompanyDetailsFragment companyDetailsFragment) {
      injectCompanyDetailsFragment2(companyDetailsFragment);
    }

    @Override
    public void injectEditCompanyDetailsFragment(
        EditCompanyDetailsFragment editCompanyDetailsFragment) {
      injectEditCompanyDetailsFragment2(editCompanyDetailsFragment);
    }

    @Override
    public void injectConnectFragment(ConnectFragment connectFragment) {
      injectConnectFragment2(connectFragment);
    }

    @Override
    public void injectConnectPendingFragment(ConnectPendingFragment connectPendingFragment) {
      injectConnectPendingFragment2(connectPendingFragment);
    }

    @Override
    public void injectLockerAccessFragment(LockerAccessFragment lockerAccessFragment) {
      injectLockerAccessFragment2(lockerAccessFragment);
    }

    @Override
    public void injectBookFragment(BookFragment bookFragment) {
      injectBookFragment2(bookFragment);
    }

    @Override
    public void injectCalendarFragment(CalendarFragment calendarFragment) {
      injectCalendarFragment2(calendarFragment);
    }

    @Override
    public void injectTimePickerFragment(TimePickerFragment timePickerFragment) {
      injectTimePickerFragment2(timePickerFragment);
    }

    @Override
    public void injectAddExternalInviteeFragment(
        AddExternalInviteeFragment addExternalInviteeFragment) {
      injectAddExternalInviteeFragment2(addExternalInviteeFragment);
    }

    @Override
    public void injectSelectPaymentFragment(SelectPaymentFragment selectPaymentFragment) {
      injectSelectPaymentFragment2(selectPaymentFragment);
    }

    @Override
    public void injectSubResourcesFragment(SubResourcesFragment subResourcesFragment) {
      injectSubResourcesFragment2(subResourcesFragment);
    }

    @Override
    public void injectBookmarksFragment(BookmarksFragment bookmarksFragment) {
      injectBookmarksFragment2(bookmarksFragment);
    }

    @Override
    public void injectCoworkingFragment(CoworkingFragment coworkingFragment) {
      injectCoworkingFragment2(coworkingFragment);
    }

    @Override
    public void injectMyBookingCategoryFragment(
        MyBookingCategoryFragment myBookingCategoryFragment) {
      injectMyBookingCategoryFragment2(myBookingCategoryFragment);
    }

    @Override
    public void injectMyBookingsFragment(MyBookingsFragment myBookingsFragment) {
    }

    @Override
    public void injectBookingDetailsFragment(BookingDetailsFragment bookingDetailsFragment) {
      injectBookingDetailsFragment2(bookingDetailsFragment);
    }

    @Override
    public void injectDeliveryFragment(DeliveryFragment deliveryFragment) {
      injectDeliveryFragment2(deliveryFragment);
    }

    @Override
    public void injectDeliveryDetailsFragment(DeliveryDetailsFragment deliveryDetailsFragment) {
      injectDeliveryDetailsFragment2(deliveryDetailsFragment);
    }

    @Override
    public void injectAddDiscussionFragment(AddDiscussionFragment addDiscussionFragment) {
      injectAddDiscussionFragment2(addDiscussionFragment);
    }

    @Override
    public void injectDiscussionsFragment(DiscussionsFragment discussionsFragment) {
      injectDiscussionsFragment2(discussionsFragment);
    }

    @Override
    public void injectDiscussionTopicsFragment(DiscussionTopicsFragment discussionTopicsFragment) {
      injectDiscussionTopicsFragment2(discussionTopicsFragment);
    }

    @Override
    public void injectFollowershipFragment(FollowershipFragment followershipFragment) {
      injectFollowershipFragment2(followershipFragment);
    }

    @Override
    public void injectFormDetailsFragment(FormDetailsFragment formDetailsFragment) {
      injectFormDetailsFragment2(formDetailsFragment);
    }

    @Override
    public void injectSubmitFormFragment(SubmitFormFragment submitFormFragment) {
      injectSubmitFormFragment2(submitFormFragment);
    }

    @Override
    public void injectIDCardFragment(IDCardFragment iDCardFragment) {
      injectIDCardFragment2(iDCardFragment);
    }

    @Override
    public void injectInvoicesFragment(InvoicesFragment invoicesFragment) {
      injectInvoicesFragment2(invoicesFragment);
    }

    @Override
    public void injectInvoiceDetailsFragment(InvoiceDetailsFragment invoiceDetailsFragment) {
      injectInvoiceDetailsFragment2(invoiceDetailsFragment);
    }

    @Override
    public void injectRejectInvoiceFragment(RejectInvoiceFragment rejectInvoiceFragment) {
      injectRejectInvoiceFragment2(rejectInvoiceFragment);
    }

    @Override
    public void injectInvoiceDetailsPagerFragment(
        InvoiceDetailsPagerFragment invoiceDetailsPagerFragment) {
      injectInvoiceDetailsPagerFragment2(invoiceDetailsPagerFragment);
    }

    @Override
    public void injectInvoicePaymentsPagerFragment(
        InvoicePaymentsPagerFragment invoicePaymentsPagerFragment) {
      injectInvoicePaymentsPagerFragment2(invoicePaymentsPagerFragment);
    }

    @Override
    public void injectProofsOfPaymentFragment(ProofsOfPaymentFragment proofsOfPaymentFragment) {
      injectProofsOfPaymentFragment2(proofsOfPaymentFragment);
    }

    @Override
    public void injectLandlordFragment(LandlordFragment landlordFragment) {
      injectLandlordFragment2(landlordFragment);
    }

    @Override
    public void injectLandlordDuesFragment(LandlordDuesFragment landlordDuesFragment) {
      injectLandlordDuesFragment2(landlordDuesFragment);
    }

    @Override
    public void injectLandlordPaymentsFragment(LandlordPaymentsFragment landlordPaymentsFragment) {
      injectLandlordPaymentsFragment2(landlordPaymentsFragment);
    }

    @Override
    public void injectLandlordUnitsFragment(LandlordUnitsFragment landlordUnitsFragment) {
      injectLandlordUnitsFragment2(landlordUnitsFragment);
    }

    @Override
    public void injectLeaseFragment(LeaseFragment leaseFragment) {
      injectLeaseFragment2(leaseFragment);
    }

    @Override
    public void injectLeaseInvoicesFragment(LeaseInvoicesFragment leaseInvoicesFragment) {
      injectLeaseInvoicesFragment2(leaseInvoicesFragment);
    }

    @Override
    public void injectLeaseMembersFragment(LeaseMembersFragment leaseMembersFragment) {
      injectLeaseMembersFragment2(leaseMembersFragment);
    }

    @Override
    public void injectAddLeaseMemberFragment(AddLeaseMemberFragment addLeaseMemberFragment) {
      injectAddLeaseMemberFragment2(addLeaseMemberFragment);
    }

    @Override
    public void injectMarketplaceFragment(MarketplaceFragment marketplaceFragment) {
      injectMarketplaceFragment2(marketplaceFragment);
    }

    @Override
    public void injectPaymentDetailsFragment(PaymentDetailsFragment paymentDetailsFragment) {
      injectPaymentDetailsFragment2(paymentDetailsFragment);
    }

    @Override
    public void injectSignLeaseFragment(SignLeaseFragment signLeaseFragment) {
      injectSignLeaseFragment2(signLeaseFragment);
    }

    @Override
    public void injectUnitBuildingFragment(UnitBuildingFragment unitBuildingFragment) {
      injectUnitBuildingFragment2(unitBuildingFragment);
    }

    @Override
    public void injectUploadDocumentsFragment(UploadDocumentsFragment uploadDocumentsFragment) {
      injectUploadDocumentsFragment2(uploadDocumentsFragment);
    }

    @Override
    public void injectUploadInvoiceDocumentsFragment(
        UploadInvoiceDocumentsFragment uploadInvoiceDocumentsFragment) {
      injectUploadInvoiceDocumentsFragment2(uploadInvoiceDocumentsFragment);
    }

    @Override
    public void injectMyProfileFragment(MyProfileFragment myProfileFragment) {
      injectMyProfileFragment2(myProfileFragment);
    }

    @Override
    public void injectMyProfileSettingsFragment(
        MyProfileSettingsFragment myProfileSettingsFragment) {
      injectMyProfileSettingsFragment2(myProfileSettingsFragment);
    }

    @Override
    public void injectNewsFragment(NewsFragment newsFragment) {
      injectNewsFragment2(newsFragment);
    }

    @Override
    public void injectNewsDetailsFragment(NewsDetailsFragment newsDetailsFragment) {
      injectNewsDetailsFragment2(newsDetailsFragment);
    }

    @Override
    public void injectNewsViewPager(NewsViewPager newsViewPager) {
      injectNewsViewPager2(newsViewPager);
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      injectNotificationsFragment2(notificationsFragment);
    }

    @Override
    public void injectNotificationsFromBotFragment(
        NotificationsFromBotFragment notificationsFromBotFragment) {
      injectNotificationsFromBotFragment2(notificationsFromBotFragment);
    }

    @Override
    public void injectPowerStateFragment(PowerStateFragment powerStateFragment) {
      injectPowerStateFragment2(powerStateFragment);
    }

    @Override
    public void injectPrintersFragment(PrintersFragment printersFragment) {
      injectPrintersFragment2(printersFragment);
    }

    @Override
    public void injectFeedLikesFragment(FeedLikesFragment feedLikesFragment) {
      injectFeedLikesFragment2(feedLikesFragment);
    }

    @Override
    public void injectMyRecentsFragment(MyRecentsFragment myRecentsFragment) {
      injectMyRecentsFragment2(myRecentsFragment);
    }

    @Override
    public void injectRecentsFragment(RecentsFragment recentsFragment) {
      injectRecentsFragment2(recentsFragment);
    }

    @Override
    public void injectRecentsSearchFragment(RecentsSearchFragment recentsSearchFragment) {
      injectRecentsSearchFragment2(recentsSearchFragment);
    }

    @Override
    public void injectRedeemedGiftsFragment(RedeemedGiftsFragment redeemedGiftsFragment) {
      injectRedeemedGiftsFragment2(redeemedGiftsFragment);
    }

    @Override
    public void injectRedeemGiftsFragment(RedeemGiftsFragment redeemGiftsFragment) {
      injectRedeemGiftsFragment2(redeemGiftsFragment);
    }

    @Override
    public void injectListItemsWithSelectionFragment(
        ListItemsWithSelectionFragment listItemsWithSelectionFragment) {
      injectListItemsWithSelectionFragment2(listItemsWithSelectionFragment);
    }

    @Override
    public void injectVisitManagementFragment(VisitManagementFragment visitManagementFragment) {
      injectVisitManagementFragment2(visitManagementFragment);
    }

    @Override
    public void injectAddVisitFragment(AddVisitFragment addVisitFragment) {
      injectAddVisitFragment2(addVisitFragment);
    }

    @Override
    public void injectAddVehicleFragment(AddVehicleFragment addVehicleFragment) {
      injectAddVehicleFragment2(addVehicleFragment);
    }

    @Override
    public void injectAddVisitorFragment(AddVisitorFragment addVisitorFragment) {
      injectAddVisitorFragment2(addVisitorFragment);
    }

    @Override
    public void injectVisitDetailsFragment(VisitDetailsFragment visitDetailsFragment) {
      injectVisitDetailsFragment2(visitDetailsFragment);
    }

    @Override
    public void injectEntityFragment(EntityFragment entityFragment) {
      injectEntityFragment2(entityFragment);
    }

    /**
     * Fragments using this pattern receive two members from the application component: the cached
     * FirebaseUtils first, then the cached AppDatabase. Both come from DoubleCheck providers, so
     * every such fragment shares the same two objects.
     */
    private LoginCodeFragment injectLoginCodeFragment2(LoginCodeFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private LoginRegisterFragment injectLoginRegisterFragment2(LoginRegisterFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment2(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private RecoverCodeFragment injectRecoverCodeFragment2(RecoverCodeFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    /**
     * Presenter-style fragments get a single presenter member instead of the FirebaseUtils and
     * database pair.
     */
    private OtpFragment injectOtpFragment2(OtpFragment instance) {
      OtpFragment_MembersInjector.injectPresenter(instance, activityCImpl.otpPresenterImpl());
      return instance;
    }

    private PhoneAuthenticationFragment injectPhoneAuthenticationFragment2(
        PhoneAuthenticationFragment instance) {
      PhoneAuthenticationFragment_MembersInjector.injectPresenter(instance, activityCImpl.phoneAuthenticationPresenterImpl());
      return instance;
    }

    private ReferralFragment injectReferralFragment2(ReferralFragment instance) {
      ReferralFragment_MembersInjector.injectPresenter(instance, activityCImpl.referralPresenterImpl());
      return instance;
    }

    private SelectLocationGoogleMapFragment injectSelectLocationGoogleMapFragment2(
        SelectLocationGoogleMapFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private BillingAddressFragment injectBillingAddressFragment2(BillingAddressFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private AddEditBillingAddressFragment injectAddEditBillingAddressFragment2(
        AddEditBillingAddressFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private BlockedUsersFragment injectBlockedUsersFragment2(BlockedUsersFragment instance) {
      // Uses this component's blockedUsersPresenterImpl rather than a method on ActivityCImpl.
      BlockedUsersFragment_MembersInjector.injectPresenter(instance, blockedUsersPresenterImpl());
      return instance;
    }

    private AddEditCommentFragment injectAddEditCommentFragment2(AddEditCommentFragment instance) {
      AddEditCommentFragment_MembersInjector.injectPresenter(instance, activityCImpl.addEditCommentPresenterImpl());
      return instance;
    }

    private CommentsFragment injectCommentsFragment2(CommentsFragment instance) {
      CommentsFragment_MembersInjector.injectPresenter(instance, activityCImpl.commentsPresenterImpl());
      return instance;
    }

    private ReportItemsFragment injectReportItemsFragment2(ReportItemsFragment instance) {
      ReportItemsFragment_MembersInjector.injectPresenter(instance, activityCImpl.reportItemsPresenterImpl());
      return instance;
    }

    private CompaniesFragment injectCompaniesFragment2(CompaniesFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private CompaniesBillingFragment injectCompaniesBillingFragment2(
        CompaniesBillingFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private CompaniesGeneralFragment injectCompaniesGeneralFragment2(
        CompaniesGeneralFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private CompanyDetailsFragment injectCompanyDetailsFragment2(CompanyDetailsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private EditCompanyDetailsFragment injectEditCompanyDetailsFragment2(
        EditCompanyDetailsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private ConnectFragment injectConnectFragment2(ConnectFragment instance) {
      // Connect fragments get their presenters from this component's connectPresenterImpl and
      // connectPendingPresenterImpl.
      ConnectFragment_MembersInjector.injectPresenter(instance, connectPresenterImpl());
      return instance;
    }

    private ConnectPendingFragment injectConnectPendingFragment2(ConnectPendingFragment instance) {
      ConnectPendingFragment_MembersInjector.injectPresenter(instance, connectPendingPresenterImpl());
      return instance;
    }

    private LockerAccessFragment injectLockerAccessFragment2(LockerAccessFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private BookFragment injectBookFragment2(BookFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private CalendarFragment injectCalendarFragment2(CalendarFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private TimePickerFragment injectTimePickerFragment2(TimePickerFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private AddExternalInviteeFragment injectAddExternalInviteeFragment2(
        AddExternalInviteeFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private SelectPaymentFragment injectSelectPaymentFragment2(SelectPaymentFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private SubResourcesFragment injectSubResourcesFragment2(SubResourcesFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private BookmarksFragment injectBookmarksFragment2(BookmarksFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private CoworkingFragment injectCoworkingFragment2(CoworkingFragment instance) {
      // The coworking presenter from ActivityCImpl owns a repository made in two steps: factory
      // construction, then member injection of the coworking service.
      CoworkingFragment_MembersInjector.injectPresenter(instance, activityCImpl.coworkingPresenterImpl());
      return instance;
    }

    private MyBookingCategoryFragment injectMyBookingCategoryFragment2(
        MyBookingCategoryFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private BookingDetailsFragment injectBookingDetailsFragment2(BookingDetailsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private DeliveryFragment injectDeliveryFragment2(DeliveryFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private DeliveryDetailsFragment injectDeliveryDetailsFragment2(
        DeliveryDetailsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private AddDiscussionFragment injectAddDiscussionFragment2(AddDiscussionFragment instance) {
      AddDiscussionFragment_MembersInjector.injectPresenter(instance, activityCImpl.addDiscussionPresenterImpl());
      return instance;
    }

    private DiscussionsFragment injectDiscussionsFragment2(DiscussionsFragment instance) {
      DiscussionsFragment_MembersInjector.injectPresenter(instance, activityCImpl.discussionsPresenterImpl());
      return instance;
    }

    private DiscussionTopicsFragment injectDiscussionTopicsFragment2(
        DiscussionTopicsFragment instance) {
      DiscussionTopicsFragment_MembersInjector.injectPresenter(instance, activityCImpl.discussionTopicsPresenterImpl());
      return instance;
    }

    private FollowershipFragment injectFollowershipFragment2(FollowershipFragment instance) {
      FollowershipFragment_MembersInjector.injectPresenter(instance, activityCImpl.followershipPresenterImpl());
      return instance;
    }

    private FormDetailsFragment injectFormDetailsFragment2(FormDetailsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private SubmitFormFragment injectSubmitFormFragment2(SubmitFormFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private IDCardFragment injectIDCardFragment2(IDCardFragment instance) {
      IDCardFragment_MembersInjector.injectPresenter(instance, activityCImpl.iDCardPresenterImpl());
      return instance;
    }

    private InvoicesFragment injectInvoicesFragment2(InvoicesFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private InvoiceDetailsFragment injectInvoiceDetailsFragment2(InvoiceDetailsFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private RejectInvoiceFragment injectRejectInvoiceFragment2(RejectInvoiceFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private InvoiceDetailsPagerFragment injectInvoiceDetailsPagerFragment2(
        InvoiceDetailsPagerFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private InvoicePaymentsPagerFragment injectInvoicePaymentsPagerFragment2(
        InvoicePaymentsPagerFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private ProofsOfPaymentFragment injectProofsOfPaymentFragment2(
        ProofsOfPaymentFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      return instance;
    }

    private LandlordFragment injectLandlordFragment2(LandlordFragment instance) {
      // The lease-management fragments from here on get presenters built around a
      // LeaseManagementRepository that shares the cached LeaseDao.
      LandlordFragment_MembersInjector.injectPresenter(instance, activityCImpl.landlordPresenterImpl());
      return instance;
    }

    private LandlordDuesFragment injectLandlordDuesFragment2(LandlordDuesFragment instance) {
      LandlordDuesFragment_MembersInjector.injectPresenter(instance, activityCImpl.landlordDuesPresenterImpl());
      return instance;
    }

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
      // UnitBuildingPresenterImpl is built from the application context alone, without a
      // repository.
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

    private PowerStateFragment injectPowerStateFragment2(PowerStateFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      // The toolbar injector takes only the fragment, so the value it sets does not come from this
      // component. It runs after the two shared members are set.
      PowerStateFragment_MembersInjector.injectToolbarConfig(instance);
      return instance;
    }

    private PrintersFragment injectPrintersFragment2(PrintersFragment instance) {
      BaseFragment_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      BaseFragment_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      // Same three-step order as PowerStateFragment: FirebaseUtils, the database, then the toolbar
      // member.
      PrintersFragment_MembersInjector.injectToolbarConfig(instance);
      return instance;
    }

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
      // Uses this component's recentsSearchPresenterImpl, which reads the application component's
      // public recentsRepository.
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

    private EntityFragment injectEntityFragment2(EntityFragment instance) {
      // EntityPresenterImpl is built directly on the entities service, with no repository in
      // between.
      EntityFragment_MembersInjector.injectPresenter(instance, activityCImpl.entityPresenterImpl());
      return instance;
    }

    /**
     * The overrides from here to the end of the class set no members on the instance they receive.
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
   *
   * Collects the fragment for a new fragment-scoped component. The parent components are fixed at
   * construction, and the fragment is the only input the caller supplies.
   */
  private static final class FragmentCBuilder implements BeitMiskApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment fails here with NullPointerException.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public BeitMiskApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment if fragment(...) was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // Each build() makes a new FragmentCImpl; nothing carries over between fragment components.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Public builder for the application component. Only applicationContextModule must be set; the
   * other three modules are created with their no-argument constructors when left unset.
   */
  public static final class Builder {
    private AppModule appModule;

    private ApplicationContextModule applicationContextModule;

    private DatabaseModule databaseModule;

    private NetworkModule networkModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // Passing null throws NullPointerException at once rather than falling back to a default
      // module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // The one required module; the Context and Application used throughout the graph come from
      // it.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      // Optional; when left unset, build() creates a DatabaseModule with its no-argument
      // constructor.
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * Accepted for the builder contract only: the argument is null-checked and then dropped, since
     * no field records it.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      // Optional, like appModule and databaseModule.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Worked example: builder().applicationContextModule(m).build() fills in a new AppModule,
     * DatabaseModule and NetworkModule and passes all four to SingletonCImpl. Without
     * applicationContextModule it throws IllegalStateException after a default AppModule has
     * already been stored on this builder, but before the database and network defaults are
     * created.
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
      // A second build() reuses the same module objects, including defaults created by the first
      // call, yet returns a separate SingletonCImpl with its own DoubleCheck caches.
      return new SingletonCImpl(appModule, applicationContextModule, databaseModule, networkModule);
    }
  }

  /**
   * Component that survives activity recreation. It caches one ActivityRetainedLifecycle and
   * creates activity component builders that share it.
   */
  private static final class ActivityRetainedCImpl extends BeitMiskApp_HiltComponents.ActivityRetainedC {
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Must follow the field store: the provider created in initialize captures singletonCImpl,
      // which would still be null if the order were swapped.
      initialize();
    }

    /**
     * DoubleCheck makes the lifecycle a single object per retained component, however often
     * getActivityRetainedLifecycle is called.
     */
    private void initialize() {
      provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl,
          activityRetainedCImpl, 0));
    }

    /**
     * Every activity component built from here shares this retained component, and through it the
     * same cached lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the switching provider; later calls return the
     * cached object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Switching provider with a single valid id, 0, which get() checks before building anything.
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
        if (id != 0) {
          throw new AssertionError(id);
        }
        // The lifecycle factory takes no arguments from either component.
        return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
      }
    }
  }

  /**
   * Returned by SingletonCImpl.retainedComponentBuilder. It takes no inputs, so build() can be
   * called straight away.
   */
  private static final class ActivityRetainedCBuilder implements BeitMiskApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public BeitMiskApp_HiltComponents.ActivityRetainedC build() {
      // Each build() yields a new retained component with its own lifecycle cache.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  // Activity-level component: wires activity injection, view model factories and the
  // fragment and view component builders.
  private static final class ActivityCImpl extends BeitMiskApp_HiltComponents.ActivityC {
    /**
     * Self reference passed to the fragment and view builders as their activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Keeps only the two parents; the Activity argument is not stored.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Called separately by the OTP, phone authentication and referral presenters, so they never
     * share a repository.
     */
    private AuthenticationRepository authenticationRepository() {
      return new AuthenticationRepository(singletonCImpl.authenticationService());
    }

    /**
     * Receives two composite disposables from two separate module calls, after the context and the
     * repository.
     */
    private OtpPresenterImpl otpPresenterImpl() {
      return new OtpPresenterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          authenticationRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * Context, repository, then one composite disposable: one disposable fewer than the OTP
     * presenter.
     */
    private PhoneAuthenticationPresenterImpl phoneAuthenticationPresenterImpl() {
      return new PhoneAuthenticationPresenterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          authenticationRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * No context here: only the repository and a composite disposable.
     */
    private ReferralPresenterImpl referralPresenterImpl() {
      return new ReferralPresenterImpl(authenticationRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * Shared type for the add/edit, comments and report presenters, each building its own through
     * this method.
     */
    private CommentsRepository commentsRepository() {
      return new CommentsRepository(singletonCImpl.commentsService());
    }

    private AddEditCommentPresenterImpl addEditCommentPresenterImpl() {
      return new AddEditCommentPresenterImpl(commentsRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * Used by the comments, add-discussion, discussions and discussion topics presenters.
     */
    private DiscussionsRepository discussionsRepository() {
      return new DiscussionsRepository(singletonCImpl.discussionsService());
    }

    private BlockUsersRepository blockUsersRepository() {
      return new BlockUsersRepository(singletonCImpl.blockUsersService());
    }

    /**
     * Used by the comments, discussions and recents presenters.
     */
    private ModerationRepository moderationRepository() {
      return new ModerationRepository(singletonCImpl.moderationService());
    }

    /**
     * The widest presenter in this group: besides the context and one composite disposable it
     * receives comments, discussions, block-users and moderation repositories, plus the
     * application component's recents repository between them.
     */
    private CommentsPresenterImpl commentsPresenterImpl() {
      return new CommentsPresenterImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          commentsRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule),
          singletonCImpl.recentsRepository(), discussionsRepository(), blockUsersRepository(),
          moderationRepository());
    }

    /**
     * The only presenter here built from a repository alone, with no context or composite
     * disposable.
     */
    private ReportItemsPresenterImpl reportItemsPresenterImpl() {
      return new ReportItemsPresenterImpl(commentsRepository());
    }

    /**
     * Same construction as the ViewModel component's coworkingDataSource. Each component keeps its
     * own copy because the helper methods are private.
     */
    private CoworkingDataSource coworkingDataSource() {
      return new CoworkingDataSource(singletonCImpl.coworkingService());
    }

    /**
     * Factory construction followed by member injection, through this component's own
     * injectCoworkingRepository.
     */
    private CoworkingRepository coworkingRepository() {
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

    /**
     * Discussions repository and composite disposable come first, then block-users and moderation
     * repositories.
     */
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

    /**
     * Built from the ID card repository alone.
     */
    private IDCardPresenterImpl iDCardPresenterImpl() {
      return new IDCardPresenterImpl(iDCardRepository());
    }

    /**
     * The landlord and lease presenters here each call singletonCImpl.leaseManagementRepo, so each
     * gets its own repository while all share the cached LeaseDao.
     */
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

    /**
     * Two composite disposables from two module calls, the same shape as the OTP presenter.
     */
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

    /**
     * The LeaseManagementViewModel is created with new right here. It is not obtained from the
     * ViewModel map or any ViewModelStore, so each presenter gets a separate instance, distinct
     * from the one given to addLeaseMemberPresenterImpl.
     */
    private LeaseMembersPresenterImpl leaseMembersPresenterImpl() {
      return new LeaseMembersPresenterImpl(singletonCImpl.leaseManagementRepo(), new LeaseManagementViewModel(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * Same shape as leaseMembersPresenterImpl, with its own LeaseManagementViewModel made by new.
     */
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

    /**
     * Takes only the application context.
     */
    private UnitBuildingPresenterImpl unitBuildingPresenterImpl() {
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

    /**
     * Eight arguments in a fixed order: recents repository, two composite disposables, then
     * block-users, moderation, followership and connect repositories, and a third composite
     * disposable last. Each disposable comes from its own module call.
     */
    private RecentsPresenterImpl recentsPresenterImpl() {
      return new RecentsPresenterImpl(singletonCImpl.recentsRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule),
          blockUsersRepository(), moderationRepository(), followershipRepository(), connectRepository(),
          AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * Used by the redeemed-gifts and redeem-gifts presenters, each through its own call.
     */
    private RedeemGiftsRepository redeemGiftsRepository() {
      return new RedeemGiftsRepository(singletonCImpl.redeemGiftsService());
    }

    private RedeemedGiftsPresenterImpl redeemedGiftsPresenterImpl() {
      return new RedeemedGiftsPresenterImpl(redeemGiftsRepository(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * MainActivity gets three members: the cached FirebaseUtils through RayBaseActivity's
     * injector, the cached database, then FirebaseUtils again through its own injector. Because
     * the provider is a DoubleCheck, both FirebaseUtils fields end up holding the same object.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      RayBaseActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      RayBaseActivity_MembersInjector.injectAppDatabase(instance, singletonCImpl.provideDbProvider.get());
      MainActivity_MembersInjector.injectFirebaseUtils(instance, singletonCImpl.provideFirebaseUtilsProvider.get());
      return instance;
    }

    /**
     * The activities from here on follow the RayBaseActivity pattern: the cached FirebaseUtils
     * first, then the cached database.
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

    private RedeemGiftsPresenterImpl redeemGiftsPresenterImpl() {
      return new RedeemGiftsPresenterImpl(redeemGiftsRepository(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * EntityPresenterImpl takes the entities service itself rather than a repository.
     */
    private EntityPresenterImpl entityPresenterImpl() {
      return new EntityPresenterImpl(singletonCImpl.entitiesService(), AppModule_ProvideCompositeDisposableFactory.provideCompositeDisposable(singletonCImpl.appModule));
    }

    /**
     * Sets the repository's service member from a separate coworkingService() call and returns the
     * same object for chaining.
     */
    private CoworkingRepository injectCoworkingRepository(CoworkingRepository instance) {
      CoworkingRepository_MembersInjector.injectService(instance, singletonCImpl.coworkingService());
      return instance;
    }

    /**
     * The public entry points below only forward to the private injectors above.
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

    /**
     * Builds a new factory object on each call, combining the ViewModel key set with a new
     * ViewModelCBuilder bound to this activity's retained component. FragmentCImpl forwards to
     * this method, so fragment ViewModels follow the same path.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists 38 keys, one per entry in ViewModelCImpl.getHiltViewModelMap. Hilt's factory checks
     * this set before using the map, so a ViewModel with a provider but no key here is not built
     * through the component, and both lists must change together. ImmutableSet.of drops duplicate
     * keys without error.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.of(ActionsSheetViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddVehicleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddVisitViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddVisitorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookingDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BookmarksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CalendarViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CompaniesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ControlCenterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DeliveryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DynamicFieldViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FormDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InviteeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvoiceDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InvoicesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ListItemsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LockerAccessViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyBookingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NewsViewPagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), NotificationsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PowerStateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrintersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ProofsOfPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectPaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StarRatingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StatusViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubResourcesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubmitFormViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TimePickerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VisitDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VisitManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide()
      );
    }

    /**
     * A separate builder from the one inside getHiltInternalFactoryFactory, with the same two
     * parents.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragments of this activity get a builder carrying all three parents, including this
     * component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * View components receive the same three parents, with no fragment among them.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }

  /**
   * Returned by ActivityRetainedCImpl.activityComponentBuilder; the activity is its only required
   * input.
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
      // A null activity is refused at once with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public BeitMiskApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity if activity(...) was never called; otherwise
      // each build() creates a new ActivityCImpl.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
