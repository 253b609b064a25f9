package mobi.ixtevan.raylibrary.features.delivery.ui.details

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.databinding.FragmentDeliveryDetailsBinding
import mobi.ixtevan.raylibrary.features.delivery.model.Delivery
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * One package: its code, courier, status, photo, pick-up place, amount due and dates. Opened from
 * the packages list with the package itself, or from a notification with its id, which is then
 * fetched.
 */
@AndroidEntryPoint
class DeliveryDetailsFragment : Hilt_DeliveryDetailsFragment<DeliveryDetailsViewModel>() {

    override val viewModel: DeliveryDetailsViewModel by viewModels()

    private lateinit var _binding: FragmentDeliveryDetailsBinding
    private var deliveryArg: Delivery? = null
    private var deliveryIdArg: Int = -1

    override fun toolbarConfig() = ToolbarConfig(getString(R.string.delivery), RayToolbar.Type.MAIN, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            deliveryArg = it.getParcelable(ARG_DELIVERY)
            deliveryIdArg = it.getInt(ARG_DELIVERY_ID, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDeliveryDetailsBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DeliveryDetailsFragment.viewModel
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.delivery.observe(viewLifecycleOwner) {
            _binding.delivery = it
        }
        // A package passed in is shown as it is; an id alone is fetched from the server.
        val delivery = deliveryArg
        if (delivery != null) {
            viewModel.setDelivery(delivery)
        } else {
            viewModel.deliveryId = deliveryIdArg
            viewModel.fetchDelivery()
        }
    }

    companion object {
        private const val ARG_DELIVERY = "arg_delivery"
        private const val ARG_DELIVERY_ID = "arg_delivery_id"

        @JvmStatic
        fun newInstance(delivery: Delivery): DeliveryDetailsFragment {
            return DeliveryDetailsFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_DELIVERY, delivery) }
            }
        }

        @JvmStatic
        fun newInstance(deliveryId: Int): DeliveryDetailsFragment {
            return DeliveryDetailsFragment().apply {
                arguments = Bundle().apply { putInt(ARG_DELIVERY_ID, deliveryId) }
            }
        }

        /**
         * Opens the package with this id in its own screen, as a notification does.
         */
        @JvmStatic
        fun openDelivery(context: Context, deliveryId: Int) {
            FragmentContainerActivity.openFragment(context, newInstance(deliveryId))
        }
    }
}
