/*
 * Builds the display content for a unit detail screen from a MarketplaceUnit that setUnit stores
 * before the view starts. onViewAttached keeps the view. onViewStarted then fills it in one pass:
 * slider images, unit and building sections, merged attachments, a geocoded address and pricing.
 * Each get*Content helper turns the stored unit into a titled list of label/value rows. The
 * building and pricing helpers return null when their section does not apply. onViewStarted relies
 * on a view having been attached first.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.ActionViewContent;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Building;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit;

public class UnitBuildingPresenterImpl implements UnitBuildingContract.Presenter {
    private final Context context;
    private UnitBuildingContract.View view;
    private MarketplaceUnit unit;
    /**
     * Pricing is built only when this is true.
     */
    private boolean isMarketplaceMode = false;

    @Inject
    public UnitBuildingPresenterImpl(Context context) {
        this.context = context;
    }

    /**
     * Must run before onViewStarted, which does nothing while unit is null.
     */
    @Override
    public void setUnit(MarketplaceUnit unit, boolean isMarketplaceMode) {
        this.unit = unit;
        this.isMarketplaceMode = isMarketplaceMode;
    }

    @Override
    public void onViewAttached(UnitBuildingContract.View view) {
        this.view = view;
    }

    @Override
    public void onViewStarted() {
        if (unit == null) return;

        Building building = unit.getBuilding();

        // Unit images lead the slider and building images follow them; building images are skipped
        // when there is no building or no list.
        List<Attachment> imageList = new ArrayList<>(unit.getImages());

        if (building != null && building.getImages() != null) {
            imageList.addAll(building.getImages());
        }
        view.setSliderImages(new ArrayList<>(imageList));
        view.setUnitInfoContent(getUnitContent());
        // Passes null when the unit has no building.
        view.setBuildingInfoContent(getBuildingContent());

        // Attachments are merged the same way, unit first and then building, with each null list
        // skipped.
        List<Attachment> attachmentList = new ArrayList<>();

        List<Attachment> unitAttachments = unit.getAttachments();
        if (unitAttachments != null)
            attachmentList.addAll(unitAttachments);

        if (building != null && building.getAttachments() != null)
            attachmentList.addAll(building.getAttachments());

        view.setAttachmentsList(attachmentList, getAttachmentsContent());

        // Without a building no address is set; with one, the geocoder may still yield null.
        if (building != null)
            view.setAddress(getBuildingAddress(building));

        // Null outside marketplace mode or when neither price is set.
        view.setPricingContent(getPricingContent());
    }

    /**
     * Holds no subscriptions, so there is nothing to release.
     */
    @Override
    public void onViewStopped() {

    }

    /**
     * The size row joins area and area unit with a space, so area 85 and unit "sqm" read "85 sqm".
     * The floor row is always present.
     */
    private TitleWithActionsViewContent getUnitContent() {
        TitleWithActionsViewContent viewContent = new TitleWithActionsViewContent();
        viewContent.setTitle(context.getString(R.string.unit_info));

        List<ActionViewContent> actionViewContentList = new ArrayList<>();
        actionViewContentList.add(new ActionViewContent(context.getString(R.string.size),
                unit.getArea() + " " + unit.getAreaUnit()));
        actionViewContentList.add(new ActionViewContent(context.getString(R.string.floor),
                unit.getFloor()));
        // A negative capacity hides the row entirely, while 0 is still shown as "0".
        if (unit.getCapacity() >= 0) {
            String capacityText;
            // unit type 2 counts rooms, other types count bedrooms
            if (unit.getUnitType() == 2) {
                capacityText = context.getString(R.string.number_of_rooms);
            } else {
                capacityText = context.getString(R.string.number_of_bedrooms);
            }
            actionViewContentList.add(new ActionViewContent(capacityText,
                    String.valueOf(unit.getCapacity())));
        }

        viewContent.setActions(actionViewContentList);
        return viewContent;
    }

    /**
     * Returns null without a building. The name row appears only for a non-empty name, so the
     * section has one or two rows and always shows the floor count.
     */
    private TitleWithActionsViewContent getBuildingContent() {
        if (unit.getBuilding() == null)
            return null;

        TitleWithActionsViewContent viewContent = new TitleWithActionsViewContent();
        viewContent.setTitle(context.getString(R.string.building_info));

        List<ActionViewContent> actionViewContentList = new ArrayList<>();
        if (!TextUtils.isEmpty(unit.getBuilding().getName()))
            actionViewContentList.add(new ActionViewContent(context.getString(R.string.name),
                    unit.getBuilding().getName()));

        actionViewContentList.add(new ActionViewContent(context.getString(R.string.number_of_floors),
                String.valueOf(unit.getBuilding().getNumberOfFloors())));

        viewContent.setActions(actionViewContentList);
        return viewContent;
    }

    /**
     * A single row whose action key "ACTION_OPEN_ATTACHMENTS" identifies the open-attachments
     * action to the view.
     */
    private TitleWithActionsViewContent getAttachmentsContent() {
        TitleWithActionsViewContent viewContent = new TitleWithActionsViewContent();
        viewContent.setTitle(context.getString(R.string.attachments));

        List<ActionViewContent> actionViewContentList = new ArrayList<>();
        actionViewContentList.add(new ActionViewContent(
                context.getString(R.string.attachments),
                true,
                "ACTION_OPEN_ATTACHMENTS"));

        viewContent.setActions(actionViewContentList);
        return viewContent;
    }

    /**
     * Reverse-geocodes the building's coordinates in the device's default locale, asking for at
     * most one result, and returns that result's first address line.
     */
    private String getBuildingAddress(Building building) {
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(
                    building.getLatitude(),
                    building.getLongitude(),
                    1);

            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null outside marketplace mode.
     */
    private TitleWithActionsViewContent getPricingContent() {
        if (!isMarketplaceMode)
            return null;

        TitleWithActionsViewContent viewContent = new TitleWithActionsViewContent();
        viewContent.setTitle(context.getString(R.string.pricing));

        List<ActionViewContent> actionViewContentList = new ArrayList<>();

        if (unit.getDailyPrice() != null) {
            // Each price row joins amount and currency, so a daily price of 40 in "EUR" reads "40
            // EUR".
            actionViewContentList.add(new ActionViewContent(
                    context.getString(R.string.daily_rate),
                    unit.getDailyPrice() + " " + unit.getCurrency()));
        }

        if (unit.getMonthlyPrice() != null) {
            actionViewContentList.add(new ActionViewContent(
                    context.getString(R.string.monthly_rate),
                    unit.getMonthlyPrice() + " " + unit.getCurrency()));
        }

        // A section with no price rows is dropped rather than shown empty.
        if (actionViewContentList.isEmpty())
            return null;

        viewContent.setActions(actionViewContentList);
        return viewContent;
    }
}
