package json

import com.google.gson.reflect.TypeToken

/**
 * Gson type of a plain JSON object read as a map (PopWindowBeanFactory merges two of them).
 */
class MapTypeToken : TypeToken<HashMap<Any?, Any?>>()
