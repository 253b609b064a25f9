/*
 * Renders one leave entitlement as a card with a title, day counts, an optional carry-over note, a
 * ring chart and a request button. setEntitlement stores the entitlement and click flag, then
 * branches on whether the type is limited. Both branches parse string counts into floats, fill the
 * text views, add a new PieChartView to the constraint layout and wire click handlers that hand
 * the entitlement to another activity under the "ENTITLEMENT_REQUEST" extra. The limited branch
 * folds every carry-over count into the totals, while the unlimited branch hides the carry-over
 * and total views. The constructor inflates the layout and looks up every child before
 * setEntitlement can run.
 */
package mobi.ixtevan.raylibrary.leave_request.custom_view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.leave_request.activity.LeaveRequestByTypeActivity;
import mobi.ixtevan.raylibrary.leave_request.activity.LeaveRequestPickingDaysActivity;
import mobi.ixtevan.raylibrary.leave_request.object.ProgressObject;
import mobi.ixtevan.raylibrary.object.Entitlement;
import mobi.ixtevan.raylibrary.object.EntitlementCarryOver;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFTextView;

public class EntitlementItemView extends RelativeLayout {
    private Entitlement entitlement;
    private FFTextView pendingDaysTextView;
    private FFTextView totalDaysTextView;
    private FFTextView remainingDaysTextView;
    private FFTextView titleTextView;
    private FFTextView carryOverTextView;
    private LinearLayout leaveRequestItemLayout;
    private Button requestButton;
    private FFButton arrowButton;
    private FFTextView daysApprovedTextView;
    private ConstraintLayout constraintLayout;
    /**
     * Set by setEntitlement; it decides whether the whole row opens the by-type screen or whether
     * the arrow is hidden.
     */
    private boolean clickable;

    public EntitlementItemView(Context context) {
        this(context, null);
    }

    public EntitlementItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so the layout is inflated and each child view is
     * looked up once, whichever constructor is used.
     */
    public EntitlementItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.item_leave_request, this);
        leaveRequestItemLayout = findViewById(R.id.layout_leave_request_item);
        titleTextView = findViewById(R.id.textView_leave_request_title);
        pendingDaysTextView = findViewById(R.id.textView_pending_days);
        carryOverTextView = findViewById(R.id.textView_carry_over);
        remainingDaysTextView = findViewById(R.id.textView_days_remaining);
        totalDaysTextView = findViewById(R.id.textView_days_total);
        requestButton = findViewById(R.id.button_request);
        arrowButton = findViewById(R.id.arrow_button);
        constraintLayout = findViewById(R.id.constraintLayout);
        daysApprovedTextView = findViewById(R.id.textView_days_approved);
    }

    /**
     * Each call also adds another chart view to constraintLayout through drawMultiProgressBar.
     */
    public void setEntitlement(Entitlement entitlement, boolean clickable) {
        this.entitlement = entitlement;
        this.clickable = clickable;

        checkIfEntitlementIsLimited(entitlement);
    }

    private void checkIfEntitlementIsLimited(Entitlement entitlement) {
        // isLimited returns an int, and only the value 1 counts as limited; any other value takes
        // the unlimited path.
        if (entitlement.getType().isLimited() == 1) {
            setLimitedViewValue();
        } else {
            setUnlimitedViewValue();
        }
    }

    private void setUnlimitedViewValue() {
        carryOverTextView.setVisibility(GONE);

        float entitlementCount, userCount, remainingCount;

        // A missing total, or one written as "0" or "0.0", is treated as no data: the max becomes
        // 1 so the chart has a nonzero range, and requested and remaining are zero. Other
        // spellings of zero, such as "0.00", go to the parse branch.
        if (entitlement.getUserEntitlementCount().getCountTotal() == null || entitlement.getUserEntitlementCount().getCountTotal().equals("0") || entitlement.getUserEntitlementCount().getCountTotal().equals("0.0")) {
            entitlementCount = 1;
            userCount = 0;
            remainingCount = 0;
        } else {
            // Remaining is derived as total minus requested, so a total of "10" with "3" requested
            // gives 7.0. A requested string that is not numeric makes parseFloat throw.
            entitlementCount = Float.parseFloat(entitlement.getUserEntitlementCount().getCountTotal());
            userCount = Float.parseFloat(entitlement.getUserEntitlementCount().getCountRequested());
            remainingCount = entitlementCount - userCount;
        }

        setPendingCount(userCount);
        remainingDaysTextView.setText(String.valueOf(remainingCount));

        // Unlimited entitlements show no "/total" figure, and the label switches to the days-used
        // string.
        totalDaysTextView.setVisibility(GONE);
        daysApprovedTextView.setText(R.string.days_used);

        titleTextView.setText(entitlement.getType().getName());
        drawMultiProgressBar(entitlementCount, userCount, remainingCount);
        checkToShowIfLeaveRequestClickable();
        // For unlimited types the request button is enabled whatever the counts are.
        enableRequestButton();
    }

    private void setLimitedViewValue() {
        // Each helper walks the same carry-over list and sums one parsed field. A non-numeric
        // string in any entry throws NumberFormatException.
        float countTotalCarryOver = getTotalOfCarryOver(entitlement.getCarryOvers());
        float countRequestedTotalCarryOver = getRequestedTotalCarryOver(entitlement.getCarryOvers());
        float countAvailableTotalCarryOver = getAvailableTotalCarryOver(entitlement.getCarryOvers());

        // Carry-over adds to the base counts. A base total of 20 with 12 available and 3
        // requested, plus one carry-over with 5 total, 4 available and 1 requested, gives total
        // 25, remaining 16 and pending 4.
        float entitlementCount = Float.parseFloat(entitlement.getUserEntitlementCount().getCountTotal()) + countTotalCarryOver;
        float remainingCount = Float.parseFloat(entitlement.getUserEntitlementCount().getCountAvailable()) + countAvailableTotalCarryOver;
        float userCount = Float.parseFloat(entitlement.getUserEntitlementCount().getCountRequested()) + countRequestedTotalCarryOver;

        // A zero total is raised to 1 so the chart max is nonzero, and the pending count is
        // cleared. remainingCount keeps its parsed value.
        if (entitlementCount == 0) {
            entitlementCount = 1;
            userCount = 0;
        }

        setCarryOverValue(countAvailableTotalCarryOver, entitlement.getCarryOvers());
        setPendingCount(userCount);

        daysApprovedTextView.setText(R.string.days_remaining);
        remainingDaysTextView.setText(String.valueOf(remainingCount));
        // The total is formatted from a float after a slash, so 25 shows as "/25.0".
        totalDaysTextView.setText(String.format("/%s", entitlementCount));

        titleTextView.setText(entitlement.getType().getName());
        drawMultiProgressBar(entitlementCount, userCount, remainingCount);
        // Exactly 0 remaining disables the button; any other value, negative included, enables it.
        checkToShowRequestButton(remainingCount);
        checkToShowIfLeaveRequestClickable();
    }

    /**
     * Hides the pending line when nothing is requested; otherwise the float count is formatted
     * into the pending-approval string.
     */
    private void setPendingCount(float userCount) {
        if (userCount == 0) {
            pendingDaysTextView.setVisibility(GONE);
        } else {
            pendingDaysTextView.setVisibility(VISIBLE);
            pendingDaysTextView.setText(getString(R.string.v1_days_pending_approval, userCount));
        }
    }

    private String getString(int resId, float value) {
        return getContext().getResources().getString(resId, value);
    }

    /**
     * When clickable is false, no row listener is set here and only the arrow is hidden. When it
     * is true, the arrow's visibility is left as it is.
     */
    private void checkToShowIfLeaveRequestClickable() {
        if (clickable) {
            leaveRequestItemLayout.setOnClickListener(v -> {
                Intent intent = new Intent(getContext(), LeaveRequestByTypeActivity.class);
                // The whole entitlement travels in the Intent, so Entitlement must be a type
                // putExtra accepts.
                intent.putExtra("ENTITLEMENT_REQUEST", entitlement);
                getContext().startActivity(intent);
            });
        } else {
            arrowButton.setVisibility(GONE);
        }
    }

    private void checkToShowRequestButton(float remainingCount) {
        if (remainingCount == 0) disableRequestButton();
        else enableRequestButton();
    }

    private void setCarryOverValue(float countAvailableTotalCarryOver, ArrayList<EntitlementCarryOver> carryOverArrayList) {
        // The first figure is the summed available carry-over, but the second figure and the
        // expiry date come only from the first entry. The date is reformatted to "dd MMM, yyyy".
        // The size check reads entitlement.getCarryOvers(), while the entry comes from the list
        // passed in.
        if (entitlement.getCarryOvers().size() > 0) {
            EntitlementCarryOver entitlementCarryOver = carryOverArrayList.get(0);

            String msg = getContext().getResources().getString(R.string.leaverequest__v1_days_carry_over_v2_days_expire_on_v3, countAvailableTotalCarryOver, entitlementCarryOver.getEntitlementCount().getCountAvailable(), S.changeDateFormat(entitlementCarryOver.getExpiryDate(), "dd MMM, yyyy"));
            carryOverTextView.setText(msg);
            carryOverTextView.setVisibility(VISIBLE);
        } else {
            carryOverTextView.setVisibility(GONE);
        }
    }

    private void disableRequestButton() {
        // The listener attached earlier stays in place, but a disabled button does not deliver
        // clicks.
        requestButton.setEnabled(false);
    }

    private void enableRequestButton() {
        requestButton.setEnabled(true);
        // A new listener is set on each enable and replaces any earlier one; it opens the
        // day-picking screen for this entitlement.
        requestButton.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), LeaveRequestPickingDaysActivity.class);
            intent.putExtra("ENTITLEMENT_REQUEST", entitlement);
            getContext().startActivity(intent);
        });
    }

    /**
     * An empty list sums to 0, and the boxed result is unboxed by the caller.
     */
    private Float getTotalOfCarryOver(ArrayList<EntitlementCarryOver> entitlementCarryOver) {
        float countTotal = 0;
        for (EntitlementCarryOver carryOver : entitlementCarryOver) {
            countTotal += Float.parseFloat(carryOver.getEntitlementCount().getCountTotal());
        }
        return countTotal;
    }

    private Float getRequestedTotalCarryOver(ArrayList<EntitlementCarryOver> entitlementCarryOver) {
        float countRequested = 0;
        for (EntitlementCarryOver carryOver : entitlementCarryOver) {
            countRequested += Float.parseFloat(carryOver.getEntitlementCount().getCountRequested());
        }
        return countRequested;
    }

    private Float getAvailableTotalCarryOver(ArrayList<EntitlementCarryOver> entitlementCarryOver) {
        float countAvailable = 0;
        for (EntitlementCarryOver carryOver : entitlementCarryOver) {
            countAvailable += Float.parseFloat(carryOver.getEntitlementCount().getCountAvailable());
        }
        return countAvailable;
    }

    /**
     * Each call builds a fresh PieChartView and appends it to constraintLayout.
     */
    private void drawMultiProgressBar(float entitlementCount, float userCount, float remainingCount) {
        PieChartView pieChartView = new PieChartView(getContext());
        pieChartView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        pieChartView.drawListOfProgressBar(getProgressObjects(entitlementCount, userCount, remainingCount));
        constraintLayout.addView(pieChartView);
    }

    /**
     * The three rings share one max and are drawn in add order. First comes a full app-colour
     * ring, then an animated warning ring covering remaining plus requested, then an animated
     * app-colour ring covering remaining only. The requested share therefore shows as a warning
     * band: with max 25, 4 requested and 16 remaining, the warning ring reaches 20 and the top
     * ring reaches 16, leaving a 4-unit band.
     */
    private List<ProgressObject> getProgressObjects(float entitlementCount, float userCount, float remainingCount) {
        List<ProgressObject> progressObjectList = new ArrayList<>();
        progressObjectList.add(new ProgressObject(entitlementCount, entitlementCount, 0, R.color.color_app, false));
        progressObjectList.add(new ProgressObject(entitlementCount, remainingCount + userCount, 0, R.color.color_warning, true));
        progressObjectList.add(new ProgressObject(entitlementCount, remainingCount, 0, R.color.color_app, true));
        return progressObjectList;
    }
}
