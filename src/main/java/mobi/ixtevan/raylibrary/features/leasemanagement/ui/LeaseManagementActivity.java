/*
 * Hosts the lease-management screens in one activity and picks one fragment from a mode passed in
 * the launching intent. The static open helpers build that intent, each putting ARG_MODE (unless
 * it is the default) and the ids its mode needs. GUI reads these back only on first creation.
 * Without a mode, the activity falls back to the default lease screen, taking the lease id from
 * the intent or, if absent, the last one stored in shared preferences. A denied permission only
 * produces a toast.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.data.system_permissions.RayDeniedPermission;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlorddues.LandlordDuesFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordpayments.LandlordPaymentsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlordunits.LandlordUnitsFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.lease.LeaseFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.leaseinvoices.LeaseInvoicesFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.marketplace.MarketplaceFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.paymentdetails.PaymentDetailsFragment;
import mobi.ixtevan.raylibrary.utils.SharedPreferencesHelper;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class LeaseManagementActivity extends RayBaseActivity {

    /**
     * Extra keys shared by the open helpers and GUI; a key written by a helper must match the one
     * GUI reads, or the value is lost.
     */
    public static final String ARG_LEASE_ID = "ARG_LEASE_ID";
    public static final String ARG_MODE = "ARG_MODE";
    public static final String ARG_INVOICE_STATUS = "ARG_INVOICE_STATUS";
    public static final String ARG_INVOICE_ID = "ARG_INVOICE_ID";
    public static final String ARG_CHECK_STATUS = "ARG_CHECK_STATUS";
    /**
     * Also used as the shared preferences key read for the default lease when no lease id is
     * passed.
     */
    public static final String LAST_SELECTED_LEASE_ID = "LAST_SELECTED_LEASE_ID";
    public static final String ARG_IS_LANDLORD = "arg_is_landlord";

    /**
     * Sent as a Serializable extra; DEFAULT is also what GUI uses when no mode is present.
     */
    public enum MODE {
        DEFAULT,
        MARKETPLACE,
        LANDLORD_UNITS,
        LANDLORD_DUES,
        LANDLORD_PAYMENTS,
        LANDLORD_CHECKS,
        LANDLORD_INVOICES,
        SINGLE_INVOICE,
        LANDLORD_SINGLE_INVOICE,
        COMPANY_LEASES
    }

    /**
     * Sets no mode, so GUI takes the default branch and opens this lease id.
     */
    public static void openLease(Context context, int leaseId) {
        context.startActivity(new Intent(context, LeaseManagementActivity.class).putExtra(ARG_LEASE_ID, leaseId));
    }

    /**
     * The company id travels under a literal key, which GUI reads back with the same spelling.
     */
    public static void openCompanyLeases(Context context, int companyId) {
        context.startActivity(new Intent(context, LeaseManagementActivity.class)
                .putExtra(ARG_MODE, MODE.COMPANY_LEASES)
                .putExtra("arg_company_id", companyId)
        );
    }

    public static void openLandlordInvoices(Context context, int selectedInvoiceStatus) {
        context.startActivity(new Intent(context, LeaseManagementActivity.class)
                .putExtra(ARG_MODE, MODE.LANDLORD_INVOICES)
                .putExtra(ARG_INVOICE_STATUS, selectedInvoiceStatus));
    }

    public static void openLandlordInvoice(Context context, int invoiceId) {
        context.startActivity(new Intent(context, LeaseManagementActivity.class)
                .putExtra(ARG_MODE, MODE.LANDLORD_SINGLE_INVOICE)
                .putExtra(ARG_INVOICE_ID, invoiceId));
    }

    /**
     * Puts only the mode. Modes that need an id then read 0 from the absent key, as Bundle.getInt
     * does for missing keys, while the company and default modes use their -1 or preference
     * fallbacks.
     */
    public static void openMode(Context context, MODE mode) {
        context.startActivity(new Intent(context, LeaseManagementActivity.class).putExtra(ARG_MODE, mode));
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_lease_management;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // Re-created by the system (rotation, process restore), the screens shown before are put
        // back by the fragment manager, so none is replaced.
        if (savedInstanceState != null) return;
        // getSerializableExtra returns null when no mode was put, as after openLease, and that
        // maps to DEFAULT.
        final MODE mode = (MODE) getIntent().getSerializableExtra(ARG_MODE) == null ?
                MODE.DEFAULT : (MODE) getIntent().getSerializableExtra(ARG_MODE);

        switch (mode) {
            case MARKETPLACE:
                replaceFragment(new MarketplaceFragment(), false, false, -1);
                break;
            case LANDLORD_UNITS:
                replaceFragment(new LandlordUnitsFragment(), false, false, -1);
                break;
            case LANDLORD_DUES:
                replaceFragment(new LandlordDuesFragment(), false, false, -1);
                break;
            case LANDLORD_PAYMENTS:
                replaceFragment(LandlordPaymentsFragment.openCollectedPaymentsMode(), false, false, -1);
                break;
            case LANDLORD_CHECKS:
                // Extras are non-null in the explicit-mode cases because ARG_MODE itself was put;
                // an absent status key reads as 0.
                replaceFragment(LandlordPaymentsFragment.openChecksMode(getIntent().getExtras().getInt(ARG_CHECK_STATUS)), false, false, -1);
                break;
            case LANDLORD_INVOICES:
                replaceFragment(LeaseInvoicesFragment.openLandlordMode(getIntent().getExtras().getInt(ARG_INVOICE_STATUS)), false, false, -1);
                break;
            case SINGLE_INVOICE:
                replaceFragment(PaymentDetailsFragment.newInstance(getIntent().getExtras().getInt(ARG_INVOICE_ID), false), false, false, -1);
                break;
            case LANDLORD_SINGLE_INVOICE:
                replaceFragment(PaymentDetailsFragment.newInstance(getIntent().getExtras().getInt(ARG_INVOICE_ID), true), false, false, -1);
                break;
            case COMPANY_LEASES:
                // Falls back to -1 when there are no extras or the company id key is absent.
                replaceFragment(LeaseFragment.newCompanyLeaseInstance(getIntent().getExtras() != null &&
                        getIntent().getExtras().containsKey("arg_company_id") ?
                        getIntent().getExtras().getInt("arg_company_id") : -1), false, false, -1);
                break;
            default:
                // The lease id is resolved in this order: the intent's ARG_LEASE_ID, then the
                // stored last selected id, then -1 if neither exists. For example, openLease(ctx,
                // 7) gives 7 whatever value is stored.
                replaceFragment(LeaseFragment.newInstance(getIntent().getExtras() != null &&
                                getIntent().getExtras().containsKey(ARG_LEASE_ID) ?
                                getIntent().getExtras().getInt(ARG_LEASE_ID) :
                                SharedPreferencesHelper.getInt(LAST_SELECTED_LEASE_ID, -1)),
                        false, false, -1);
                break;
        }
    }

    @Override
    public void onPermissionsDenied(List<RayDeniedPermission> permissions, int requestCode) {
        // Shows the same message for every denied permission and every request code.
        Toast.makeText(mContext, getString(R.string.permission__to_save_files, AppConfig.appName),
                Toast.LENGTH_LONG).show();
    }

}
