/*
 * Tab layout that gives every labelled tab a custom view from the tab_ray layout, with its icon
 * looked up by position from BottomTabsHandler and the tab's text as its label. Tabs without text
 * keep the default view. The work happens in addTab before the tab is passed on to TabLayout, so
 * the custom view is in place when the tab is inserted.
 */
package mobi.ixtevan.raylibrary.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler;

public class TabLayoutWithIcons extends TabLayout {

    public TabLayoutWithIcons(Context context) {
        super(context);
    }

    public TabLayoutWithIcons(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TabLayoutWithIcons(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        final CharSequence label = tab.getText();

        if (!TextUtils.isEmpty(label)) {
            tab.setCustomView(R.layout.tab_ray);
            final View customView = tab.getCustomView();
            if (customView != null) {
                ImageView icon = customView.findViewById(R.id.icon);
                // The icon follows the insert position passed in, so a tab inserted out of order
                // gets the icon for the slot it lands in.
                int resourceId = BottomTabsHandler.get().getTabIconAt(position);
                icon.setImageDrawable(ContextCompat.getDrawable(getContext(), resourceId));
                TextView labelText = customView.findViewById(R.id.label);
                labelText.setText(label);
            }
        }

        super.addTab(tab, position, setSelected);
    }
}
