/*
 * Serializable event payload holding an integer code, a model name and an optional piece of data.
 */
package com.me.base.bean

data class  EventBusBaseBean(var  code: Int, var whichModel: String, var data: Any?) : BaseSerialBean() {
   
    
    /**
     * The hash mixes code, whichModel and data with the multiplier 31; null data adds 0, and the
     * inherited status never affects the hash.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + whichModel.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }
   
    
}
