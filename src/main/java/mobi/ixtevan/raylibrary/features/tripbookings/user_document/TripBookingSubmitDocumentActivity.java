/*
 * Collects an identity document from the user and hands a built document to the presenter for
 * upload. The document holds an image from the media picker, a document type, issue and expiry
 * dates, a number, a name and an issuing country. Values chosen in dialogs live in fields
 * (documentType, clIssue, clExpiry, strCountryCode, imagePath), while the text fields only show
 * their display form. Every text edit and every image pick re-runs validateInputs, which enables
 * submit only when everything is set and the dates are consistent. The presenter reports back
 * through the view methods to show progress, show a failure toast, or finish with RESULT_OK.
 */
package mobi.ixtevan.raylibrary.features.tripbookings.user_document;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.disposables.CompositeDisposable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Calendar;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.RayMediaPickerActivity;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.data.api.model.trip_bookings.TripBookingUserDocument;
import mobi.ixtevan.raylibrary.features.tripbookings.utils.TripBookingUtils;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.utils.media.ImagesManager;
import mobi.ixtevan.raylibrary.view.RayToolbar;

public class TripBookingSubmitDocumentActivity extends RayBaseActivity implements TripBookingSubmitDocumentContract.View, View.OnClickListener {

    /** M E M B E R   V A R I A B L E S **/

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    // views
    private ImageView ivImage;
    private TextView tvImageHint;
    private EditText etDocumentType;
    private EditText etIssueDate;
    private EditText etExpiryDate;
    private EditText etNumber;
    private EditText etName;
    private EditText etIssuingCountry;
    private Button btnSubmit;

    // presenter
    private TripBookingSubmitDocumentContract.Presenter presenter;

    // variables
    private String imagePath;
    /**
     * NONE means no type has been chosen yet, and validateInputs keeps submit disabled while it
     * stays NONE.
     */
    private TripBookingUserDocument.Type documentType = TripBookingUserDocument.Type.NONE;
    /**
     * Set only by the country dialog, from the code array at the same index as the chosen name;
     * while it is null, submit stays disabled.
     */
    private String strCountryCode;
    /**
     * Null until the first issue date pick, then created once and updated in place on later picks.
     */
    private Calendar clIssue = null;
    private Calendar clExpiry = null;

    /** A N D R O I D **/

    @Override
    protected ToolbarConfig toolbarConfig() {
        return new ToolbarConfig(
                getString(R.string.upload_official_id),
                RayToolbar.Type.SUB,
                true
        );
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_booking_submit_document;
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        // Views have to be found before the presenter attaches and before the input streams
        // subscribe, because configureInputs reads the fields that initViews sets.
        super.postGUI(savedInstanceState);
        initViews();
        initPresenter();
        configureInputs();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) compositeDisposable.dispose();
        // Lets the presenter dispose its pending upload subscription, so no result callback
        // reaches this destroyed activity.
        presenter.onViewStopped();
    }

    /** I N I T I A L I Z I N G **/

    private void initViews() {
        ivImage = (ImageView)findViewById(R.id.ivImage);
        tvImageHint = (TextView)findViewById(R.id.tvImageHint);
        etDocumentType = (EditText)findViewById(R.id.etDocumentType);
        etIssueDate = (EditText)findViewById(R.id.etIssueDate);
        etExpiryDate = (EditText)findViewById(R.id.etExpiryDate);
        etNumber = (EditText)findViewById(R.id.etNumber);
        etName = (EditText)findViewById(R.id.etName);
        etIssuingCountry = (EditText)findViewById(R.id.etIssuingCountry);
        btnSubmit = (Button)findViewById(R.id.btnSubmit);

        ivImage.setOnClickListener(this);
        findViewById(R.id.vSelectImage).setOnClickListener(this);
        // These fields open dialogs on click, and the dialog callbacks write the chosen value into
        // them with setText.
        findViewById(R.id.etDocumentType).setOnClickListener(this);
        findViewById(R.id.etIssueDate).setOnClickListener(this);
        findViewById(R.id.etExpiryDate).setOnClickListener(this);
        findViewById(R.id.etIssuingCountry).setOnClickListener(this);

        btnSubmit.setOnClickListener(this);
        // Submit starts disabled; only validateInputs turns it on.
        btnSubmit.setEnabled(false);
    }

    private void configureInputs() {
        // skip(1) drops the current text that textChanges emits on subscribe, so validation runs
        // only on real changes. The map step is there for its validateInputs side effect, and the
        // subscriber ignores the value.
        compositeDisposable.add(RxTextView.textChanges(etName)
                .skip(1)
                .map((e) -> {
                    validateInputs();
                    return e.toString();
                })
                .subscribe(e -> {})
        );

        compositeDisposable.add(RxTextView.textChanges(etNumber)
                .skip(1)
                .map((e) -> {
                    validateInputs();
                    return e.toString();
                })
                .subscribe(e -> {})
        );

        // The setText calls made by the document type, date and country dialogs emit on these
        // streams, and that is how a dialog choice triggers validation.
        compositeDisposable.add(RxTextView.textChanges(etDocumentType)
                .skip(1)
                .map((e) -> {
                    validateInputs();
                    return e.toString();
                })
                .subscribe(e -> {})
        );

        compositeDisposable.add(RxTextView.textChanges(etIssuingCountry)
                .skip(1)
                .map((e) -> {
                    validateInputs();
                    return e.toString();
                })
                .subscribe(e -> {})
        );

        compositeDisposable.add(RxTextView.textChanges(etIssueDate)
                .skip(1)
                .map((e) -> {
                    validateInputs();
                    return e.toString();
                })
                .subscribe(e -> {})
        );

        compositeDisposable.add(RxTextView.textChanges(etExpiryDate)
                .skip(1)
                .map((e) -> {
                    validateInputs();
                    return e.toString();
                })
                .subscribe(e -> {})
        );
    }

    private void validateInputs() {
        // Both values are trimmed, so a name or number made only of whitespace counts as empty.
        String name = etName.getText().toString().trim();
        String no = etNumber.getText().toString().trim();

        // Each condition has to hold at once; for example, with all fields filled but
        // strCountryCode still null, the button stays disabled.
        boolean canSubmit = imagePath != null &&
                !name.isEmpty() &&
                !no.isEmpty() &&
                documentType != TripBookingUserDocument.Type.NONE &&
                validateDates() &&
                strCountryCode != null;

        btnSubmit.setEnabled(canSubmit);
    }

    private void initPresenter() {
        // The presenter's onViewAttached calls setPresenter back on this activity, so the field is
        // assigned the same object twice.
        TripBookingSubmitDocumentContract.Interactor interactor = new TripBookingSubmitDocumentInteractor();
        presenter = new TripBookingSubmitDocumentPresenter(interactor);
        presenter.onViewAttached(this);
        presenter.onViewStarted();
    }

    /** P R E S E N T E R   C O M M A N D S   H A N D L E R **/

    private void onSubmitSelected() {
        // Re-encodes the image at imagePath as a Base64 JPEG string, which is null if decoding
        // fails.
        String strImageBase64 = getFileToByte(imagePath);
        String strNo = etNumber.getText().toString();
        String strName = etName.getText().toString();
        // Dates go through the same formatter that filled the text fields, so the submitted
        // strings match what the user saw.
        String strIssueDate = TripBookingUtils.generateDocumentDate(clIssue);
        String strExpiryDate = TripBookingUtils.generateDocumentDate(clExpiry);

        TripBookingUserDocument doc = new TripBookingUserDocument.Builder()
                .setStrImageBase64(strImageBase64)
                .setDocumentType(documentType)
                .setDocumentNumber(strNo)
                .setFullname(strName)
                .setCountryCode(strCountryCode)
                .setStrIssueDate(strIssueDate)
                .setStrExpiryDate(strExpiryDate)
                .build();

        // The presenter checks the document's validity again and shows a failure instead of
        // uploading if it is invalid.
        presenter.onSubmitSelected(doc);
    }

    /** V I E W   I N T E R F A C E **/

    @Override
    public void setPresenter(TripBookingSubmitDocumentContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSubmissionInProgress() {
        showProgressDialog(R.string.uploading_your_document);
    }

    @Override
    public void showSubmissionFailed(String message) {
        hideProgressDialog();
        // The message argument is not used here; the toast always shows a fixed failure string.
        Toast.makeText(getBaseContext(), getString(R.string.trips__document_submission_failure), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void finishWithResultFlagOn() {
        hideProgressDialog();
        Toast.makeText(getBaseContext(), R.string.trip__booking_document_submission_success, Toast.LENGTH_SHORT).show();
        // RESULT_OK signals the launching screen that a document was submitted.
        setResult(RESULT_OK);
        finish();
    }

    /** D O C U M E N T   T Y P E **/

    private void openDocumentTypeSelector() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(TripBookingUtils.getDocumentTypeDisplayNames(getBaseContext()), (dialog, which) -> {
            // The dialog index maps directly onto Type.values(), so the display-name array has to
            // list the types in the enum's declaration order; picking row 0 selects the first
            // constant.
            documentType = TripBookingUserDocument.Type.values()[which];
            onDocumentTypeSet();
        });
        AlertDialog dialog = builder.create(); dialog.show();
    }

    private void onDocumentTypeSet() {
        String strDocumentTypeDisplayName = TripBookingUtils.getDocumentTypeDisplayName(getBaseContext(), documentType);
        etDocumentType.setText(strDocumentTypeDisplayName);
    }

    /** D A T E   O F   I S S U E **/

    private void openIssueDateSelector() {
        int year, month, day;
        // The picker opens on today when no issue date is stored, and otherwise on the stored
        // date.
        if(clIssue == null) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            year = clIssue.get(Calendar.YEAR);
            month = clIssue.get(Calendar.MONTH);
            day = clIssue.get(Calendar.DAY_OF_MONTH);
        }
        new DatePickerDialog(this, (dpView, pickedYear, pickedMonth, pickedDay) -> {
            // DatePickerDialog months are zero-based like Calendar.MONTH, so the values copy
            // straight across. The time of day stays whatever getInstance returned when the
            // Calendar was first created, and validateDates compares that time too.
            if(clIssue == null) clIssue = Calendar.getInstance();
            clIssue.set(Calendar.YEAR, pickedYear);
            clIssue.set(Calendar.MONTH, pickedMonth);
            clIssue.set(Calendar.DAY_OF_MONTH, pickedDay);
            onIssueDateSet();
        }, year, month, day).show();
    }

    private void onIssueDateSet() {
        String strIssueDate = TripBookingUtils.generateDocumentDate(clIssue);
        etIssueDate.setText(strIssueDate);
    }

    /** D A T E   O F   E X P I R Y **/

    private void openExpiryDateSelector() {
        int year, month, day;
        // Same pattern as the issue date: the picker opens on today or on the stored expiry date.
        if(clExpiry == null) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
        } else {
            year = clExpiry.get(Calendar.YEAR);
            month = clExpiry.get(Calendar.MONTH);
            day = clExpiry.get(Calendar.DAY_OF_MONTH);
        }
        new DatePickerDialog(this, (dpView, pickedYear, pickedMonth, pickedDay) -> {
            if(clExpiry == null) clExpiry = Calendar.getInstance();
            clExpiry.set(Calendar.YEAR, pickedYear);
            clExpiry.set(Calendar.MONTH, pickedMonth);
            clExpiry.set(Calendar.DAY_OF_MONTH, pickedDay);
            onExpiryDateSet();
        }, year, month, day).show();
    }

    private void onExpiryDateSet() {
        String strExpiryDate = TripBookingUtils.generateDocumentDate(clExpiry);
        etExpiryDate.setText(strExpiryDate);
    }

    /** I S S U I N G   C O U N T R Y **/

    private void openIssuingCountrySelector() {
        String[] arrStrCountryNames = TripBookingUtils.generateCountryNamesList(getBaseContext());
        String[] arrStrCountryCodes = TripBookingUtils.generateCountryCodesList(getBaseContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The names and codes arrays share indices, so picking the name at index i stores the code
        // at index i.
        builder.setItems(arrStrCountryNames, (dialog, which) -> {
            String strCountryName = arrStrCountryNames[which];
            strCountryCode = arrStrCountryCodes[which];
            onIssuingCountrySet(strCountryName);
        });
        AlertDialog dialog = builder.create(); dialog.show();
    }

    private void onIssuingCountrySet(String strCountry) {
        etIssuingCountry.setText(strCountry);
    }

    /** C L I C K   L I S T E N E R **/

    @Override
    public void onClick(View v) {
        // The image view and the separate select area both open the same picker.
        if (v.getId() == R.id.ivImage || v.getId() == R.id.vSelectImage) {
            openImagePicker();
        } else if(v.getId() == R.id.etDocumentType) {
            openDocumentTypeSelector();
        } else if(v.getId() == R.id.etIssueDate) {
            openIssueDateSelector();
        } else if(v.getId() == R.id.etExpiryDate) {
            openExpiryDateSelector();
        } else if(v.getId() == R.id.etIssuingCountry) {
            openIssuingCountrySelector();
        } else if(v.getId() == R.id.btnSubmit) {
            onSubmitSelected();
        }
    }

    /** I M A G E   P I C K E R **/

    ActivityResultLauncher<Intent> activityResultLauncherImagePicker = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled pick, or a result without a path extra, is ignored and the previous
                // image is kept.
                if (result.getResultCode() == RESULT_OK) {
                    if(result.getData() != null && result.getData().hasExtra("path")) {
                        onImageSelected(result.getData().getStringExtra("path"));
                    }
                }
            });

    private void openImagePicker() {
        Intent intent = new Intent(mContext, RayMediaPickerActivity.class);
        ArrayList<Integer> arrIMediaActions = new ArrayList<>();
        // Camera capture and gallery are the only two actions offered. should_upload is sent as
        // false, and the result is read back from the path extra.
        arrIMediaActions.add(RayMediaPickerActivity.MediaAction.CAMERA_TAKE.getValue());
        arrIMediaActions.add(RayMediaPickerActivity.MediaAction.CAMERA_GALLERY.getValue());
        intent.putIntegerArrayListExtra("dialog_items", arrIMediaActions);
        intent.putExtra("should_upload", false);
        activityResultLauncherImagePicker.launch(intent);
    }

    private void onImageSelected(String mediaPath) {
        // A null path shows an error toast, clears the image path and restores the hint.
        if(mediaPath == null) {
            Toast.makeText(getBaseContext(), R.string.error_try_again_later, Toast.LENGTH_SHORT).show();
            imagePath = null;
            tvImageHint.setVisibility(View.VISIBLE);
            return;
        }

        // The file is compressed first and imagePath points to the compressed copy. If that copy
        // cannot be decoded into a bitmap, imagePath is cleared and the hint reappears, so submit
        // cannot be enabled.
        imagePath = ImagesManager.compressImageFromCamera(mediaPath);
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
        if(bitmap != null) {
            ivImage.setImageBitmap(bitmap);
            tvImageHint.setVisibility(View.GONE);
        } else {
            imagePath = null;
            tvImageHint.setVisibility(View.VISIBLE);
        }
        // Called explicitly because picking an image changes no text field, so no text stream
        // would trigger validation.
        validateInputs();
    }

    /** I N P U T   V A L I D A T I O N **/

    private boolean validateDates() {
        // Both dates have to be set, the expiry has to be strictly after now, and the issue date
        // strictly before the expiry. Full timestamps are compared, so an expiry picked as today
        // normally fails, because its time of day is the moment its Calendar was created, which is
        // already past.
        boolean isValid = false;
        Calendar clNow = Calendar.getInstance();
        if(clIssue != null && clExpiry != null) {
            boolean isExpiryOK = clExpiry.compareTo(clNow) > 0;
            boolean isIssueOK = clIssue.compareTo(clExpiry) < 0;
            isValid = isExpiryOK && isIssueOK;
        }
        return isValid;
    }

    /** F I L E --/-- */

    private String getFileToByte(String strFilePath) {
        Bitmap bm = null;
        byte[] b = null;

        try {
            // A failed decode returns null, and the following compress then throws; the empty
            // catch swallows that exception and leaves b null, so the method returns null.
            bm = BitmapFactory.decodeFile(strFilePath);
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            // JPEG at quality 100 re-encodes the whole bitmap, and NO_WRAP keeps the Base64 output
            // on a single line.
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bao);
            b = bao.toByteArray();
        } catch (Exception e) {}

        String imageStr = null;
        if(b != null) {
            imageStr = Base64.encodeToString(b, Base64.NO_WRAP);
        }

        return imageStr;
    }

}
