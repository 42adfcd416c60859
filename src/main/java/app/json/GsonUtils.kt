/*
 * Converts objects to and from JSON through one shared Gson chosen by getGson from a string-keyed
 * cache. A Gson stored under "delegateGson" wins; otherwise a default that serializes nulls and
 * skips HTML escaping is built on first use and cached. fromJson returns null on syntax or state
 * errors, while fromJsonArray lets parse errors propagate.
 */
package app.json

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import java.util.concurrent.ConcurrentHashMap

object GsonUtils {

    /**
     * Public, so storing a Gson under "delegateGson" changes how every toJson and fromJson call
     * behaves.
     */
    val cache = ConcurrentHashMap<String, Any>()

    fun toJson(obj: Any?): String {
        return getGson().toJson(obj)
    }

    fun <T> fromJson(str: String?, cls: Class<T>): T? {
        return try {
            getGson().fromJson(str, cls)
        } catch (e: JsonSyntaxException) {
            Log.e("Nimbus", "[ERROR] GsonUtils.fromJson error: ${e.message}")
            e.printStackTrace()
            null
        } catch (e : IllegalStateException) {
            Log.e("Nimbus", "[ERROR] GsonUtils.fromJson error: ${e.message}")
            e.printStackTrace()
            null
        }
    }

    fun <T> fromJsonArray(cls: Class<T>, jsonStr: String): ArrayList<T> {
        val jsonArray = JsonParser.parseString(jsonStr).asJsonArray
        val arrayList = ArrayList<T>()
        // A plain new Gson rather than getGson, so array elements ignore both the delegate and the
        // null and HTML settings.
        val gson = Gson()
        for (elem in jsonArray) {
            arrayList.add(gson.fromJson(elem, cls))
        }
        return arrayList
    }

    fun getGson(): Gson {
        // A delegate Gson, when registered, takes precedence over the default one
        val delegateGson = cache["delegateGson"] as Gson?
        if (delegateGson != null) {
            return delegateGson
        }

        var gson = cache["defaultGson"] as Gson?
        if(gson == null) {
            gson = GsonBuilder()
                .serializeNulls()
                .disableHtmlEscaping()
                .create()
            cache["defaultGson"] = gson
        }
        return gson
    }
}
