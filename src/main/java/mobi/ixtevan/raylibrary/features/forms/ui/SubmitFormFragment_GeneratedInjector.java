/*
 * Declares the method Dagger calls to inject SubmitFormFragment's dependencies.
 */
package mobi.ixtevan.raylibrary.features.forms.ui;

public interface SubmitFormFragment_GeneratedInjector {
  void injectSubmitFormFragment(SubmitFormFragment submitFormFragment);
}
