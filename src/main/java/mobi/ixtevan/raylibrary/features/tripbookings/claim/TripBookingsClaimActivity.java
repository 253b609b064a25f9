/*
 * Form for claiming a reservation by number and last name, gated by a confirmation checkbox.
 * Submit stays disabled until both trimmed fields are non-empty and the box is checked. This is
 * rechecked on every edit and checkbox change. Submitting passes the trimmed values to the
 * presenter, which drives the progress dialog and ends in a snackbar error or a RESULT_OK finish.
 * onDestroy disposes the input bindings here and the presenter's requests.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.claim;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class TripBookingsClaimActivity extends RayBaseActivity implements TripBookingClaimContract.View {

    /**
     * Holds only the input-watching subscriptions; the claim request lives in the presenter's own
     * disposable set.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private TripBookingClaimContract.Presenter presenter;

    private EditText etNumber, etName;
    private CheckBox cbClaim;
    private Button btnSubmit;

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_bookings_claim;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(getString(R.string.trips__claim_reservation), RayToolbar.Type.SUB, true);
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // configureInputs needs the views bound by initViews, and initPresenter sets the presenter
        // the submit click reads.
        initViews();
        initPresenter();
        configureInputs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Disposes the input subscriptions unless already disposed, then stops the presenter's
        // request set.
        if (compositeDisposable != null && !compositeDisposable.isDisposed())
            compositeDisposable.dispose();

        presenter.onViewStopped();
    }

    private void initViews() {
        etNumber = findViewById(R.id.etNumber);
        etName = findViewById(R.id.etName);
        cbClaim = findViewById(R.id.cbClaim);
        btnSubmit = findViewById(R.id.btnSubmit);

        // Both values are trimmed, matching the trimming in validateInputs that gates this button.
        btnSubmit.setOnClickListener(v -> presenter.onClaimRequested(
                etNumber.getText().toString().trim(),
                etName.getText().toString().trim()));

        // Starts disabled. checkedChanges also emits the checkbox's initial state unskipped, so
        // validateInputs runs once at setup and keeps an empty form disabled.
        btnSubmit.setEnabled(false);
    }

    private void configureInputs() {
        // the initial emitted value is skipped; validation runs on user edits only
        compositeDisposable.add(RxTextView.textChanges(etName)
                .skip(1)
                .map(s -> {
                    // validateInputs reads the current text of both fields itself, not the emitted
                    // value, so either field's edit rechecks both.
                    validateInputs();
                    return s.toString();
                })
                .subscribe());
        compositeDisposable.add(RxTextView.textChanges(etNumber)
                .skip(1)
                .map(s -> {
                    validateInputs();
                    return s.toString();
                })
                .subscribe());
        compositeDisposable.add(RxCompoundButton.checkedChanges(cbClaim)
                .subscribe(checked -> validateInputs()));
    }

    private void validateInputs() {
        final String strName = etName.getText().toString().trim();
        final String strNumber = etNumber.getText().toString().trim();
        final boolean checked = cbClaim.isChecked();

        // All three must hold: a name of "A", a number of "  " that trims to empty and a checked
        // box give false.
        final boolean valid = !strName.isEmpty() && !strNumber.isEmpty() && checked;

        btnSubmit.setEnabled(valid);
    }

    private void initPresenter() {
        final TripBookingClaimPresenter presenter = new TripBookingClaimPresenter(new TripBookingClaimInteractor());
        presenter.onViewAttached(this);
        presenter.onViewStarted();
    }

    @Override
    public void setPresenter(TripBookingClaimContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showOperationLoading() {
        // Both result paths, failure and success, dismiss this dialog.
        showProgressDialog(R.string.operation_in_progress);
    }

    @Override
    public void showOperationFailed(String errorMessage) {
        hideProgressDialog();
        // A null or empty server message falls back to the generic failure string.
        if (errorMessage != null && !errorMessage.isEmpty()) {
            Snackbar.make(findViewById(android.R.id.content), errorMessage, Snackbar.LENGTH_SHORT).show();
        } else {
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.trips__claim_reservation_failure), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void finishWithResultFlagOn() {
        hideProgressDialog();
        Snackbar.make(findViewById(android.R.id.content), getString(R.string.trips__claim_reservation_success), Snackbar.LENGTH_SHORT).show();
        // RESULT_OK tells the calling screen the claim succeeded before this one closes.
        setResult(Activity.RESULT_OK);
        finish();
    }
}
