/*
 * Does nothing when invoked; one shared object serves every use.
 */
package mobi.ixtevan.raylibrary.features.forms.ui

internal object FormDetailsFragmentSetupOutstandingInvoicesRecyclerInvoicesAdapterClosure2: () -> Unit {
    override fun invoke() {}
}
