/*
 * Displays one ActionViewContent as an optional icon, a title and an optional content line. A
 * non-empty subtitle switches to a big title with a subtitle; otherwise a single action title is
 * shown. Colors come from the content, where -1 means keep the layout's color.
 */
package mobi.ixtevan.raylibrary.customviews.titlewithactionsview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import mobi.ixtevan.raylibrary.databinding.ViewActionBinding;

public class ActionView extends ConstraintLayout {
	private ViewActionBinding binding;

	public ActionView(Context context) {
		super(context);
		init();
	}

	public ActionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ActionView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		binding = ViewActionBinding.inflate(LayoutInflater.from(getContext()), this, true);
	}

	public void setContent(ActionViewContent content) {
		// Null content leaves the view as it is.
		if (content == null) return;
		binding.actionIcon.setVisibility(content.showIcon() ? VISIBLE : GONE);
		if (!TextUtils.isEmpty(content.getSubTitle())) { //show big title
			binding.actionTitle.setVisibility(GONE);
			binding.bigTitle.setVisibility(VISIBLE);
			binding.subTitle.setVisibility(VISIBLE);
			binding.bigTitle.setText(content.getTitle());
			// The title color is always applied, because every ActionViewContent constructor fills
			// it from the theme.
			binding.bigTitle.setTextColor(content.getTitleTextColor());
			binding.subTitle.setText(content.getSubTitle());
			// -1 is the unset value ActionViewContent starts with, so in that case the layout's
			// own subtitle color stays.
			if (content.getSubTitleTextColor() != -1) {
				binding.subTitle.setTextColor(content.getSubTitleTextColor());
			}
		} else { //default behavior
			binding.actionTitle.setVisibility(VISIBLE);
			binding.bigTitle.setVisibility(GONE);
			binding.subTitle.setVisibility(GONE);
			binding.actionTitle.setText(content.getTitle());
			binding.actionTitle.setTextColor(content.getTitleTextColor());
		}
		// Empty or null content text hides the line, so a reused view drops content from an
		// earlier call.
		if (TextUtils.isEmpty(content.getContent())) {
			binding.actionContent.setVisibility(GONE);
		} else {
			binding.actionContent.setVisibility(VISIBLE);
			binding.actionContent.setText(content.getContent());
			if (content.getContentTextColor() != -1) {
				binding.actionContent.setTextColor(content.getContentTextColor());
			}
		}
	}

}
