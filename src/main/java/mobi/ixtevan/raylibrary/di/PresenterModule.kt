/*
 * Maps each screen's presenter interface to its concrete implementation, so views and other
 * classes can ask Dagger for a Contract.Presenter type and receive the matching PresenterImpl
 * without naming it. Every method here is a @Binds declaration. Dagger reads its signature at
 * compile time and generates the wiring, and nothing ever calls these methods. Lookup goes by type
 * alone, from the requested return type to the parameter type. Dagger must be able to build that
 * parameter type through its own binding elsewhere, for example an @Inject constructor.
 * Declaration order does not matter, and the bindings share no state.
 */
package mobi.ixtevan.raylibrary.di

import dagger.Binds
import dagger.Module

import mobi.ixtevan.raylibrary.authentication.data.OtpContract
import mobi.ixtevan.raylibrary.authentication.data.PhoneAuthenticationContract
import mobi.ixtevan.raylibrary.authentication.data.ReferralContract
import mobi.ixtevan.raylibrary.authentication.ui.otp.OtpPresenterImpl
import mobi.ixtevan.raylibrary.authentication.ui.phone_authentication.PhoneAuthenticationPresenterImpl
import mobi.ixtevan.raylibrary.authentication.ui.referral.ReferralPresenterImpl
import mobi.ixtevan.raylibrary.features.blockedusers.ui.BlockedUsersContract
import mobi.ixtevan.raylibrary.features.blockedusers.ui.BlockedUsersPresenterImpl
import mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment.AddEditCommentContract
import mobi.ixtevan.raylibrary.features.comments.ui.addeditthreadcomment.AddEditCommentPresenterImpl
import mobi.ixtevan.raylibrary.features.comments.ui.comments.CommentsContract
import mobi.ixtevan.raylibrary.features.comments.ui.comments.CommentsPresenterImpl
import mobi.ixtevan.raylibrary.features.comments.ui.reportitems.ReportItemsContract
import mobi.ixtevan.raylibrary.features.comments.ui.reportitems.ReportItemsPresenterImpl
import mobi.ixtevan.raylibrary.features.connect.ui.connect.ConnectContract
import mobi.ixtevan.raylibrary.features.connect.ui.connect.ConnectPresenterImpl
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingContract
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingPresenterImpl
import mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion.AddDiscussionContract
import mobi.ixtevan.raylibrary.features.discussions.ui.adddiscussion.AddDiscussionPresenterImpl
import mobi.ixtevan.raylibrary.features.discussions.ui.discussions.DiscussionsContract
import mobi.ixtevan.raylibrary.features.discussions.ui.discussions.DiscussionsPresenterImpl
import mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics.DiscussionTopicsContract
import mobi.ixtevan.raylibrary.features.discussions.ui.discussiontopics.DiscussionTopicsPresenterImpl
import mobi.ixtevan.raylibrary.features.followership.ui.FollowershipContract
import mobi.ixtevan.raylibrary.features.followership.ui.FollowershipPresenterImpl
import mobi.ixtevan.raylibrary.features.idCard.ui.IDCardContract
import mobi.ixtevan.raylibrary.features.idCard.ui.IDCardPresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord.LandlordContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord.LandlordPresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues.LandlordDuesContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues.LandlordDuesPresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments.LandlordPaymentsContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments.LandlordPaymentsPresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits.LandlordUnitsContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits.LandlordUnitsPresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeaseContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeasePresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices.LeaseInvoicesContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices.LeaseInvoicesPresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.LeaseMembersContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.LeaseMembersPresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers.AddLeaseMemberContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers.AddLeaseMemberPresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace.MarketplaceContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace.MarketplacePresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails.PaymentDetailsContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails.PaymentDetailsPresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease.SignLeaseContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease.SignLeasePresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding.UnitBuildingPresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments.UploadDocumentsContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploaddocuments.UploadDocumentsPresenterImpl
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments.UploadInvoiceDocumentsContract
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.uploadinvoicedocuments.UploadInvoiceDocumentsPresenterImpl
import mobi.ixtevan.raylibrary.features.recents.ui.feedlikes.FeedLikesContract
import mobi.ixtevan.raylibrary.features.recents.ui.feedlikes.FeedLikesPresenterImpl
import mobi.ixtevan.raylibrary.features.recents.ui.myrecents.MyRecentsContract
import mobi.ixtevan.raylibrary.features.recents.ui.myrecents.MyRecentsPresenterImpl
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsContract
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsPresenterImpl
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts.RedeemedGiftsContract
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemedgifts.RedeemedGiftsPresenterImpl
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts.RedeemGiftsContract
import mobi.ixtevan.raylibrary.features.redeemgifts.ui.redeemgifts.RedeemGiftsPresenterImpl
import mobi.ixtevan.raylibrary.fragment.entity.ui.EntityContract
import mobi.ixtevan.raylibrary.fragment.entity.ui.EntityPresenterImpl

@Module
abstract class PresenterModule {

    /**
     * A request for OtpContract.Presenter gets whatever Dagger builds for OtpPresenterImpl. This
     * method carries no scope annotation, so the alias adds no caching of its own, and whether
     * instances are shared depends on the implementation's own binding.
     */
    @Binds
    abstract fun provideOtpPresenter(presenter: OtpPresenterImpl): OtpContract.Presenter

    /**
     * Dagger ignores method names and looks this binding up by
     * PhoneAuthenticationContract.Presenter. Renaming the method changes nothing, but changing
     * either type changes which requests it serves.
     */
    @Binds
    abstract fun providePhoneRegistrationPresenter(presenter: PhoneAuthenticationPresenterImpl): PhoneAuthenticationContract.Presenter

    @Binds
    abstract fun provideReferralPresenter(presenter: ReferralPresenterImpl): ReferralContract.Presenter

    /**
     * The parameter must be a subtype of the return type. If UploadDocumentsPresenterImpl stopped
     * implementing UploadDocumentsContract.Presenter, the graph would fail to compile rather than
     * fail at runtime.
     */
    @Binds
    abstract fun provideUploadDocumentsPresenter(presenter: UploadDocumentsPresenterImpl): UploadDocumentsContract.Presenter

    /**
     * Whatever the method name says, this binding serves requests for
     * MarketplaceContract.Presenter and supplies MarketplacePresenterImpl.
     */
    @Binds
    abstract fun providePropertiesPresenter(presenter: MarketplacePresenterImpl): MarketplaceContract.Presenter

    @Binds
    abstract fun provideSignLeasePresenter(presenter: SignLeasePresenterImpl): SignLeaseContract.Presenter

    @Binds
    abstract fun provideRecentsPresenter(presenter: RecentsPresenterImpl): RecentsContract.Presenter

    @Binds
    abstract fun provideMyRecentsPresenter(presenter: MyRecentsPresenterImpl): MyRecentsContract.Presenter

    @Binds
    abstract fun provideReportItemsPresenter(presenter: ReportItemsPresenterImpl): ReportItemsContract.Presenter

    /**
     * Each Contract.Presenter type may be bound only once per component. A second binding for
     * LeaseContract.Presenter, here or in another included module, is reported by Dagger as a
     * duplicate binding at compile time.
     */
    @Binds
    abstract fun provideLeasePresenter(presenter: LeasePresenterImpl): LeaseContract.Presenter

    @Binds
    abstract fun provideConnectPresenter(presenter: ConnectPresenterImpl): ConnectContract.Presenter

    @Binds
    abstract fun provideLeaseMembersPresenter(presenter: LeaseMembersPresenterImpl): LeaseMembersContract.Presenter

    @Binds
    abstract fun provideUnitBuildingPresenter(presenter: UnitBuildingPresenterImpl): UnitBuildingContract.Presenter

    @Binds
    abstract fun providePaymentDetailsPresenter(presenter: PaymentDetailsPresenterImpl): PaymentDetailsContract.Presenter

    @Binds
    abstract fun provideAddLeaseMemberPresenter(presenter: AddLeaseMemberPresenterImpl): AddLeaseMemberContract.Presenter

    @Binds
    abstract fun provideLandlordPresenter(presenter: LandlordPresenterImpl): LandlordContract.Presenter

    @Binds
    abstract fun provideLandlordUnitsPresenter(presenter: LandlordUnitsPresenterImpl): LandlordUnitsContract.Presenter

    @Binds
    abstract fun provideLandlordDuesPresenter(presenter: LandlordDuesPresenterImpl): LandlordDuesContract.Presenter

    /**
     * This binding answers LeaseInvoicesContract.Presenter with LeaseInvoicesPresenterImpl, and
     * the word "Payments" in the method name has no effect on lookup.
     */
    @Binds
    abstract fun provideLeasePaymentsPresenter(presenter: LeaseInvoicesPresenterImpl): LeaseInvoicesContract.Presenter

    /**
     * LandlordPaymentsContract.Presenter and LeaseInvoicesContract.Presenter are different types,
     * so these two bindings do not collide even though both method names mention payments.
     */
    @Binds
    abstract fun provideLandlordPaymentsPresenter(presenter: LandlordPaymentsPresenterImpl): LandlordPaymentsContract.Presenter

    @Binds
    abstract fun provideRedeemGiftsPresenter(presenter: RedeemGiftsPresenterImpl): RedeemGiftsContract.Presenter

    @Binds
    abstract fun provideBlockedUsersPresenter(presenter: BlockedUsersPresenterImpl): BlockedUsersContract.Presenter

    @Binds
    abstract fun provideIDCardPresenter(presenter: IDCardPresenterImpl): IDCardContract.Presenter

    @Binds
    abstract fun provideFollowershipPresenter(presenter: FollowershipPresenterImpl): FollowershipContract.Presenter

    @Binds
    abstract fun provideFeedLikesPresenter(presenter: FeedLikesPresenterImpl): FeedLikesContract.Presenter

    @Binds
    abstract fun provideUploadInvoiceDocumentsPresenter(presenter: UploadInvoiceDocumentsPresenterImpl): UploadInvoiceDocumentsContract.Presenter

    /**
     * EntityContract lives under the fragment package rather than features, but that makes no
     * difference here, because only the types decide which request this binding serves.
     */
    @Binds
    abstract fun provideEntityPresenter(presenter: EntityPresenterImpl): EntityContract.Presenter

    @Binds
    abstract fun provideCoworkingPresenter(presenter: CoworkingPresenterImpl): CoworkingContract.Presenter

    /**
     * RedeemedGiftsContract.Presenter and RedeemGiftsContract.Presenter are separate types, so
     * each needs and keeps its own binding despite the similar names.
     */
    @Binds
    abstract fun provideRedeemedGiftsPresenter(presenter: RedeemedGiftsPresenterImpl): RedeemedGiftsContract.Presenter

    @Binds
    abstract fun provideDiscussionTopicsPresenter(presenter: DiscussionTopicsPresenterImpl): DiscussionTopicsContract.Presenter

    @Binds
    abstract fun provideDiscussionsPresenter(presenter: DiscussionsPresenterImpl): DiscussionsContract.Presenter

    @Binds
    abstract fun provideAddEditCommentPresenter(presenter: AddEditCommentPresenterImpl): AddEditCommentContract.Presenter

    @Binds
    abstract fun provideAddDiscussionPresenter(presenter: AddDiscussionPresenterImpl): AddDiscussionContract.Presenter

    /**
     * Although the method name mentions discussions, this binding maps CommentsContract.Presenter
     * to CommentsPresenterImpl. Any class that injects CommentsContract.Presenter receives that
     * implementation.
     */
    @Binds
    abstract fun provideDiscussionCommentsPresenter(presenter: CommentsPresenterImpl): CommentsContract.Presenter
}
