/*
 * Loads the form categories for a Feature and lets the user pick one. The Feature arrives through
 * the arguments set by newInstance. The presenter is created in onAttach, the request is made in
 * onViewCreated, and the results arrive in onCategoriesSuccess. A single category skips the picker
 * and opens FormsCategoriesFragment for it directly. Two or more categories fill a two-column grid
 * and add an archive button that opens MyFormsActivity. An empty result leaves the screen
 * unchanged.
 */
package mobi.ixtevan.raylibrary.features.forms.formscategories.selectcategory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.appconfiguration.BottomTabsHandler
import mobi.ixtevan.raylibrary.base.BaseFragment
import mobi.ixtevan.raylibrary.base.FragmentContainerActivity
import mobi.ixtevan.raylibrary.comm.handlers.CategoriesHandler
import mobi.ixtevan.raylibrary.databinding.FragmentFormSelectCategoryBinding
import mobi.ixtevan.raylibrary.features.forms.formscategories.FormsCategoriesContract
import mobi.ixtevan.raylibrary.features.forms.formscategories.FormsCategoriesFragment
import mobi.ixtevan.raylibrary.features.forms.formscategories.FormsCategoriesPresenterImpl
import mobi.ixtevan.raylibrary.features.forms.myforms.MyFormsActivity
import mobi.ixtevan.raylibrary.`object`.Feature
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.view.RayToolbar

/**
 * Bundle key under which newInstance stores the serialized Feature.
 */
private const val ARG_FEATURE = "arg_feature"

class SelectCategoryFragment : BaseFragment(), FormsCategoriesContract.View {

    /**
     * Set in onCreateView; onCategoriesSuccess needs the view to exist when results arrive.
     */
    private lateinit var _binding: FragmentFormSelectCategoryBinding

    private lateinit var presenter: FormsCategoriesContract.Presenter
    private var feature: Feature? = null
    /**
     * Taken from the categories response and passed to MyFormsActivity by the toolbar button; the
     * defaults stay until a response arrives.
     */
    private var hasReceiver: Boolean = false
    private var upperText: String? = null

    companion object {
        @JvmStatic
        fun newInstance(feature: Feature) =
            SelectCategoryFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_FEATURE, feature)
                }
            }
    }

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig(
            feature?.displayName,
            RayToolbar.Type.MAIN,
            showTabs = !BottomTabsHandler.get().hasFeature("handyman_service_forms")
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The fragment must be built through newInstance, since a missing entry makes this
            // non-null cast fail.
            feature = it.getSerializable(ARG_FEATURE) as Feature
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding =
            FragmentFormSelectCategoryBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created and attached here so that the presenter already has its view when onViewCreated
        // makes the request.
        presenter = FormsCategoriesPresenterImpl()
        presenter.onViewAttached(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        presenter.getFormsCategories(feature,"")
    }

    private fun setupToolbar() {
        toolbar.apply {
            // The archive button is added only when the grid is shown, and it carries the
            // response's title and receiver flag.
            setRightButton(R.drawable.ic_archive_outlined) {
                MyFormsActivity.open(this@SelectCategoryFragment.context, feature, upperText, hasReceiver)
            }
        }
    }

    override fun onCategoriesSuccess(
        categoriesHandler: CategoriesHandler?, searchValue: String?
    ) {

        // A null handler or list counts as empty, so nothing is shown.
        val categories = categoriesHandler?.categoriesArrayList ?: emptyList()
        hasReceiver = categoriesHandler?.isHasReceiver ?: false
        upperText = categoriesHandler?.nextViewTitle
        if (categories.isNotEmpty()) {
            // A tap opens FormsCategoriesFragment for that category in a
            // FragmentContainerActivity.
            val adapter = SelectCategoryAdapter(listener = CategoryListener { category ->
                FragmentContainerActivity.openFragment(activity, FormsCategoriesFragment.newInstance(feature, category))
            })
            if (categories.size == 1){
                // finish() only schedules the close, so the activity can still open the next
                // screen, and Back from that screen skips this one-item picker.
                activity?.finish()
                FragmentContainerActivity.openFragment(activity, FormsCategoriesFragment.newInstance(feature, categories[0]))
            }
            else {
                _binding.categoriesRecycler.adapter = adapter
                // Two columns per row.
                _binding.categoriesRecycler.layoutManager = GridLayoutManager(context, 2)
                setupToolbar()
                adapter.submitList(categories)
            }
        }
    }

}
