/*
 * Failure callback for a file download: it receives an AppException, builds a message from it and
 * writes that message to the debug log under the "Northwind" tag when Logger2 debug logging is on.
 */
package com.me.base.download.retrofit

import android.text.TextUtils
import android.util.Log
import com.me.base.network.http.retrofittwo.AppException
import com.me.base.util.system.Logger2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class    DownloadFileErrorLambda(private val helper: DownloadRetrofitHelper, private val tempUrl: Ref.ObjectRef<String>, private  val filesDir:  String , 
                        private   val removeOldFileWhenSuccess : Boolean , private val fetchConditionFileWhenRemove  : String) :  Lambda<Unit>(1), Function1<AppException, Unit> {
    override fun invoke(e: AppException) {
    
       val   eMsg = "downloadFile - >文件下载失败: AppException" + e.message 
        
        // The fixed prefix keeps eMsg non-empty even when e.message is null, because the null is
        // appended as text, so only Logger2.debugEnabled decides whether anything is logged.
        if (Logger2.debugEnabled && !TextUtils.isEmpty(eMsg)) {
            Log.d("Northwind", eMsg)
        }
    
    
        throw null!!
    }
}
