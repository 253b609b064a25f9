/*
 * Interface a Dagger component implements to fill a CompanyManagerBottomSheet's injected members.
 */
package mobi.ixtevan.raylibrary.features.companies.ui.general;

public interface CompanyManagerBottomSheet_GeneratedInjector {
  void injectCompanyManagerBottomSheet(CompanyManagerBottomSheet companyManagerBottomSheet);
}
