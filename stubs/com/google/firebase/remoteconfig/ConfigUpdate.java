/* Stand-in for Firebase Remote Config's update event (firebase-config is not served here). */
package com.google.firebase.remoteconfig;

import java.util.Set;

public class ConfigUpdate {

    private final Set<String> updatedKeys;

    ConfigUpdate(Set<String> updatedKeys) {
        this.updatedKeys = updatedKeys;
    }

    public Set<String> getUpdatedKeys() {
        return updatedKeys;
    }
}
