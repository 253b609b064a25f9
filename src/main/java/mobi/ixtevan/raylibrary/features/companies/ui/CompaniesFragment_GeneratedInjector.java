/*
 * Interface a Dagger component implements to fill a CompaniesFragment's injected members.
 */
package mobi.ixtevan.raylibrary.features.companies.ui;

public interface CompaniesFragment_GeneratedInjector {
  void injectCompaniesFragment(CompaniesFragment companiesFragment);
}
