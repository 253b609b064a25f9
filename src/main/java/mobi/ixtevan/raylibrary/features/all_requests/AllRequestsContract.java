/*
 * Groups the view, interactor and presenter contracts of the paged submissions list. The presenter
 * moves the view between loading, list, error and empty states and delivers pages through
 * onSubmissionsReceived, fetching each page from the interactor as a Single by page size and page
 * number.
 */
package mobi.ixtevan.raylibrary.features.all_requests;

import io.reactivex.Single;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.base.BaseApiView;
import mobi.ixtevan.raylibrary.base.BasePresenter;
import mobi.ixtevan.raylibrary.data.api.model.all_requests.Submission;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;

public class AllRequestsContract
{
	public interface View extends BaseApiView
	{
		void showContentList();

		void showContentLoading();

		void showContentError();

		void showEmptyList();

		void onSubmissionsReceived(ArrayList<Submission> submissions, boolean hasMore);
	}

	public interface Interactor
	{
		Single<ApiResponse> getAllSubmissions(int pageSize, int page);
	}

	public interface Presenter extends BasePresenter<View>
	{
		void onListScrolledToBottom();
	}
}
