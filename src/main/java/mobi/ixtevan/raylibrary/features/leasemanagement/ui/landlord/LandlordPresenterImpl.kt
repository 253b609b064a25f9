/*
 * Loads the landlord dashboard data for the fragment in two requests: one fetches unit and issue
 * counts, the other fetches revenue by status for a date range, and each is added to a shared
 * CompositeDisposable. The spinner position selects one of six ranges, whose bounds are worked out
 * from the current date and formatted as yyyy-MM-dd. onViewAttached must run before onViewStarted,
 * which starts both loads, and onViewStopped clears pending requests.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.landlord

import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import mobi.ixtevan.raylibrary.data.api.apiwrappers.SingleApiWrapper
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordMetaDataResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.api.GetLandlordMetaRevenueResponse
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseManagementRepository

class LandlordPresenterImpl @Inject constructor(
    private val repo: LeaseManagementRepository,
    private val disposable: CompositeDisposable,
): LandlordContract.Presenter {
    /**
     * Set by onViewAttached; reading it earlier throws, so attach must come first.
     */
    lateinit var view: LandlordContract.View
    /**
     * One formatter serves every range bound; Locale.US keeps the digits Western on any device,
     * and the time of day left in each Calendar is dropped by the date-only pattern.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Holds the last selected spinner position, starting at 0 (this month), so onViewStarted and
     * pull-to-refresh reload the same range.
     */
    private var currentRevenueRange = 0;

    override fun onViewAttached(view: LandlordContract.View) {
        this.view = view
    }
    override fun onViewStarted() {
        this.getMetaData()
        this.onRevenueRangeSelected(this.currentRevenueRange)
    }
    override fun onViewStopped() {
        // Unlike dispose, clear leaves the composite usable, so the same presenter can load again
        // when the view is recreated.
        this.disposable.clear()
    }
    private fun getMetaData() {
        this.disposable.add(
            this.repo.getLandlordMetadata().subscribeWith(
                object: SingleApiWrapper<GetLandlordMetaDataResponse>(this.view) {
                    override fun onApiSuccess(response: GetLandlordMetaDataResponse) {
                        this@LandlordPresenterImpl.view.setUnits(response.units)
                        this@LandlordPresenterImpl.view.setIssuesCount(response.issues)
                    }
                }
            )
        )
    }
    private fun getMetaRevenue(startDate: String, endDate: String) {
        this.disposable.add(
            this.repo.getLandlordRevenue(startDate, endDate).subscribeWith(
                object: SingleApiWrapper<GetLandlordMetaRevenueResponse>(this.view) {
                    override fun onApiSuccess(response: GetLandlordMetaRevenueResponse) {
                        // Swaps the loader for the content before the values are filled in.
                        this@LandlordPresenterImpl.view.setRevenueLoadingComplete()
                        this@LandlordPresenterImpl.view.setRevenueData(response)
                    }
                    override fun onApiError() {
                        // After the wrapper's own error handling, the revenue area switches to its
                        // empty state.
                        super.onApiError()
                        this@LandlordPresenterImpl.view.setRevenueErrorMsg()
                    }
                }
            ))
    }
    override fun onRevenueRangeSelected(selectedRange: Int) {
        this.currentRevenueRange = selectedRange

        // The loader is shown before the request and stays until onApiSuccess or onApiError
        // replaces it.
        this.view.setRevenueLoading()
        // The position arrives unchanged from the spinner, so this order must match the options
        // array: 0 this month, 1 last three months, 2 next three months, 3 this year, 4 last year,
        // and any other value next year.
        when(selectedRange) {
            0 -> this.getMetaRevenue(this.getThisMonthStartDate(), this.getThisMonthEndDate())
            1 -> this.getMetaRevenue(this.getLastThreeMonthsStartDate(), this.getLastThreeMonthsEndDate())
            2 -> this.getMetaRevenue(this.getNextThreeMonthsStartDate(), this.getNextThreeMonthsEndDate())
            3 -> this.getMetaRevenue(this.getThisYearStartDate(), this.getThisYearEndDate())
            4 -> this.getMetaRevenue(this.getLastYearStartDate(), this.getLastYearEndDate())
            else -> this.getMetaRevenue(this.getNextYearStartDate(), this.getNextYearEndDate())

        }
    }

    /**
     * Returns 1 January of the previous year, whatever the current month.
     */
    private fun getLastYearStartDate(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DATE, 1)
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.add(Calendar.YEAR, -1)
        return dateFormat.format(calendar.time)
    }
    /**
     * Returns 31 December of the previous year; the day and month are both set before add
     * recomputes the fields.
     */
    private fun getLastYearEndDate(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DATE, 31)
        calendar.set(Calendar.MONTH, Calendar.DECEMBER)
        calendar.add(Calendar.YEAR, -1)
        return dateFormat.format(calendar.time)
    }
    /**
     * Sets day 1 first, then goes three months back, so called in May it gives the 1st of
     * February.
     */
    private fun getLastThreeMonthsStartDate(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DATE, 1)
        calendar.add(Calendar.MONTH, -3)
        return dateFormat.format(calendar.time)
    }
    /**
     * Ends on the 1st of the current month, so in May the range runs from 1 February to 1 May.
     */
    private fun getLastThreeMonthsEndDate(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DATE, 1)
        return dateFormat.format(calendar.time)
    }
    /**
     * Adds a month and then sets day 1, giving the 1st of next month; from May that is 1 June.
     */
    private fun getNextThreeMonthsStartDate(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 1)
        calendar.set(Calendar.DATE, 1)
        return dateFormat.format(calendar.time)
    }
    /**
     * From May this gives 1 September, so the window runs from 1 June to 1 September.
     */
    private fun getNextThreeMonthsEndDate(): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 4)
        calendar.set(Calendar.DATE, 1)
        return dateFormat.format(calendar.time)
    }
    /**
     * Returns 1 January of next year.
     */
    private fun getNextYearStartDate(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DATE, 1)
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.add(Calendar.YEAR, 1)
        return dateFormat.format(calendar.time)
    }
    /**
     * Returns 31 December of next year.
     */
    private fun getNextYearEndDate(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DATE, 31)
        calendar.set(Calendar.MONTH, Calendar.DECEMBER)
        calendar.add(Calendar.YEAR, 1)
        return dateFormat.format(calendar.time)
    }
    /**
     * Returns the 1st of the current month; together with getThisMonthEndDate it spans the whole
     * month.
     */
    private fun getThisMonthStartDate(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DATE, 1)
        return dateFormat.format(calendar.time)
    }
    private fun getThisMonthEndDate(): String {
        val calendar = Calendar.getInstance()
        // Uses the actual last day of the current month; for example in April it gives 30 April.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return dateFormat.format(calendar.time)
    }
    /**
     * Returns 1 January of the current year.
     */
    private fun getThisYearStartDate(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MONTH, Calendar.JANUARY)
        calendar.set(Calendar.DATE, 1)
        return dateFormat.format(calendar.time)
    }
    /**
     * Returns 31 December of the current year; both fields are set before any read, so the order
     * of the two set calls does not change the result.
     */
    private fun getThisYearEndDate(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MONTH, Calendar.DECEMBER)
        calendar.set(Calendar.DATE, 31)
        return dateFormat.format(calendar.time)
    }
}
