/*
 * Shows a title above a container of action rows built from a TitleWithActionsViewContent.
 * setContent clears the container and, depending on the content's mode, adds one ActionView per
 * ActionViewContent or one ActionWithIconView per ActionWithIconViewContent. Plain actions report
 * taps through ActionViewCallback by actionId, while icon actions run their own action. Both kinds
 * use ThrottledClickListener.
 */
package mobi.ixtevan.raylibrary.customviews.titlewithactionsview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import mobi.ixtevan.raylibrary.databinding.ViewTitleWithActionsBinding;
import mobi.ixtevan.raylibrary.utils.ThrottledClickListener;

public class TitleWithActionsView extends ConstraintLayout {
	private ViewTitleWithActionsBinding binding;

	/**
	 * Chooses which of the content's two action lists setContent renders; the other list is
	 * ignored.
	 */
	public enum MODE {
		DEFAULT_ACTIONS,
		ACTIONS_WITH_ICONS
	}

	public TitleWithActionsView(Context context) {
		super(context);
		init();
	}

	public TitleWithActionsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public TitleWithActionsView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		binding = ViewTitleWithActionsBinding.inflate(LayoutInflater.from(getContext()), this, true);
	}

	public void setContent(TitleWithActionsViewContent content) {
		// Without a callback, plain actions get no click listeners, but icon actions still do.
		setContent(content, null);
	}

	public void setContent(TitleWithActionsViewContent content, ActionViewCallback callback) {
		if (content == null) return;

		binding.title.setText(content.getTitle());

		// Old rows are removed on every call, so a null action list leaves only the title.
		binding.actionsContainer.removeAllViews();

		if (content.isActionWithIconMode()) {
			if (content.getActionsWithIcons() != null) {
				addActionsWithIconsViews(content, callback);
			}
		} else {
			if (content.getActions() != null) {
				addDefaultActionsViews(content, callback);
			}
		}
	}

	private void addDefaultActionsViews(TitleWithActionsViewContent content, ActionViewCallback callback) {
		for (ActionViewContent actionViewContent : content.getActions()) {
			ActionView actionView = new ActionView(getContext());
			actionView.setContent(actionViewContent);
			// Actions with an empty or null actionId get no listener, so tapping them does
			// nothing.
			if (callback != null && !TextUtils.isEmpty(actionViewContent.getActionId())) {
				actionView.setOnClickListener(new ThrottledClickListener() {
					@Override
					public void onThrottledClick(View v) {
						callback.onActionClicked(actionViewContent.getActionId());
					}
				});
			}
			binding.actionsContainer.addView(actionView);
		}
	}

	private void addActionsWithIconsViews(TitleWithActionsViewContent content, ActionViewCallback callback) {
		for (ActionWithIconViewContent actionViewContent : content.getActionsWithIcons()) {
			ActionWithIconView actionWithIconView = new ActionWithIconView(getContext());
			actionWithIconView.setContent(actionViewContent);
			// Only icon actions that carry an action get a listener. The callback is not used for
			// them.
			if (actionViewContent.getAction() != null) {
				actionWithIconView.setOnClickListener(new ThrottledClickListener() {
					@Override
					public void onThrottledClick(View v) {
						actionViewContent.getAction().run();
					}
				});
			}
			binding.actionsContainer.addView(actionWithIconView);
		}
	}
}
