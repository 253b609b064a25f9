/*
 * Declares the hook through which a Hilt component fills AddExternalInviteeFragment's injected
 * members.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees;

public interface AddExternalInviteeFragment_GeneratedInjector {
  void injectAddExternalInviteeFragment(AddExternalInviteeFragment unused);
}
