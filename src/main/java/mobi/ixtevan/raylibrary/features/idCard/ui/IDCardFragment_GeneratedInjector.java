/*
 * Hilt entry point that injects the fields of an IDCardFragment.
 */
package mobi.ixtevan.raylibrary.features.idCard.ui;

public interface IDCardFragment_GeneratedInjector {
  void injectIDCardFragment(IDCardFragment idCardFragment);
}
