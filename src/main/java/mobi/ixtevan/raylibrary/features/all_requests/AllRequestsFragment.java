/*
 * Lists form submissions page by page and opens a submission's form details on tap. Arguments
 * choose the request URL, toolbar title, custom toolbar mode and filter. GUI binds the views,
 * builds the presenter and interactor from those arguments and sets up the list; each onResume
 * restarts loading from the first page, and reaching the bottom of the list asks the presenter for
 * the next page, which reports back through the show methods and onSubmissionsReceived.
 */
package mobi.ixtevan.raylibrary.features.all_requests;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity;
import mobi.ixtevan.raylibrary.data.api.model.all_requests.Submission;
import mobi.ixtevan.raylibrary.data.api.model.all_requests.SubmissionForm;
import mobi.ixtevan.raylibrary.features.all_requests.listing.AllRequestsAdapter;
import mobi.ixtevan.raylibrary.features.forms.ui.FormDetailsFragment;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint
public class AllRequestsFragment extends Hilt_AllRequestsFragment implements AllRequestsContract.View,
	AllRequestsAdapter.OnCallbackListener
{
	public static final String               ARG_REQUESTS_URL  = "ARG_REQUESTS_URL";
	public static final String               ARG_TITLE         = "arg_title";
	public static final String    ARG_IS_CUSTOM_MODE = "ARG_IS_CUSTOM_MODE";
	public static final String    ARG_FILTER_MODE    = "arg_filter_mode";

	private View                                vLoading;
	private RecyclerView                        rvSubmissions;
	private TextView                            vMessage;
	private AllRequestsContract.Presenter presenter;
	private AllRequestsAdapter                  adapter;
	/**
	 * Stays NONE when the arguments carry no filter.
	 */
	private AllSubmissionsFilter filter = AllSubmissionsFilter.NONE;

	@Override
	public void preGUI(Bundle savedInstanceState) {
		super.preGUI(savedInstanceState);
		// Read here before GUI as well as in initPresenter; an absent or null filter argument
		// leaves the NONE default.
		if (getArguments() != null && getArguments().getSerializable(ARG_FILTER_MODE) != null) {
			filter = (AllSubmissionsFilter) getArguments().getSerializable(ARG_FILTER_MODE);
		}
	}

	@Override
	public void GUI(Bundle savedInstanceState) {
		super.GUI(savedInstanceState);
		initViews();
		initPresenter();
		configureListing();
	}

	///////////////////////////////////////////////
	//////////////////// INITs ////////////////////
	///////////////////////////////////////////////

	private void initViews()
	{
		vLoading = findViewById(R.id.vLoading);
		rvSubmissions = findViewById(R.id.rvSubmissions);
		vMessage = findViewById(R.id.vMessage);
	}

	private void initPresenter()
	{
		// getString returns null when the key is missing; the interactor treats null and empty
		// alike and falls back to its default URL.
		String url = "";
		if (getArguments() != null)
		{
			url = getArguments().getString(ARG_REQUESTS_URL);
			if (getArguments().getSerializable(ARG_FILTER_MODE) != null) {
				filter = (AllSubmissionsFilter) getArguments().getSerializable(ARG_FILTER_MODE);
			}
		}
		// Page size 20. A new presenter is built on each GUI call, because onDestroyView disposes
		// the old presenter's CompositeDisposable, which would drop any request added to it later.
		this.presenter = new AllRequestsPresenter(20, new AllRequestsInteractor(url, filter));
		// The view must be attached before onViewStarted, since the first fetch calls
		// view.showContentLoading.
		presenter.onViewAttached(this);
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Clears the old adapter, restarts paging at page one, then configureListing swaps in a
		// fresh adapter; the first page is delivered through the main-thread scheduler after this
		// method returns, so it lands in the new adapter.
		adapter.clearList();
		presenter.onViewStarted();
		configureListing();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Disposes pending requests so their callbacks never reach the released views.
		presenter.onViewStopped();
	}

	///////////////////////////////////////////////
	//////////////////// GUI ////////////////////
	///////////////////////////////////////////////

	@Override
	protected ToolbarConfig toolbarConfig()
	{
		String title = getString(R.string.all_requests);

		boolean customMode = false;
		if (getArguments() != null) {
			// Custom mode is off unless the argument says otherwise; openCustomMode sets it to
			// true.
			customMode = getArguments().getBoolean(ARG_IS_CUSTOM_MODE, false);
			String argTitle = getArguments().getString(ARG_TITLE);
			// A title argument, when present, replaces the all_requests string.
			title = argTitle != null ? argTitle : title;
		}

		//show the toolbar only when no filter is set
		if (filter == AllSubmissionsFilter.NONE) {
			return new ToolbarConfig(title, RayToolbar.Type.SUB, customMode);
		} else {
			return null;
		}
	}

	@Override
	public int getContentView(Bundle savedInstanceState)
	{
		return R.layout.fragment_all_requests;
	}

	private void configureListing()
	{
		// A new adapter and a new scroll listener are added on every call; earlier scroll
		// listeners are cleared first so only one stays attached.
		adapter = new AllRequestsAdapter(getContext(), this);
		rvSubmissions.setAdapter(adapter);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		rvSubmissions.setLayoutManager(layoutManager);
		rvSubmissions.clearOnScrollListeners();
		rvSubmissions.addOnScrollListener(new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrolled(RecyclerView rv, int dx, int dy)
			{
				super.onScrolled(rv, dx, dy);

				// canScrollVertically(1) is false once the list cannot move further down; this
				// fires on every such scroll event, and the presenter's loading and hasMore checks
				// stop duplicate fetches.
				if (!rv.canScrollVertically(1))
				{
					presenter.onListScrolledToBottom();
				}
			}
		});
	}

	@Override
	public void showContentList()
	{
		vLoading.setVisibility(View.GONE);
		rvSubmissions.setVisibility(View.VISIBLE);
		vMessage.setVisibility(View.GONE);
	}

	@Override
	public void showContentLoading()
	{
		vLoading.setVisibility(View.VISIBLE);
		rvSubmissions.setVisibility(View.GONE);
		vMessage.setVisibility(View.GONE);
	}

	@Override
	public void showContentError()
	{
		vLoading.setVisibility(View.GONE);
		rvSubmissions.setVisibility(View.GONE);
		vMessage.setVisibility(View.VISIBLE);
		// vMessage serves as both the error text and the empty-state text.
		vMessage.setText(getString(R.string.error));
	}

	@Override
	public void showEmptyList()
	{
		vLoading.setVisibility(View.GONE);
		rvSubmissions.setVisibility(View.GONE);
		vMessage.setVisibility(View.VISIBLE);
		vMessage.setText(getString(R.string.no_requests));
	}

	@Override
	public void onSubmissionsReceived(ArrayList<Submission> submissions, boolean hasMore)
	{
		// submissions may be null with hasMore false when the presenter has no further page to
		// add.
		adapter.updateList(submissions, hasMore);
	}

	@Override
	public void onSubmissionSelected(Submission submission)
	{
		SubmissionForm form = submission.getForm();
		if (form == null)
		{
			// Submissions without a form cannot be opened, so taps on them are ignored.
			return;
		}

		FragmentContainerActivity.openFragment(mContext, FormDetailsFragment.newInstance(submission.getId(),
			submission.getTaskTitle(), form.getFeatureId(), form.getFeatureName(), submission.isAssigneeOrManager(), false));
	}

	@Override
	public void onScrollToTop()
	{
		// Null until initViews has bound the list.
		if (rvSubmissions != null)
		{
			rvSubmissions.smoothScrollToPosition(0);
		}
	}

	public static AllRequestsFragment openCustomMode(String requestUrl)
	{
		// Only the URL and the custom flag are set, so the title falls back to all_requests and
		// the filter stays NONE, which keeps the toolbar shown.
		AllRequestsFragment fragment = new AllRequestsFragment();
		Bundle args = new Bundle();
		args.putString(ARG_REQUESTS_URL, requestUrl);
		args.putBoolean(ARG_IS_CUSTOM_MODE, true);
		fragment.setArguments(args);
		return fragment;
	}
}
