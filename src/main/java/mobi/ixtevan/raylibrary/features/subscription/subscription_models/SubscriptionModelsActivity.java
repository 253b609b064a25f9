/*
 * Shows one subscription bundle, with its title, description, image and a vertical list of its
 * models, and opens the details screen for whichever model is tapped. preGUI pulls the bundle and
 * category name from the intent extras. GUI then builds the views only when a bundle was found,
 * and otherwise closes the screen. The selection listener reuses the stored bundle and category
 * name, so both fields must be set before any model can be chosen.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_models;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionBundle;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionModel;
import mobi.ixtevan.raylibrary.features.subscription.subscription_details.SubscriptionDetailsActivity;
import mobi.ixtevan.raylibrary.features.subscription.subscription_models.listing.SubscriptionModelsAdapter;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.media.ImageHandler;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class SubscriptionModelsActivity extends RayBaseActivity {

    /**
     * Extra keys: the bundle is read back as a Serializable SubscriptionBundle, the category name
     * as a plain string.
     */
    public static String ARG_BUNDLE = "arg_bundle";
    public static String ARG_CATEGORY_NAME = "category_name";
    private String categoryName;
    private SubscriptionBundle subscriptionBundle;
    private ImageView ivBundle;
    private RecyclerView rvModels;
    private TextView tvDescription;
    private TextView tvTitle;

    /**
     * Builds the details intent from the tapped model plus this screen's state: the bundle id, the
     * benefit limit supplied by the adapter, and the category name, which can be null or the
     * fallback stored in toolbarConfig.
     */
    private SubscriptionModelsAdapter.OnCallbackListener adapterListener =
            new SubscriptionModelsAdapter.OnCallbackListener() {
                @Override
                public void onSubscriptionModelSelected(SubscriptionModel model, int maxBenefits) {
                    Intent intent = new Intent(getBaseContext(), SubscriptionDetailsActivity.class);
                    intent.putExtra(SubscriptionDetailsActivity.ARG_MODEL, model);
                    intent.putExtra(SubscriptionDetailsActivity.ARG_BUNDLE_ID, subscriptionBundle.getId());
                    intent.putExtra(SubscriptionDetailsActivity.ARG_MAX_BENEFITS, maxBenefits);
                    intent.putExtra(SubscriptionDetailsActivity.ARG_CATEGORY_NAME, categoryName);
                    startActivity(intent);
                }
            };

    @Override
    public void preGUI(Bundle bundle) {
        super.preGUI(bundle);

        // The category name is read only together with the bundle, so without the bundle extra
        // both stay null and GUI finishes the screen.
        if (getIntent().hasExtra(ARG_BUNDLE)) {
            subscriptionBundle = (SubscriptionBundle) getIntent().getSerializableExtra(ARG_BUNDLE);
            categoryName = getIntent().getStringExtra(ARG_CATEGORY_NAME);
        }
    }

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);

        // Finishing here instead of building views means displayBundleDetails and displayModels
        // never run with a null bundle.
        if (subscriptionBundle != null) {
            initViews();
            displayBundleDetails();
            displayModels();
        }else
            finish();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // With no category name the toolbar shows the generic packages string, and that string is
        // also stored in categoryName, so it is what the details screen later receives. With a
        // name, the toolbar shows the bundle title rather than the name.
        if (categoryName == null){
            categoryName = getString(R.string.packages);
            return new ToolbarConfig(categoryName, RayToolbar.Type.SUB, true);
        }else {
            return new ToolbarConfig(subscriptionBundle.getTitle(), RayToolbar.Type.SUB, true);
        }
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_subscription_models;
    }

    private void initViews() {
        ivBundle = (ImageView) findViewById(R.id.ivBundle);
        rvModels = (RecyclerView) findViewById(R.id.rvModels);
        tvDescription = (TextView) findViewById(R.id.tvDescription);
        // The title field is bound to the view with id tvName.
        tvTitle = (TextView) findViewById(R.id.tvName);
    }

    private void displayBundleDetails() {
        tvTitle.setText(subscriptionBundle.getTitle());
        tvDescription.setText(subscriptionBundle.getDescription());
        // Loads the bundle image into ivBundle, passing the default placeholder drawable along
        // with the image URI.
        ImageHandler.loadImage(subscriptionBundle.getImageUri(), R.drawable.image_placeholder_default, ivBundle);
    }

    private void displayModels() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvModels.setLayoutManager(linearLayoutManager);
        // The bundle's model list is passed as is; the adapter counts a null list as zero rows.
        SubscriptionModelsAdapter modelsAdapter = new SubscriptionModelsAdapter(this, subscriptionBundle.getModels(), adapterListener);
        rvModels.setAdapter(modelsAdapter);
    }
}
