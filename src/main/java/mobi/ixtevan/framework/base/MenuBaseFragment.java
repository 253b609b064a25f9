/*
 * Fragment base giving subclasses a menus list, null until assigned.
 */
package mobi.ixtevan.framework.base;

import java.util.ArrayList;

import mobi.ixtevan.http.objects.Menu;

public abstract class MenuBaseFragment extends BaseFragment {
    protected ArrayList<Menu> menus;
}
