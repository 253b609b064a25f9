package mobi.ixtevan.framework.base;

import androidx.fragment.app.Fragment;

/**
 * Base of the framework's fragments (MenuBaseFragment), shown inside BaseActivity's container
 * through BaseActivity.add and replace.
 */
public abstract class BaseFragment extends Fragment {
}
