/*
 * Receives the lease member whose remove button was tapped in LeaseMemberView.
 */
package mobi.ixtevan.raylibrary.customviews.leasemember;

import mobi.ixtevan.raylibrary.features.leasemanagement.model.LeaseMember;

public interface LeaseMemberCallback {
	void deleteMember(LeaseMember member);
}
