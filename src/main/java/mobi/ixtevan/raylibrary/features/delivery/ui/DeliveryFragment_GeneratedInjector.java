/*
 * Declares one method that takes a DeliveryFragment to inject its dependencies.
 */
package mobi.ixtevan.raylibrary.features.delivery.ui;

public interface DeliveryFragment_GeneratedInjector {
  void injectDeliveryFragment(DeliveryFragment deliveryFragment);
}
