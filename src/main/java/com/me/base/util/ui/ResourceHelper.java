/*
 * Loads an asset file as UTF-8 text line by line, appending a newline after each line, so the
 * result ends with one even if the file did not.
 */
package com.me.base.util.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.me.base.util.system.Logger2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * 文件读取
 */
public class ResourceHelper {

    /**
     * 读取assets目录下的静态文件
     * @param fileName assets文件全路径
     */
    public String readAssetsFileAsString(String fileName, Context context) {
        StringBuffer sb = new StringBuffer();
        try {
            InputStream is = context.getResources().getAssets().open(fileName);
            InputStreamReader inputStreamReader = new InputStreamReader(is, StandardCharsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // readLine strips line terminators, so CRLF files come back with plain newlines.
                sb.append(line + "\n");
            }
            inputStreamReader.close();
            is.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            if (Logger2.enabled && !TextUtils.isEmpty("read assets file failed")) {
                Log.w("AppLog", "read assets file failed");
            }
        }
        return sb.toString();
    }
}
