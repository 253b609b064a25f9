package mobi.ixtevan.raylibrary.customviews;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.transition.TransitionManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;

import mobi.ixtevan.raylibrary.databinding.ViewExpandableBadgeBinding;

/**
 * Status badge (the view_expandable_badge card) whose text is kept to one line. When the text
 * does not fit, a tap expands the badge to show all of it and another tap folds it back; a badge
 * whose text fits takes no taps, so the card under it stays clickable there.
 */
public class ExpandableBadgeView extends FrameLayout {

    private ViewExpandableBadgeBinding binding;
    private boolean expanded = false;

    public ExpandableBadgeView(Context context) {
        super(context);
        init();
    }

    public ExpandableBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableBadgeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewExpandableBadgeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.statusText.setEllipsize(TextUtils.TruncateAt.END);
        binding.statusText.setMaxLines(1);
        setOnClickListener(v -> setExpanded(!expanded));
        setClickable(false);
        // Whether the badge takes taps depends on the laid-out text, known only after layout.
        binding.statusText.addOnLayoutChangeListener(
                (v, l, t, r, b, ol, ot, or, ob) -> updateClickable());
    }

    public void setText(String text) {
        binding.statusText.setText(text);
        setExpanded(false);
    }

    public void setText(@StringRes int textResId) {
        setText(getContext().getString(textResId));
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        if (this.expanded == expanded) {
            return;
        }
        this.expanded = expanded;
        if (isLaidOut()) {
            TransitionManager.beginDelayedTransition(this);
        }
        binding.statusText.setMaxLines(expanded ? Integer.MAX_VALUE : 1);
        binding.statusText.setEllipsize(expanded ? null : TextUtils.TruncateAt.END);
        updateClickable();
    }

    private boolean isTextCut() {
        Layout layout = binding.statusText.getLayout();
        if (layout == null) {
            return false;
        }
        int lines = layout.getLineCount();
        return lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
    }

    private void updateClickable() {
        setClickable(expanded || isTextCut());
    }
}
