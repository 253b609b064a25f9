/*
 * Holds the title and action text of a HEADER row in the subscription contacts list.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_contacts.listing.items;

public class SubscriptionContactsHeaderItem extends SubscriptionContactsListItem
{

    private String strTitle ;
    private String strAction ;

    public SubscriptionContactsHeaderItem(String strTitle , String strAction)
    {
        setType(Type.HEADER);
        this.strTitle   =   strTitle ;
        this.strAction  =   strAction;
    }

    public String getStrAction() {
        return strAction;
    }

    public String getStrTitle() {
        return strTitle;
    }

    /**
     * Two headers count as equal whenever their selection flags match, both selected or both
     * unselected. Title and action text play no part, so two unselected headers with different
     * titles are equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if(obj instanceof SubscriptionContactsHeaderItem)
        {
            SubscriptionContactsHeaderItem item   =   (SubscriptionContactsHeaderItem)obj;
            if (isSelected() && item.isSelected()) {
                return true ;
            }
            if(!isSelected() && !item.isSelected()) {
                return true ;
            }
            return  false ;
        }
        else
            return false;
    }
}
