package com.me.base.network.http.retrofittwo

/**
 * The server's answer envelope; subclasses say where code, data and message are.
 */
abstract class BaseResponse<T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T?

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String

    open fun isLoginError(): Boolean = false
}
