/*
 * Stand-in for Firebase Remote Config (firebase-config is not served here): the members the app calls.
 * The static template is the server's side; publish() is the console's part (a test or a run calls it).
 */
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.app.Application;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FirebaseRemoteConfig {

    private static Map<String, String> template = new HashMap<>();
    private static FirebaseRemoteConfig instance;

    private final Application app;
    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final List<ConfigUpdateListener> listeners = new ArrayList<>();

    private FirebaseRemoteConfig(Application app) {
        this.app = app;
    }

    /** One instance per application process. */
    public static FirebaseRemoteConfig getInstance() {
        Application app = ActivityThread.currentApplication();
        if (instance == null || instance.app != app) {
            instance = new FirebaseRemoteConfig(app);
        }
        return instance;
    }

    /** Publishes a whole new template and tells the update listeners which keys changed. */
    public static void publish(Map<String, String> values) {
        Set<String> changed = new HashSet<>(template.keySet());
        changed.addAll(values.keySet());
        changed.removeIf(key -> Objects.equals(template.get(key), values.get(key)));
        template = new HashMap<>(values);
        if (instance != null && !changed.isEmpty()) {
            for (ConfigUpdateListener listener : new ArrayList<>(instance.listeners)) {
                listener.onUpdate(new ConfigUpdate(changed));
            }
        }
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Ignores the settings; the real call applies them.
        return Tasks.forResult(null);
    }

    /** Reads a defaults XML resource: entry elements, each with a key and a value. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        try (XmlResourceParser parser = app.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    defaults.put(key, parser.getText().trim());
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        // Returns nothing; the real method returns a registration that can remove the listener.
        listeners.add(listener);
    }

    public Task<Boolean> fetchAndActivate() {
        // Only activates the published template without fetching; the real call fetches from the
        // server first.
        return activate();
    }

    /** Makes the published template the active values; the result says whether any value changed. */
    public Task<Boolean> activate() {
        boolean changed = !active.equals(template);
        active.clear();
        active.putAll(template);
        return Tasks.forResult(changed);
    }

    /** The active value, else the default, as a boolean. */
    public boolean getBoolean(String key) {
        // Only "true", in any case, reads as true here; the real getBoolean also accepts values
        // such as 1, yes and on.
        return Boolean.parseBoolean(active.containsKey(key) ? active.get(key) : defaults.get(key));
    }
}
