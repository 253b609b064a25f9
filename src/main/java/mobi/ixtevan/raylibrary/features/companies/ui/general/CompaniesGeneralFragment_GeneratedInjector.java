/*
 * Interface a Dagger component implements to fill a CompaniesGeneralFragment's injected members.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general;

public interface CompaniesGeneralFragment_GeneratedInjector {
  void injectCompaniesGeneralFragment(CompaniesGeneralFragment companiesGeneralFragment);
}
