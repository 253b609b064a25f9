/*
 * Shows a list of entities in a RecyclerView, either as compact rows or as large cards, with an
 * optional trailing loader row for paging. The backing list mixes Entity objects with a
 * ListLoaderItem placeholder, and getItemViewType tells them apart by type, so onCreateViewHolder
 * and onBindViewHolder pick either the loader holder or an entity holder. The card size is fixed
 * at construction and applies to every entity row. Callers fill the list with setList and extend
 * it with addToList. A tap either opens an external link or hands the entity to openEntity, which
 * picks a profile screen by feature name.
 */
package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.CommunityProfileActivity;
import mobi.ixtevan.raylibrary.activity.MentorProfileActivity;
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderItem;
import mobi.ixtevan.raylibrary.base.listloader.ListLoaderViewHolder;
import mobi.ixtevan.raylibrary.object.Entity;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.FeatureCustomization;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;
import mobi.ixtevan.rayui.FFTextView;

public class EntitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final int TYPE_LOADER  = 1;
	private static final int TYPE_ENTITY = 2;
	/**
	 * Holds Entity items and, when setList or addToList ask for one, a single trailing
	 * ListLoaderItem.
	 */
	private List<Object> entities = new ArrayList<>();
	private Context mContext;
	private boolean isAppLink;
	/**
	 * One of the FeatureCustomization style constants, set only in the constructors, so every
	 * entity row in one adapter uses the same holder class.
	 */
	private int entityStyle;
	/**
	 * Stays empty with the first constructor, so openEntity then always goes to the community
	 * profile.
	 */
	private String featureName = "";

	public EntitiesAdapter(Context mContext, boolean isAppLink) {
		this.mContext = mContext;
		this.isAppLink = isAppLink;
		entityStyle = FeatureCustomization.STYLE_SMALL;
	}

	public EntitiesAdapter(Context mContext, boolean isAppLink, Feature feature) {
		this.mContext = mContext;
		this.isAppLink = isAppLink;
		// Large cards are used only when the feature carries the large customization; any other
		// feature falls back to small rows.
		entityStyle = (feature.hasCustomization(FeatureCustomization.STYLE_LARGE)) ? FeatureCustomization.STYLE_LARGE : FeatureCustomization.STYLE_SMALL;
		featureName = feature.getName();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// Loader rows get the loader layout; entity rows get the large or small layout by
		// entityStyle, which must match the holder cast in onBindViewHolder.
		return viewType == TYPE_LOADER ? new ListLoaderViewHolder(inflater.inflate(R.layout.item_loader, parent, false))
				: (entityStyle == FeatureCustomization.STYLE_LARGE) ? new LargeViewHolder(inflater.inflate(R.layout.item_entity_large, parent, false)) :
				new SmallViewHolder(inflater.inflate(R.layout.item_entity_small, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder _holder, int position) {
		// Loader rows have nothing to bind.
		if (getItemViewType(position) == TYPE_LOADER) {
			return;
		}
		Entity entity = (Entity) entities.get(position);
		if (entityStyle != FeatureCustomization.STYLE_LARGE) {
			SmallViewHolder holder = (SmallViewHolder) _holder;
			if (entity != null) {
				// App-link rows show the entity name and a get button instead of opening a
				// profile; other rows show the title, an arrow, and open the profile on tap.
				if (isAppLink) {
					holder.domainName.setText(entity.getName());
					// With neither link set, the row shows no button and no arrow, so it has no
					// tap action.
					if (TextUtils.isEmpty(entity.getUrl()) && TextUtils.isEmpty(entity.getAndroidUrl())) {
						holder.getApp.setVisibility(View.GONE);
						holder.arrow.setVisibility(View.GONE);
					} else {
						holder.getApp.setVisibility(View.VISIBLE);
						holder.arrow.setVisibility(View.GONE);
						holder.getApp.setOnClickListener(view -> {
							String url;
							// The plain URL wins over the Android URL, so when both are set
							// getUrl() is opened.
							if (!TextUtils.isEmpty(entity.getUrl())) {
								url = entity.getUrl();
							} else {
								url = entity.getAndroidUrl();
							}
							Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
							mContext.startActivity(viewIntent);
						});
					}
				} else {
					holder.getApp.setVisibility(View.GONE);
					holder.arrow.setVisibility(View.VISIBLE);
					holder.domainName.setText(entity.getTitle());
					holder.layout.setOnClickListener(view -> openEntity(entity));
				}
				ImageHandler.loadImage(entity.getImageUrl(), R.drawable.item_news_banners_placeholder,
						holder.imageIcon);
			}
		} else {
			if (entity != null) {
				LargeViewHolder holder = (LargeViewHolder) _holder;
			    holder.mentorName.setText(entity.getTitle());
				holder.container.setOnClickListener(view -> openEntity(entity));
				ImageHandler.loadImage(entity.getImageUrl(), R.drawable.item_news_banners_placeholder,
					holder.mentorImage);
			    // An empty or null bio hides the text view, so the card shows only image and name.
			    if (TextUtils.isEmpty(entity.getBio())) {
			    	holder.mentorBio.setVisibility(View.GONE);
				} else {
			    	holder.mentorBio.setVisibility(View.VISIBLE);
					holder.mentorBio.setText(entity.getBio());
				}
			}
		}
	}

	@Override
	public int getItemCount() {
		return entities.size();
	}

	@Override
	public int getItemViewType(int position) {
		// Anything that is not an Entity, such as the ListLoaderItem, counts as a loader row.
		return (entities.get(position) instanceof Entity) ? TYPE_ENTITY : TYPE_LOADER;
	}

	private void openEntity(Entity entity) {
		// Only these two feature names route to the mentor profile, which also receives the
		// feature name; every other name goes to the community profile.
		if (featureName.equals("mentor_profiles") || featureName.equals("classes")) {
			MentorProfileActivity.openNewInstance(mContext, entity, featureName);
	 	} else {
			CommunityProfileActivity.openNewInstance(mContext, entity);
		}
	}

	/**
	 * Replaces the whole list, appends a loader row when more pages are expected, then redraws
	 * every row.
	 */
	public void setList(List<Entity> entityList, boolean hasLoaderItem){
		entities.clear();
		entities.addAll(entityList);
		if (hasLoaderItem) {
			entities.add(new ListLoaderItem());
		}
		notifyDataSetChanged();
	}

	public void addToList(List<Entity> newEntityList, boolean hasLoaderItem){
		// Expects a non-empty list because it reads the last element; a trailing loader is removed
		// first so new entities land right after the last real entity.
		int index = entities.size() - 1;
		if (entities.get(index) instanceof ListLoaderItem) {
			entities.remove(index);
			notifyItemRemoved(index);
		}
		int start = entities.size();
		entities.addAll(newEntityList);
		if (hasLoaderItem) {
			entities.add(new ListLoaderItem());
		}
		// Notifies the rows added after the last real entity, e.g. 10 entities plus a loader and
		// 5 new items with a loader gives start 10, count 6.
		notifyItemRangeInserted(start, entities.size() - start);
	}


	public static class SmallViewHolder extends RecyclerView.ViewHolder {

		private ConstraintLayout layout;
		private FFTextView domainName, getApp;
		private RoundedImageView imageIcon;
		private View arrow;
		SmallViewHolder(View itemView) {
			super(itemView);
			layout = itemView.findViewById(R.id.layout);
			domainName = itemView.findViewById(R.id.lbl_name);
			imageIcon = itemView.findViewById(R.id.img_domain_icon);
			arrow = itemView.findViewById(R.id.imageView_arrow);
			getApp = itemView.findViewById(R.id.textView_get);
		}
	}

	public static class LargeViewHolder extends RecyclerView.ViewHolder {

		private MaterialCardView container;
		private ImageView mentorImage;
		private TextView mentorName, mentorBio;

		LargeViewHolder(View itemView) {
			super(itemView);
			container = itemView.findViewById(R.id.cardContainer);
			mentorImage = itemView.findViewById(R.id.mentorImage);
			mentorName = itemView.findViewById(R.id.mentorName);
			mentorBio = itemView.findViewById(R.id.mentorBio);
		}
	}
}
