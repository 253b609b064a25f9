/*
 * Shows a status label on a small colored card, set up from XML or from code. init reads text,
 * color and a minimal-style flag from the attributes and applies them through the same setText and
 * setColor that callers use, so both paths give the same look. setColor also picks a readable text
 * color for the chosen background.
 */
package mobi.ixtevan.raylibrary.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.core.graphics.ColorUtils;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.databinding.ViewStatusBadgeBinding;
import mobi.ixtevan.raylibrary.utils.S;

public class StatusBadgeView extends CardView {

    private ViewStatusBadgeBinding binding;

    public StatusBadgeView(Context context) {
        super(context);
        init(null, 0);
    }

    public StatusBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public StatusBadgeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = ViewStatusBadgeBinding.inflate(inflater, this, true);
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.StatusBadgeView, defStyle, 0);
        String text = a.getString(R.styleable.StatusBadgeView_badgeText);
        // Read as a raw int, with -1 marking an unset value; -1 is also opaque white as an ARGB
        // int, so a white badge set in XML counts as unset and keeps the layout's color.
        int badgeColor = a.getInt(R.styleable.StatusBadgeView_badgeColor, -1);
        boolean isMinimalStyle = a.getBoolean(R.styleable.StatusBadgeView_isMinimalStyle, false);

        a.recycle();

        if (!TextUtils.isEmpty(text)) {
            setText(text);
        }
        if (badgeColor != -1) {
            setColor(badgeColor);
        }
        // Skipped in the layout editor preview. Otherwise the badge is fixed at 80 dp wide, with 8
        // dp side padding, 4 dp top and bottom padding, and 12 sp text, since setTextSize takes
        // scaled pixels.
        if (isMinimalStyle && !isInEditMode()) {
            ((FrameLayout.LayoutParams) binding.statusBadge.getLayoutParams()).width = S.utils.dipToPixels(80.0F);
            binding.statusText.setPadding(S.utils.dipToPixels(8.0F), S.utils.dipToPixels(4.0F), S.utils.dipToPixels(8.0F), S.utils.dipToPixels(4.0F));
            binding.statusText.setTextSize(12);
        }
    }

    public void setText(@StringRes int textResId) {
        binding.statusText.setText(textResId);
    }

    public void setText(String text) {
        binding.statusText.setText(text);
    }

    /**
     * Example: navy (0x000080) has a luminance near 0.016, below the threshold, so it gets white
     * text; pure yellow is near 0.93, so it gets black.
     */
    public void setColor(@ColorInt int color) {
        binding.statusBadge.setCardBackgroundColor(color);
        // The text takes white or black, whichever stands out more from the badge's color (they
        // stand out equally at a luminance of 0.179).
        binding.statusText.setTextColor(ColorUtils.calculateLuminance(color) < 0.179 ? Color.WHITE : Color.BLACK);
    }
}
