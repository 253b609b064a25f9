/*
 * Shows the details of one visit. The fragment reads either a full VisitItem with its terms text,
 * or only a visit id, from its arguments and passes it to VisitDetailsViewModel, which fetches the
 * visit when only the id is known. Each emission of visitItem rebuilds the toolbar menu, both
 * lists, the QR image, the share listener and the count labels, and then re-binds the layout.
 * Cancelling from the menu waits for cancelVisitStatus to become non-null, then finishes the host
 * activity with RESULT_OK.
 */
package mobi.ixtevan.raylibrary.features.visitor_management.ui.visit_details

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentVisitDetailsBinding
import mobi.ixtevan.raylibrary.features.visitor_management.model.VisitItem
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VehiclesAdapter
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VehiclesListener
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitorItemListener
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitorsAdapter
import mobi.ixtevan.raylibrary.features.visitor_management.ui.VisitorsAdapterData
import mobi.ixtevan.raylibrary.features.visitor_management.ui.add_visit.AddVisitFragment
import mobi.ixtevan.raylibrary.utils.ShareUtils
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.utils.qrcode.QrImageGenerator
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Argument keys. The factories and onCreate write these same strings out as literals, so all of
 * them must stay identical.
 */
const val ARG_VISIT_ITEM = "args_visit_item"
const val ARG_TERMS_CONDITIONS = "args_terms_conditions"
const val ARG_VISIT_ID = "args_visit_id"

@AndroidEntryPoint
class VisitDetailsFragment : Hilt_VisitDetailsFragment<VisitDetailsViewModel>() {

    private lateinit var _binding: FragmentVisitDetailsBinding
    private lateinit var vehiclesAdapter: VehiclesAdapter
    private lateinit var visitorsAdapter: VisitorsAdapter
    /**
     * The launcher is registered as a field because AndroidX requires registration before the
     * fragment reaches CREATED. Its callback ignores the result.
     */
    private val addVisitorResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    )
    { _ ->
    }
    /**
     * Set by generateQrBitmap only when the visit is approved and has a code. setupListeners reads
     * it to decide whether to wire up the share button.
     */
    private var qrBitmap: Bitmap? = null

    companion object {
        /**
         * Builds a fragment that shows visitItem right away without fetching it.
         * termsAndConditions is handed to the view model unchanged.
         */
        fun newInstance(visitItem: VisitItem, termsAndConditions: String): VisitDetailsFragment {
            return VisitDetailsFragment().apply {
                val bundle = Bundle().apply {
                    putParcelable("args_visit_item", visitItem)
                    putString("args_terms_conditions", termsAndConditions)
                }
                arguments = bundle
            }
        }

        @JvmStatic
        fun openVisit(context: Context, visitId: Int) {
            FragmentContainerActivity.openFragment(context, newInstance(visitId))
        }

        @JvmStatic
        fun newInstance(visitId: Int): VisitDetailsFragment {
            return VisitDetailsFragment().apply {
                val bundle = Bundle().apply {
                    putInt("args_visit_id", visitId)
                }
                arguments = bundle
            }
        }
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(getString(R.string.visit_details), RayToolbar.Type.MAIN, true)
    }

    /**
     * Adds the overflow button only when the visit can be cancelled or resubmitted, and sets no
     * right button otherwise. This runs again on every visitItem emission, and the two flags are
     * captured at that moment.
     */
    private fun setupToolbar() {
        val showCancel = viewModel.visitItem.value?.canCancel() == true
        val showResubmitAsVisitor = viewModel.visitItem.value?.canResubmit() == true
        if (showCancel || showResubmitAsVisitor) {
            _binding.toolbar.setRightButton(R.drawable.ic_toolbar_more) { view ->
                val popup = PopupMenu(requireContext(), _binding.toolbar.rightButton)
                popup.menuInflater.inflate(R.menu.visit_menu, popup.menu)
                // Items at positions 0 and 1 are only ever switched on here. Any other visibility
                // comes from visit_menu itself.
                if (showCancel) {
                    popup.menu.getItem(0).isVisible = true
                }
                if (showResubmitAsVisitor) {
                    popup.menu.getItem(1).isVisible = true
                }
                popup.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        // The outcome arrives through cancelVisitStatus, which setupObservers
                        // watches.
                        R.id.cancel_menu_item -> {
                            viewModel.cancelVisit()
                        }
                        R.id.template_menu_item -> {
                            openNewTemplateVisit()
                        }
                    }
                    true
                }
                popup.show()
            }
        }
    }

    /**
     * Pushes AddVisitFragment into R.id.container, prefilled from the current visit. That visit
     * can be null if none has been set yet.
     */
    private fun openNewTemplateVisit() = addFragment(R.id.container, AddVisitFragment.newInstance(viewModel.visitItem.value))

    override val viewModel: VisitDetailsViewModel by viewModels()

    private var visitItemArgs: VisitItem? = null
    /**
     * -1 means no id was given. It is used only when visitItemArgs is null.
     */
    private var visitIdArgs: Int = -1
    private var termsAndConditions: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are read once. getInt falls back to -1, and getParcelable returns null for a
        // key that was never written.
        arguments?.let {
            visitItemArgs = it.getParcelable("args_visit_item")
            visitIdArgs = it.getInt("args_visit_id", -1)
            termsAndConditions = it.getString("args_terms_conditions").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner and view model lets the layout's binding expressions observe
        // the LiveData fields.
        _binding = FragmentVisitDetailsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@VisitDetailsFragment.viewModel
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the visit is set, so the setVisit call below triggers the
        // first UI build.
        setupObservers()

        // A visit passed in the arguments takes priority, and only this branch sets the terms from
        // the arguments. In the other branch the view model loads the terms after fetching the
        // visit.
        if (visitItemArgs != null) {
            viewModel.setVisit(visitItemArgs!!)
            viewModel.setTerms(termsAndConditions)
        }
        else {
            viewModel.getVisitDetails(visitIdArgs)
        }
    }

    private fun setupObservers() {
        viewModel.cancelVisitStatus.observe(viewLifecycleOwner) {
            // Only a successful cancel sets a non-null value here.
            if (it != null) {
                requireActivity().setResult(Activity.RESULT_OK, null)
                requireActivity().finish()
            }
        }
        // generateQrBitmap must run before setupListeners, because the share listener is attached
        // only when qrBitmap is non-null. invalidateAll re-evaluates binding expressions that read
        // plain properties such as isEmptyVisitors.
        viewModel.visitItem.observe(viewLifecycleOwner) {
            setupToolbar()
            setupVehiclesAdapter()
            setupVisitorsAdapter()
            generateQrBitmap()
            setupListeners()
            setUI()
            _binding.invalidateAll()
        }
    }

    private fun setUI() {
        // Counts come from the list sizes. For example, three visitors give "3 " followed by the
        // visitors string.
        _binding.visitorsCountText.text = "${viewModel.visitItem.value?.visitVisitors?.size} ${App.mContext.getString(R.string.visitors)}"
        _binding.vehiclesCountText.text = "${viewModel.visitItem.value?.visitVehicles?.size} ${App.mContext.getString(R.string.vehicles)}"
        _binding.itemVisit.visitLayout.background = null
    }

    private fun setupVehiclesAdapter() {
        // Each visit vehicle is mapped to its vehicle. A missing list gives an empty adapter, and
        // the click listener does nothing.
        vehiclesAdapter = VehiclesAdapter(
            viewModel.visitItem.value?.visitVehicles?.map { it.vehicle } ?: arrayListOf(),
            VehiclesListener { },
        )
        _binding.vehiclesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        _binding.vehiclesRecycler.adapter = vehiclesAdapter
    }

    private fun setupVisitorsAdapter() {
        // Visitors are passed through as they are, with an empty list when absent. Clicks do
        // nothing.
        visitorsAdapter = VisitorsAdapter(
            VisitorsAdapterData.VisitVisitors(
                viewModel.visitItem.value?.visitVisitors?.map { it } ?: arrayListOf()
            ),
            VisitorItemListener { } ,
        )

        _binding.visitorsRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        _binding.visitorsRecycler.adapter = visitorsAdapter
    }

    private fun generateQrBitmap() {
        val code = viewModel.visitItem.value?.code
        // showQrImage already requires a non-empty code and APPROVED status. The null check here
        // lets the generator receive a non-null code.
        if (code != null && viewModel.showQrImage()) {
            qrBitmap = QrImageGenerator.generateQRCode(code, 500)
            _binding.qrcodeImage.setImageBitmap(qrBitmap)
        }
    }

    private fun setupListeners() {
        // The listener is attached only when a bitmap exists and is never removed here.
        if (qrBitmap != null) {
            _binding.shareButton.setOnClickListener { ShareUtils.openShareImageIntent(requireContext(), qrBitmap) }
        }
    }
}
