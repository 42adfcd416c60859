package com.me.base.network.http.retrofittwo

import androidx.lifecycle.viewModelScope
import app.network.error.ExceptionMapper
import com.me.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a request in the view model's scope (main thread, so callbacks may set LiveData values).
 * A success answer hands its data to success; an answer that is not a success becomes an
 * AppException with the server's code and message; a thrown error is mapped by ExceptionMapper.
 * An error thrown by success goes to error too. Cancelling the returned Job calls neither.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>?,
    success: (T?) -> Unit,
    error: (AppException) -> Unit = {}
): Job {
    return viewModelScope.launch {
        try {
            val response = block()
            if (response == null || response.isSucces()) {
                success(response?.getResponseData())
            } else {
                throw AppException(response.getResponseCode(), response.getResponseMsg(), response.getResponseMsg())
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            error(ExceptionMapper.toAppException(e))
        }
    }
}

/** The same as [request], under the name some view models call. */
fun <T> BaseViewModel.launch(
    block: suspend () -> BaseResponse<T>?,
    success: (T?) -> Unit,
    error: (AppException) -> Unit = {}
): Job = request(block, success, error)

/**
 * [request] for callers outside the view model's own code.
 */
object RequestLauncher {

    fun <T> launch(
        owner: BaseViewModel,
        onRequest: suspend () -> BaseResponse<T>?,
        onSuccess: (T?) -> Unit,
        onError: (AppException) -> Unit = {}
    ): Job = owner.request(onRequest, onSuccess, onError)

    fun <T> request(
        owner: BaseViewModel,
        request: suspend () -> BaseResponse<T>?,
        onSuccess: (T?) -> Unit,
        onError: (AppException) -> Unit = {}
    ): Job = owner.request(request, onSuccess, onError)

    fun <T> launchRequest(
        owner: BaseViewModel,
        request: suspend () -> BaseResponse<T>?,
        success: (T?) -> Unit,
        failError: (AppException) -> Unit = {}
    ): Job = owner.request(request, success, failError)
}
