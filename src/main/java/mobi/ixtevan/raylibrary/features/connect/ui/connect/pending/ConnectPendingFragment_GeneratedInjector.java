/*
 * Interface a Dagger component implements to fill a ConnectPendingFragment's injected members.
 */
package mobi.ixtevan.raylibrary.features.connect.ui.connect.pending;

public interface ConnectPendingFragment_GeneratedInjector {
  void injectConnectPendingFragment(ConnectPendingFragment connectPendingFragment);
}
