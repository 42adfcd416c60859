package com.me.base.util.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.me.base.util.system.AppHolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences of the application, one instance per file name ("spUtils" by default).
 * Objects are stored in binary form (Java serialization, Base64 text), so they must be
 * Serializable.
 */
public final class SPUtils {

    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();

    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = AppHolder.getApplication().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = SP_UTILS_MAP.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            SP_UTILS_MAP.put(spName, spUtils);
        }
        return spUtils;
    }

    /**
     * Returns 1 when stored (written to disk at once with isCommit), 0 when the commit failed.
     */
    public int put(String key, String value, boolean isCommit) {
        return save(sp.edit().putString(key, value), isCommit);
    }

    public int put(String key, boolean value, boolean isCommit) {
        return save(sp.edit().putBoolean(key, value), isCommit);
    }

    public void put(String key, boolean value) {
        put(key, value, false);
    }

    public void put(String key, Object value) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(value);
            oos.close();
            put(key, Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP), false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The stored text, or "" when there is none. */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    /** The object stored by put(key, Object), or null when there is none or it cannot be read. */
    public <T> T getObject(String key, Class<T> clazz) {
        String text = sp.getString(key, null);
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            Object obj = ois.readObject();
            ois.close();
            return clazz.cast(obj);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static int save(SharedPreferences.Editor editor, boolean isCommit) {
        if (isCommit) {
            return editor.commit() ? 1 : 0;
        }
        editor.apply();
        return 1;
    }
}
