/*
 * Interface declaring one method that injects members into RayBaseActivity.
 */
package mobi.ixtevan.raylibrary.base;

public interface RayBaseActivity_GeneratedInjector {
  void injectRayBaseActivity(RayBaseActivity rayBaseActivity);
}
