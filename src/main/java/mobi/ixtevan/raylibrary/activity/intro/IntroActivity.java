/*
 * Runs the intro tutorial: a ViewPager of configured tutorial screens with a circle page
 * indicator, styled either as a full-screen layout with its own next label or as a normal layout
 * with a toolbar skip action. Opening the screen clears the preference that asks for the intro to
 * be shown. While pages scroll, the action text switches between skip and continue. Either action
 * leads to MainActivity and closes the intro.
 */
package mobi.ixtevan.raylibrary.activity.intro;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.color.MaterialColors;
import com.viewpagerindicator.CirclePageIndicator;

import mobi.ixtevan.raylibrary.MainActivity;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class IntroActivity extends RayBaseActivity {

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig("", RayToolbar.Type.SUB, false);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        // The full-screen layout is expected to hold the next label that setPhotosPager looks up
        // by id.
        if (AppConfig.isTutorialsFullScreenStyle()) {
            return R.layout.activity_fullscreen_intro;
        } else {
            return R.layout.activity_intro;
        }
    }

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // requestWindowFeature only takes effect before the content view is set, so the
        // full-screen window setup happens in this early hook.
        if (AppConfig.isTutorialsFullScreenStyle()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);

        // The intro is marked as seen as soon as it is opened, whether or not the user reaches the
        // last page.
        if (S.prefs.isShouldShowIntro()) {
            S.prefs.setShouldShowIntro(mContext, false);
        }

        // In the normal style the toolbar shows skip from the start, before any page scroll
        // updates it.
        if (!AppConfig.isTutorialsFullScreenStyle()) {
            toolbar.setRightText(getString(R.string.skip), false, (v) -> {
                openNextScreen();
            });
        }

        setPhotosPager();
    }

    private void setPhotosPager() {
        PhotoPagerAdapter photoPagerAdapter = new PhotoPagerAdapter(AppConfig.tutorialScreens, getSupportFragmentManager());

        ViewPager photoPager = (ViewPager) findViewById(R.id.pager);
        CirclePageIndicator indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        TextView fullScreenNextTextView = (TextView) findViewById(R.id.tv_next);

        // findViewById returns null when the current layout has no next label, so the click
        // handler is only set where it exists.
        if (fullScreenNextTextView != null) {
            fullScreenNextTextView.setOnClickListener((v) -> {
                openNextScreen();
            });
        }

        photoPager.setAdapter(photoPagerAdapter);
        indicator.setViewPager(photoPager);
        // The full-screen style only enlarges the dots; the normal style takes the dot colours
        // from the theme and removes their stroke.
        if (AppConfig.isTutorialsFullScreenStyle()) {
            indicator.setRadius(15f);
        } else {
            indicator.setFillColor(MaterialColors.getColor(indicator, R.attr.colorOnSurface));
            indicator.setPageColor(MaterialColors.getColor(indicator, R.attr.colorOnSurfaceVariant));
            indicator.setStrokeWidth(0f);
        }

        photoPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                String title;
                // The last page shows continue instead of skip: with 4 tutorial screens, position
                // 3 gives continue. This runs on every scroll step, and in the normal style it
                // sets the toolbar action again each time.
                if (position == AppConfig.tutorialScreens.size() - 1) {
                    title = getString(R.string.verb__continue);
                } else {
                    title = getString(R.string.skip);
                }
                if (AppConfig.isTutorialsFullScreenStyle()) {
                    if (fullScreenNextTextView != null) {
                        fullScreenNextTextView.setText(title);
                    }
                } else {
                    toolbar.setRightText(title, false, (v) -> {
                        openNextScreen();
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    /**
     * Finishing after starting MainActivity takes the intro off the back stack, so back does not
     * return to it.
     */
    private void openNextScreen() {
        startActivity(new Intent(IntroActivity.this, MainActivity.class));
        finish();
    }
}
