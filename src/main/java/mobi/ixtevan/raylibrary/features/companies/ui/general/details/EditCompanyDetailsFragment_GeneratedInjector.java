/*
 * Interface a Dagger component implements to fill an EditCompanyDetailsFragment instance's
 * injected members.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general.details;

public interface EditCompanyDetailsFragment_GeneratedInjector {
  void injectEditCompanyDetailsFragment(EditCompanyDetailsFragment editCompanyDetailsFragment);
}
