/*
 * Shows the user's free benefits as a vertical list driven by a MySubscriptionsPresenter built
 * with isMine false and isPerks true. GUI finds the views, creates the presenter, attaches the
 * adapter and scroll listener, and then starts the presenter. The presenter drives the screen
 * through the show and update methods, which switch between loader, list and message. Reaching the
 * bottom of the list asks the presenter for more, and tapping an item opens the
 * submitted-subscription screen marked as a perk. onDestroy tells the presenter the view has
 * stopped.
 */
package mobi.ixtevan.raylibrary.features.subscription.subscription_perks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.MySubscriptionsContract;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.MySubscriptionsInteractor;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.MySubscriptionsPresenter;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.listing.MySubscriptionsAdapter;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.SubmittedSubscriptionActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class MyPerksSubscriptionActivity extends RayBaseActivity implements MySubscriptionsContract.View {
    /**
     * Assigned only through setPresenter, so it is null until the presenter calls back during
     * onViewAttached.
     */
    private MySubscriptionsContract.Presenter presenter;
    private LoaderView vLoader;
    private RecyclerView rvMyPerks;
    private TextView vMessage;
    private MySubscriptionsAdapter adapter;

    /**
     * A field initializer, so the callback exists before configureListing hands it to the adapter;
     * it forwards the tapped item to openSelectedPerk.
     */
    private MySubscriptionsAdapter.OnCallbackListener listenerAdapter =
            this::openSelectedPerk;

    @Override
    public void GUI(Bundle bundle) {
        super.GUI(bundle);
        // The order matters: views must exist before the presenter can call the show methods, and
        // the presenter must be set before configureListing passes it to the adapter and
        // onViewStarted is called on it.
        initViews();
        initPresenter();
        configureListing();
        presenter.onViewStarted();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.my_free_benefits), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle bundle) {
        return R.layout.activity_my_subscriptions;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onViewStopped();
    }

    private void initPresenter() {
        int listSize = 20;
        boolean isMine = false;
        boolean isPerks = true;
        // The new presenter is not stored here; the field is filled when onViewAttached calls
        // setPresenter on this view.
        new MySubscriptionsPresenter(listSize, isMine, isPerks, new MySubscriptionsInteractor()).onViewAttached(this);
    }

    private void initViews() {
        vLoader = findViewById(R.id.vLoader);
        rvMyPerks = findViewById(R.id.rvMySubscriptions);
        vMessage = findViewById(R.id.vMessage);
    }

    private void configureListing() {
        // presenter must already be set by initPresenter, because the adapter receives it here.
        adapter = new MySubscriptionsAdapter(this, presenter, false, listenerAdapter);
        rvMyPerks.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvMyPerks.setLayoutManager(layoutManager);
        rvMyPerks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // reached the end of the list: ask for the next page
                if (!recyclerView.canScrollVertically(1)) {
                    // This runs on every scroll event while the list is at the bottom, and
                    // RecyclerView also reports a zero scroll after layout, so a list too short to
                    // scroll triggers it too and the presenter receives repeated calls.
                    presenter.onListScrolledToBottom();
                }
            }
        });
    }

    @Override
    public void showContentList() {
        // Each show method sets all three views, so exactly one of loader, list or message is
        // visible afterwards.
        vLoader.hideLoader();
        rvMyPerks.setVisibility(View.VISIBLE);
        vMessage.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyList() {
        vMessage.setVisibility(View.VISIBLE);
        vMessage.setText(getString(R.string.no_free_benefits));
        vLoader.hideLoader();
        rvMyPerks.setVisibility(View.GONE);
    }

    @Override
    public void showContentLoading() {
        vLoader.setVisibility(View.VISIBLE);
        rvMyPerks.setVisibility(View.GONE);
        vMessage.setVisibility(View.GONE);
    }

    @Override
    public void updateContentList() {
        // Redraws every row; no item list is passed in, so the data comes from whatever the
        // adapter reads.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContentError() {
        vMessage.setVisibility(View.VISIBLE);
        vMessage.setText(getString(R.string.error));
        vLoader.hideLoader();
        rvMyPerks.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(MySubscriptionsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void openSelectedPerk(SubscriptionDetails subscriptionDetails) {
        Intent intent = new Intent(getBaseContext(), SubmittedSubscriptionActivity.class);
        intent.putExtra(SubmittedSubscriptionActivity.ARG_SUBSCRIPTION_ID, subscriptionDetails.getId());
        // Unlike the payment success screen, this screen does not finish, so back returns to the
        // list.
        intent.putExtra(SubmittedSubscriptionActivity.ARG_IS_PERK, true);
        startActivity(intent);
    }
}
