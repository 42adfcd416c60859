/*
 * Reacts to the result of a Retrofit IpInfo request. A successful response whose country is empty
 * or matches GeoAgeGate.country, any unsuccessful HTTP status, and any transport failure all lead
 * to GeoAgeGate.showUnderageDialog. A different country instead shows a non-cancelable restriction
 * dialog naming the GeoAgeGate.countryCodes entry for the configured country, and its OK button
 * uses ExitOnClickListener. A successful response with no body shows nothing.
 */
package com.me.base.util.system

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IpCheckCallback (private val context: Context): Callback<IpInfo> {
    override fun onResponse(call: Call<IpInfo>, response: Response<IpInfo>) {
        val msg = "checkIP---->: ${response.code()}  ${response.message()}"
        if (Logger2.isDebugEnabled) {
            if (!TextUtils.isEmpty(msg)) {
                Log.d("AppLog", msg)
            }
        }
        if (response.isSuccessful) {
            val info = response.body() ?: return
            val country = info.country
            if (Logger2.isDebugEnabled) {
                val msg = "checkIP----> country: $country"
                if (!TextUtils.isEmpty(msg)) {
                    Log.d("AppLog", msg)
                }
            }

            // Case is ignored, so a returned us matches a configured US and takes the first
            // branch.
            if (CharSequenceUtils.isNullOrEmpty(country) || country.equals(GeoAgeGate.country, ignoreCase = true)) {
                //如果ip中获取不到国家或者国家与设定的国家一致
                GeoAgeGate.showUnderageDialog(context)
            } else {
                //如果ip获取的国家与设定的国家不一致，则提示
                AlertDialog.Builder(context)
                    .setTitle("Restriction")
                    .setMessage("You are visiting from a prohibited jurisdiction. Currently we only accept customers from " + GeoAgeGate.countryCodes[GeoAgeGate.country])
                    .setPositiveButton("OK",ExitOnClickListener())
                    .setCancelable(false)
                    .create()
                    .show()
            }
        } else {
            //请求失败
            GeoAgeGate.showUnderageDialog(context)
        }
    }

    override fun onFailure(call: Call<IpInfo>, t: Throwable) {
        //请求失败
        GeoAgeGate.showUnderageDialog(context)
    }
}
