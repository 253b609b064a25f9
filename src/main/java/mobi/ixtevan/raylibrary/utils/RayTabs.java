/*
 * A horizontal tab bar built at runtime from a list of names. drawTabs creates one RayTab per
 * name, gives it the id FIRST_TAB_ID plus its index, weights the tabs equally and puts dividers
 * between them. Each tab's click handler clears the selection and text color on every tab, marks
 * the clicked one and reports its index to the listener. selectTab finds a tab by that id and
 * clicks it, so it works only after drawTabs and for positions below the tab count.
 */
package mobi.ixtevan.raylibrary.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.divider.MaterialDivider;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.language.LanguageHandler;

public class RayTabs extends LinearLayout {

    OnTabClickListener listener;

    LinearLayout tabsContainer;
    int tabCount;

    /**
     * Offset added to a tab's index to form its view id; the tab at position 2 gets id 544.
     */
    private static final int FIRST_TAB_ID = 542;
    private TextView textView;

    public RayTabs(Context context) {
        super(context);
        inflate(context);
    }


    public RayTabs(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context);
    }

    private void inflate(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_ray_tabs, this);

        tabsContainer = (LinearLayout) findViewById(R.id.tabs_container);

    }

    /**
     * Runs the same click handler as a user tap, so the listener is notified too. Sound effects
     * are off only for this programmatic click.
     */
    public void selectTab(int position){
        findViewById(position+ FIRST_TAB_ID).setSoundEffectsEnabled(false);
        findViewById(position+ FIRST_TAB_ID).performClick();
        findViewById(position + FIRST_TAB_ID).setSoundEffectsEnabled(true);
    }

    public void setOnTabClickListener(OnTabClickListener listener) {
        this.listener = listener;
    }

    public void drawTabs(ArrayList<String> tabNames) {

        tabCount = tabNames.size();
        // Each tab has weight 1 out of a sum equal to the tab count, so tabs split the width
        // evenly; the 2 px dividers carry no weight.
        tabsContainer.setWeightSum(tabCount);
        for (int i = 0; i < tabCount; i++) {
            RayTab tab = new RayTab(getContext());
            tab.setId(i + FIRST_TAB_ID);
            tab.drawTab(tabNames.get(i));
            LinearLayout.LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1);

            // The first and last tabs get end backgrounds, swapped for right-to-left layouts. With
            // one tab only this branch runs and no divider is added; with two, there is no middle
            // tab.
            if (i == 0) { //First Tab
                checkLayoutDirection(tab, R.drawable.tab3_background_color, R.drawable.tab1_background_color);
                tab.setLayoutParams(layoutParams1);
            } else if (i == tabCount - 1) { //Last Tab
                checkLayoutDirection(tab, R.drawable.tab1_background_color, R.drawable.tab3_background_color);

                // A -1 dp left margin pulls each non-first tab back so its edge overlaps the
                // element before it.
                layoutParams1.setMargins(S.utils.dipToPixels(getContext(), -1), 0, 0, 0);
                tab.setLayoutParams(layoutParams1);
            } else { //Middle Tab
                tab.setTabBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.tab2_background_color, getContext().getTheme()));
                layoutParams1.setMargins(S.utils.dipToPixels(getContext(), -1), 0, 0, 0);
                tab.setLayoutParams(layoutParams1);
            }

            // A final copy of the loop index for the lambda to capture.
            final int tabIndex = i;
            tab.setOnClickListener(view -> {
                // Resets every tab found through its computed id before marking the clicked one.
                for (int j = 0; j < tabCount; j++) {
                    RayTab tabView = findViewById(j + FIRST_TAB_ID);
                    tabView.setSelected(false);
                    ((TextView) tabView.findViewById(R.id.tab)).setTextColor(MaterialColors.getColor(tabView, R.attr.colorOnSurface));
                }

                view.setSelected(true);
                textView = ((TextView) view.findViewById(R.id.tab));
                // The selected label uses colorSurface, while the reset labels use colorOnSurface.
                textView.setTextColor(MaterialColors.getColor(textView, R.attr.colorSurface));

                if (listener != null) {
                    listener.onTabClicked(tabIndex);
                }
            });
            tabsContainer.addView(tab);

            //We should add a divider except for the last tab
            if (i != tabCount - 1) {
                MaterialDivider divider = new MaterialDivider(getContext());
                divider.setLayoutParams(new LayoutParams(2, LayoutParams.MATCH_PARENT));
                divider.setBackgroundColor(MaterialColors.getColor(divider, R.attr.colorOnSurface));

                tabsContainer.addView(divider);
            }
        }
    }

    /**
     * Chooses between the two backgrounds based on LanguageHandler.isRtl().
     */
    private void checkLayoutDirection(RayTab tab, int rtlTabBackground, int ltrTabBackground) {
        if (LanguageHandler.isRtl()) {
            tab.setTabBackground(ResourcesCompat.getDrawable(getResources(), rtlTabBackground, getContext().getTheme()));
        } else {
            tab.setTabBackground(ResourcesCompat.getDrawable(getResources(), ltrTabBackground, getContext().getTheme()));
        }
    }
}
