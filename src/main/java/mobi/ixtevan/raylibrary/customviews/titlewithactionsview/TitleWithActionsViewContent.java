/*
 * Data for TitleWithActionsView: a title, two action lists and a mode that chooses which list is
 * shown, defaulting to plain actions.
 */
package mobi.ixtevan.raylibrary.customviews.titlewithactionsview;

import java.util.List;

public class TitleWithActionsViewContent {
	private String title;

	private List<ActionViewContent> actions;

	private List<ActionWithIconViewContent> actionsWithIcons;

	/**
	 * With the default mode the icon list is ignored until setMode selects ACTIONS_WITH_ICONS.
	 */
	private TitleWithActionsView.MODE mode = TitleWithActionsView.MODE.DEFAULT_ACTIONS;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public List<ActionViewContent> getActions() {
		return actions;
	}

	public void setActions(List<ActionViewContent> actions) {
		this.actions = actions;
	}

	public List<ActionWithIconViewContent> getActionsWithIcons() {
		return actionsWithIcons;
	}

	public void setActionsWithIcons(List<ActionWithIconViewContent> actionsWithIcons) {
		this.actionsWithIcons = actionsWithIcons;
	}

	public TitleWithActionsView.MODE getMode() {
		return mode;
	}

	public void setMode(TitleWithActionsView.MODE mode) {
		this.mode = mode;
	}

	/**
	 * True only for ACTIONS_WITH_ICONS. A null mode counts as the plain-action mode.
	 */
	public boolean isActionWithIconMode() {
		return mode == TitleWithActionsView.MODE.ACTIONS_WITH_ICONS;
	}

	@Override
	public String toString() {
		return "TitleWithActionsViewContent{" +
				"title='" + title + '\'' +
				", actions=" + actions +
				", mode=" + mode +
				'}';
	}
}
