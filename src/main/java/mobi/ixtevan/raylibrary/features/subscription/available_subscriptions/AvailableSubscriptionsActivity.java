/*
 * Hosts the available-subscriptions screen: its layout supplies a container into which GUI places
 * a fresh AvailableSubscriptionsFragment, which does all the loading and display.
 */
package mobi.ixtevan.raylibrary.features.subscription.available_subscriptions;

import android.os.Bundle;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;

public class AvailableSubscriptionsActivity extends RayBaseActivity {

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_available_subscriptions;
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        replaceFragment(new AvailableSubscriptionsFragment(), false, false, -1);
    }

    /**
     * No toolbar config here; the hosted fragment supplies its own title and toolbar type.
     */
    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }
}
