/*
 * Lists archived subscriptions with the shared my-subscriptions presenter, interactor and adapter,
 * asking the presenter for more whenever the list is scrolled to its end and opening the detail
 * screen for a tapped item. GUI binds the views and creates the presenter, which hands itself back
 * through setPresenter. It then builds the adapter with that presenter, and only after that starts
 * loading. A loader, the list and a single message view switch between loading, list, empty and
 * error states, and only the message text tells empty apart from error.
 */
package mobi.ixtevan.raylibrary.features.subscription.archived_subscriptions;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.customviews.LoaderView;
import mobi.ixtevan.raylibrary.data.api.model.subscription.SubscriptionDetails;
import mobi.ixtevan.raylibrary.features.subscription.archived_subscription.ArchivedSubscriptionActivity;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.MySubscriptionsContract;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.MySubscriptionsInteractor;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.MySubscriptionsPresenter;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.listing.MySubscriptionsAdapter;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.SubmittedSubscriptionActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class ArchivedSubscriptionsActivity extends RayBaseActivity implements MySubscriptionsContract.View {
    private LoaderView vLoader;
    private RecyclerView rvMySubscriptions;
    private TextView vMessage;

    private MySubscriptionsContract.Presenter presenter;

    private MySubscriptionsAdapter adapter;
    /**
     * Built when the activity is constructed; a tapped item's details go to
     * openArchivedSubscription.
     */
    private MySubscriptionsAdapter.OnCallbackListener listenerAdapter = this::openArchivedSubscription;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        initViews();
        // The order matters. configureListing passes the presenter into the adapter, so
        // initPresenter must already have set it. onViewStarted comes last so that the adapter
        // exists when updateContentList is called.
        initPresenter();
        configureListing();
        presenter.onViewStarted();
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.my_archived_subscriptions), RayToolbar.Type.SUB, true);
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_subscriptions;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onViewStopped();
    }

    private void initPresenter() {
        MySubscriptionsPresenter myArchivedSubscriptionsPresenter = new MySubscriptionsPresenter(20, true, false, new MySubscriptionsInteractor());
        // Only onViewAttached is called here; the activity keeps the presenter through
        // setPresenter, and loading starts later in GUI.
        myArchivedSubscriptionsPresenter.onViewAttached(this);
    }

    private void initViews() {
        vLoader = findViewById(R.id.vLoader);
        rvMySubscriptions = findViewById(R.id.rvMySubscriptions);
        vMessage = findViewById(R.id.vMessage);
    }

    private void configureListing() {
        adapter = new MySubscriptionsAdapter(this, presenter, true, listenerAdapter);
        rvMySubscriptions.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMySubscriptions.setLayoutManager(manager);
        rvMySubscriptions.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(1) turns false once the list cannot move any further down.
                // This runs on every scroll event, so the presenter can be asked again and again
                // while the list stays at its end.
                boolean isBottomReached = !recyclerView.canScrollVertically(1);
                if ( isBottomReached ) {
                    /* List bottom reached */
                    presenter.onListScrolledToBottom();
                }
            }
        });
    }

    @Override
    public void showContentList() {
        vLoader.hideLoader();
        rvMySubscriptions.setVisibility(View.VISIBLE);
        vMessage.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyList() {
        vMessage.setVisibility(View.VISIBLE);
        // vMessage is shared with the error state, and only its text tells the two states apart.
        vMessage.setText(getString(R.string.no_archived_subscriptions));
        vLoader.hideLoader();
        rvMySubscriptions.setVisibility(View.GONE);
    }

    @Override
    public void showContentLoading() {
        vLoader.setVisibility(View.VISIBLE);
        rvMySubscriptions.setVisibility(View.GONE);
        vMessage.setVisibility(View.GONE);
    }

    @Override
    public void showContentError() {
        vLoader.hideLoader();
        rvMySubscriptions.setVisibility(View.GONE);
        vMessage.setVisibility(View.VISIBLE);
        vMessage.setText(getString(R.string.error));
    }

    @Override
    public void updateContentList() {
        // Refreshes every row at once rather than single items.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPresenter(MySubscriptionsContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void openArchivedSubscription(SubscriptionDetails subscriptionDetails) {
        Intent openArchivedSubscription = new Intent(getBaseContext(), ArchivedSubscriptionActivity.class);
        // The id goes in under SubmittedSubscriptionActivity's key, while the detail screen reads
        // ArchivedSubscriptionActivity.ARG_SUBSCRIPTION_ID. Both constants must hold the same
        // string, or the detail screen loads with a null id.
        openArchivedSubscription.putExtra(SubmittedSubscriptionActivity.ARG_SUBSCRIPTION_ID, subscriptionDetails.getId());
        startActivity(openArchivedSubscription);
    }
}
