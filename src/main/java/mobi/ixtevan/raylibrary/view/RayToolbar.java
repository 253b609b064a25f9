/*
 * Builds a custom toolbar from an inflated layout and offers setters for its title, back arrow,
 * right icon, extra icon, domain logo, right-side text and search bar. The usual entry point is
 * setupHeader. It stores the activity, fills the big or small title from a ToolbarConfig,
 * optionally wires the back arrow, tints the icons through setLayout and then sets up the logo.
 * The stored activity is read later by the back arrow's click handler and by setupSearchFilter, so
 * setupHeader must run before either is used. Showing an image in the right button hides the
 * domain button.
 */
package mobi.ixtevan.raylibrary.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import java.util.Map;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.CommunitySwitcherActivity;
import mobi.ixtevan.raylibrary.appconfiguration.AppConfig;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.common.searchfilter.model.SearchFilter;
import mobi.ixtevan.raylibrary.common.searchfilter.ui.SearchFilterCallback;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.customviews.search.SearchBar;
import mobi.ixtevan.raylibrary.utils.ResourceUtils;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.rayui.FFButton;

public class RayToolbar extends RelativeLayout {

    /**
     * Host activity, set only by setupHeader and null until then; back navigation, keyboard hiding
     * and setupSearchFilter all read it.
     */
    private Activity mActivity;

    private TextView mTitleBig;
    private TextView mTitleSmall;
    private View mSeparator;
    private AppCompatImageView mImageBack;
    private CustomImageView mBtnRight;
    private CustomImageView mBtnExtra;
    private FFButton textRight;
    private Button textRightToolbar;
    private SearchBar searchBar;
    protected RoundedImageView leftDomainImage;
    protected CustomImageView mBtnDomain;
    private AppCompatImageView dropDownIcon;

    /**
     * Selects which title view setupHeader fills and getTitle returns: MAIN is the big title, SUB
     * the small one.
     */
    public enum Type {
        MAIN,
        SUB
    }

    public RayToolbar(Context context) {
        super(context);
        init();
    }

    public RayToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RayToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Shared by all three constructors: it inflates ray_toolbar_new as children of this layout,
     * then caches each child. findViewById returns null for an id the layout lacks, and many
     * setters below guard against that before using their view.
     */
    private void init() {
        inflate(getContext(), R.layout.ray_toolbar_new, this);
        mTitleBig = findViewById(R.id.label_title_big);
        mTitleSmall = findViewById(R.id.label_title_small);
        mSeparator = findViewById(R.id.separator);
        mImageBack = findViewById(R.id.back_icon);
        mBtnRight = findViewById(R.id.button_right);
        mBtnDomain = findViewById(R.id.button_right_domain);
        mBtnExtra = findViewById(R.id.button_extra);
        textRight = findViewById(R.id.textView_right);
        textRightToolbar = findViewById(R.id.right_text);
        searchBar = findViewById(R.id.searchBar);
        leftDomainImage = findViewById(R.id.left_domain_image);
        dropDownIcon = findViewById(R.id.drop_down_icon);
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) and does nothing when there is
     * no separator view.
     */
    public void setSeparatorVisibility(int visible) {
        if (mSeparator != null) {
            mSeparator.setVisibility(visible);
        }
    }

    public void hideExtraButton() {
        mBtnExtra.setVisibility(GONE);
    }

    public void hideExtraRightText() {
        textRightToolbar.setVisibility(GONE);
    }

    /**
     * Returns the Button used by the non-transparent variant of setRightText, not the FFButton
     * used by the transparent one.
     */
    public View getRightText() {
        return textRightToolbar;
    }

    /*---------------------------------------
        _S_E_T_U_P_   _H_E_A_D_E_R_
    /--------------------------------------*/

    public void setupHeader(Activity mActivity, ToolbarConfig config) {
        // Stored first because enableBackButton's click handler and setupSearchFilter read it
        // later.
        this.mActivity = mActivity;
        // A null config hides the whole toolbar and skips every other step, so the back arrow,
        // icon tints and logo stay as inflated.
        if (config == null) {
            this.setVisibility(GONE);
        } else {
            //Setup title
            switch (config.type) {
                case MAIN:
                    // If the title view is missing, this break skips only the title; the back
                    // button, tint and logo steps below still run.
                    if (mTitleBig == null) break;
                    mTitleBig.setVisibility(VISIBLE);
                    mTitleBig.setText(config.title);
                    if (AppConfig.isGradient) {
                        setSeparatorVisibility(GONE);
                    }
                    break;
                case SUB:
                    if (mTitleSmall == null) break;
                    mTitleSmall.setVisibility(VISIBLE);
                    mTitleSmall.setText(config.title);
                    // This visibility does not last, because setLayout hides the separator again a
                    // few steps later.
                    if (mSeparator != null) mSeparator.setVisibility(VISIBLE);
                    break;
            }

            if (config.backEnabled) {
                enableBackButton();
            }

            // setLayout ends by hiding the separator, so after setupHeader the separator is gone
            // for both MAIN and SUB.
            setLayout();

            // Logo setup comes last and only acts when config.isFragmentDisplayedInBottomTab is
            // set.
            setupLogoIcon(config);
        }
    }

    /**
     * A non-zero left-corner static logo takes priority: it is shown on the left and the domain
     * button is left untouched. Otherwise the domain button opens CommunitySwitcherActivity when
     * more than one domain exists. With config.hasRightDomainLogo set, it shows the static corner
     * logo if there is one, or else the active domain's small image URL. Without that flag it is
     * hidden.
     */
    private void setupLogoIcon(ToolbarConfig config) {
        if (config.isFragmentDisplayedInBottomTab) {
            int staticLogo = ResourceUtils.getStaticLogoCornerLeftResId();
            // 0 is not a valid resource id, so it marks that there is no static logo and control
            // falls through to the domain button.
            if (staticLogo != 0) {

                leftDomainImage.setVisibility(View.VISIBLE);
                leftDomainImage.setImageResource(staticLogo);

            } else {
                // With a single domain no click listener is added here, so tapping the logo does
                // not open the switcher.
                if (DomainManager.getDomains().size() > 1) {
                    mBtnDomain.setOnClickListener(view -> getContext().startActivity(new Intent(getContext(), CommunitySwitcherActivity.class)));
                }
                staticLogo = ResourceUtils.getStaticLogoCornerResId();
                if (staticLogo != 0 && config.hasRightDomainLogo) {
                    mBtnDomain.setImageResource(staticLogo);
                    mBtnDomain.setVisibility(VISIBLE);
                } else {
                    if (config.hasRightDomainLogo) {
                        mBtnDomain.setImageUrl(DomainManager.getActiveDomain().getImgSmURL());
                        mBtnDomain.setVisibility(VISIBLE);
                    } else {
                        mBtnDomain.setVisibility(GONE);
                    }
                }
            }
        }
    }

    /**
     * Tints the extra and right icons with colorOnSurface from the theme, so they show on the
     * toolbar's surface, falling back to white when the attribute is missing.
     */
    public void setLayout() {
        int colorOnSurface = ContextCompat.getColor(getContext(), R.color.white);
        colorOnSurface = MaterialColors.getColor(getContext(), R.attr.colorOnSurface, colorOnSurface);

        if (mBtnExtra != null) {
            // SRC_ATOP paints the colour only over the icon's opaque pixels, so the icon keeps its
            // shape.
            mBtnExtra.setColorFilter(colorOnSurface, PorterDuff.Mode.SRC_ATOP);
        }
        if (mBtnRight != null) {
            mBtnRight.setColorFilter(colorOnSurface, PorterDuff.Mode.SRC_ATOP);
        }

        setSeparatorVisibility(GONE);
    }

    /*---------------------------------------
          _T_I_T_L_E_
    /--------------------------------------*/
    public void hideTitle() {
        if (mTitleSmall != null) {
            mTitleSmall.setVisibility(GONE);
        }
        if (mTitleBig != null) {
            mTitleBig.setVisibility(GONE);
        }
    }

    /*---------------------------------------
              B_A_C_K
        /--------------------------------------*/
    public void enableBackButton() {
        // Needs setupHeader to have stored the activity. A click first runs the activity's back
        // handling, then hides the soft keyboard.
        mImageBack.setVisibility(VISIBLE);
        mImageBack.setOnClickListener((v) -> {
            mActivity.onBackPressed();
            S.hideKeyboard(mActivity);
        });
    }

    public void disableBackButton() {
        mImageBack.setVisibility(GONE);
    }

    public View getRightButton() {
        return mBtnRight;
    }

    public View getBackButton() {
        return mImageBack;
    }

    /**
     * Shows the domain button, using the static corner logo when one exists and otherwise loading
     * the image at the given string. The switcher click is added only when more than one domain
     * exists.
     */
    public void setRightButton(String domain) {
        mBtnDomain.setVisibility(VISIBLE);
        if (DomainManager.getDomains().size() > 1) {
            mBtnDomain.setOnClickListener(view -> getContext().startActivity(new Intent(getContext(), CommunitySwitcherActivity.class)));
        }

        int staticLogo = ResourceUtils.getStaticLogoCornerResId();
        if (staticLogo != 0) {
            mBtnDomain.setImageResource(staticLogo);
        } else {
            mBtnDomain.setImageUrl(domain);
        }
    }

    public void setRightButton(int imageId, OnClickListener listener) {
        // -1 means no tint, so the icon keeps any filter it already has, such as the one setLayout
        // applied.
        setRightButton(imageId, -1, listener);
    }

    /**
     * tintColor is a colour resource id resolved through ContextCompat.getColor, and -1 skips
     * tinting. The domain button is hidden so that only the icon button shows. Nothing at all
     * changes when the layout has no right button.
     */
    public void setRightButton(int imageId, int tintColor, OnClickListener listener) {
        if (mBtnRight != null) {
            mBtnDomain.setVisibility(GONE);
            mBtnRight.setVisibility(VISIBLE);
            mBtnRight.setOnClickListener(listener);
            mBtnRight.setImageResource(imageId);
            if (tintColor != -1) {
                mBtnRight.setColorFilter(ContextCompat.getColor(getContext(), tintColor), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    public void setRightText(String text, boolean isTransparent) {
        setRightText(text, isTransparent, null);
    }

    /**
     * isTransparent picks the view: true uses the FFButton textRight, false the Button
     * textRightToolbar. The view is enabled only when a listener is given. A null listener keeps
     * any earlier listener but disables the view, so it cannot be tapped.
     */
    public void setRightText(String text, boolean isTransparent, OnClickListener onClickListener) {
        if (isTransparent) {
            if (textRight != null) {
                textRight.setVisibility(VISIBLE);
                textRight.setText(text);
                if (onClickListener != null) {
                    textRight.setOnClickListener(onClickListener);
                }
                textRight.setEnabled(onClickListener != null);
            }
        } else {
            if (textRightToolbar != null) {
                textRightToolbar.setVisibility(VISIBLE);
                textRightToolbar.setText(text);
                if (onClickListener != null) {
                    textRightToolbar.setOnClickListener(onClickListener);
                }
                textRightToolbar.setEnabled(onClickListener != null);
            }
        }
    }

    /**
     * Sets the text colour on whichever view isTransparent selects, then hands text, visibility
     * and click handling to the three-argument version.
     */
    public void setRightText(int color, String text, boolean isTransparent, OnClickListener onClickListener) {
        if (isTransparent) {
            if (textRight != null) {
                textRight.setTextColor(color);
            }
        } else {
            if (textRightToolbar != null) {
                textRightToolbar.setTextColor(color);
                textRightToolbar.setVisibility(VISIBLE);
            }
        }
        setRightText(text, isTransparent, onClickListener);
    }

    public void setExtraButton(int imageId, OnClickListener listener) {
        setExtraButton(imageId, -1, listener);
    }

    public void setExtraButton(int imageId, int tintColor, OnClickListener listener) {
        if (mBtnExtra != null) {
            mBtnExtra.setVisibility(VISIBLE);
            mBtnExtra.setOnClickListener(listener);
            mBtnExtra.setImageResource(imageId);
            if (tintColor != -1) {
                mBtnExtra.setColorFilter(ContextCompat.getColor(getContext(), tintColor), PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Unlike setmTitleSmall, this uses both title views without null checks, so the layout must
     * contain both.
     */
    public void setmTitleBig(String title) {
        mTitleBig.setVisibility(VISIBLE);
        mTitleSmall.setVisibility(GONE);
        mTitleBig.setText(title);
    }

    public void setmTitleSmall(String title) {
        mTitleSmall.setVisibility(VISIBLE);
        if (mTitleBig != null) {
            mTitleBig.setVisibility(GONE);
        }
        mTitleSmall.setText(title);
    }

    public void setupSearchAsPrimaryButton(SearchBar.Callback callback) {
        setupSearchAsPrimaryButton(callback, false);
    }

    /**
     * The right button becomes a search icon that reveals the search bar. With
     * triggerSearchOnTextChanges set, the bar also searches as the user types.
     */
    public void setupSearchAsPrimaryButton(SearchBar.Callback callback, boolean triggerSearchOnTextChanges) {
        setRightButton(R.drawable.ic_search, view -> searchBar.show());
        searchBar.setCallback(callback);
        if (triggerSearchOnTextChanges) {
            searchBar.triggerSearchOnTextChanges();
        }
    }

    public void setupSearchAsSecondaryButton(SearchBar.Callback callback) {
        setupSearchAsSecondaryButton(callback, false);
    }

    /**
     * Same as the primary variant, except it uses the extra button and leaves the right button
     * free for other uses.
     */
    public void setupSearchAsSecondaryButton(SearchBar.Callback callback, boolean triggerSearchOnTextChanges) {
        setExtraButton(R.drawable.ic_search, view -> searchBar.show());
        searchBar.setCallback(callback);
        if (triggerSearchOnTextChanges) {
            searchBar.triggerSearchOnTextChanges();
        }
    }

    public void setupSearchFilter(Map<String, SearchFilter> searchFilters, SearchFilterCallback callback) {
        // Casts the stored activity to RayBaseActivity, so setupHeader must have received one; any
        // other activity type throws ClassCastException here.
        searchBar.setupSearchFilter((RayBaseActivity) mActivity, searchFilters, callback);
    }

    public SearchBar getSearchBar() {
        return searchBar;
    }

    public void setBackIcon(int resource) {
        mImageBack.setImageResource(resource);
    }

    public void setCenterDownIcon(OnClickListener clickListener) {
        dropDownIcon.setVisibility(View.VISIBLE);
        dropDownIcon.setOnClickListener(clickListener);
    }

    public void setmTitleBigClickListener(OnClickListener clickListener) {
        mTitleBig.setOnClickListener(clickListener);
    }

    /**
     * Returns null when the requested title view is absent from the layout; passing a null type
     * throws NullPointerException from the switch.
     */
    public View getTitle(Type type) {
        switch (type) {
            case MAIN:
                if (mTitleBig != null) {
                    return mTitleBig;
                }
                break;
            case SUB:
                if (mTitleSmall != null) {
                    return mTitleSmall;
                }
                break;
        }
        return null;
    }
}
