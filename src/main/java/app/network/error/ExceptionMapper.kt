/*
 * Maps a throwable from a network call to an AppException carrying an Error category, so callers
 * handle a single exception type. The when branches are tested in order and the first match wins.
 * An existing AppException is passed through unchanged, and anything unmatched, including null,
 * becomes UNKNOWN with an optional debug log.
 */
package app.network.error

import android.net.ParseException
import android.text.TextUtils
import android.util.Log
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.me.base.network.http.retrofittwo.AppException
import com.me.base.network.http.retrofittwo.Error
import com.me.base.util.system.Logger2
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * 异常处理
 */
object ExceptionMapper {

    @JvmStatic
    fun toAppException(e: Throwable?): AppException {
        return when {
            e is HttpException -> {
                AppException(Error.NETWORK_ERROR, e)
            }
            e is JsonParseException
                    || e is JSONException
                    || e is ParseException
                    || e is MalformedJsonException -> {
                AppException(Error.PARSE_ERROR, e)
            }
            e is ConnectException -> {
                AppException(Error.NETWORK_ERROR, e)
            }
            e is SSLException -> {
                AppException(Error.SSL_ERROR, e)
            }
            e is ConnectTimeoutException -> {
                AppException(Error.TIMEOUT_ERROR, e)
            }
            e is SocketTimeoutException -> {
                AppException(Error.TIMEOUT_ERROR, e)
            }
            e is UnknownHostException -> {
                // A host that cannot be resolved is reported as a timeout, not as a network error.
                AppException(Error.TIMEOUT_ERROR, e)
            }
            // Returning the same instance means mapping an already mapped exception keeps its
            // original category.
            e is AppException -> {
                e
            }
            else -> {
                // A null e ends up here because no is-check matches null, and the message then
                // shows "null" for both parts.
                val exception = AppException(Error.UNKNOWN, e)
                val msg = "handleException -> " + e?.message + ", e.javaClass.canonicalName : " + e?.javaClass?.canonicalName
                // The log line is written only when Logger2 debug output is enabled.
                if (Logger2.debugEnabled && !TextUtils.isEmpty(msg)) {
                    Log.d("LanleRio", msg)
                }
                return exception
            }
        }
    }

}
