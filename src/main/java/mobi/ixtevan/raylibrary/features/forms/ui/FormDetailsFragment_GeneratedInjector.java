/*
 * Declares the method Dagger calls to inject FormDetailsFragment's dependencies.
 */
package mobi.ixtevan.raylibrary.features.forms.ui;

public interface FormDetailsFragment_GeneratedInjector {
  void injectFormDetailsFragment(FormDetailsFragment formDetailsFragment);
}
