/*
 * Builds the printers screen in code under the inflated toolbar layout and binds it to
 * PrintersViewModel through LiveData. onCreateView inflates the binding and appends the tree from
 * buildContent, which assigns every lateinit view field; onViewCreated then registers the
 * observers and starts the first load, so the observers find those views already set. Quota values
 * rewrite the balance and credential lines, job lists feed the adapter and toggle the empty text,
 * and both loading flags drive one progress bar. Reloads come from pull to refresh and from
 * selecting the tab again; the username dialog passes its text to updateUsername.
 */
package mobi.ixtevan.raylibrary.features.printers.ui

import android.os.Bundle
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.databinding.FragmentPrintersBinding
import mobi.ixtevan.raylibrary.features.printers.api.PrintersResponse
import mobi.ixtevan.raylibrary.features.printers.model.PendingPrintingJob
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Printers tab: the user's print quota (available and virtual balance), the credentials to log in
 * at a printer (username, which the user can change, PIN and password) and the print jobs waiting
 * to be released. Pull to refresh reloads both.
 *
 * fragment_printers holds only the toolbar, so the content below it is built here.
 */
@AndroidEntryPoint
class PrintersFragment : Hilt_PrintersFragment<PrintersViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the loaded quota and job list survive a
     * configuration change.
     */
    override val viewModel: PrintersViewModel by viewModels()

    /**
     * Set in onCreateView; its root receives the content built by buildContent.
     */
    private lateinit var binding: FragmentPrintersBinding
    /**
     * These view fields are assigned in buildContent; reading one before onCreateView has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var swipeRefresh: SwipeRefreshLayout
    private lateinit var progress: ProgressBar
    private lateinit var balanceText: TextView
    private lateinit var virtualBalanceText: TextView
    private lateinit var usernameText: TextView
    private lateinit var pinText: TextView
    private lateinit var passwordText: TextView
    private lateinit var noJobsText: TextView
    /**
     * Created with the fragment rather than its view, so the same adapter is attached to each
     * rebuilt RecyclerView; the first lambda opens a job in showJob.
     */
    private val adapter = PendingPrinterJobsAdapter(
        PendingPrinterJobsListener({ showJob(it) }, {})
    )

    /**
     * The third argument is true when the bottom tabs do not report the printers feature.
     */
    @Inject
    override fun toolbarConfig(): ToolbarConfig = ToolbarConfig(
        getString(R.string.printers),
        RayToolbar.Type.MAIN,
        !BottomTabsHandler.get().hasFeature("printers")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentPrintersBinding.inflate(inflater, container, false)
        // LiveData bound in the layout follows the view lifecycle; the built content is then added
        // with zero height and weight 1, so it takes the height the toolbar leaves.
        binding.lifecycleOwner = viewLifecycleOwner
        (binding.root as ViewGroup).addView(
            buildContent(),
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f)
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        // Non-silent load: the progress bar stays visible until both the quota and the jobs
        // requests have returned.
        viewModel.loadPrintersData()
    }

    override fun onScreenSelectedFromBottomTabs() {
        // Silent reload: showLoading is not touched, so a screen that is already filled updates in
        // place without the progress bar.
        viewModel.loadPrintersData(true)
    }

    private fun setupObservers() {
        // Both loading flags write the visibility of the same progress bar; a null value counts as
        // hidden.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            progress.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        viewModel.showLoadingOverlay.observe(viewLifecycleOwner) {
            progress.visibility = if (it == true) View.VISIBLE else View.GONE
        }
        // A null quota turns every balance and credential line into a dash.
        viewModel.quota.observe(viewLifecycleOwner) { showQuota(it) }
        // An empty list shows the no-data text above the recycler, which then has no rows.
        viewModel.pendingJobs.observe(viewLifecycleOwner) { jobs ->
            adapter.setList(jobs)
            noJobsText.visibility = if (jobs.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Each line has a dash for any missing part; for example an availableBalance of 12.5 shows as
     * 12.50 followed by the credits string.
     */
    private fun showQuota(quota: PrintersResponse?) {
        balanceText.text = "Available balance: ${formatBalance(quota?.availableBalance)}"
        virtualBalanceText.text = "Virtual balance: ${formatBalance(quota?.virtualBalance)}"
        usernameText.text = "Username: ${quota?.credentials?.ysoftUserId ?: "-"}"
        pinText.text = "PIN: ${quota?.credentials?.pin ?: "-"}"
        passwordText.text = "${getString(R.string.password)}: ${quota?.credentials?.password ?: "-"}"
    }

    /**
     * %.2f rounds to two decimals using the default locale, so 3.456 prints as 3.46, with a comma
     * instead of a point in some locales; null gives a dash.
     */
    private fun formatBalance(balance: Double?): String =
        balance?.let { "%.2f %s".format(it, getString(R.string.credits)) } ?: "-"

    /**
     * A missing title or status falls back to the pending string; OK only closes the dialog.
     */
    private fun showJob(job: PendingPrintingJob) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(job.title ?: getString(R.string.pending))
            .setMessage(job.status ?: getString(R.string.pending))
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * Prefilled with the current username, or empty before any quota has loaded; updateUsername
     * trims the text and answers a blank entry with a toast instead of a request.
     */
    private fun showEditUsername() {
        val input = EditText(requireContext()).apply {
            inputType = InputType.TYPE_CLASS_TEXT
            setText(viewModel.quota.value?.credentials?.ysoftUserId.orEmpty())
        }
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.edit)
            .setView(input)
            .setPositiveButton(R.string.save) { _, _ -> viewModel.updateUsername(input.text.toString()) }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Top to bottom: progress bar, the two balances, username with its edit button, PIN, password,
     * the pending heading, the empty text, then the job list, which takes the remaining height
     * through weight 1.
     */
    private fun buildContent(): View {
        val context = requireContext()
        val padding = dp(16)

        // Local factory for the text rows: size in sp plus 4 dp of padding above and below.
        fun text(sizeSp: Float = 16f) = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
            setPadding(0, dp(4), 0, dp(4))
        }

        balanceText = text(18f)
        virtualBalanceText = text()
        usernameText = text()
        pinText = text()
        passwordText = text()
        noJobsText = text().apply {
            setText(R.string.no_data)
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        // Hidden at first; the loading observers switch it on and off.
        progress = ProgressBar(context).apply { visibility = View.GONE }

        val editUsername = MaterialButton(context).apply {
            setText(R.string.edit)
            setOnClickListener { showEditUsername() }
        }
        val pendingTitle = text(18f).apply { setText(R.string.pending) }
        val recycler = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PrintersFragment.adapter
        }

        val column = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(progress, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.CENTER_HORIZONTAL })
            addView(balanceText)
            addView(virtualBalanceText)
            addView(usernameText)
            addView(editUsername)
            addView(pinText)
            addView(passwordText)
            addView(pendingTitle)
            addView(noJobsText)
            addView(recycler, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }

        swipeRefresh = SwipeRefreshLayout(context).apply {
            addView(column)
            setOnRefreshListener {
                // The swipe spinner is turned off at once, and the non-silent load below shows the
                // in-layout progress bar instead.
                isRefreshing = false
                viewModel.loadPrintersData()
            }
        }
        return swipeRefresh
    }

    /**
     * Converts dp to pixels and truncates the result; at density 2.0, dp(16) gives 32, and at
     * 1.33, dp(4) gives 5.32, which becomes 5.
     */
    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics
    ).toInt()
}
