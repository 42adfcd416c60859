/*
 * Checks connectivity through the ConnectivityManager of the application context.
 */
package com.me.base.util.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {

    public static boolean isNetworkAvailable(Context context){
        ConnectivityManager connectivity=(ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivity==null)return false;
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        // A null result means no active network, which counts as unavailable.
        return networkInfo != null && networkInfo.isAvailable();
    }
}
