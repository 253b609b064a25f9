/*
 * Gathers the data for one id and domain: home categories, features, attendance and moderator
 * settings, a profile, landlord and payment flags, and two follow counts. Every field is final and
 * set once by the single constructor, and each getter returns its field unchanged. The instance
 * therefore never changes after creation, though the lists and settings objects it points to can
 * still be changed by whoever holds them.
 */
package mobi.ixtevan.raylibrary.data.api.responses.launcher;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.features.attendance.settings.AttendanceSettings;
import mobi.ixtevan.raylibrary.features.moderation.model.ModeratorSettings;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.HomeCategory;
import mobi.ixtevan.raylibrary.object.Profile;

/**
 * Response wrapper class for GetFeaturesAndCategoriesById API request.
 * Holds response data before being passed on to the ui layer.
 */
public class GetFeaturesAndCategoriesByIdApiResponse implements ApiResponse {

    /**
     * Filled from the constructor's attendanceID parameter and read back through getId, so the
     * field and parameter names differ but hold the same value.
     */
    private final String id;
    private final String domainId;
    private final ArrayList<HomeCategory> homeCategories;
    private final ArrayList<Feature> mFeatures;
    private final AttendanceSettings attendanceSettings;
    private final Profile profile;
    private final boolean isLandlord;
    private final ModeratorSettings moderatorSettings;
    /**
     * Plain int counts with no range check, so a negative value passed in is returned as is.
     */
    private final int followersCount;
    private final int followeesCount;
    private final boolean paymentGateway;
    private final boolean hasGooglePay;

    /**
     * Arguments are positional and two pairs share a type. Swapping followersCount with
     * followeesCount, or paymentGateway with hasGooglePay, still compiles but stores the wrong
     * values.
     */
    public GetFeaturesAndCategoriesByIdApiResponse(String attendanceID,
                                                   String domainId,
                                                   ArrayList<HomeCategory> homeCategories,
                                                   ArrayList<Feature> features,
                                                   AttendanceSettings attendanceSettings,
                                                   Profile profile,
                                                   boolean isLandlord,
                                                   ModeratorSettings moderatorSettings,
                                                   int followersCount,
                                                   int followeesCount,
                                                   boolean paymentGateway,
                                                   boolean hasGooglePay) {
        this.id = attendanceID;
        this.domainId = domainId;
        this.homeCategories = homeCategories;
        this.mFeatures = features;
        this.attendanceSettings = attendanceSettings;
        this.profile = profile;
        this.isLandlord = isLandlord;
        this.moderatorSettings = moderatorSettings;
        this.followersCount = followersCount;
        this.followeesCount = followeesCount;
        this.paymentGateway = paymentGateway;
        this.hasGooglePay = hasGooglePay;
    }

    /**
     * Returns the homeCategories list; the getter name drops the home prefix.
     */
    public ArrayList<HomeCategory> getCategories() {
        return homeCategories;
    }

    public ArrayList<Feature> getFeatures() {
        return mFeatures;
    }

    public String getId() {
        return id;
    }

    public String getDomainId() {
        return domainId;
    }

    public AttendanceSettings getAttendanceSettings() {
        return attendanceSettings;
    }

    public Profile getProfile() {
        return profile;
    }

    public boolean isLandlord() {
        return isLandlord;
    }

    public ModeratorSettings getModeratorSettings() {
        return moderatorSettings;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFolloweesCount() {
        return followeesCount;
    }

    /**
     * Returns a boolean despite the get prefix; it reports the paymentGateway flag given to the
     * constructor.
     */
    public boolean getPaymentGateway() {
        return paymentGateway;
    }

    public boolean hasGooglePay() {
        return hasGooglePay;
    }
}
