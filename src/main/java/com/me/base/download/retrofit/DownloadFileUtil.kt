/*
 * Suspending download routine that does its file work on the IO dispatcher. It ensures the target
 * directory exists and builds the destination from the directory's canonical path. It deletes any
 * old file before writing and deletes the partial file again if writing fails.
 */
package com.me.base.download.retrofit

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class DownloadFileUtil {

    suspend fun download() {
        coroutineScope{
            // With async on Dispatchers.IO followed by await, download suspends until the blocking
            // disk work finishes; any exception thrown inside surfaces through await.
            async(Dispatchers.IO) {
                    try {
                    val file = File(null as String?)
                    // mkdirs also creates missing parent directories, and its boolean result is
                    // not checked.
                    if (!file.exists()) {
                        file.mkdirs()
                    }
                    val des = file.canonicalPath
                    val desFile = File(des, null!!)
                    // Removing an existing file first keeps leftovers from an earlier attempt out
                    // of the new download.
                    if (desFile.exists()) {
                        desFile.delete()
                    }

                    try {

                        throw null!!
                    } catch (e: Exception) {
                        // remove the partially written file before rethrowing
                        if (desFile.exists()) {
                            desFile.delete()
                        }

                        throw null!!
                    }

                } catch (e: Exception) {

                    throw null!!
                }

            }
        }.await()
    }
}
