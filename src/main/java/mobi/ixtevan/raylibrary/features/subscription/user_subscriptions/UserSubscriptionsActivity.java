/*
 * Lists the user's subscriptions in a paged vertical list and switches the screen between loading,
 * content, empty and error states when the presenter calls back. GUI wires everything in a fixed
 * order: it finds the views, sets the toolbar, attaches a MySubscriptionsPresenter, builds the
 * adapter and scroll listener, and then starts the presenter. The presenter field is assigned only
 * through setPresenter, so attaching the presenter must have set it before the adapter is built.
 * Reaching the bottom of the list asks the presenter for more. Tapping an item opens that
 * subscription's detail screen, and the toolbar button opens archived subscriptions.
 */
package mobi.ixtevan.raylibrary.features.subscription.user_subscriptions;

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
import mobi.ixtevan.raylibrary.features.subscription.archived_subscriptions.ArchivedSubscriptionsActivity;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.MySubscriptionsContract;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.MySubscriptionsInteractor;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.MySubscriptionsPresenter;
import mobi.ixtevan.raylibrary.features.subscription.common.my_subscriptions.listing.MySubscriptionsAdapter;
import mobi.ixtevan.raylibrary.features.subscription.submitted_subscriptions.SubmittedSubscriptionActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class UserSubscriptionsActivity extends RayBaseActivity implements MySubscriptionsContract.View {

  private LoaderView vLoader;
  private RecyclerView rvMySubscriptions;
  private TextView vMessage;

  private MySubscriptionsContract.Presenter presenter;
  private MySubscriptionsAdapter adapter;

  /**
   * Created with the activity, so the adapter can be given the callback during GUI, and each tap
   * goes to openSubmittedSubscription.
   */
  private final MySubscriptionsAdapter.OnCallbackListener listenerAdapter = this::openSubmittedSubscription;

  @Override
  public void GUI(Bundle savedInstanceState) {
    super.GUI(savedInstanceState);
    initViews();
    setToolbar();
    initPresenter();
    configureListing();
    // Runs last, so that every view, the presenter field and the adapter exist before the
    // presenter can call any show or update method.
    presenter.onViewStarted();
  }

  @Override
  protected ToolbarConfig toolbarConfig() {
    return new ToolbarConfig(getString(R.string.my_subscriptions), RayToolbar.Type.SUB, true);
  }

  @Override
  public int getContentView(Bundle savedInstanceState) {
    return R.layout.activity_my_subscriptions;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Tells the presenter the view is gone when the activity is destroyed.
    presenter.onViewStopped();
  }

  private void initPresenter() {
    new MySubscriptionsPresenter(20,
            false,
            false,
        new MySubscriptionsInteractor())
        .onViewAttached(this);
  }

  private void initViews() {
    vLoader = findViewById(R.id.vLoader);
    rvMySubscriptions = findViewById(R.id.rvMySubscriptions);
    vMessage = findViewById(R.id.vMessage);
  }

  private void setToolbar() {
    toolbar.setRightButton(R.drawable.icon_archived, view -> startActivity(
        new Intent(getBaseContext(), ArchivedSubscriptionsActivity.class)));
  }

  private void configureListing() {
    // Shares the presenter with the adapter, which also receives the item-tap callback.
    adapter = new MySubscriptionsAdapter(this, presenter, false, listenerAdapter);
    rvMySubscriptions.setAdapter(adapter);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
        this, RecyclerView.VERTICAL, false);
    rvMySubscriptions.setLayoutManager(linearLayoutManager);
    rvMySubscriptions.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // canScrollVertically(1) is false when no more content lies below. This check runs on
        // every scroll event, so the presenter can be called several times while the list rests at
        // the bottom. RecyclerView also calls onScrolled with dx and dy of 0 after a layout pass.
        if (!recyclerView.canScrollVertically(1)) {
          presenter.onListScrolledToBottom();
        }
      }
    });
  }

  @Override
  public void setPresenter(MySubscriptionsContract.Presenter presenter) {
    this.presenter = presenter;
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
    vMessage.setText(getString(R.string.no_subscriptions));
    vLoader.hideLoader();
    rvMySubscriptions.setVisibility(View.GONE);
  }

  @Override
  public void showContentLoading() {
    // Only this state makes the loader visible again, and each of the other three states hides it.
    vLoader.setVisibility(View.VISIBLE);
    rvMySubscriptions.setVisibility(View.GONE);
    vMessage.setVisibility(View.GONE);
  }

  @Override
  public void showContentError() {
    vMessage.setVisibility(View.VISIBLE);
    vMessage.setText(getString(R.string.error));
    vLoader.hideLoader();
    rvMySubscriptions.setVisibility(View.GONE);
  }

  @Override
  public void updateContentList() {
    // Rebinds the whole list from the presenter's data; there are no per-item change
    // notifications.
    adapter.notifyDataSetChanged();
  }

  private void openSubmittedSubscription(SubscriptionDetails subscription) {
    Intent intent = new Intent(getBaseContext(), SubmittedSubscriptionActivity.class);
    // Only the id is passed on, so the detail screen works from that id alone.
    intent.putExtra(SubmittedSubscriptionActivity.ARG_SUBSCRIPTION_ID, subscription.getId());
    startActivity(intent);
  }
}
