// Stand-in for com.google.firebase:firebase-config (not served here): only the members the app calls.
// Values come from the JSON object file named by the system property "firebase.remoteconfig.file"
// and from system properties "firebase.remoteconfig.<key>" (these win); fetch() reads them anew each time.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {

    public static final String DEFAULT_VALUE_FOR_STRING = "";
    private static final String PROPERTY_PREFIX = "firebase.remoteconfig.";
    private static final String FILE_PROPERTY = "firebase.remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> activeValues = new HashMap<>();
    private Map<String, String> fetchedValues;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }

    /** Reads the configured values; they become visible only after activate(). */
    public synchronized Task<Void> fetch() {
        try {
            Map<String, String> values = new HashMap<>();
            String file = System.getProperty(FILE_PROPERTY);
            if (file != null && !file.isEmpty()) {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    values.put(key, json.get(key).toString());
                }
            }
            for (String name : System.getProperties().stringPropertyNames()) {
                if (name.startsWith(PROPERTY_PREFIX) && !name.equals(FILE_PROPERTY)) {
                    values.put(name.substring(PROPERTY_PREFIX.length()), System.getProperty(name));
                }
            }
            fetchedValues = values;
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Makes the last fetched values active; true when that changed the active set. */
    public synchronized Task<Boolean> activate() {
        if (fetchedValues == null) {
            return Tasks.forResult(false);
        }
        boolean changed = !fetchedValues.equals(activeValues);
        activeValues.clear();
        activeValues.putAll(fetchedValues);
        fetchedValues = null;
        return Tasks.forResult(changed);
    }

    public synchronized Task<Boolean> fetchAndActivate() {
        Task<Void> fetched = fetch();
        if (!fetched.isSuccessful()) {
            return Tasks.forException(fetched.getException());
        }
        return activate();
    }

    public synchronized String getString(String key) {
        String value = activeValues.get(key);
        return value == null ? DEFAULT_VALUE_FOR_STRING : value;
    }
}
