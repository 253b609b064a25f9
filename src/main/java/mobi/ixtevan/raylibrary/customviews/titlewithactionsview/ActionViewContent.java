/*
 * Holds the text, icon flag, colors and actionId that ActionView renders for one action. Each
 * constructor computes a default title color from the app theme, depending on whether content text
 * is present. The color setters can override it. Color fields use -1 to mean not set, which
 * ActionView reads as "keep the layout's color".
 */
package mobi.ixtevan.raylibrary.customviews.titlewithactionsview;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

import mobi.ixtevan.raylibrary.App;
import mobi.ixtevan.raylibrary.R;

public class ActionViewContent {
	private String title;
	private String subTitle;
	private String content;
	private boolean showIcon = false;
	private int iconId = -1;
	/**
	 * -1 marks an unset color in all three color fields. ActionView skips subtitle and content
	 * colors that are still -1.
	 */
	private int titleTextColor = -1;
	private int subTitleTextColor = -1;
	private int contentTextColor = -1;
	private String actionId;

	/**
	 * A non-empty subTitle makes ActionView show the big-title layout.
	 */
	public ActionViewContent(String title, String subTitle, String content, boolean showIcon, String actionId) {
		this.title = title;
		this.subTitle = subTitle;
		this.content = content;
		this.showIcon = showIcon;
		this.actionId = actionId;
		// This call must come after content is assigned, since the chosen color depends on it.
		setTitleTextColor();
	}

	public ActionViewContent(String title, String content, boolean showIcon, String actionId) {
		this.title = title;
		this.content = content;
		this.showIcon = showIcon;
		this.actionId = actionId;
		setTitleTextColor();
	}

	public ActionViewContent(String title, boolean showIcon, String actionId) {
		this.title = title;
		this.showIcon = showIcon;
		this.actionId = actionId;
		setTitleTextColor();
	}

	public ActionViewContent(String title, String content) {
		this.title = title;
		this.content = content;
		setTitleTextColor();
	}

	/**
	 * A title with no content uses colorOnSurface, and a title with content uses
	 * colorOnSurfaceVariant. Each falls back to color_neutral when the theme of App.mContext lacks
	 * the attribute. App.mContext must be set before any instance is built.
	 */
	private void setTitleTextColor() {
		if (TextUtils.isEmpty(content)) {
			titleTextColor = MaterialColors.getColor(App.mContext,
					R.attr.colorOnSurface,
					ContextCompat.getColor(App.mContext, R.color.color_neutral));
		} else {
			titleTextColor = MaterialColors.getColor(App.mContext,
					R.attr.colorOnSurfaceVariant,
					ContextCompat.getColor(App.mContext, R.color.color_neutral));
		}
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getContent() {
		return content;
	}

	/**
	 * Changing content later does not recompute the title color, which stays as chosen at
	 * construction.
	 */
	public void setContent(String content) {
		this.content = content;
	}

	public boolean showIcon() {
		return showIcon;
	}

	public void setShowIcon(boolean showIcon) {
		this.showIcon = showIcon;
	}

	public int getIconId() {
		return iconId;
	}

	public void setIconId(int iconId) {
		this.iconId = iconId;
	}

	public int getTitleTextColor() {
		return titleTextColor;
	}

	/**
	 * Replaces the theme-based color chosen at construction.
	 */
	public void setTitleTextColor(int titleTextColor) {
		this.titleTextColor = titleTextColor;
	}

	public int getSubTitleTextColor() {
		return subTitleTextColor;
	}

	public void setSubTitleTextColor(int subTitleTextColor) {
		this.subTitleTextColor = subTitleTextColor;
	}

	public int getContentTextColor() {
		return contentTextColor;
	}

	public void setContentTextColor(int contentTextColor) {
		this.contentTextColor = contentTextColor;
	}

	public String getActionId() {
		return actionId;
	}

	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	@Override
	public String toString() {
		return "ActionViewContent{" +
				"title='" + title + '\'' +
				", subTitle='" + subTitle + '\'' +
				", content='" + content + '\'' +
				", showIcon=" + showIcon +
				", iconId=" + iconId +
				", titleTextColor=" + titleTextColor +
				", subTitleTextColor=" + subTitleTextColor +
				", contentTextColor=" + contentTextColor +
				", actionId='" + actionId + '\'' +
				'}';
	}
}
