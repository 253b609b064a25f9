/*
 * Declares one method taking a SelectLocationGoogleMapFragment for an injector to fill in.
 */
package mobi.ixtevan.raylibrary.dynamic.ui_components;

public interface SelectLocationGoogleMapFragment_GeneratedInjector {
  void injectSelectLocationGoogleMapFragment(SelectLocationGoogleMapFragment selectLocationGoogleMapFragment);
}
