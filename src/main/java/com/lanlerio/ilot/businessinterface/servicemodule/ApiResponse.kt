/*
 * Maps a server reply onto the BaseResponse accessors, judging success and login error from the
 * code alone.
 */
package com.lanlerio.ilot.businessinterface.servicemodule

import com.me.base.network.http.retrofittwo.BaseResponse

data class ApiResponse<T>(
    val args:Any,
    val code: Int,
    val msg:String,
    val data: T?,
    val lid: String,
    val r: Boolean,
    val socre: Int
): BaseResponse<T>() {
    override fun getResponseCode() =code//错误码

    override fun getResponseData() =data//成功的数据

    override fun getResponseMsg() = msg//错误信息

    /**
     * Any nonzero code, such as 20018, is failure.
     */
    override fun isSucces() =code == 0//是否成功

    override fun isLoginError()=(code == 20018)//是否登录错误
}
