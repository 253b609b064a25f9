package mobi.ixtevan.raylibrary.base;

/**
 * Declares the hook a component uses to inject dependencies into a BaseFragment.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
