/*
 * Shows a contact-form dialog whose profile picture, title and bio come from the fragment
 * arguments, and sends the typed subject and body through Petition.sendEmail. onCreateView reads
 * the arguments and stores the recipient id. The send button requires both fields to be non-empty
 * before calling sendEmail, which starts the request and closes the dialog at once. onStart then
 * widens the window to full width.
 */
package mobi.ixtevan.raylibrary.view;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;

import mobi.ixtevan.mockframework.MockBaseHandler;
import mobi.ixtevan.raylibrary.R;
import mobi.ixtevan.raylibrary.base.PetitionListener;
import mobi.ixtevan.raylibrary.comm.Petition;
import mobi.ixtevan.raylibrary.customviews.CustomImageView;
import mobi.ixtevan.raylibrary.utils.RoundedImageView;
import mobi.ixtevan.rayui.FFEditText;
import mobi.ixtevan.rayui.FFTextView;

public class SendEmailDialog extends DialogFragment {
    /**
     * Host activity, captured in onCreateView and used for the request and its toasts, including
     * after the dialog has been dismissed.
     */
    private Context mContext;

    private String profileId;

    private FFEditText subject;
    private AppCompatEditText body;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.rounded_dialog_inset);
        // requestWindowFeature has to run before the dialog's content is set, so the window setup
        // comes before inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        View view = inflater.inflate(R.layout.fragment_contact_form, container);
        // Arguments are required; a missing bundle makes the containsKey calls below throw
        // NullPointerException.
        Bundle bundle = getArguments();
        mContext = requireActivity();


        RoundedImageView circleProfile = view.findViewById(R.id.imageView_circle_profile);
        CustomImageView profileImage = view.findViewById(R.id.imageView_profile);
        FFTextView title = view.findViewById(R.id.textView_title);
        FFTextView bio = view.findViewById(R.id.textView_bio);
        FFTextView send = view.findViewById(R.id.textView_send);

        subject = view.findViewById(R.id.editText_subject);
        body = view.findViewById(R.id.editText_body);

        // is_community chooses the image view: a community uses the plain CustomImageView,
        // anything else the RoundedImageView. Both get the same image string.
        if(bundle.containsKey("is_community") && bundle.getBoolean("is_community")) {
            profileImage.setImageUrl(bundle.getString("image"));
            profileImage.setVisibility(View.VISIBLE);
            circleProfile.setVisibility(View.GONE);
        } else {
            circleProfile.setImageUrl(bundle.getString("image"));
            circleProfile.setVisibility(View.VISIBLE);
            profileImage.setVisibility(View.GONE);
        }
        if(bundle.containsKey("title")) {
            title.setText(bundle.getString("title"));
        }
        if(bundle.containsKey("bio")) {
            bio.setText(bundle.getString("bio"));
        } else {
            // Without a bio the field is set to an empty string instead of keeping the layout's
            // own text.
            bio.setText("");
        }
        // The recipient profile for the email; Bundle.getString gives null when the key is absent.
        profileId = bundle.getString("id");

        send.setOnClickListener(view1 -> {
            // Only exactly empty text is rejected, so a field that holds only spaces passes the
            // check.
            if(subject.getText().toString().equals("") || body.getText().toString().equals("")) {
                Toast.makeText(mContext, R.string.please_fill_all_the_required_fields, Toast.LENGTH_LONG).show();
            } else {
                sendEmail(subject.getText().toString(), body.getText().toString());
            }
        });

        return view;
    }

    /**
     * Runs the request and dismisses the dialog without waiting for a reply. On success a toast
     * appears through mContext; on failure the PetitionListener default handling runs, then a log
     * line is written.
     */
    private void sendEmail(String subject, String body) {
        Petition.sendEmail(mContext, profileId, subject, body).setPetitionListener(new PetitionListener(requireActivity()) {
            @Override
            public void onSuccessful(Object baseHandler, boolean fromCache) {
                MockBaseHandler response = (MockBaseHandler) baseHandler;

                Toast.makeText(mContext, R.string.email_sent, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed() {
                super.onFailed();
                Log.i("SendEmailDialog", "Failed to send email");
            }
        }).run();

        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Done in onStart, once the dialog window exists: the width matches the parent and the
        // height wraps the content.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
