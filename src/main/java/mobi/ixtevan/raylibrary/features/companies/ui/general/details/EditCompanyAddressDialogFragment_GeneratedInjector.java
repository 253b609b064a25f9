/*
 * Interface a Dagger component implements to fill the injected members of an
 * EditCompanyAddressDialogFragment instance.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general.details;

public interface EditCompanyAddressDialogFragment_GeneratedInjector {
  void injectEditCompanyAddressDialogFragment(
      EditCompanyAddressDialogFragment editCompanyAddressDialogFragment);
}
