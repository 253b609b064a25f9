/*
 * Bottom sheet that collects a companion's email, first name and last name and hands them to a
 * registered listener. The constructor inflates the layout and wires a combined text-change stream
 * that keeps the save button enabled only while the email passes the EmailUtils check and both
 * names are non-blank. Pressing save reads the three fields again, trims them and calls the
 * listener if one is set. The stream's subscription is held in a CompositeDisposable that is
 * disposed when the window detaches.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.custom_dialogs;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.utils.EmailUtils;

public class TripBookingNewCompanionDialog extends BottomSheetDialog {

    // Utils.
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    // Custom interface.
    private OnCallbackListener listener;

    /**
     * Validation and the save click are wired once, here at construction.
     */
    public TripBookingNewCompanionDialog(Context context) {
        super(context);
        // Setup the view.
        setupView();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dispose the CompositeDisposable.
        if (null != compositeDisposable) {
            // After this the validation stream stops updating the button, and a disposed
            // CompositeDisposable disposes anything added to it later.
            compositeDisposable.dispose();
        }
    }

    /**
     * If any of the four views is missing from the layout, neither validation nor the click
     * listener is set up. combineLatest emits only once every field has emitted, and
     * RxTextView.textChanges emits the current text on subscription, so the button state is set
     * right away (false while the fields are empty) and again on each keystroke. Example: a valid
     * email, first name "Ann" and last name "  " give false.
     */
    private void setupView() {
        // Render the view
        setContentView(R.layout.dialog_trip_booking_add_companion);
        // Record UI elements.
        EditText etEmail = findViewById(R.id.etEmail);
        EditText etFirstName = findViewById(R.id.etFirstName);
        EditText etLastName = findViewById(R.id.etLastName);
        Button btnSave = findViewById(R.id.btnSave);
        // Continue.
        if (null != btnSave && null != etEmail && null != etFirstName && null != etLastName) {
            // Configure validations.
            Disposable disposable = Observable.combineLatest(
                            RxTextView.textChanges(etEmail),
                            RxTextView.textChanges(etFirstName),
                            RxTextView.textChanges(etLastName),
                            (CharSequence email, CharSequence fName, CharSequence lName) ->
                                    !EmailUtils.emailAddressNotValid(email.toString()) &&
                                            !fName.toString().trim().isEmpty() &&
                                            !lName.toString().trim().isEmpty())
                    .subscribe(btnSave::setEnabled);
            // Configure the save button.
            btnSave.setOnClickListener(v -> broadcastAddition(etEmail.getText().toString().trim(),
                    etFirstName.getText().toString().trim(), etLastName.getText().toString().trim()));
            // Register disposable.
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Only the last registered listener is kept; passing null makes save clicks do nothing.
     */
    public void registerCallbackListener(OnCallbackListener listener) {
        // Save the listener.
        this.listener = listener;
    }

    /**
     * The values are trimmed before being sent, and validation above checks the trimmed names,
     * so a name of only spaces keeps the button disabled.
     */
    private void broadcastAddition(String email, String fName, String lName) {
        // Broadcast the event.
        if (null != listener) {
            listener.onAdditionSelected(email, fName, lName);
        }
    }

    /**
     * InternalCallback Interface.
     */
    public interface OnCallbackListener {

        /**
         * Receives the trimmed values read at click time.
         */
        void onAdditionSelected(String email, String fName, String lName);

    }
}
