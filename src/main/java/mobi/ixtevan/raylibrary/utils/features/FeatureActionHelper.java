/*
 * Routes a Feature to its screen. The feature's name picks either a fragment, hosted through
 * FragmentContainerActivity.openFragment, or a dedicated activity. Names with no case fall back to
 * the feature's family, which selects entity, forms or link handling. Some branches pass the
 * display name or the whole Feature into a factory, while others build argument-free fragments. A
 * name with no case whose family is not entity, forms or link opens nothing.
 */
package mobi.ixtevan.raylibrary.utils.features;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import mobi.ixtevan.raylibrary.activity.tasks.TasksActivity;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.features.all_requests.AllRequestsFragment;
import mobi.ixtevan.raylibrary.features.attendance.view.AttendanceFragment;
import mobi.ixtevan.raylibrary.features.coworking.ui.homeMVP.CoworkingFragment;
import mobi.ixtevan.raylibrary.features.delivery.ui.DeliveryFragment;
import mobi.ixtevan.raylibrary.features.forms.formscategories.selectcategory.SelectCategoryFragment;
import mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormFragment;
import mobi.ixtevan.raylibrary.features.idCard.ui.IDCardFragment;
import mobi.ixtevan.raylibrary.features.invoices.ui.InvoicesFragment;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.LeaseManagementActivity;
import mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord.LandlordFragment;
import mobi.ixtevan.raylibrary.features.news.ui.NewsFragment;
import mobi.ixtevan.raylibrary.features.printers.ui.PrintersFragment;
import mobi.ixtevan.raylibrary.features.recents.ui.recents.RecentsFragment;
import mobi.ixtevan.raylibrary.features.subscription.available_subscriptions.AvailableSubscriptionsActivity;
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitManagementFragment;
import mobi.ixtevan.raylibrary.fragment.AllContactsFragment;
import mobi.ixtevan.raylibrary.fragment.BookingCategoriesFragment;
import mobi.ixtevan.raylibrary.fragment.CorporateContactsFragment;
import mobi.ixtevan.raylibrary.fragment.DealsCategoriesFragment;
import mobi.ixtevan.raylibrary.fragment.DuesCategoriesFragment;
import mobi.ixtevan.raylibrary.fragment.EventsCategoriesFragment;
import mobi.ixtevan.raylibrary.fragment.ExternalLinksFragment;
import mobi.ixtevan.raylibrary.fragment.FrequentContactsFragment;
import mobi.ixtevan.raylibrary.fragment.PollsSurveysFragment;
import mobi.ixtevan.raylibrary.fragment.RestaurantsFragment;
import mobi.ixtevan.raylibrary.fragment.SuggestionBoxFragment;
import mobi.ixtevan.raylibrary.fragment.WalletFragment;
import mobi.ixtevan.raylibrary.fragment.entity.ui.EntityFragment;
import mobi.ixtevan.raylibrary.leave_request.fragment.LeaveRequestFragment;
import mobi.ixtevan.raylibrary.object.Feature;

public class FeatureActionHelper {

    /**
     * Private constructor: the class only offers the static openFeature.
     */
    private FeatureActionHelper() {
    }

    /**
     * The feature's name must be non-null, since a switch on a null String throws
     * NullPointerException. The given activity is both the fragment host and the launch context.
     */
    public static void openFeature(FragmentActivity context, Feature feature) {

        switch (feature.getName()) {
            case "landlord":
                FragmentContainerActivity.openFragment(context, new LandlordFragment());
                break;
            case "news":
                FragmentContainerActivity.openFragment(context, new NewsFragment());
                break;
            case "deals":
                FragmentContainerActivity.openFragment(context, DealsCategoriesFragment.newInstance(feature.getDisplayName()));
                break;
            case "external_links":
                FragmentContainerActivity.openFragment(context, new ExternalLinksFragment());
                break;
            // Both names open the same restaurant list, titled with the display name.
            case "food_delivery_2":
            case "shops":
                FragmentContainerActivity.openFragment(context, RestaurantsFragment.newInstance(feature.getDisplayName()));
                break;
            case "room_booking":
                FragmentContainerActivity.openFragment(context, BookingCategoriesFragment.newInstance(feature));
                break;
            case "events":
                FragmentContainerActivity.openFragment(context, new EventsCategoriesFragment());
                break;
            // Starts its own activity instead of being hosted by FragmentContainerActivity, as
            // tasks and subscriptions also do.
            case "lease_management":
                context.startActivity(new Intent(context, LeaseManagementActivity.class));
                break;
            case "directory":
                FragmentContainerActivity.openFragment(context, new CorporateContactsFragment());
                break;
            case "all_contacts":
                FragmentContainerActivity.openFragment(context, new AllContactsFragment());
                break;
            // Passes the whole Feature, while classes and mentor_profiles below give
            // EntityFragment fixed string pairs instead.
            case "group_profiles": {
                FragmentContainerActivity.openFragment(context, EntityFragment.newInstance(feature));
                break;
            }
            case "classes":
                FragmentContainerActivity.openFragment(context, EntityFragment.newInstance("classes", "class"));
                break;
            case "mentor_profiles":
                FragmentContainerActivity.openFragment(context, EntityFragment.newInstance("mentor_profiles", "mentor"));
                break;
            case "dues":
                FragmentContainerActivity.openFragment(context, new DuesCategoriesFragment());
                break;
            case "wallet":
                FragmentContainerActivity.openFragment(context, new WalletFragment());
                break;
            case "feedback":
                FragmentContainerActivity.openFragment(context, new SuggestionBoxFragment());
                break;
            case "polls_surveys":
                FragmentContainerActivity.openFragment(context, new PollsSurveysFragment());
                break;
            // visit_request and visit_management build the same fragment with no arguments, so
            // both names behave identically here.
            case "visit_request":
                FragmentContainerActivity.openFragment(context, new VisitManagementFragment());
                break;
            case "visit_management":
                FragmentContainerActivity.openFragment(context, new VisitManagementFragment());
                break;
            case "leave_request":
                FragmentContainerActivity.openFragment(context, new LeaveRequestFragment());
                break;
            // Reuses the lease management activity, switched into marketplace mode.
            case "marketplace":
                LeaseManagementActivity.openMode(context, LeaseManagementActivity.MODE.MARKETPLACE);
                break;
            case "delivery":
                FragmentContainerActivity.openFragment(context, new DeliveryFragment());
                break;
            case "tasks": {
                context.startActivity(new Intent(context, TasksActivity.class));
                break;
            }
            // feed opens the recents screen with its feed-mode flag set to true.
            case "feed":
                FragmentContainerActivity.openFragment(context, RecentsFragment.openFeedMode(true));
                break;
            case "all_requests":
                FragmentContainerActivity.openFragment(context, new AllRequestsFragment());
                break;
            case "invoice":
                FragmentContainerActivity.openFragment(context, new InvoicesFragment());
                break;
            case "frequent_contacts":
                FragmentContainerActivity.openFragment(context, new FrequentContactsFragment());
                break;
            case "printers":
                FragmentContainerActivity.openFragment(context, new PrintersFragment());
                break;
            case "id_card":
                FragmentContainerActivity.openFragment(context, new IDCardFragment());
                break;
            case "subscriptions":
                context.startActivity(new Intent(context, AvailableSubscriptionsActivity.class));
                break;
            case "attendance":
                FragmentContainerActivity.openFragment(context, new AttendanceFragment());
                break;
            case "coworking":
                FragmentContainerActivity.openFragment(context, new CoworkingFragment());
                break;
            // Names without a case are routed by family; each comparison puts the literal first,
            // so a null family matches nothing.
            default:

                if ("entity".equals(feature.getFamily())) {
                    FragmentContainerActivity.openFragment(context, EntityFragment.newInstance(feature));
                } else if ("forms".equals(feature.getFamily())) {
                    // One-form features skip the category picker. SubmitFormFragment gets the
                    // feature stored as a Serializable under "feature", plus true for
                    // "is_one_form" and "is_input".
                    if (feature.getSettings().isOneFormFeature()) {
                        Fragment submitFormFragment = new SubmitFormFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("feature", feature);
                        bundle.putBoolean("is_one_form", true);
                        bundle.putBoolean("is_input", true);
                        submitFormFragment.setArguments(bundle);
                        FragmentContainerActivity.openFragment(context, submitFormFragment);
                    } else {
                        FragmentContainerActivity.openFragment(context, SelectCategoryFragment.newInstance(feature));
                    }
                } else if ("link".equals(feature.getFamily())) {
                    // A null or empty link does nothing. Otherwise the URI goes to whatever app
                    // handles ACTION_VIEW, with no exception handling around startActivity.
                    if (!TextUtils.isEmpty(feature.getLink()))
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(feature.getLink())));
                }
                // Families other than entity, forms and link reach here without opening anything.
                break;
        }

    }

}
