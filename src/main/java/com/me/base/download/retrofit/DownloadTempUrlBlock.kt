/*
 * Suspend block that keeps the download helper and the shared URL reference and yields a
 * ResponseBody.
 */
package com.me.base.download.retrofit

import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

internal class       DownloadTempUrlBlock(private val helper: DownloadRetrofitHelper,private val tempUrl: Ref.ObjectRef<String> ): suspend () -> ResponseBody {

    override suspend fun invoke(): ResponseBody {
        throw null!!
    }
}
