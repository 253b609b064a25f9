/*
 * Lists Form objects in a RecyclerView, one item_form row per form, showing the form name and,
 * when present, its image. Tapping a row opens SubmitFormFragment inside FragmentContainerActivity
 * for that form, passing the feature and receiver flag given to the adapter. The adapter keeps the
 * caller's list reference, so changes to that list appear only after the caller notifies the
 * adapter.
 */
package mobi.ixtevan.raylibrary.features.forms;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.features.forms.ui.SubmitFormFragment;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.rayui.FFTextView;

public class FormsAdapter extends RecyclerView.Adapter<FormsAdapter.ViewHolder> {

    private final Context mContext;
    private final ArrayList<Form> forms;
    private final Boolean hasReceiver;
    private final String upperText;
    private final Feature feature;

    /**
     * The constructor is package-private, so only classes in this package can create the adapter.
     * The list is kept by reference, not copied.
     */
    FormsAdapter(Context context, ArrayList<Form> items, Feature feature, Boolean hasReceiver, String upperText, Activity activity) {
        this.mContext = context;
        this.forms = items;
        this.feature = feature;
        this.upperText = upperText;
        this.hasReceiver = hasReceiver;
    }

    @Override
    public FormsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_form, parent, false);
        return new FormsAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FormsAdapter.ViewHolder holder, int position) {
        Form form = forms.get(position);

        FFTextView typeLabel = holder.typeLabel;
        CustomImageView icon = holder.icon;
        ConstraintLayout mainLayout = holder.mainLayout;

        typeLabel.setText(form.getName());

        String imageUrl = form.getImageUrl();
        // A null or empty URL leaves the icon untouched instead of calling setImageUrl.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            icon.setImageUrl(imageUrl);
        }

        mainLayout.setOnClickListener(view -> {
            // The arguments are the feature, the form ID, the form name, the fixed flags true and
            // false, and the receiver flag. The form is captured on each bind, so each click opens
            // the form of its own row.
            FragmentContainerActivity.openFragment(mContext, SubmitFormFragment.newInstance(feature, form.getId(), form.getName(), true, false, hasReceiver));
        });

    }

    @Override
    public int getItemCount() {
        return forms.size();
    }

    /**
     * Defers to the base class, which returns 0 for every position, so every row uses the single
     * layout created in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final FFTextView typeLabel;

        private final CustomImageView icon;

        private final ConstraintLayout mainLayout;

        /**
         * Looks up the three views once per holder, so binding does not repeat findViewById.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            typeLabel = itemView.findViewById(R.id.textView_type);
            icon = itemView.findViewById(R.id.imageView_icon);
            mainLayout = itemView.findViewById(R.id.main_layout);

        }
    }
}
