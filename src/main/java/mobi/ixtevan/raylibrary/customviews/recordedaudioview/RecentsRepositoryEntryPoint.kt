/*
 * Lets objects that Hilt does not build, such as the audio presenter, get the application-scoped
 * RecentsRepository.
 */
package mobi.ixtevan.raylibrary.customviews.recordedaudioview

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import mobi.ixtevan.raylibrary.features.recents.model.RecentsRepository

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RecentsRepositoryEntryPoint {
    fun recentsRepository(): RecentsRepository
}
