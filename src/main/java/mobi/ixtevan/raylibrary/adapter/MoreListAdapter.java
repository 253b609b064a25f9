package mobi.ixtevan.raylibrary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.utils.features.FeaturesHandler;
import mobi.ixtevan.rayui.FFTextView;

/**
 * Lists the given features and adds one fixed settings row after them.
 */
public class MoreListAdapter extends ArrayAdapter<Feature> {

    public MoreListAdapter(final Context context, final ArrayList<Feature> features) {
        super(context, 0, features);
    }

    // One extra row for the settings entry
    @Override
    public int getCount() {
        // The extra position, equal to the feature count, is the settings row drawn in getView.
        return super.getCount() + 1;
    }

    @NonNull
    @Override
    public View getView(final int position, final View convertView, @NonNull final ViewGroup parent) {
        final View view;

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            view = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_more, parent, false);
        } else {
            view = convertView;
        }

        // Positions below the real feature count are features; the one position past them is the
        // settings entry, which is never passed to getItem.
        if (position < super.getCount()) {
            // Get the data item for this position
            final Feature feature = getItem(position);
            final String title = feature.getDisplayName();

            final CustomImageView featureIcon = view.findViewById(R.id.img_feature_icon);
            // The remote icon is used when present, otherwise a local icon chosen for the feature.
            featureIcon.setImageUrlOrFallback(feature.getIcon(),
                    FeaturesHandler.getFeatureIcon(feature));
            // Populate the data into the template view using the data object
            final FFTextView txtFeatureName = view.findViewById(R.id.lbl_feature_name);
            txtFeatureName.setText(title);
        } else {
            // Populate the data into the template view using the data object
            final FFTextView txtFeatureName = view.findViewById(R.id.lbl_feature_name);
            txtFeatureName.setText(R.string.settings);

            final CustomImageView featureIcon = view.findViewById(R.id.img_feature_icon);
            featureIcon.setImageResource(R.drawable.settings_a);
        }
        // Return the completed view to render on screen
        return view;
    }
}
