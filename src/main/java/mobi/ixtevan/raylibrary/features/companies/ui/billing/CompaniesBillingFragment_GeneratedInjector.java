/*
 * Interface a Dagger component implements to fill a CompaniesBillingFragment's injected members.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.billing;

public interface CompaniesBillingFragment_GeneratedInjector {
  void injectCompaniesBillingFragment(CompaniesBillingFragment companiesBillingFragment);
}
