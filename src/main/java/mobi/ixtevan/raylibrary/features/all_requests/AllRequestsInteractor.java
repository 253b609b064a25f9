/*
 * Loads one page of submissions through GetAllSubmissionsApiAccess, passing the URL and filter
 * fixed at construction; the call runs on the IO scheduler and its result is delivered on the
 * Android main thread.
 */
package mobi.ixtevan.raylibrary.features.all_requests;

import android.text.TextUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import mobi.ixtevan.raylibrary.data.api.requests.all_requests.GetAllSubmissionsApiAccess;
import mobi.ixtevan.raylibrary.data.api.responses.ApiResponse;
import mobi.ixtevan.raylibrary.utils.RayUrlServer;

public class AllRequestsInteractor implements AllRequestsContract.Interactor
{
	private String requestsUrl;
	private AllSubmissionsFilter filter;

	private AllRequestsInteractor() {}

	public AllRequestsInteractor(String requestsUrl, AllSubmissionsFilter filter)
	{
		// A null or empty URL falls back to RayUrlServer.getMainUrl("2") with
		// Forms/GetAllSubmissions appended.
		if (!TextUtils.isEmpty(requestsUrl)) {
			this.requestsUrl = requestsUrl;
		} else {
			this.requestsUrl = RayUrlServer.getMainUrl("2") + "Forms/GetAllSubmissions";
		}
		this.filter = filter;
	}

	@Override
	public Single<ApiResponse> getAllSubmissions(int pageSize, int page)
	{
		// A new API access object is made for each request.
		return new GetAllSubmissionsApiAccess().getAllSubmissions(requestsUrl, pageSize, page, filter)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread());
	}
}
