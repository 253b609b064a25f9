/*
 * Turns a layout resource id and an inflated root view into the matching binding object for this
 * library's 86 layouts. A static SparseIntArray first maps each R.layout id to a dense internal id
 * from 1 to 86. getDataBinder then checks that the root view has a tag and picks one of two switch
 * methods by the internal id's block of 50. Each case compares the tag against the one string that
 * layout accepts before it constructs the binding. Two nested tables, built on first use, serve
 * the reverse lookups: tag string to R.layout id for getLayoutId, and binding variable id to
 * variable name for convertBrIdToString. All state is static and is written only inside static
 * initializers.
 */
package mobi.ixtevan.raylibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mobi.ixtevan.raylibrary.databinding.ActivityEditProfileBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ActivityForgotPasswordBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ActivityRecoveryCodeBindingImpl;
import mobi.ixtevan.raylibrary.databinding.AddBillingAddressBindingImpl;
import mobi.ixtevan.raylibrary.databinding.BottomSheetCompanyManagerBindingImpl;
import mobi.ixtevan.raylibrary.databinding.DateRangePickerFragmentBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentAddVehicleBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentAddVisitBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentAddVisitorBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentBillingAddressBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentBookingDetailsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentBookingSuccessBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentCompaniesBillingBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentCompaniesBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentCompaniesGeneralBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentCompanyDetailsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentControlCenterBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingBookBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingBookmarksBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingMyBookingsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentCoworkingTimePickBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentDeliveryBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentDeliveryDetailsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentEditCompanyAddressBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentEditCompanyDetailsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentFormDetailsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentInvoiceDetailsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentInvoiceDetailsPagerBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentInvoicePaymentsPagerBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentInvoicesBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentListItemsWithSelectionBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentMyBookingCategoryBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentMyProfileAppearanceBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentMyProfileBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentMyProfileSettingsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentNewsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentNewsDetailsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentNewsListBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentNotificationsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentPowerStateBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentPrintersBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentProofsOfPaymentBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentSelectPaymentBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentSubResourcesBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentSubmitFormBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentVisitDetailsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.FragmentVisitManagementBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemAmenityBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemBillingAddressBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemBookingFieldAmenitiesBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemBookingFieldTextExpandBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemCcBeaconBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemCompanyMemberBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemCompanySheetBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemCoworkingPastBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemDateHeaderBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemDeliveryBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemInvoiceBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemInvoiceDetailsItemBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemInvoiceDetailsPaymentBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemNewsBannerBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemNewsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemNotificationActionSheetBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemPaymentMethodBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemPendingPrinterJobBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemProfileUnitSheetBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemSelectPaymentHeaderBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemSimpleNewsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemVehicleBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemVehicleSelectableBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemVisitBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemVisitDetailsBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemVisitorBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemVisitorSelectableBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ItemWhatsNewBindingImpl;
import mobi.ixtevan.raylibrary.databinding.LockerAccessBottomSheetBindingImpl;
import mobi.ixtevan.raylibrary.databinding.LockerAccessFragmentBindingImpl;
import mobi.ixtevan.raylibrary.databinding.LoginCodeFragmentBindingImpl;
import mobi.ixtevan.raylibrary.databinding.LoginFragmentBindingImpl;
import mobi.ixtevan.raylibrary.databinding.LoginRegisterFragmentBindingImpl;
import mobi.ixtevan.raylibrary.databinding.PasswordFragmentBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ViewEventBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ViewEventGridBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ViewEventListBindingImpl;
import mobi.ixtevan.raylibrary.databinding.ViewScaleListBindingImpl;
import mobi.ixtevan.raylibrary.databinding.VisitorIconBindingImpl;

/**
 * Every table here is static, is filled once in a static initializer, and is never written by any
 * method afterwards. An instance therefore holds no state of its own, and any two instances give
 * the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run densely from 1 to 86 in alphabetical order of layout name, with no gaps or
   * repeats. Starting at 1 matters: SparseIntArray.get returns 0 for a missing key, so 0 is free
   * to mean "not one of these layouts", and getDataBinder tests for a value greater than 0.
   */
  private static final int LAYOUT_ACTIVITYEDITPROFILE = 1;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYRECOVERYCODE = 3;

  private static final int LAYOUT_ADDBILLINGADDRESS = 4;

  private static final int LAYOUT_BOTTOMSHEETCOMPANYMANAGER = 5;

  private static final int LAYOUT_DATERANGEPICKERFRAGMENT = 6;

  private static final int LAYOUT_FRAGMENTADDVEHICLE = 7;

  private static final int LAYOUT_FRAGMENTADDVISIT = 8;

  private static final int LAYOUT_FRAGMENTADDVISITOR = 9;

  private static final int LAYOUT_FRAGMENTBILLINGADDRESS = 10;

  private static final int LAYOUT_FRAGMENTBOOKINGDETAILS = 11;

  private static final int LAYOUT_FRAGMENTBOOKINGSUCCESS = 12;

  private static final int LAYOUT_FRAGMENTCOMPANIES = 13;

  private static final int LAYOUT_FRAGMENTCOMPANIESBILLING = 14;

  private static final int LAYOUT_FRAGMENTCOMPANIESGENERAL = 15;

  private static final int LAYOUT_FRAGMENTCOMPANYDETAILS = 16;

  private static final int LAYOUT_FRAGMENTCONTROLCENTER = 17;

  private static final int LAYOUT_FRAGMENTCOWORKINGBOOK = 18;

  private static final int LAYOUT_FRAGMENTCOWORKINGBOOKMARKS = 19;

  private static final int LAYOUT_FRAGMENTCOWORKINGMYBOOKINGS = 20;

  private static final int LAYOUT_FRAGMENTCOWORKINGTIMEPICK = 21;

  private static final int LAYOUT_FRAGMENTDELIVERY = 22;

  private static final int LAYOUT_FRAGMENTDELIVERYDETAILS = 23;

  private static final int LAYOUT_FRAGMENTEDITCOMPANYADDRESS = 24;

  private static final int LAYOUT_FRAGMENTEDITCOMPANYDETAILS = 25;

  private static final int LAYOUT_FRAGMENTFORMDETAILS = 26;

  private static final int LAYOUT_FRAGMENTINVOICEDETAILS = 27;

  private static final int LAYOUT_FRAGMENTINVOICEDETAILSPAGER = 28;

  private static final int LAYOUT_FRAGMENTINVOICEPAYMENTSPAGER = 29;

  private static final int LAYOUT_FRAGMENTINVOICES = 30;

  private static final int LAYOUT_FRAGMENTLISTITEMSWITHSELECTION = 31;

  private static final int LAYOUT_FRAGMENTMYBOOKINGCATEGORY = 32;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 33;

  private static final int LAYOUT_FRAGMENTMYPROFILEAPPEARANCE = 34;

  private static final int LAYOUT_FRAGMENTMYPROFILESETTINGS = 35;

  private static final int LAYOUT_FRAGMENTNEWS = 36;

  private static final int LAYOUT_FRAGMENTNEWSDETAILS = 37;

  private static final int LAYOUT_FRAGMENTNEWSLIST = 38;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 39;

  private static final int LAYOUT_FRAGMENTPOWERSTATE = 40;

  private static final int LAYOUT_FRAGMENTPRINTERS = 41;

  private static final int LAYOUT_FRAGMENTPROOFSOFPAYMENT = 42;

  private static final int LAYOUT_FRAGMENTSELECTPAYMENT = 43;

  private static final int LAYOUT_FRAGMENTSUBRESOURCES = 44;

  private static final int LAYOUT_FRAGMENTSUBMITFORM = 45;

  private static final int LAYOUT_FRAGMENTVISITDETAILS = 46;

  private static final int LAYOUT_FRAGMENTVISITMANAGEMENT = 47;

  private static final int LAYOUT_ITEMAMENITY = 48;

  private static final int LAYOUT_ITEMBILLINGADDRESS = 49;

  /**
   * This is the last id in the first block, since (50 - 1) / 50 = 0. getDataBinder therefore
   * routes it to internalGetViewDataBinding0, whose switch ends with this layout.
   */
  private static final int LAYOUT_ITEMBOOKINGFIELDAMENITIES = 50;

  /**
   * 51 opens the second block, since (51 - 1) / 50 = 1. This id and every later one through 86
   * must have its case in internalGetViewDataBinding1. If a constant is renumbered across the
   * 50/51 boundary and its case is not moved, the method it is routed to falls through its switch
   * and returns null.
   */
  private static final int LAYOUT_ITEMBOOKINGFIELDTEXTEXPAND = 51;

  private static final int LAYOUT_ITEMCCBEACON = 52;

  private static final int LAYOUT_ITEMCOMPANYMEMBER = 53;

  private static final int LAYOUT_ITEMCOMPANYSHEET = 54;

  private static final int LAYOUT_ITEMCOWORKINGPAST = 55;

  private static final int LAYOUT_ITEMDATEHEADER = 56;

  private static final int LAYOUT_ITEMDELIVERY = 57;

  private static final int LAYOUT_ITEMINVOICE = 58;

  private static final int LAYOUT_ITEMINVOICEDETAILSITEM = 59;

  private static final int LAYOUT_ITEMINVOICEDETAILSPAYMENT = 60;

  private static final int LAYOUT_ITEMNEWS = 61;

  private static final int LAYOUT_ITEMNEWSBANNER = 62;

  private static final int LAYOUT_ITEMNOTIFICATIONACTIONSHEET = 63;

  private static final int LAYOUT_ITEMPAYMENTMETHOD = 64;

  private static final int LAYOUT_ITEMPENDINGPRINTERJOB = 65;

  private static final int LAYOUT_ITEMPROFILEUNITSHEET = 66;

  private static final int LAYOUT_ITEMSELECTPAYMENTHEADER = 67;

  private static final int LAYOUT_ITEMSIMPLENEWS = 68;

  private static final int LAYOUT_ITEMVEHICLE = 69;

  private static final int LAYOUT_ITEMVEHICLESELECTABLE = 70;

  private static final int LAYOUT_ITEMVISIT = 71;

  private static final int LAYOUT_ITEMVISITDETAILS = 72;

  private static final int LAYOUT_ITEMVISITOR = 73;

  private static final int LAYOUT_ITEMVISITORSELECTABLE = 74;

  private static final int LAYOUT_ITEMWHATSNEW = 75;

  private static final int LAYOUT_LOCKERACCESSBOTTOMSHEET = 76;

  private static final int LAYOUT_LOCKERACCESSFRAGMENT = 77;

  private static final int LAYOUT_LOGINCODEFRAGMENT = 78;

  private static final int LAYOUT_LOGINFRAGMENT = 79;

  private static final int LAYOUT_LOGINREGISTERFRAGMENT = 80;

  private static final int LAYOUT_PASSWORDFRAGMENT = 81;

  private static final int LAYOUT_VIEWEVENT = 82;

  private static final int LAYOUT_VIEWEVENTGRID = 83;

  private static final int LAYOUT_VIEWEVENTLIST = 84;

  private static final int LAYOUT_VIEWSCALELIST = 85;

  /**
   * 86 is both the highest id and the number of layouts, and it matches the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A new layout numbered 87 would still
   * compute block 1. One numbered 101 or more would compute block 2, which has no case in
   * getDataBinder's switch, so getDataBinder would return null for it.
   */
  private static final int LAYOUT_VISITORICON = 86;

  /**
   * Maps R.layout resource ids, which are large and sparse ints, onto the dense internal ids
   * above. SparseIntArray keeps its keys sorted and finds them by binary search without boxing to
   * Integer. The 86 passed in is the initial capacity, which matches the 86 puts below, so the
   * backing arrays need not grow while the table is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Each put pairs one R.layout id with its internal constant. Four things must stay in step:
    // these puts, the constants, the cases in the two switch methods, and the tag entries in
    // InnerLayoutIdLookup. A layout left out here gets 0 from the lookup, and getDataBinder then
    // returns null for it without ever reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.activity_recovery_code, LAYOUT_ACTIVITYRECOVERYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.add_billing_address, LAYOUT_ADDBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.bottom_sheet_company_manager, LAYOUT_BOTTOMSHEETCOMPANYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.date_range_picker_fragment, LAYOUT_DATERANGEPICKERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_add_vehicle, LAYOUT_FRAGMENTADDVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_add_visit, LAYOUT_FRAGMENTADDVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_add_visitor, LAYOUT_FRAGMENTADDVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_billing_address, LAYOUT_FRAGMENTBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_booking_details, LAYOUT_FRAGMENTBOOKINGDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_booking_success, LAYOUT_FRAGMENTBOOKINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_companies, LAYOUT_FRAGMENTCOMPANIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_companies_billing, LAYOUT_FRAGMENTCOMPANIESBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_companies_general, LAYOUT_FRAGMENTCOMPANIESGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_company_details, LAYOUT_FRAGMENTCOMPANYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_control_center, LAYOUT_FRAGMENTCONTROLCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_coworking_book, LAYOUT_FRAGMENTCOWORKINGBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_coworking_bookmarks, LAYOUT_FRAGMENTCOWORKINGBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_coworking_my_bookings, LAYOUT_FRAGMENTCOWORKINGMYBOOKINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_coworking_time_pick, LAYOUT_FRAGMENTCOWORKINGTIMEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_delivery, LAYOUT_FRAGMENTDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_delivery_details, LAYOUT_FRAGMENTDELIVERYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_edit_company_address, LAYOUT_FRAGMENTEDITCOMPANYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_edit_company_details, LAYOUT_FRAGMENTEDITCOMPANYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_form_details, LAYOUT_FRAGMENTFORMDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_invoice_details, LAYOUT_FRAGMENTINVOICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_invoice_details_pager, LAYOUT_FRAGMENTINVOICEDETAILSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_invoice_payments_pager, LAYOUT_FRAGMENTINVOICEPAYMENTSPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_invoices, LAYOUT_FRAGMENTINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_list_items_with_selection, LAYOUT_FRAGMENTLISTITEMSWITHSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_my_booking_category, LAYOUT_FRAGMENTMYBOOKINGCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_my_profile_appearance, LAYOUT_FRAGMENTMYPROFILEAPPEARANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_my_profile_settings, LAYOUT_FRAGMENTMYPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_news_details, LAYOUT_FRAGMENTNEWSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_news_list, LAYOUT_FRAGMENTNEWSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_power_state, LAYOUT_FRAGMENTPOWERSTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_printers, LAYOUT_FRAGMENTPRINTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_proofs_of_payment, LAYOUT_FRAGMENTPROOFSOFPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_select_payment, LAYOUT_FRAGMENTSELECTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_sub_resources, LAYOUT_FRAGMENTSUBRESOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_submit_form, LAYOUT_FRAGMENTSUBMITFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_visit_details, LAYOUT_FRAGMENTVISITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.fragment_visit_management, LAYOUT_FRAGMENTVISITMANAGEMENT);
    // The order of these puts does not change any result. SparseIntArray.put inserts each key at
    // its sorted position, so every id is found by lookup wherever its line sits in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_amenity, LAYOUT_ITEMAMENITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_billing_address, LAYOUT_ITEMBILLINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_booking_field_amenities, LAYOUT_ITEMBOOKINGFIELDAMENITIES);
    // item_booking_field_text_expand maps to 51, so it is the first layout served by the second
    // switch method, even though its put sits in the middle of this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_booking_field_text_expand, LAYOUT_ITEMBOOKINGFIELDTEXTEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_cc_beacon, LAYOUT_ITEMCCBEACON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_company_member, LAYOUT_ITEMCOMPANYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_company_sheet, LAYOUT_ITEMCOMPANYSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_coworking_past, LAYOUT_ITEMCOWORKINGPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_date_header, LAYOUT_ITEMDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_delivery, LAYOUT_ITEMDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_invoice, LAYOUT_ITEMINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_invoice_details_item, LAYOUT_ITEMINVOICEDETAILSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_invoice_details_payment, LAYOUT_ITEMINVOICEDETAILSPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_news_banner, LAYOUT_ITEMNEWSBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_notification_action_sheet, LAYOUT_ITEMNOTIFICATIONACTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_payment_method, LAYOUT_ITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_pending_printer_job, LAYOUT_ITEMPENDINGPRINTERJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_profile_unit_sheet, LAYOUT_ITEMPROFILEUNITSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_select_payment_header, LAYOUT_ITEMSELECTPAYMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_simple_news, LAYOUT_ITEMSIMPLENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_vehicle, LAYOUT_ITEMVEHICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_vehicle_selectable, LAYOUT_ITEMVEHICLESELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_visit, LAYOUT_ITEMVISIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_visit_details, LAYOUT_ITEMVISITDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_visitor, LAYOUT_ITEMVISITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_visitor_selectable, LAYOUT_ITEMVISITORSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.item_whats_new, LAYOUT_ITEMWHATSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.locker_access_bottom_sheet, LAYOUT_LOCKERACCESSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.locker_access_fragment, LAYOUT_LOCKERACCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.login_code_fragment, LAYOUT_LOGINCODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.login_fragment, LAYOUT_LOGINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.login_register_fragment, LAYOUT_LOGINREGISTERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.password_fragment, LAYOUT_PASSWORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.view_event, LAYOUT_VIEWEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.view_event_grid, LAYOUT_VIEWEVENTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.view_event_list, LAYOUT_VIEWEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.view_scale_list, LAYOUT_VIEWSCALELIST);
    // This is the last of the 86 entries. put replaces the value for a key that is already
    // present, so two lines with the same R.layout id would leave only the later mapping in place.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mobi.ixtevan.raylibrary.R.layout.visitor_icon, LAYOUT_VISITORICON);
  }

  /**
   * Builds the binding for internal ids 1 through 50. When getDataBinder calls it, internalId has
   * already passed the greater-than-zero test and the block test, and tag has already been checked
   * for null. Each case accepts exactly one tag string and returns a new binding built from the
   * component and the root view. Any other tag throws IllegalArgumentException naming the layout
   * and quoting the tag received, including a tag object that is not a String.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An internalId with no case in this switch leaves it and reaches the null return at the end
    // of the method.
    switch(internalId) {
      // This is the case for internal id 1, and every case below follows the same pattern: test
      // the view tag, construct the binding on a match, otherwise throw.
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        // equals is called on the literal rather than on tag, so this test cannot throw
        // NullPointerException. String.equals returns false for any argument that is not a String,
        // so an Integer or other object tag reaches the throw below instead of causing a
        // ClassCastException.
        if ("layout/activity_edit_profile_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached. Two calls for the
          // same view therefore return two distinct objects.
          return new ActivityEditProfileBindingImpl(component, view);
        }
        // Reaching this line means the layout id was recognised but the root view carries a
        // different tag. The message appends the received tag so the mismatch shows in the
        // exception text.
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVERYCODE: {
        if ("layout/activity_recovery_code_0".equals(tag)) {
          return new ActivityRecoveryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recovery_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDBILLINGADDRESS: {
        if ("layout/add_billing_address_0".equals(tag)) {
          return new AddBillingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_billing_address is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETCOMPANYMANAGER: {
        if ("layout/bottom_sheet_company_manager_0".equals(tag)) {
          return new BottomSheetCompanyManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_company_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_DATERANGEPICKERFRAGMENT: {
        if ("layout/date_range_picker_fragment_0".equals(tag)) {
          return new DateRangePickerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_range_picker_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDVEHICLE: {
        if ("layout/fragment_add_vehicle_0".equals(tag)) {
          return new FragmentAddVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDVISIT: {
        if ("layout/fragment_add_visit_0".equals(tag)) {
          return new FragmentAddVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDVISITOR: {
        if ("layout/fragment_add_visitor_0".equals(tag)) {
          return new FragmentAddVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLINGADDRESS: {
        if ("layout/fragment_billing_address_0".equals(tag)) {
          return new FragmentBillingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGDETAILS: {
        if ("layout/fragment_booking_details_0".equals(tag)) {
          return new FragmentBookingDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKINGSUCCESS: {
        if ("layout/fragment_booking_success_0".equals(tag)) {
          return new FragmentBookingSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_booking_success is invalid. Received: " + tag);
      }
      // fragment_companies shares its opening text with the two layouts that follow. Because each
      // case uses exact equals, the tag "layout/fragment_companies_billing_0" arriving under
      // LAYOUT_FRAGMENTCOMPANIES is rejected and throws rather than building
      // FragmentCompaniesBindingImpl.
      case  LAYOUT_FRAGMENTCOMPANIES: {
        if ("layout/fragment_companies_0".equals(tag)) {
          return new FragmentCompaniesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_companies is invalid. Received: " + tag);
      }
      // The reverse holds here: this case accepts only the tag ending in companies_billing_0, so
      // the plain fragment_companies tag sent under this id throws.
      case  LAYOUT_FRAGMENTCOMPANIESBILLING: {
        if ("layout/fragment_companies_billing_0".equals(tag)) {
          return new FragmentCompaniesBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_companies_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANIESGENERAL: {
        if ("layout/fragment_companies_general_0".equals(tag)) {
          return new FragmentCompaniesGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_companies_general is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYDETAILS: {
        if ("layout/fragment_company_details_0".equals(tag)) {
          return new FragmentCompanyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTROLCENTER: {
        if ("layout/fragment_control_center_0".equals(tag)) {
          return new FragmentControlCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_center is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOWORKINGBOOK: {
        if ("layout/fragment_coworking_book_0".equals(tag)) {
          return new FragmentCoworkingBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coworking_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOWORKINGBOOKMARKS: {
        if ("layout/fragment_coworking_bookmarks_0".equals(tag)) {
          return new FragmentCoworkingBookmarksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coworking_bookmarks is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOWORKINGMYBOOKINGS: {
        if ("layout/fragment_coworking_my_bookings_0".equals(tag)) {
          return new FragmentCoworkingMyBookingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coworking_my_bookings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOWORKINGTIMEPICK: {
        if ("layout/fragment_coworking_time_pick_0".equals(tag)) {
          return new FragmentCoworkingTimePickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coworking_time_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERY: {
        if ("layout/fragment_delivery_0".equals(tag)) {
          return new FragmentDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYDETAILS: {
        if ("layout/fragment_delivery_details_0".equals(tag)) {
          return new FragmentDeliveryDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCOMPANYADDRESS: {
        if ("layout/fragment_edit_company_address_0".equals(tag)) {
          return new FragmentEditCompanyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_company_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCOMPANYDETAILS: {
        if ("layout/fragment_edit_company_details_0".equals(tag)) {
          return new FragmentEditCompanyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_company_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMDETAILS: {
        if ("layout/fragment_form_details_0".equals(tag)) {
          return new FragmentFormDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_form_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEDETAILS: {
        if ("layout/fragment_invoice_details_0".equals(tag)) {
          return new FragmentInvoiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEDETAILSPAGER: {
        if ("layout/fragment_invoice_details_pager_0".equals(tag)) {
          return new FragmentInvoiceDetailsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_details_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICEPAYMENTSPAGER: {
        if ("layout/fragment_invoice_payments_pager_0".equals(tag)) {
          return new FragmentInvoicePaymentsPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoice_payments_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVOICES: {
        if ("layout/fragment_invoices_0".equals(tag)) {
          return new FragmentInvoicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invoices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTITEMSWITHSELECTION: {
        if ("layout/fragment_list_items_with_selection_0".equals(tag)) {
          return new FragmentListItemsWithSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_items_with_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBOOKINGCATEGORY: {
        if ("layout/fragment_my_booking_category_0".equals(tag)) {
          return new FragmentMyBookingCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_booking_category is invalid. Received: " + tag);
      }
      // fragment_my_profile, fragment_my_profile_appearance and fragment_my_profile_settings are
      // ids 33, 34 and 35. Each has its own constant, lookup entry, tag string and binding class,
      // and a tag from one never satisfies another.
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILEAPPEARANCE: {
        if ("layout/fragment_my_profile_appearance_0".equals(tag)) {
          return new FragmentMyProfileAppearanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile_appearance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILESETTINGS: {
        if ("layout/fragment_my_profile_settings_0".equals(tag)) {
          return new FragmentMyProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWS: {
        if ("layout/fragment_news_0".equals(tag)) {
          return new FragmentNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSDETAILS: {
        if ("layout/fragment_news_details_0".equals(tag)) {
          return new FragmentNewsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLIST: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOWERSTATE: {
        if ("layout/fragment_power_state_0".equals(tag)) {
          return new FragmentPowerStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_power_state is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRINTERS: {
        if ("layout/fragment_printers_0".equals(tag)) {
          return new FragmentPrintersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_printers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROOFSOFPAYMENT: {
        if ("layout/fragment_proofs_of_payment_0".equals(tag)) {
          return new FragmentProofsOfPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_proofs_of_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTPAYMENT: {
        if ("layout/fragment_select_payment_0".equals(tag)) {
          return new FragmentSelectPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBRESOURCES: {
        if ("layout/fragment_sub_resources_0".equals(tag)) {
          return new FragmentSubResourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_resources is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMITFORM: {
        if ("layout/fragment_submit_form_0".equals(tag)) {
          return new FragmentSubmitFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_submit_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITDETAILS: {
        if ("layout/fragment_visit_details_0".equals(tag)) {
          return new FragmentVisitDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISITMANAGEMENT: {
        if ("layout/fragment_visit_management_0".equals(tag)) {
          return new FragmentVisitManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visit_management is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAMENITY: {
        if ("layout/item_amenity_0".equals(tag)) {
          return new ItemAmenityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_amenity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLINGADDRESS: {
        if ("layout/item_billing_address_0".equals(tag)) {
          return new ItemBillingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_billing_address is invalid. Received: " + tag);
      }
      // This is the last case of block 0, internal id 50. The next id belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMBOOKINGFIELDAMENITIES: {
        if ("layout/item_booking_field_amenities_0".equals(tag)) {
          return new ItemBookingFieldAmenitiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_field_amenities is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch, and getDataBinder passes the null
    // straight back to its caller. Every id from 1 to 50 has a case, and getDataBinder routes only
    // those ids here, so no id that the lookup table produces reaches this line.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 86 under the same check-the-tag-then-construct
   * rule as the first method. For example, LAYOUT_VISITORICON is 86 and (86 - 1) / 50 = 1, so its
   * request arrives here and needs the tag "layout/visitor_icon_0".
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51 is the first id in this block, which matches the boundary that
      // getDataBinder's division draws.
      case  LAYOUT_ITEMBOOKINGFIELDTEXTEXPAND: {
        if ("layout/item_booking_field_text_expand_0".equals(tag)) {
          return new ItemBookingFieldTextExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_booking_field_text_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCCBEACON: {
        if ("layout/item_cc_beacon_0".equals(tag)) {
          return new ItemCcBeaconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cc_beacon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYMEMBER: {
        if ("layout/item_company_member_0".equals(tag)) {
          return new ItemCompanyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPANYSHEET: {
        if ("layout/item_company_sheet_0".equals(tag)) {
          return new ItemCompanySheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOWORKINGPAST: {
        if ("layout/item_coworking_past_0".equals(tag)) {
          return new ItemCoworkingPastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coworking_past is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDATEHEADER: {
        if ("layout/item_date_header_0".equals(tag)) {
          return new ItemDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_date_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELIVERY: {
        if ("layout/item_delivery_0".equals(tag)) {
          return new ItemDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delivery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICE: {
        if ("layout/item_invoice_0".equals(tag)) {
          return new ItemInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICEDETAILSITEM: {
        if ("layout/item_invoice_details_item_0".equals(tag)) {
          return new ItemInvoiceDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_details_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVOICEDETAILSPAYMENT: {
        if ("layout/item_invoice_details_payment_0".equals(tag)) {
          return new ItemInvoiceDetailsPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_details_payment is invalid. Received: " + tag);
      }
      // item_news is matched exactly. The tag for item_news_banner, id 62, begins with the same
      // text but never satisfies this case, so each layout's root view must carry its own tag.
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSBANNER: {
        if ("layout/item_news_banner_0".equals(tag)) {
          return new ItemNewsBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATIONACTIONSHEET: {
        if ("layout/item_notification_action_sheet_0".equals(tag)) {
          return new ItemNotificationActionSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_action_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTMETHOD: {
        if ("layout/item_payment_method_0".equals(tag)) {
          return new ItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPENDINGPRINTERJOB: {
        if ("layout/item_pending_printer_job_0".equals(tag)) {
          return new ItemPendingPrinterJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pending_printer_job is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEUNITSHEET: {
        if ("layout/item_profile_unit_sheet_0".equals(tag)) {
          return new ItemProfileUnitSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_unit_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPAYMENTHEADER: {
        if ("layout/item_select_payment_header_0".equals(tag)) {
          return new ItemSelectPaymentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_payment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMPLENEWS: {
        if ("layout/item_simple_news_0".equals(tag)) {
          return new ItemSimpleNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_simple_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLE: {
        if ("layout/item_vehicle_0".equals(tag)) {
          return new ItemVehicleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVEHICLESELECTABLE: {
        if ("layout/item_vehicle_selectable_0".equals(tag)) {
          return new ItemVehicleSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vehicle_selectable is invalid. Received: " + tag);
      }
      // item_visit (71) and item_visitor (73) differ only in the last letters of their names.
      // Exact equals keeps "layout/item_visitor_0" from building ItemVisitBindingImpl, and a tag
      // sent under the wrong id throws here.
      case  LAYOUT_ITEMVISIT: {
        if ("layout/item_visit_0".equals(tag)) {
          return new ItemVisitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITDETAILS: {
        if ("layout/item_visit_details_0".equals(tag)) {
          return new ItemVisitDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visit_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITOR: {
        if ("layout/item_visitor_0".equals(tag)) {
          return new ItemVisitorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVISITORSELECTABLE: {
        if ("layout/item_visitor_selectable_0".equals(tag)) {
          return new ItemVisitorSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_visitor_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHATSNEW: {
        if ("layout/item_whats_new_0".equals(tag)) {
          return new ItemWhatsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_whats_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCKERACCESSBOTTOMSHEET: {
        if ("layout/locker_access_bottom_sheet_0".equals(tag)) {
          return new LockerAccessBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for locker_access_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LOCKERACCESSFRAGMENT: {
        if ("layout/locker_access_fragment_0".equals(tag)) {
          return new LockerAccessFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for locker_access_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINCODEFRAGMENT: {
        if ("layout/login_code_fragment_0".equals(tag)) {
          return new LoginCodeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_code_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINFRAGMENT: {
        if ("layout/login_fragment_0".equals(tag)) {
          return new LoginFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINREGISTERFRAGMENT: {
        if ("layout/login_register_fragment_0".equals(tag)) {
          return new LoginRegisterFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_register_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PASSWORDFRAGMENT: {
        if ("layout/password_fragment_0".equals(tag)) {
          return new PasswordFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for password_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENT: {
        if ("layout/view_event_0".equals(tag)) {
          return new ViewEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_event is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTGRID: {
        if ("layout/view_event_grid_0".equals(tag)) {
          return new ViewEventGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_event_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEVENTLIST: {
        if ("layout/view_event_list_0".equals(tag)) {
          return new ViewEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_event_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSCALELIST: {
        if ("layout/view_scale_list_0".equals(tag)) {
          return new ViewScaleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_scale_list is invalid. Received: " + tag);
      }
      // Internal id 86 is the final layout, and its case ends the set that the routing in
      // getDataBinder can reach.
      case  LAYOUT_VISITORICON: {
        if ("layout/visitor_icon_0".equals(tag)) {
          return new VisitorIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for visitor_icon is invalid. Received: " + tag);
      }
    }
    // As in the first block, this line is reached only for an id with no case here. Every id from
    // 51 to 86 has one, so no request routed from getDataBinder ends up here.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId to an internal id; a result of 0
   * means the layout is not in this table, and null is returned without reading the view.
   * Otherwise the view's tag must be non-null, and the block number picks the switch method that
   * builds the binding. Example: R.layout.item_vehicle looks up to 69, and (69 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 handles it and requires the tag "layout/item_vehicle_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, which is why no layout is numbered 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the switch methods never call getTag
      // themselves.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a recognised layout is an error, not a null result. It is rejected
        // before either switch runs, which lets the switch methods assume the tag is non-null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 before dividing keeps id 50 in block 0: (50 - 1) / 50 = 0, whereas 50 / 50
        // would give 1 and send it to the method without its case. Ids 1 to 50 all give 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100 would give 1, and only 51 to 86 exist. Integer division truncates, so id
        // 86 gives 85 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId, either because the lookup gave 0 or
    // because the block number matched no case.
    return null;
  }

  /**
   * Variant that takes an array of root views. A null or empty array returns null at once. For a
   * recognised layout only the first view's tag is checked, and a null tag throws. Every path that
   * does not throw returns null, so this method never produces a binding object.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length tests come before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only index 0 is examined, and the tags on any later views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the R.layout id it names, using InnerLayoutIdLookup.
   * It returns 0 for a null tag or for a tag not in the table, the same 0-means-absent rule as the
   * SparseIntArray lookup. Example: "layout/item_visitor_0" returns R.layout.item_visitor, while
   * "layout/item_visitor" without the suffix returns 0, because keys are matched exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this test a null tag would simply miss and still give
    // 0. Testing first, however, keeps a null tag from touching InnerLayoutIdLookup at all, so it
    // does not force that class to initialise.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer. The
    // 86-entry map is therefore built on the first non-null call, not when this mapper's class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing tmpVal directly would throw NullPointerException for a missing key, so the null
    // test comes first and turns absence into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 27 are defined.
   * SparseArray.get returns null for any other id, and that null is passed back unchanged, so
   * callers must allow for it. Example: 12 gives "item", while 28 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first access here runs InnerBrLookup's static initializer and
    // fills its 28 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding one newly constructed mapper from
   * androidx.databinding.library.baseAdapters. This class keeps no reference to the list or the
   * mapper, so a caller can modify the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables. It sits in a nested class so its static initializer
   * runs only when convertBrIdToString first reads sKeys, under Java's class initialisation rules.
   * Keys are dense from 0 to 27, and the names are in character order. "_all" comes first because
   * the underscore precedes every lowercase letter, and every other name here begins with one.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 28 matches the 28 puts for ids 0 through 27.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 holds "_all", and convertBrIdToString(0) returns that string like any other entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "amenity");
      sKeys.put(2, "bookingField");
      sKeys.put(3, "company");
      sKeys.put(4, "currency");
      sKeys.put(5, "delivery");
      sKeys.put(6, "dynamicViewModel");
      sKeys.put(7, "event");
      sKeys.put(8, "hour");
      sKeys.put(9, "invoice");
      sKeys.put(10, "invoicePayment");
      sKeys.put(11, "isMinutesScale");
      sKeys.put(12, "item");
      sKeys.put(13, "lineItem");
      sKeys.put(14, "member");
      sKeys.put(15, "myBannerItem");
      sKeys.put(16, "myBooking");
      sKeys.put(17, "myNewItem");
      sKeys.put(18, "paymentMethod");
      sKeys.put(19, "printerJob");
      sKeys.put(20, "scaleFrom");
      sKeys.put(21, "scaleTo");
      sKeys.put(22, "vehicle");
      sKeys.put(23, "viewModel");
      // viewModel at 23 and viewmodel at 24 are separate entries because the names differ in case.
      // They fall in this order because uppercase M precedes lowercase m in character order, and
      // each id returns its own spelling.
      sKeys.put(24, "viewmodel");
      sKeys.put(25, "visit");
      sKeys.put(26, "visitVisitor");
      // Id 27 is the last entry, so convertBrIdToString returns null for 28 and above and for any
      // negative id.
      sKeys.put(27, "visitor");
    }
  }

  /**
   * Tag-to-resource table, the inverse of the tag checks in the two switch methods. Each key is
   * exactly the string that a case compares against. Each value is the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to that same layout's internal constant. It sits in its own
   * nested class so the map is built the first time getLayoutId needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 86 rounds up to a table
     * of 128 slots with a resize threshold of 96. The 86 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Keys must match the switch literals character for character, including the layout/ prefix
      // and the _0 suffix. If a key drifts from its case, getLayoutId accepts a tag that
      // getDataBinder rejects, or the other way round.
      sKeys.put("layout/activity_edit_profile_0", mobi.ixtevan.raylibrary.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", mobi.ixtevan.raylibrary.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_recovery_code_0", mobi.ixtevan.raylibrary.R.layout.activity_recovery_code);
      sKeys.put("layout/add_billing_address_0", mobi.ixtevan.raylibrary.R.layout.add_billing_address);
      sKeys.put("layout/bottom_sheet_company_manager_0", mobi.ixtevan.raylibrary.R.layout.bottom_sheet_company_manager);
      sKeys.put("layout/date_range_picker_fragment_0", mobi.ixtevan.raylibrary.R.layout.date_range_picker_fragment);
      sKeys.put("layout/fragment_add_vehicle_0", mobi.ixtevan.raylibrary.R.layout.fragment_add_vehicle);
      sKeys.put("layout/fragment_add_visit_0", mobi.ixtevan.raylibrary.R.layout.fragment_add_visit);
      sKeys.put("layout/fragment_add_visitor_0", mobi.ixtevan.raylibrary.R.layout.fragment_add_visitor);
      sKeys.put("layout/fragment_billing_address_0", mobi.ixtevan.raylibrary.R.layout.fragment_billing_address);
      sKeys.put("layout/fragment_booking_details_0", mobi.ixtevan.raylibrary.R.layout.fragment_booking_details);
      sKeys.put("layout/fragment_booking_success_0", mobi.ixtevan.raylibrary.R.layout.fragment_booking_success);
      sKeys.put("layout/fragment_companies_0", mobi.ixtevan.raylibrary.R.layout.fragment_companies);
      sKeys.put("layout/fragment_companies_billing_0", mobi.ixtevan.raylibrary.R.layout.fragment_companies_billing);
      sKeys.put("layout/fragment_companies_general_0", mobi.ixtevan.raylibrary.R.layout.fragment_companies_general);
      sKeys.put("layout/fragment_company_details_0", mobi.ixtevan.raylibrary.R.layout.fragment_company_details);
      sKeys.put("layout/fragment_control_center_0", mobi.ixtevan.raylibrary.R.layout.fragment_control_center);
      sKeys.put("layout/fragment_coworking_book_0", mobi.ixtevan.raylibrary.R.layout.fragment_coworking_book);
      sKeys.put("layout/fragment_coworking_bookmarks_0", mobi.ixtevan.raylibrary.R.layout.fragment_coworking_bookmarks);
      sKeys.put("layout/fragment_coworking_my_bookings_0", mobi.ixtevan.raylibrary.R.layout.fragment_coworking_my_bookings);
      sKeys.put("layout/fragment_coworking_time_pick_0", mobi.ixtevan.raylibrary.R.layout.fragment_coworking_time_pick);
      sKeys.put("layout/fragment_delivery_0", mobi.ixtevan.raylibrary.R.layout.fragment_delivery);
      sKeys.put("layout/fragment_delivery_details_0", mobi.ixtevan.raylibrary.R.layout.fragment_delivery_details);
      sKeys.put("layout/fragment_edit_company_address_0", mobi.ixtevan.raylibrary.R.layout.fragment_edit_company_address);
      sKeys.put("layout/fragment_edit_company_details_0", mobi.ixtevan.raylibrary.R.layout.fragment_edit_company_details);
      sKeys.put("layout/fragment_form_details_0", mobi.ixtevan.raylibrary.R.layout.fragment_form_details);
      sKeys.put("layout/fragment_invoice_details_0", mobi.ixtevan.raylibrary.R.layout.fragment_invoice_details);
      sKeys.put("layout/fragment_invoice_details_pager_0", mobi.ixtevan.raylibrary.R.layout.fragment_invoice_details_pager);
      sKeys.put("layout/fragment_invoice_payments_pager_0", mobi.ixtevan.raylibrary.R.layout.fragment_invoice_payments_pager);
      sKeys.put("layout/fragment_invoices_0", mobi.ixtevan.raylibrary.R.layout.fragment_invoices);
      sKeys.put("layout/fragment_list_items_with_selection_0", mobi.ixtevan.raylibrary.R.layout.fragment_list_items_with_selection);
      sKeys.put("layout/fragment_my_booking_category_0", mobi.ixtevan.raylibrary.R.layout.fragment_my_booking_category);
      sKeys.put("layout/fragment_my_profile_0", mobi.ixtevan.raylibrary.R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_profile_appearance_0", mobi.ixtevan.raylibrary.R.layout.fragment_my_profile_appearance);
      sKeys.put("layout/fragment_my_profile_settings_0", mobi.ixtevan.raylibrary.R.layout.fragment_my_profile_settings);
      sKeys.put("layout/fragment_news_0", mobi.ixtevan.raylibrary.R.layout.fragment_news);
      sKeys.put("layout/fragment_news_details_0", mobi.ixtevan.raylibrary.R.layout.fragment_news_details);
      sKeys.put("layout/fragment_news_list_0", mobi.ixtevan.raylibrary.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_notifications_0", mobi.ixtevan.raylibrary.R.layout.fragment_notifications);
      sKeys.put("layout/fragment_power_state_0", mobi.ixtevan.raylibrary.R.layout.fragment_power_state);
      sKeys.put("layout/fragment_printers_0", mobi.ixtevan.raylibrary.R.layout.fragment_printers);
      sKeys.put("layout/fragment_proofs_of_payment_0", mobi.ixtevan.raylibrary.R.layout.fragment_proofs_of_payment);
      sKeys.put("layout/fragment_select_payment_0", mobi.ixtevan.raylibrary.R.layout.fragment_select_payment);
      sKeys.put("layout/fragment_sub_resources_0", mobi.ixtevan.raylibrary.R.layout.fragment_sub_resources);
      sKeys.put("layout/fragment_submit_form_0", mobi.ixtevan.raylibrary.R.layout.fragment_submit_form);
      sKeys.put("layout/fragment_visit_details_0", mobi.ixtevan.raylibrary.R.layout.fragment_visit_details);
      sKeys.put("layout/fragment_visit_management_0", mobi.ixtevan.raylibrary.R.layout.fragment_visit_management);
      sKeys.put("layout/item_amenity_0", mobi.ixtevan.raylibrary.R.layout.item_amenity);
      sKeys.put("layout/item_billing_address_0", mobi.ixtevan.raylibrary.R.layout.item_billing_address);
      sKeys.put("layout/item_booking_field_amenities_0", mobi.ixtevan.raylibrary.R.layout.item_booking_field_amenities);
      // This map is keyed by string and knows nothing of the two switch blocks. Entries on either
      // side of the 50/51 boundary sit side by side, and the order of puts does not affect
      // lookups.
      sKeys.put("layout/item_booking_field_text_expand_0", mobi.ixtevan.raylibrary.R.layout.item_booking_field_text_expand);
      sKeys.put("layout/item_cc_beacon_0", mobi.ixtevan.raylibrary.R.layout.item_cc_beacon);
      sKeys.put("layout/item_company_member_0", mobi.ixtevan.raylibrary.R.layout.item_company_member);
      sKeys.put("layout/item_company_sheet_0", mobi.ixtevan.raylibrary.R.layout.item_company_sheet);
      sKeys.put("layout/item_coworking_past_0", mobi.ixtevan.raylibrary.R.layout.item_coworking_past);
      sKeys.put("layout/item_date_header_0", mobi.ixtevan.raylibrary.R.layout.item_date_header);
      sKeys.put("layout/item_delivery_0", mobi.ixtevan.raylibrary.R.layout.item_delivery);
      sKeys.put("layout/item_invoice_0", mobi.ixtevan.raylibrary.R.layout.item_invoice);
      sKeys.put("layout/item_invoice_details_item_0", mobi.ixtevan.raylibrary.R.layout.item_invoice_details_item);
      sKeys.put("layout/item_invoice_details_payment_0", mobi.ixtevan.raylibrary.R.layout.item_invoice_details_payment);
      sKeys.put("layout/item_news_0", mobi.ixtevan.raylibrary.R.layout.item_news);
      sKeys.put("layout/item_news_banner_0", mobi.ixtevan.raylibrary.R.layout.item_news_banner);
      sKeys.put("layout/item_notification_action_sheet_0", mobi.ixtevan.raylibrary.R.layout.item_notification_action_sheet);
      sKeys.put("layout/item_payment_method_0", mobi.ixtevan.raylibrary.R.layout.item_payment_method);
      sKeys.put("layout/item_pending_printer_job_0", mobi.ixtevan.raylibrary.R.layout.item_pending_printer_job);
      sKeys.put("layout/item_profile_unit_sheet_0", mobi.ixtevan.raylibrary.R.layout.item_profile_unit_sheet);
      sKeys.put("layout/item_select_payment_header_0", mobi.ixtevan.raylibrary.R.layout.item_select_payment_header);
      sKeys.put("layout/item_simple_news_0", mobi.ixtevan.raylibrary.R.layout.item_simple_news);
      sKeys.put("layout/item_vehicle_0", mobi.ixtevan.raylibrary.R.layout.item_vehicle);
      sKeys.put("layout/item_vehicle_selectable_0", mobi.ixtevan.raylibrary.R.layout.item_vehicle_selectable);
      sKeys.put("layout/item_visit_0", mobi.ixtevan.raylibrary.R.layout.item_visit);
      sKeys.put("layout/item_visit_details_0", mobi.ixtevan.raylibrary.R.layout.item_visit_details);
      sKeys.put("layout/item_visitor_0", mobi.ixtevan.raylibrary.R.layout.item_visitor);
      sKeys.put("layout/item_visitor_selectable_0", mobi.ixtevan.raylibrary.R.layout.item_visitor_selectable);
      sKeys.put("layout/item_whats_new_0", mobi.ixtevan.raylibrary.R.layout.item_whats_new);
      sKeys.put("layout/locker_access_bottom_sheet_0", mobi.ixtevan.raylibrary.R.layout.locker_access_bottom_sheet);
      sKeys.put("layout/locker_access_fragment_0", mobi.ixtevan.raylibrary.R.layout.locker_access_fragment);
      sKeys.put("layout/login_code_fragment_0", mobi.ixtevan.raylibrary.R.layout.login_code_fragment);
      sKeys.put("layout/login_fragment_0", mobi.ixtevan.raylibrary.R.layout.login_fragment);
      sKeys.put("layout/login_register_fragment_0", mobi.ixtevan.raylibrary.R.layout.login_register_fragment);
      sKeys.put("layout/password_fragment_0", mobi.ixtevan.raylibrary.R.layout.password_fragment);
      sKeys.put("layout/view_event_0", mobi.ixtevan.raylibrary.R.layout.view_event);
      sKeys.put("layout/view_event_grid_0", mobi.ixtevan.raylibrary.R.layout.view_event_grid);
      sKeys.put("layout/view_event_list_0", mobi.ixtevan.raylibrary.R.layout.view_event_list);
      sKeys.put("layout/view_scale_list_0", mobi.ixtevan.raylibrary.R.layout.view_scale_list);
      // This is the last of the 86 entries. A repeated key would replace the earlier value,
      // leaving fewer distinct tags than there are layouts.
      sKeys.put("layout/visitor_icon_0", mobi.ixtevan.raylibrary.R.layout.visitor_icon);
    }
  }
}
