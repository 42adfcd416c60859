package jsonutil

import org.json.JSONObject

/**
 * Reads one field of a JSON object text. typeCode 4 reads a String, 5 a JSONObject (given as an
 * object or as JSON text). A missing field or bad JSON gives the default.
 */
object JsonFieldHelper {

    @Suppress("UNCHECKED_CAST")
    fun <T> get(json: String, key: String, default: T, typeCode: Int): T {
        return try {
            val obj = JSONObject(json)
            if (!obj.has(key) || obj.isNull(key)) return default
            when (typeCode) {
                4 -> obj.getString(key) as T
                5 -> {
                    val value = obj.get(key)
                    (if (value is JSONObject) value else JSONObject(value.toString())) as T
                }
                else -> obj.get(key) as T
            }
        } catch (e: Exception) {
            e.printStackTrace()
            default
        }
    }
}
