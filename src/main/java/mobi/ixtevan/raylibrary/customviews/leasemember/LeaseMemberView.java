/*
 * Shows one lease member's full name and email in an inflated layout, and reports taps on its
 * remove button through LeaseMemberCallback.
 */
package mobi.ixtevan.raylibrary.customviews.leasemember;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import mobi.ixtevan.raylibrary.databinding.ViewLeaseMemberBinding;
import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMember;

public class LeaseMemberView extends ConstraintLayout {

	private ViewLeaseMemberBinding binding;

	public LeaseMemberView(Context context) {
		super(context);
		init();
	}

	public LeaseMemberView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LeaseMemberView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		binding = ViewLeaseMemberBinding.inflate(LayoutInflater.from(getContext()), this, true);
	}

	public void setMember(LeaseMember leaseMember, LeaseMemberCallback callback) {
		// A null member leaves the view unchanged.
		if (leaseMember != null) {
			binding.memberName.setText(leaseMember.getFirstName() + " " + leaseMember.getLastName());
			binding.memberEmail.setText(leaseMember.getEmail());
			// The listener captures this member, so calling setMember again with a callback
			// rebinds the button to the new member. With a null callback, any earlier listener
			// stays in place.
			if (callback != null) {
				binding.removeMember.setOnClickListener(view -> {
					callback.deleteMember(leaseMember);
				});
			}
		}
	}
}
