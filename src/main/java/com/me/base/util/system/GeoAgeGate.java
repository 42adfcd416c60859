/*
 * Holds country state and shows a one-time age confirmation. initCountry registers three country
 * codes, stores the given country and starts an asynchronous IP lookup whose response goes to
 * IpCheckCallback. showUnderageDialog returns at once when the saved is_show_underage flag is
 * true. Otherwise it shows a modal dialog where Yes saves that flag and No ends the process.
 */
package com.me.base.util.system;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.me.base.util.ui.SPUtils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GeoAgeGate {
    final public static HashMap countryCodes = new HashMap();

    public static String country = "";

    public static void initCountry(Context context, String value) {
        // Repeated calls put the same three keys again, so the map stays at three entries.
        countryCodes.put("gh", "Ghana");
        countryCodes.put("ke", "Kenya");
        countryCodes.put("ng", "Nigeria");
        country = value;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(com.lanlerio.ilot.businessinterface.BuildConfig.IP_INFO_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // The request path comes from IpInfoService and is resolved against the BuildConfig base
        // URL.
        IpInfoService apiService = retrofit.create(IpInfoService.class);

        Call<IpInfo> call = apiService.getIpInfo();

        // enqueue returns immediately; the lookup runs in the background and its result reaches
        // the callback later.
        call.enqueue(new IpCheckCallback(context));
    }

    public static void showUnderageDialog(Context context) {

        if(SPUtils.getInstance().getBoolean("is_show_underage")) {
            return;
        }

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);

        dialogBuilder.setTitle("Restriction")
                .setMessage("This app is a real money betting app, please make sure you are at least 18 years old");

        dialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               dialog.dismiss();
               SPUtils.getInstance().put("is_show_underage",true);
            }
        });

        dialogBuilder.setNegativeButton("No, leave", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                System.exit(0);
            }
        });
        // Without cancel, a back press or an outside tap cannot close the dialog before a button
        // is chosen.
        dialogBuilder.setCancelable(false);
        dialogBuilder.create().show();
    }
}
