/*
 * Shows a paged, letter-grouped list loaded from a url through ListItemsViewModel, in one of two
 * modes: selection, where checkbox rows and a chip list of chosen items feed a confirm button that
 * hands the choice to a SelectionListener, or viewing, where a row click goes to a
 * ViewItemListener. newInstance puts url, title and the search flag into the arguments and sets
 * the type token and listeners straight on the fields. onCreate reads the arguments, and
 * onCreateView picks the mode and seeds the view model. A fragment result from an add screen
 * clears both lists and seeds the view model again.
 */
package mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.customviews.search.SearchBar
import mobi.ixtevan.raylibrary.databinding.FragmentListItemsWithSelectionBinding
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.BaseSelectionResponse
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.SelectionListItem
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.RecyclerSpaceItemDecoration
import mobi.ixtevan.raylibrary.utils.kotlin.setGone
import mobi.ixtevan.raylibrary.utils.kotlin.setVisible
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class ListItemsWithSelectionFragment :
    Hilt_ListItemsWithSelectionFragment<ListItemsViewModel>(), SearchBar.Callback {

    override val viewModel: ListItemsViewModel by viewModels()

    /**
     * First is told the confirmed items; second is the preselected list passed to viewModel.setup.
     * Non-null means selection mode, unless viewItemListener is also set.
     */
    private var selectionSetup: Pair<SelectionListener, List<SelectionListItem>>? = null
    private var viewItemListener: ViewItemListener? = null
    /**
     * Label for the add-item row and the callback run when that row is tapped; when null the row
     * is left as the layout has it.
     */
    private var addItemListenerStringPair: Pair<String, AddItemListener>? = null
    private var hasSearchBar: Boolean = false
    private lateinit var url: String
    private lateinit var title: String
    private lateinit var binding: FragmentListItemsWithSelectionBinding
    private lateinit var itemsListAdapter: ListItemsAdapter
    private lateinit var addedItemsAdapter: SelectedItemsAdapter
    /**
     * Passed to every viewModel.setup call. Being lateinit, setupTypeTokenAndListeners must run
     * before onCreateView or the first read throws UninitializedPropertyAccessException.
     */
    private lateinit var typeToken: TypeToken<out BaseSelectionResponse>


    override fun toolbarConfig(): ToolbarConfig =
        ToolbarConfig(
            title = title,
            type = RayToolbar.Type.MAIN,
            hasBackButton = true
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so url and title are set by the time the view model is seeded.
        setupDataFromArguments()
    }

    fun setupTypeTokenAndListeners(
        typeToken: TypeToken<out BaseSelectionResponse>,
        addItemListenerStringPair: Pair<String, AddItemListener>?,
        selectionSetup: Pair<SelectionListener, List<SelectionListItem>>?,
        viewItemListener: ViewItemListener?
    ) {
        this.typeToken = typeToken
        this.addItemListenerStringPair = addItemListenerStringPair
        this.viewItemListener = viewItemListener
        this.selectionSetup = selectionSetup
    }

    private fun setupDataFromArguments() {
        // Missing keys give an empty url and title and no search bar.
        url = arguments?.getString("url_key") ?: ""
        title = arguments?.getString("title_key") ?: ""
        hasSearchBar = arguments?.getBoolean("has_search_bar_key") ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentListItemsWithSelectionBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // With neither listener, only the dialog is shown, and confirming it pops the back stack;
        // neither the adapters nor the view model are set up on this path.
        if (selectionSetup == null && viewItemListener == null) {
            DialogUtils.showConfirmationDialog(
                requireContext(),
                "Invalid setup",
                "Check params",
                false
            ) { parentFragmentManager.popBackStack() }
        } else {
            setupViews()
            // Selection mode starts with its preselected items, viewing mode with none.
            viewModel.setup(selectionSetup?.second ?: mutableListOf(), url, typeToken)
        }

        return binding.root
    }

    private fun setupViews() {
        setupToolbar()
        // When both listeners are supplied, viewing mode wins.
        if (viewItemListener != null) {
            setupViewingObservers()
        } else {
            setupSelectionObservers()
        }

        // Both adapters are emptied first, so the next itemList emission takes the itemCount == 0
        // branch and replaces the list. In selection mode, returned items are appended to the
        // current choice, for example two chosen plus one returned gives three, and confirm is
        // enabled. An empty or missing result, or viewing mode, seeds with no selection, dropping
        // any earlier choice.
        setFragmentResultListener("add_selection_items_key") {
                _, bundle ->
            val itemList = bundle.get("add_selection_items_bundle") as? List<SelectionListItem>
            itemsListAdapter.setList(emptyList())
            addedItemsAdapter.setList(emptyList())
            if (!itemList.isNullOrEmpty()) {
                if (selectionSetup != null) {
                    viewModel.setup(
                        selectedItems = viewModel.possibleAddedItems.value?.plus(itemList) ?: itemList,
                        url = url,
                        typeToken = typeToken
                    )
                    binding.confirmBtn.isEnabled = true
                } else {
                    viewModel.setup(
                        selectedItems = mutableListOf(),
                        url = url,
                        typeToken = typeToken
                    )
                }
            } else {
                viewModel.setup(mutableListOf(), url, typeToken)
            }
        }
    }

    private fun setupToolbar() {
        if (hasSearchBar) {
            // This fragment receives the search callbacks below.
            binding.toolbar.setupSearchAsPrimaryButton(this)
        }
    }

    override fun onSearchForText(searchString: String) {
        // Emptying the adapter makes the search results replace the list instead of being appended
        // to it.
        itemsListAdapter.setList(mutableListOf())
        viewModel.searchItem(searchString)
    }

    override fun onSearchCleared() {
        // Same reset as a search, so the unfiltered results start from an empty list.
        itemsListAdapter.setList(mutableListOf())
        viewModel.resetSearch()
    }

    private fun setupSelectionObservers() {
        addItemListenerStringPair?.let {
            binding.addItemsText.text = it.first
            binding.addItemLayout.setVisible()
            binding.addItemLayout.setOnClickListener { _ ->
                it.second.onClicked()
            }
        }
        itemsListAdapter =
            ListItemsAdapter(
                itemsListener = ItemsListener(
                    clickListener = { updatedModel, isAdded ->
                        if (isAdded) {
                            viewModel.addItem(updatedModel)
                        } else {
                            viewModel.removeItem(updatedModel)
                        }
                    },
                    isItemSelected = { model -> viewModel.isSelected(model) },
                    scrollToBottomListener = { viewModel.getItems() }
                )
            )
        binding.listItemsRecycler.addCustomItemDecoration(RecyclerSpaceItemDecoration())
        binding.listItemsRecycler.setAdapter(itemsListAdapter)
        addedItemsAdapter =
            SelectedItemsAdapter(
                listener = AddedItemsListener(
                    removeItem = { updatedModel ->
                        viewModel.removeItem(updatedModel)
                    }
                )
            )
        binding.selectionListItemsRecycler.setAdapter(addedItemsAdapter, 0)

        // The first emission replaces the list with the grouped items. Later ones are appended:
        // grouped on their own while a search is active, otherwise merged with the current dataSet
        // through appendToList.
        viewModel.itemList.observe(viewLifecycleOwner) {
            if (itemsListAdapter.itemCount == 0) {
                itemsListAdapter.setList(viewModel.groupByLetter(it))
            } else {
                if (viewModel.searchValue != "") {
                    itemsListAdapter.addToList(viewModel.groupByLetter(it), false)
                } else {
                    itemsListAdapter.addToList(
                        viewModel.appendToList(
                            itemsListAdapter.dataSet.orEmpty(),
                            it
                        ), false
                    )
                }
            }
        }

        // The whole items list is refreshed so every checkbox asks isSelected again after an add
        // or remove, including removals from the chip list.
        viewModel.possibleAddedItems.observe(viewLifecycleOwner) {
            addedItemsAdapter.setList(it)
            itemsListAdapter.notifyDataSetChanged()
            addedItemsAdapter.notifyDataSetChanged()
            // Confirm stays disabled while nothing is chosen.
            binding.confirmBtn.isEnabled = !viewModel.possibleAddedItems.value.isNullOrEmpty()
        }

        // The listener gets the current choice; if the value is null the listener is skipped but
        // the screen still closes.
        binding.confirmBtn.setOnClickListener {
            viewModel.possibleAddedItems.value?.let { items ->
                selectionSetup?.first?.addItems(items)
            }
            parentFragmentManager.popBackStack()
        }
    }

    private fun setupViewingObservers() {
        addItemListenerStringPair?.let {
            binding.addItemsText.text = it.first
            binding.addItemLayout.setVisible()
            binding.addItemLayout.setOnClickListener { _ ->
                it.second.onClicked()
            }
        }
        // Hiding confirm removes the only path to a SelectionListener in this mode.
        binding.confirmBtn.setGone()

        // Same replace-or-append rules as in selection mode.
        viewModel.itemList.observe(viewLifecycleOwner) {
            if (itemsListAdapter.itemCount == 0) {
                itemsListAdapter.setList(viewModel.groupByLetter(it))
            } else {
                if (viewModel.searchValue != "") {
                    itemsListAdapter.addToList(viewModel.groupByLetter(it), false)
                } else {
                    itemsListAdapter.addToList(
                        viewModel.appendToList(
                            itemsListAdapter.dataSet.orEmpty(),
                            it
                        ), false
                    )
                }
            }
        }

        // No checkbox, and the isAdded flag is ignored; a click passes the row's model to
        // viewItemListener.
        itemsListAdapter =
            ListItemsAdapter(
                itemsListener = ItemsListener(
                    clickListener = { updatedModel, _ ->
                        viewItemListener?.onViewItemClicked(updatedModel.model)
                    },
                    scrollToBottomListener = { viewModel.getItems() }
                ),
                hasCheckBox = false
            )
        binding.listItemsRecycler.setAdapter(itemsListAdapter)
        // Still created although removal does nothing, because the fragment result listener calls
        // setList on this adapter.
        addedItemsAdapter =
            SelectedItemsAdapter(
                listener = AddedItemsListener(
                    removeItem = { _ ->
                        // DO NOTHING
                    }
                )
            )
        binding.selectionListItemsRecycler.setAdapter(addedItemsAdapter, 0)
    }

    companion object {
        /**
         * The bundle keys here are the ones setupDataFromArguments reads.
         */
        @JvmStatic
        fun newInstance(
            url: String,
            title: String,
            hasSearchBar: Boolean = false,
            typeToken: TypeToken<out BaseSelectionResponse>,
            addItemListenerStringPair: Pair<String, AddItemListener>? = null,
            selectionSetup: Pair<SelectionListener, List<SelectionListItem>>? = null,
            viewItemListener: ViewItemListener? = null,
        ): ListItemsWithSelectionFragment {
            val bundle = bundleOf(
                "url_key" to url,
                "title_key" to title,
                "has_search_bar_key" to hasSearchBar,
            )
            val fragment = ListItemsWithSelectionFragment().apply {
                // Listeners and the type token go onto fields, not into the bundle, and are set
                // before arguments so they exist before onCreate.
                this.setupTypeTokenAndListeners(
                    typeToken = typeToken,
                    addItemListenerStringPair = addItemListenerStringPair,
                    selectionSetup = selectionSetup,
                    viewItemListener = viewItemListener
                )
                arguments = bundle
            }
            return fragment
        }
    }
}
