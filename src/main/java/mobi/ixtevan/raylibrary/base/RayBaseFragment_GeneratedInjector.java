/*
 * Interface declaring one method that injects members into RayBaseFragment.
 */
package mobi.ixtevan.raylibrary.base;

public interface RayBaseFragment_GeneratedInjector {
  void injectRayBaseFragment(RayBaseFragment rayBaseFragment);
}
