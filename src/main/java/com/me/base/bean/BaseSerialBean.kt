/*
 * Serializable base bean whose status flag starts as true and is inherited by subclasses.
 */
package com.me.base.bean

import java.io.Serializable

open class BaseSerialBean : Serializable {
    var status = true 
}
