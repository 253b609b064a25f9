/*
 * Screen that shows a lease's title and HTML terms and lets the user sign by ticking the
 * acceptance box and typing a full name. The lease id, title and terms travel in the fragment
 * arguments and are read in onCreate. The presenter is attached in onAttach, started in
 * onViewCreated and stopped in onDestroyView. The sign button stays disabled until both inputs
 * pass validation. A click hands control to the presenter, which reads the id and trimmed name
 * back through getLeaseId and getSignature and drives the loader and success callbacks.
 */
package mobi.ixtevan.raylibrary.features.leasemanagement.ui.signlease;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.jakewharton.rxbinding3.widget.RxTextView;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

import javax.inject.Inject;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.common.ui.SuccessFragment;
import mobi.ixtevan.raylibrary.databinding.FragmentSignLeaseBinding;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.Lease;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.html.HtmlUtils;
import mobi.ixtevan.raylibrary.view.RayToolbar;

@AndroidEntryPoint
public class SignLeaseFragment extends Hilt_SignLeaseFragment implements SignLeaseContract.View {

    private static final String ARG_LEASE_ID = "ARG_LEASE_ID";
    private static final String ARG_LEASE_TITLE = "ARG_LEASE_TITLE";
    private static final String ARG_LEASE_TERMS = "ARG_LEASE_TERMS";
    private final CompositeDisposable disposable = new CompositeDisposable();
    @Inject
    SignLeaseContract.Presenter presenter;
    /**
     * Stays -1 when the fragment was created without arguments; newInstance always stores the
     * lease id.
     */
    private int leaseId = -1;
    private String leaseTerms;
    private String leaseTitle;
    private FragmentSignLeaseBinding binding;

    /**
     * Copies only the id, title and terms out of the lease into the argument bundle, so the
     * fragment keeps plain values that the arguments carry across recreation instead of the Lease
     * object.
     */
    public static SignLeaseFragment newInstance(Lease lease) {
        SignLeaseFragment fragment = new SignLeaseFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_LEASE_ID, lease.getId());
        args.putString(ARG_LEASE_TITLE, lease.getTitle());
        args.putString(ARG_LEASE_TERMS, lease.getTermsConditions());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.agreement), RayToolbar.Type.MAIN, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            leaseId = getArguments().getInt(ARG_LEASE_ID);
            leaseTitle = getArguments().getString(ARG_LEASE_TITLE);
            leaseTerms = getArguments().getString(ARG_LEASE_TERMS);
        }
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSignLeaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.onViewStarted();

        binding.leaseTitle.setText(leaseTitle);

        // TextUtils.isEmpty treats both null and "" as empty and hides the terms view; non-empty
        // terms are parsed as HTML, and LinkMovementMethod makes their links tappable. If parsing
        // yields null, the view stays visible and is left unchanged.
        if (!TextUtils.isEmpty(leaseTerms)) {
            Spanned s = HtmlUtils.htmlToString(leaseTerms);
            if (s != null) {
                binding.leaseTerms.setText(s);
                binding.leaseTerms.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            binding.leaseTerms.setVisibility(android.view.View.GONE);
        }

        // Sign button is enabled only when terms are accepted and a name of at least 3 characters is entered
        disposable.add(Observable.combineLatest(
                RxCompoundButton.checkedChanges(binding.acceptTermsCheckBox),
                RxTextView.textChanges(Objects.requireNonNull(binding.fullNameInputLayout.getEditText()))
                        .map(text -> !TextUtils.isEmpty(text) && text.toString().trim().length() >= 3),
                (accepted, nameValid) -> accepted && nameValid)
                .subscribe(aBoolean -> binding.btnSign.setEnabled(aBoolean))
        );

        // A disabled button receives no clicks, so signLease only runs once the validation above
        // enables it; for example "Al " trims to 2 characters and keeps the button off, while
        // "Ann" with the box ticked turns it on.
        binding.btnSign.setOnClickListener(v ->
                presenter.signLease());
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        presenter.onViewAttached(this);
    }

    @Override
    public void onDestroyView() {
        // The binding is released and the field-watching subscriptions are cleared before the
        // presenter is stopped; clear() disposes them but leaves the container usable for a view
        // created later.
        super.onDestroyView();
        binding = null;
        disposable.clear();
        presenter.onViewStopped();
    }

    @Override
    public int getLeaseId() {
        return leaseId;
    }

    @Override
    public String getSignature() {
        // Trimmed the same way as the enable check, so the value sent matches the
        // at-least-3-character rule; requireNonNull throws if the input layout has no EditText,
        // and the call needs the binding to still exist.
        return Objects.requireNonNull(binding.fullNameInputLayout.getEditText()).getText().toString().trim();
    }

    @Override
    public void setContentLoading() {
        binding.loader.setVisibility(android.view.View.VISIBLE);
        binding.content.setVisibility(android.view.View.GONE);
    }

    /**
     * Calls onBackPressed first and then replaceFragment with the success screen.
     */
    @Override
    public void onSignSuccess() {
        onBackPressed();
        replaceFragment(SuccessFragment.newInstance());
    }

    @Override
    public void showLoadingComplete() {
        binding.loader.setVisibility(android.view.View.GONE);
        binding.content.setVisibility(android.view.View.VISIBLE);
    }
}
