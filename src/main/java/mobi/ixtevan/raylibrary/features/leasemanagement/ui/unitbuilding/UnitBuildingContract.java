/*
 * Contract for the unit and building detail screen: the presenter receives the unit and display
 * mode through setUnit, and the view exposes one setter per section, covering the image slider,
 * unit info, building info, attachments, address and pricing.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.unitbuilding;

import java.util.List;

import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.customviews.imageslider.MediaSliderItem;
import mobi.ixtevan.raylibrary.customviews.titlewithactionsview.TitleWithActionsViewContent;
import mobi.ixtevan.raylibrary.features.cards.objects.Attachment;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.MarketplaceUnit;

public interface UnitBuildingContract {
    interface View {
        void setSliderImages(List<MediaSliderItem> slideItems);
        void setUnitInfoContent(TitleWithActionsViewContent content);
        void setBuildingInfoContent(TitleWithActionsViewContent content);
        /**
         * The attachment list arrives together with its section header content; the fragment hides
         * the section for an empty list and passes the list on when attachments are opened.
         */
        void setAttachmentsList(List<Attachment> attachmentsList, TitleWithActionsViewContent content);
        void setAddress(String address);
        void setPricingContent(TitleWithActionsViewContent content);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The marketplace flag travels with the unit, and the fragment uses the same flag to
         * decide whether the booking and viewing actions appear.
         */
        void setUnit(MarketplaceUnit unit, boolean isMarketplaceMode);
    }
}
