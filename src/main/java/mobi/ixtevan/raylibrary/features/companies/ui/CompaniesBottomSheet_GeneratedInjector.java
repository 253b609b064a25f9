/*
 * Interface a Dagger component implements to fill a CompaniesBottomSheet's injected members.
 */
package mobi.ixtevan.raylibrary.features.companies.ui;

public interface CompaniesBottomSheet_GeneratedInjector {
  void injectCompaniesBottomSheet(CompaniesBottomSheet companiesBottomSheet);
}
