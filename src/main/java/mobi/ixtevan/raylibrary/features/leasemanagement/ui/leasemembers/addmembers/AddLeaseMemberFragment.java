/*
 * Lets the user enter a new lease member's first name, last name, email and owner-or-regular role,
 * and hands the request to the injected presenter. The lease id arrives through the fragment
 * arguments set by newInstance and is read once in onCreate. While the view exists, live
 * validation of the three text fields enables the add button only when all of them pass. A tap
 * calls presenter.addMember, which reads the fields back through this View's getters. The
 * presenter is attached in onAttach, started in onViewCreated and stopped in onDestroyView, after
 * which binding is null and the getters must not be called.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.leasemembers.addmembers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding3.widget.RxTextView;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.databinding.FragmentAddLeaseMemberBinding;
import mobi.ixtevan.raylibrary.utils.EmailUtils;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint
public class AddLeaseMemberFragment extends Hilt_AddLeaseMemberFragment
        implements AddLeaseMemberContract.View {
    private static final String ARG_LEASE_ID = "ARG_LEASE_ID";

    @Inject
    AddLeaseMemberContract.Presenter presenter;

    /**
     * Stays -1 only when the fragment has no arguments at all; arguments that lack ARG_LEASE_ID
     * give 0 from Bundle.getInt.
     */
    private int leaseId = -1;
    private FragmentAddLeaseMemberBinding binding;
    private final CompositeDisposable disposable = new CompositeDisposable();


    /**
     * Putting the lease id in the arguments Bundle lets it survive the system recreating the
     * fragment, and onCreate reads it back from there.
     */
    public static AddLeaseMemberFragment newInstance(int leaseId) {
        AddLeaseMemberFragment fragment = new AddLeaseMemberFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LEASE_ID, leaseId);
        fragment.setArguments(args);
        return fragment;
    }

    public AddLeaseMemberFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            leaseId = getArguments().getInt(ARG_LEASE_ID);
        }
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.add_lease_member), RayToolbar.Type.MAIN, true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentAddLeaseMemberBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewStarted();

        // Each name is valid only with at least two characters after trimming, so " A " (trimmed
        // to "A", length 1) keeps the button disabled.
        Observable<Boolean> firstNameValidator = RxTextView.textChanges(Objects.requireNonNull(binding.firstNameInputLayout.getEditText())).map(charSequence -> !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() >= 2);
        Observable<Boolean> lastNameValidator = RxTextView.textChanges(Objects.requireNonNull(binding.lastNameInputLayout.getEditText())).map(charSequence -> !TextUtils.isEmpty(charSequence) && charSequence.toString().trim().length() >= 2);
        // Email is trimmed before validation, and getEmail returns the trimmed text as well.
        Observable<Boolean> emailValidator = RxTextView.textChanges(Objects.requireNonNull(binding.emailInputLayout.getEditText())).map(charSequence -> !EmailUtils.emailAddressNotValid(charSequence.toString().trim()));

        // combineLatest emits once every field has reported, and RxTextView.textChanges reports
        // the current text on subscribe, so the button state is set at once and again on each
        // edit: all three true enables it, and any false disables it.
        disposable.add(Observable.combineLatest(
                firstNameValidator,
                lastNameValidator,
                emailValidator,
                (aBoolean, aBoolean2, aBoolean3) -> aBoolean && aBoolean2 && aBoolean3
        ).subscribe(aBoolean -> binding.btnAddMember.setEnabled(aBoolean)));

        // The presenter reads every field through the getters below at tap time, not from the
        // validation streams.
        binding.btnAddMember.setOnClickListener(v -> presenter.addMember());
        // Tapping either row checks its radio button, so the whole row acts as the choice.
        binding.ownerContainer.setOnClickListener(v -> binding.radioOwnerMember.setChecked(true));
        binding.regularContainer.setOnClickListener(v -> binding.radioRegularMember.setChecked(true));
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // super.onAttach comes first because the Hilt base class injects the presenter field
        // there.
        super.onAttach(context);
        presenter.onViewAttached(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy; any method below that touches binding throws
        // NullPointerException if it is called after this point.
        binding = null;
        // Cleared rather than disposed, so validation can be re-subscribed if the view is
        // created again.
        disposable.clear();
        presenter.onViewStopped();
    }

    @Override
    public int getLeaseId() {
        return leaseId;
    }

    @Override
    public String getEmail() {
        return Objects.requireNonNull(binding.emailInputLayout.getEditText()).getText().toString().trim();
    }

    @Override
    public String getFirstName() {
        // Returned as typed, with surrounding spaces included; only the validator trims names.
        return Objects.requireNonNull(binding.firstNameInputLayout.getEditText()).getText().toString();
    }

    @Override
    public String getLastName() {
        return Objects.requireNonNull(binding.lastNameInputLayout.getEditText()).getText().toString();
    }

    @Override
    public void setContentLoading() {
        binding.loader.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);
    }

    @Override
    public void onAddMemberSuccess() {
        // On success the screen is left through the base onBackPressed, so the loader shown by
        // setContentLoading is not hidden here.
        onBackPressed();
    }

    @Override
    public void setLoadingComplete() {
        binding.loader.setVisibility(View.GONE);
        binding.content.setVisibility(View.VISIBLE);
    }

    @Override
    public int getRole() {
        // Returns 1 when the owner radio is checked and 2 otherwise, including when neither radio
        // is checked.
        return binding.radioOwnerMember.isChecked() ? 1 : 2;
    }
}
