/*
 * Interface a Dagger component implements to fill a ConnectFragment's injected members.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect;

public interface ConnectFragment_GeneratedInjector {
  void injectConnectFragment(ConnectFragment connectFragment);
}
