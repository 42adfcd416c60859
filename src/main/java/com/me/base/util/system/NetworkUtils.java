package com.me.base.util.system;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.stats.zze;

public final class NetworkUtils implements zze{

    public static boolean isNetworkAvailable(Context context){
        // The application context is used so the system service is not tied to a short-lived
        // context.
        ConnectivityManager connectivity=(ConnectivityManager)context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivity==null)return false;
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        // Returns false when there is no active network or it reports itself unavailable.
        return networkInfo != null && networkInfo.isAvailable();
    }
}
