package mobi.ixtevan.rayui.calendar.ui

import android.view.View

/** Holds a day cell or month header view and whatever the binder looked up in it. */
open class ViewContainer(val view: View)
