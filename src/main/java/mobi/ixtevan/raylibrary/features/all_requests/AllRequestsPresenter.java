/*
 * Pages through submissions for the view. onViewStarted resets paging and loads the first page,
 * and each bottom-of-list event loads the next page unless a request is in flight or the last
 * response said there is no more. pageNumber holds the page the server last reported, so each
 * request asks for pageNumber + 1. Requests are held in one CompositeDisposable that onViewStopped
 * disposes.
 */
package mobi.ixtevan.raylibrary.features.all_requests;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.RayApiPresenter;
import mobi.ixtevan.raylibrary.data.api.model.all_requests.Submission;
import mobi.ixtevan.raylibrary.data.api.responses.all_requests.GetAllSubmissionsApiResponse;

public class AllRequestsPresenter extends RayApiPresenter implements AllRequestsContract.Presenter
{
	private                     int                     pageSize;
	private AllRequestsContract.Interactor interactor;
	private                     AllRequestsContract.View view;
	private                     CompositeDisposable     compositeDisposable = new CompositeDisposable();

	private int pageNumber;
	private boolean hasMore;
	private boolean loading;

	public AllRequestsPresenter(int pageSize, AllRequestsContract.Interactor interactor)
	{
		this.pageSize = pageSize;
		this.interactor = interactor;
	}

	@Override
	public void onViewAttached(AllRequestsContract.View view)
	{
		this.view = view;
	}

	@Override
	public void onViewStarted()
	{
		pageNumber = 0;
		hasMore = true;
		loading = false;
		fetchAllSubmissions();
	}

	@Override
	public void onViewStopped()
	{
		compositeDisposable.dispose();
	}

	@Override
	public void onListScrolledToBottom()
	{
		fetchAllSubmissions();
	}

	private void fetchAllSubmissions()
	{
		// Example: two scroll events arrive while page 2 is pending; the second returns here
		// because loading is still true.
		if (!hasMore || loading)
		{
			return;
		}

		if (pageNumber == 0)
		{
			view.showContentLoading();
		}

		loading = true;
		compositeDisposable.add(interactor.getAllSubmissions(pageSize, pageNumber + 1)
			.subscribe(apiResponse -> processReceivedSubmissions((GetAllSubmissionsApiResponse) apiResponse), throwable ->
			{
				// Clearing loading lets a later scroll retry; the error state hides the list
				// whichever page failed.
				loading = false;
				view.showContentError();
				processApiErrorByType(view, throwable);
			}));
	}

	private void processReceivedSubmissions(GetAllSubmissionsApiResponse response)
	{
		loading = false;
		if (response == null && pageNumber == 0)
		{
			view.showContentError();
			return;
		}

		if (response == null)
		{
			// hasMore keeps its previous value, so another scroll asks for the same page again.
			view.onSubmissionsReceived(null, false);
			return;
		}

		view.showContentList();
		hasMore = response.isHasMore();

		ArrayList<Submission> submissions = response.getSubmissions();
		if (submissions == null || submissions.isEmpty())
		{
			if (pageNumber == 0)
			{
				view.showEmptyList();
			} else
			{
				view.onSubmissionsReceived(null, false);
			}
		} else
		{
			view.onSubmissionsReceived(submissions, hasMore);
		}

		// Taken from the server rather than incremented: a currentPage of 1 makes the next request
		// ask for page 2.
		pageNumber = response.getCurrentPage();
	}
}
