/*
 * Confirmation screen shown once a booking is completed, with no toolbar. preGUI copies optional
 * intent extras into fields, and GUI records the completion in shared prefs, switches the text to
 * "booking successful" when the booking is approved, and wires two buttons. The close icon slides
 * the screen away, and "view bookings" opens MyBookingsActivity and finishes this screen.
 */
package mobi.ixtevan.raylibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.RayBaseActivity;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.rayui.FFTextView;

public class CompletedBookingActivity extends RayBaseActivity {

    private long endTime;
    private boolean isApproved;
    private String titleValue;
    private long startTime;
    /**
     * Stays 0 when the FEATURE_CUSTOMIZATION extra is absent, and that 0 is then what
     * MyBookingsActivity receives.
     */
    private int featureCustomization;

    public static final String TITLE = "TITLE";
    public static final String END_TIME = "END_TIME";
    public static final String START_TIME = "START_TIME";

    @Override
    public void preGUI(Bundle savedInstanceState) {
        super.preGUI(savedInstanceState);
        // hasExtra guards keep the field defaults (false, 0, null) when the sender omits a key.
        if (getIntent().hasExtra("is_approved")) {
            isApproved = getIntent().getBooleanExtra("is_approved", false);
        }
        if (getIntent().hasExtra("FEATURE_CUSTOMIZATION")) {
            featureCustomization = getIntent().getIntExtra("FEATURE_CUSTOMIZATION", 0);
        }
        if (getIntent().hasExtra("TITLE")){
            titleValue = getIntent().getStringExtra("TITLE");
            // START_TIME and END_TIME are read only when TITLE is present; otherwise both stay 0.
            startTime = getIntent().getLongExtra("START_TIME", 0);
            endTime = getIntent().getLongExtra("END_TIME", 0);
        }
    }

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        // Set every time this screen's views are built, before either button is tapped.
        S.prefs.setCompletedBookingAction(true);
        FFTextView btnViewBookings = findViewById(R.id.btn_view_bookings);
        FFTextView textViewFirstText = findViewById(R.id.textView_first_text);
        FFTextView textViewSecondText = findViewById(R.id.textView_second_text);
        AppCompatImageView imageViewEx = findViewById(R.id.imageView_ex);
        // When not approved, the layout's own first and second texts stay as they are.
        if (isApproved){ //booking process
            textViewFirstText.setText(getResources().getString(R.string.booking_successful));
            textViewSecondText.setVisibility(View.GONE);
        }
        imageViewEx.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.slide_in_down, R.anim.slide_out_down);
        });
        btnViewBookings.setOnClickListener(v -> {
            Intent intent = new Intent(this, MyBookingsActivity.class);
            intent.putExtra("FEATURE_CUSTOMIZATION",featureCustomization);
            startActivity(intent);
            // Finishing after starting MyBookingsActivity means Back from the bookings list does
            // not return to this confirmation.
            finish();
        });
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        return null;
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.activity_completed_booking;
    }
}
