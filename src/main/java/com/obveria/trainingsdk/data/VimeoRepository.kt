/*
 * Fetches a video's file list from the Vimeo API base URL in BuildConfig and returns its first
 * file, or an Error on failure.
 */
package com.obveria.trainingsdk.data

import com.obveria.trainingsdk.BuildConfig
import com.obveria.trainingsdk.core.Either
import com.obveria.trainingsdk.data.dto.VimeoVideoFileDto
import com.obveria.trainingsdk.data.dto.VimeoVideoFilesDto
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.request.get
import kotlin.coroutines.cancellation.CancellationException

// Vimeo's API: the files of a video, the first one being the link to play
internal class VimeoRepository {

    private val client = HttpClient(Android, HttpClientSetup)

    suspend fun getVideo(videoId: String): Either<Error, VimeoVideoFileDto> = try {
        // The URL is the base plus "videos/" plus the id. first() throws NoSuchElementException
        // when files is empty, and the catch below turns that into Either.Left, as it does network
        // and parsing errors.
        Either.Right(client.get(BuildConfig.VIMEO_API_URL + "videos/" + videoId).body<VimeoVideoFilesDto>().files.first())
    } catch (e: CancellationException) {
        // CancellationException is an Exception, so it must be caught and rethrown before the
        // general catch. Otherwise a cancelled coroutine would get a Left instead of stopping.
        throw e
    } catch (e: Exception) {
        Either.Left(Error(e))
    }
}
