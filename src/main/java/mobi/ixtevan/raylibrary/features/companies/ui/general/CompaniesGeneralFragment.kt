/*
 * Shows the selected company's member list, held in the activity-scoped CompaniesViewModel, and
 * lets managers add, edit and remove members. onCreateView binds the layout to the view model.
 * onViewCreated builds the adapter, registers observers and then requests the first page. Pages
 * arrive through the members LiveData and either replace or extend the adapter's list, and
 * scrolling to the bottom asks for the next page. Edit and remove results come back as adapter
 * positions through memberUpdate and memberRemove, which patch single rows unless the affected
 * member is the current user.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator

import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import mobi.ixtevan.raylibrary.R
import mobi.ixtevan.raylibrary.databinding.FragmentCompaniesGeneralBinding
import mobi.ixtevan.raylibrary.features.companies.ui.CompaniesViewModel
import mobi.ixtevan.raylibrary.features.coworking.api.Contact
import mobi.ixtevan.raylibrary.features.coworking.api.ContactsResponse
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.ListItemsWithSelectionFragment
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.ui.SelectionListener
import mobi.ixtevan.raylibrary.utils.DialogUtils
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import mobi.ixtevan.raylibrary.utils.S
import mobi.ixtevan.raylibrary.utils.ToolbarConfig
import mobi.ixtevan.raylibrary.utils.kotlin.addFragment
import mobi.ixtevan.raylibrary.view.RayToolbar

@AndroidEntryPoint
class CompaniesGeneralFragment :
    Hilt_CompaniesGeneralFragment<CompaniesViewModel>() {
    private lateinit var _binding: FragmentCompaniesGeneralBinding
    /**
     * Scoped to the activity, so selectedCompany, selectedMember and the paging state are shared
     * with the other fragments and sheets in the same activity.
     */
    override val viewModel: CompaniesViewModel by activityViewModels()
    private lateinit var membersAdapter: CompanyMemberAdapter
    /**
     * Holds the most recently opened sheet so that its action callbacks can dismiss it; it stays
     * null until the first row click.
     */
    private var companyManagerBottomSheet: CompanyManagerBottomSheet? = null

    override fun toolbarConfig(): ToolbarConfig {
        return ToolbarConfig("", RayToolbar.Type.MAIN, false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCompaniesGeneralBinding.inflate(inflater, container, false)
        with(_binding) {
            // Without a lifecycle owner, LiveData expressions in the layout would not update the
            // bound views.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@CompaniesGeneralFragment.viewModel
        }
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before the observers are registered, because they use the lateinit adapter
        // and LiveData can deliver a stored value as soon as observe is called.
        setupRecycler()
        setupObserversAndListeners()

        // resetPage = true requests the first page.
        viewModel.fetchMembers(resetPage = true)
    }

    private fun setupObserversAndListeners() {
        viewModel.members.observe(viewLifecycleOwner) {
            it?.let {
                // The first component of the pair is the page of members. An empty page clears the
                // adapter. Otherwise an empty adapter gets the page with setList and a non-empty
                // one appends it. For example, page one fills the list and page two is added after
                // it.
                if (it.first.isEmpty()) {
                    membersAdapter.setList(listOf())
                } else {
                    if (membersAdapter.itemCount == 0) {
                        membersAdapter.setList(it.first, it.second)
                    } else {
                        membersAdapter.addToList(it.first, it.second)
                    }
                }
            }
        }
        _binding.addMemberLayout.setOnClickListener {
            // The -1 defaults block the action when data is missing. With an unknown count and
            // limit, -1 >= -1 shows the warning. A count of 3 with an unknown limit is also
            // blocked. A count of 10 against a limit of 10 is blocked too.
            val currentMembersCount = viewModel.totalMembersCount.value ?: -1
            val limit = viewModel.selectedCompany.value?.membersLimit ?: -1
            if (currentMembersCount >= limit) {
                viewModel.showWarningDialog.value =
                    getString(R.string.companies__members_limit_reached_title) to
                        getString(R.string.companies__members_limit_reached)
                return@setOnClickListener
            }
            openCompanyMembersFragment()
        }

        viewModel.memberUpdate.observe(viewLifecycleOwner) { position ->
            viewModel.selectedMember?.let { company ->
                // Updating the current user's own membership reloads the companies instead
                if (company.userId == S.prefs.userProfile.id) {
                    // Changing your own membership closes this screen and reloads the company list
                    // instead of patching a row.
                    parentFragmentManager.popBackStack()
                    viewModel.fetchCompanies()
                } else {
                    // The position comes from the view model and must still match the adapter
                    // index, since dataSet is written directly before the row is refreshed.
                    membersAdapter.dataSet[position] = company
                    membersAdapter.notifyItemChanged(position)
                }
            }
        }
        viewModel.memberRemove.observe(viewLifecycleOwner) { position ->
            viewModel.selectedMember?.let { company ->
                if (company.userId == S.prefs.userProfile.id) {
                    // When the current user is removed, the list is reloaded from page one rather
                    // than dropping a single row.
                    viewModel.fetchMembers(resetPage = true)
                } else {
                    membersAdapter.dataSet.removeAt(position)
                    membersAdapter.notifyItemRemoved(position)
                }
            }
        }
    }

    private fun openCompanyMembersFragment() {
        // Paged contacts are limited to the selected company, and -1 is sent when no company is
        // selected.
        val url = "${RayUrlServer.getMainUrlRaw()}/api/v1/Chat/GetContactsPaginated" +
            "?company_id=${viewModel.selectedCompany.value?.id ?: -1}"
        addFragment(
            container = R.id.container,
            fragment = ListItemsWithSelectionFragment.newInstance(
                url = url,
                title = resources.getString(R.string.add_members),
                typeToken = object : TypeToken<ContactsResponse>() {},
                selectionSetup = Pair(
                    SelectionListener {
                        // Each selected item's model is cast to Contact and its userId is sent as
                        // a string. A null selection leaves the list empty, so postMembers
                        // receives an empty list.
                        val selectedContacts: ArrayList<Contact> = arrayListOf()
                        it?.map {
                            selectedContacts.add(it.model as Contact)
                        }
                        viewModel.postMembers(selectedContacts.map { it.userId.toString() })
                    },
                    arrayListOf()
                )
            )
        )
    }

    private fun setupRecycler() {
        membersAdapter = CompanyMemberAdapter(
            CompanyMemberListener(
                clickListener = { company, position ->
                    if (viewModel.canEditMembers() && company.isPrimaryManager.not()) {
                        viewModel.selectedMember = company
                        openCompanyMangerBottomSheet(position)
                    }
                },
                scrollToBottomListener = {
                    viewModel.fetchMembers()
                }
            )
        )
        // Gives animations to the notifyItemChanged and notifyItemRemoved calls made by the
        // observers.
        _binding.membersRecycler.recyclerView.itemAnimator = DefaultItemAnimator()
        _binding.membersRecycler.setAdapter(membersAdapter)
    }


    private fun openCompanyMangerBottomSheet(position: Int) {
        // A new sheet is built on every click, replacing the stored reference. The clicked
        // position is captured by the edit and remove callbacks.
        companyManagerBottomSheet = CompanyManagerBottomSheet(
            ManagerActionsListener(
                editListener = {
                    companyManagerBottomSheet?.dismiss()
                    viewModel.editManager(position)
                },
                removeListener = {
                    val name = viewModel.selectedMember?.profile?.displayName ?: ""
                    DialogUtils.showConfirmationWithNegativeBtnAndIconDialog(
                        context = requireContext(),
                        title = "${getString(R.string.remove_v1, name)}?",
                        message = getString(R.string.companies__remove_member_message, name),
                        icon = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_person_remove_outlined
                        ),
                        positiveText = getString(R.string.remove),
                        positiveCb = {
                            companyManagerBottomSheet?.dismiss()
                            viewModel.removeMember(position)
                        },
                        negativeText = getString(R.string.cancel),
                        negativeListener = {
                            companyManagerBottomSheet?.dismiss()
                        },
                        cancelable = true
                    )
                }
            )
        )
        // The non-null assertion holds because the field was assigned just above.
        companyManagerBottomSheet!!.show(
            parentFragmentManager, "CompaniesBottomSheet"
        )
    }
}
