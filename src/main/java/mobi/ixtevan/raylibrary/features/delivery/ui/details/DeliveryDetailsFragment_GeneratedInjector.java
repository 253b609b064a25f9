/*
 * Declares one method that takes a DeliveryDetailsFragment to inject its dependencies.
 */
package mobi.ixtevan.raylibrary.features.delivery.ui.details;

public interface DeliveryDetailsFragment_GeneratedInjector {
  void injectDeliveryDetailsFragment(DeliveryDetailsFragment deliveryDetailsFragment);
}
