/*
 * Success callback for a file download: it receives the ResponseBody and reads the shared tempUrl
 * reference to split off the file name and extension. The two values are logged under the
 * "Northwind" tag when debug logging is on. The callback also holds the helper, the target
 * directory, the save type, the DownloadCallback and the remove-old-file settings.
 */
package com.me.base.download.retrofit

import android.text.TextUtils
import android.util.Log
import com.me.base.util.system.Logger2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import okhttp3.ResponseBody

internal class       DownloadFileLogLambda(  private  val  tempUrl : Ref.ObjectRef<String> ,        private  val fetchConditionFileWhenRemove : String , 
            private  val helper: DownloadRetrofitHelper , private  val saveFileType : String , private val filesDir: String, private  val callBack: DownloadRetrofit.DownloadCallback , 
                private   val removeOldFileWhenSuccess : Boolean ): Lambda<Unit>(1), Function1< ResponseBody, Unit> {
    
    override fun invoke(it: ResponseBody) {
        
        val fileName = tempUrl.element!!.substring(tempUrl.element!!.lastIndexOf("/") + 1)
        // The extension runs from the last dot, so "app.apk" gives ".apk"; if the URL has no dot,
        // substring(-1) throws StringIndexOutOfBoundsException.
        val fileType = tempUrl.element!!.substring(tempUrl.element!!.lastIndexOf("."))
        val  msg = "downloadFile -> fileName is $fileName, fileType : $fileType "
        if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
            Log.d("Northwind", msg)
        }
        
        val   destFileName = Ref.ObjectRef<String>()
        
        
        throw null!!
        
    }
}
