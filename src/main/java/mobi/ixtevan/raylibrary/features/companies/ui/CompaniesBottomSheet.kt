/*
 * Shows the user's companies in a bottom sheet list and makes the tapped one the selected company.
 * It reads and writes the activity-scoped CompaniesViewModel: the loading flag toggles the
 * progress bar, and each companies emission builds a new adapter with the id selected at that
 * moment. A tap calls selectCompany and closes the sheet. The adapter gets its rows and the
 * selection callback through its constructor.
 */
package mobi.ixtevan.raylibrary.features.companies.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import mobi.ixtevan.raylibrary.databinding.BottomSheetCompaniesBinding
import mobi.ixtevan.raylibrary.databinding.ItemCompanySheetBinding
import mobi.ixtevan.raylibrary.features.companies.model.Company

/**
 * Lets the user pick which of their companies the company screens show (bottom_sheet_companies,
 * one item_company_sheet row each, the selected one checked).
 */
@AndroidEntryPoint
class CompaniesBottomSheet : Hilt_CompaniesBottomSheet() {

    /**
     * Shared with CompaniesFragment, whose companies and selection this sheet shows and changes.
     */
    val viewModel: CompaniesViewModel by activityViewModels()

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var _binding: BottomSheetCompaniesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetCompaniesBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding.actionsRecycler.layoutManager = LinearLayoutManager(requireContext())
        // A null value counts as not loading, so the bar stays hidden.
        viewModel.showLoading.observe(viewLifecycleOwner) { loading ->
            _binding.loadingProgress.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
        // The checked id is read once here, so the radio marks follow the selection only when the
        // companies list emits again.
        viewModel.companies.observe(viewLifecycleOwner) { companies ->
            _binding.actionsRecycler.adapter = CompaniesSheetAdapter(
                companies.orEmpty(),
                viewModel.selectedCompany.value?.id
            ) { company ->
                viewModel.selectCompany(company)
                // selectCompany sets the selection synchronously, so the list screen sees it
                // before the sheet closes.
                dismiss()
            }
        }
    }

    private class CompaniesSheetAdapter(
        private val companies: List<Company>,
        private val selectedId: Int?,
        private val onSelected: (Company) -> Unit
    ) : RecyclerView.Adapter<CompaniesSheetAdapter.CompanyViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder =
            CompanyViewHolder(
                ItemCompanySheetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

        override fun getItemCount(): Int = companies.size

        override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
            val company = companies[position]
            holder.binding.item = company
            // Applies the bound item now, before the row is measured, rather than on the next
            // frame.
            holder.binding.executePendingBindings()
            val email = company.profile.contactEmailAddress
            holder.binding.companyEmailText.text = email
            // A null or empty email hides its text view, so the row does not keep an empty line.
            holder.binding.companyEmailText.visibility =
                if (email.isNullOrEmpty()) View.GONE else View.VISIBLE
            holder.binding.companyRadio.isChecked = company.id == selectedId
            // The radio takes its own clicks, so both it and the row get the same listener.
            holder.binding.companyRadio.setOnClickListener { onSelected(company) }
            holder.binding.root.setOnClickListener { onSelected(company) }
        }

        class CompanyViewHolder(val binding: ItemCompanySheetBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        const val TAG = "CompaniesBottomSheet"
    }
}
