/*
 * Declares the one method a Hilt component implements to inject ReportItemsFragment.
 */
package mobi.ixtevan.raylibrary.features.comments.ui.reportitems;

public interface ReportItemsFragment_GeneratedInjector {
  void injectReportItemsFragment(ReportItemsFragment reportItemsFragment);
}
