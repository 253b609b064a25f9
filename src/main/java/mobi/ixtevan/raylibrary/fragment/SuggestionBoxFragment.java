/*
 * Runs a screen for sending a suggestion to the active domain. Once the views exist, postGUI asks
 * the server for the suggestion kinds. The answer fills both the spinner and feedbackTypes in the
 * same order, so a spinner position picks the matching kind. The same answer decides whether the
 * no-name row and the received-suggestions row are shown. Submitting checks the form, builds a
 * request from the chosen kind's id and the no-name flag, and sends it; a success clears the text
 * fields and the flag. Tapping the received row fetches those suggestions and opens a list screen
 * with them. Each server callback first checks that the fragment is still attached.
 */
package mobi.ixtevan.raylibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import mobi.ixtevan.raylibrary.Domain.DomainManager;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.activity.ReceivedSuggestionListActivity;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.base.RayBaseFragment;
import mobi.ixtevan.raylibrary.comm.ServicesPetition;
import mobi.ixtevan.raylibrary.comm.handlers.FeedbackTypeHandler;
import mobi.ixtevan.raylibrary.comm.handlers.ReceivedFeedbackHandler;
import mobi.ixtevan.raylibrary.object.Feature;
import mobi.ixtevan.raylibrary.object.FeedbackMessageRequest;
import mobi.ixtevan.raylibrary.object.FeedbackType;
import mobi.ixtevan.raylibrary.object.ReceivedFeedback;
import mobi.ixtevan.raylibrary.utils.S;
import mobi.ixtevan.raylibrary.utils.ToolbarConfig;
import mobi.ixtevan.raylibrary.view.RayToolbar;
import mobi.ixtevan.rayui.FFButton;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

/**
 * The suggestion box: the user picks a kind of suggestion, writes a subject and a message, may
 * send it without a name when the domain allows it, and sends it. Users who receive the domain's
 * suggestions also get a row with their count that opens them.
 */
public class SuggestionBoxFragment extends RayBaseFragment {

    private Spinner typesSpinner;
    private FFEditText subjectEditText;
    private FFEditText messageEditText;
    private LinearLayout anonymousLayout;
    /**
     * A plain View stands in for the checkbox: its selected and activated states are both kept
     * equal to the anonymous flag, and the flag itself is the value that gets sent.
     */
    private View anonymousCheckbox;
    private FFButton submitButton;
    private ConstraintLayout receivedFeedbackLayout;
    private FFTextView receivedFeedbackTextView;
    private FFTextView feedbackCountTextView;
    private FFTextView typeTextView;

    /**
     * Kept parallel to typesAdapter, with item i of the spinner naming feedbackTypes.get(i). Both
     * are refilled together in getFeedbackTypes, so they must never be changed separately.
     */
    private final ArrayList<FeedbackType> feedbackTypes = new ArrayList<>();
    private ArrayAdapter<String> typesAdapter;
    /**
     * Flipped by either toggle listener, sent as 1 or 0, and reset to false after a successful
     * send.
     */
    private boolean anonymous = false;

    @Override
    public void GUI(Bundle savedInstanceState) {
        super.GUI(savedInstanceState);
        typeTextView = findViewById(R.id.textview_suggestion_type);
        typesSpinner = findViewById(R.id.spinner_suggestion);
        subjectEditText = findViewById(R.id.edittext_suggestion_subject);
        messageEditText = findViewById(R.id.edittext_suggestion_message);
        anonymousLayout = findViewById(R.id.linearlayout_suggestion_feedback);
        anonymousCheckbox = findViewById(R.id.checkbox_suggestion_feedback);
        submitButton = findViewById(R.id.button_suggestion_submit);
        receivedFeedbackLayout = findViewById(R.id.layout_received_feedback);
        receivedFeedbackTextView = findViewById(R.id.textView_received_feedback);
        feedbackCountTextView = findViewById(R.id.textView_feedback_count);

        typeTextView.setText(R.string.type);
        // The adapter starts empty, so until the kinds arrive the spinner's selected position is
        // -1 and sendFeedback refuses to send.
        typesAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_item, new ArrayList<>());
        typesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typesSpinner.setAdapter(typesAdapter);

        // Hidden until the server says suggestions may be sent without a name.
        anonymousLayout.setVisibility(View.GONE);
        // One listener serves both the row and the box, so a tap on either flips the flag exactly
        // once and updates both view states.
        View.OnClickListener toggleAnonymous = v -> {
            anonymous = !anonymous;
            anonymousCheckbox.setSelected(anonymous);
            anonymousCheckbox.setActivated(anonymous);
        };
        anonymousLayout.setOnClickListener(toggleAnonymous);
        anonymousCheckbox.setOnClickListener(toggleAnonymous);

        receivedFeedbackLayout.setVisibility(View.GONE);
        receivedFeedbackTextView.setText(R.string.received_suggestions);
        // The row and its label share the same action. Each tap runs a new server fetch rather
        // than reusing earlier data.
        receivedFeedbackLayout.setOnClickListener(v -> openReceivedFeedback());
        receivedFeedbackTextView.setOnClickListener(v -> openReceivedFeedback());

        submitButton.setText(R.string.submit);
        submitButton.setOnClickListener(v -> sendFeedback());
    }

    @Override
    public void postGUI(Bundle savedInstanceState) {
        super.postGUI(savedInstanceState);
        // The fetch starts here, after GUI, so the adapter and rows it fills already exist when
        // the answer comes back.
        getFeedbackTypes();
    }

    private void getFeedbackTypes() {
        FragmentActivity activity = requireActivity();
        ServicesPetition.getFeedbackTypes(activity, DomainManager.getActiveDomainId())
                .setPetitionListener(new PetitionListener(activity) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        // The answer can arrive after the fragment was detached or its view
                        // released; returning here keeps the callback from touching views that are
                        // gone.
                        if (!isAdded() || rootView == null) {
                            return;
                        }
                        FeedbackTypeHandler handler = (FeedbackTypeHandler) result;
                        // Both lists are cleared before refilling, so a repeated load replaces the
                        // kinds instead of adding duplicates, and the positions stay aligned.
                        feedbackTypes.clear();
                        feedbackTypes.addAll(handler.getFeedbackTypes());
                        typesAdapter.clear();
                        for (FeedbackType type : feedbackTypes) {
                            typesAdapter.add(type.getTypeName());
                        }
                        typesAdapter.notifyDataSetChanged();

                        anonymousLayout.setVisibility(handler.isShowAnonymousSubmissions() ? View.VISIBLE : View.GONE);

                        // Only users who receive suggestions get a count above 0.
                        if (handler.getReceiveFlag() > 0) {
                            receivedFeedbackLayout.setVisibility(View.VISIBLE);
                            feedbackCountTextView.setText(String.valueOf(handler.getReceiveFlag()));
                        } else {
                            receivedFeedbackLayout.setVisibility(View.GONE);
                        }
                    }
                }).run();
    }

    /**
     * A suggestion needs a kind, a subject and a message; a missing one is refused on the screen.
     */
    private void sendFeedback() {
        // A null Editable is read as "". Trimming makes a subject of only spaces count as empty,
        // so it is refused below.
        String subject = subjectEditText.getText() != null ? subjectEditText.getText().toString().trim() : "";
        String message = messageEditText.getText() != null ? messageEditText.getText().toString().trim() : "";
        int position = typesSpinner.getSelectedItemPosition();

        // The position is checked against feedbackTypes, not only against the spinner. With no
        // kinds loaded, the position is -1 and the form is refused with a toast.
        if (TextUtils.isEmpty(subject) || TextUtils.isEmpty(message)
                || position < 0 || position >= feedbackTypes.size()) {
            Toast.makeText(mContext, R.string.please_fill_all_the_required_fields, Toast.LENGTH_SHORT).show();
            return;
        }

        // The no-name choice goes to the server as 1 when set and 0 otherwise.
        FeedbackMessageRequest request = new FeedbackMessageRequest(subject, message,
                feedbackTypes.get(position).getId(), anonymous ? 1 : 0);

        FragmentActivity activity = requireActivity();
        S.hideKeyboard(mContext, getView());
        ServicesPetition.sendFeedback(activity, DomainManager.getActiveDomainId(), request)
                .setPetitionListener(new PetitionListener(activity) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        if (!isAdded() || rootView == null) {
                            return;
                        }
                        Toast.makeText(mContext, R.string.successfully_submitted, Toast.LENGTH_SHORT).show();
                        // Only the text and the no-name flag are reset; the spinner keeps the kind
                        // that was just used.
                        subjectEditText.setText("");
                        messageEditText.setText("");
                        anonymous = false;
                        anonymousCheckbox.setSelected(false);
                        anonymousCheckbox.setActivated(false);
                    }
                }).run();
    }

    private void openReceivedFeedback() {
        FragmentActivity activity = requireActivity();
        ServicesPetition.getReceivedFeedback(activity, DomainManager.getActiveDomainId())
                .setPetitionListener(new PetitionListener(activity) {
                    @Override
                    public void onSuccessful(Object result, boolean isCached) {
                        // Only attachment is checked, because this callback touches no views; it
                        // needs the fragment only to start the next activity.
                        if (!isAdded()) {
                            return;
                        }
                        ArrayList<ReceivedFeedback> received = ((ReceivedFeedbackHandler) result).getReceivedFeedbacks();
                        Intent intent = new Intent(mContext, ReceivedSuggestionListActivity.class);
                        // An ArrayList goes through the Serializable overload of putExtra, so the
                        // ReceivedFeedback items must be serializable for the extra to be
                        // delivered.
                        intent.putExtra("received_feedback", received);
                        startActivity(intent);
                    }
                }).run();
    }

    @Override
    public int getContentView(Bundle savedInstanceState) {
        return R.layout.fragment_suggestion;
    }

    @Override
    protected ToolbarConfig toolbarConfig() {
        // The toolbar title is the display name that Feature holds for "feedback", shown as a SUB
        // toolbar.
        return new ToolbarConfig(Feature.getDisplayNameByName("feedback"), RayToolbar.Type.SUB, true);
    }
}
