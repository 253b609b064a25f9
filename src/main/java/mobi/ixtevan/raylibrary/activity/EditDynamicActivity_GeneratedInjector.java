/*
 * Declares the Hilt method that injects EditDynamicActivity's dependencies.
 */
package mobi.ixtevan.raylibrary.activity;

public interface EditDynamicActivity_GeneratedInjector {
  void injectEditDynamicActivity(EditDynamicActivity editDynamicActivity);
}
