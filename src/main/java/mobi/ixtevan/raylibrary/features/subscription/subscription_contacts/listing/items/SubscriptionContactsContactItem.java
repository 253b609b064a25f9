/*
 * Wraps one SubscriptionUser as a CONTACT row of the subscription contacts list, starting
 * unselected, and treats two rows as equal when their users are equal.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_contacts.listing.items;

import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionUser;

public class SubscriptionContactsContactItem extends SubscriptionContactsListItem
{
    private SubscriptionUser user ;

    public SubscriptionContactsContactItem(SubscriptionUser user)
    {
        setType(Type.CONTACT);
        setSelected(false);
        this.user   =   user ;
    }

    public SubscriptionUser getUser() {
        return user;
    }

    public String getName() {
        // Returns null rather than failing when the item was built without a user.
        return  user!=null   ?   user.getName()   :   null   ;
    }


    @Override
    public boolean equals(Object obj)
    {
        if(obj instanceof SubscriptionContactsContactItem)
        {
            SubscriptionContactsContactItem item   =   (SubscriptionContactsContactItem)obj;
            return user.equals(item.user);
        }
        else
            return false;
    }
}
