/*
 * Holds one row of the manage-users list: a user, the benefits shown for that row, a slot id, and
 * a flag marking an unfilled slot. Values are set only by the constructor and have no setters, so
 * an item does not change after it is built.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_manage_user.listing.item;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayBaseObject;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBenefit;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;

public class SubscriptionManageUserItem extends RayBaseObject {

    /**
     * May be null only together with isNotAssigned being true; otherwise the adapter hides the
     * row.
     */
    private SubscriptionUser user;

    // Slot based required data
    private ArrayList<SubscriptionBenefit> benefits;
    private boolean isNotAssigned;
    /**
     * Carried for callers that receive the item from a row click; the adapter itself never reads
     * it.
     */
    private String slotId;

    public SubscriptionManageUserItem(SubscriptionUser user,
                                      ArrayList<SubscriptionBenefit> benefits,
                                      String slotId,
                                      boolean isNotAssigned) {
        this.user = user;
        this.benefits = benefits;
        this.isNotAssigned = isNotAssigned;
        this.slotId = slotId;
    }

    public SubscriptionUser getUser() {
        return user;
    }

    public ArrayList<SubscriptionBenefit> getBenefits() {
        return benefits;
    }

    public boolean isNotAssigned() {
        return isNotAssigned;
    }

    public String getSlotId() {
        return slotId;
    }
    
}
