/*
 * View model for the external-invitee screen; it holds a CoworkingRepository and adds nothing
 * beyond BaseViewModel.
 */
package mobi.ixtevan.raylibrary.features.coworking.ui.book.invitees

import javax.inject.Inject
import mobi.ixtevan.raylibrary.base_mvvm.BaseViewModel
import mobi.ixtevan.raylibrary.features.coworking.data.CoworkingRepository

class InviteeViewModel @Inject constructor(
    private val coworkingRepository: CoworkingRepository
) : BaseViewModel()
