// Stand-in for Cordova 2's plugin API.
package org.apache.cordova.api;

import android.app.Activity;
import android.content.Intent;
import org.json.JSONArray;

public abstract class CordovaPlugin {
    public interface CordovaInterface { Activity getActivity(); }

    public CordovaInterface cordova;

    public abstract boolean execute(String action, JSONArray args, CallbackContext callbackContext);

    /**
     * Abstract here, unlike Cordova's own empty default method.
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent intent);
}
