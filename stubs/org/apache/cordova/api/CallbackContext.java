// Stand-in for Cordova 2's plugin API; the host implements it.
package org.apache.cordova.api;

public interface CallbackContext {
    void sendPluginResult(PluginResult result);

    default void success(String message) {
        sendPluginResult(new PluginResult(PluginResult.Status.OK, message));
    }
}
