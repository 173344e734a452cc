/*
 * Cordova plugin that answers the "getVersion" action with a JSON object whose "version" field
 * holds the versionName of a fixed package name, or "1.0.0" when that package is not found. Each
 * execute call stores its callback context, and onActivityResult later sends an activity's
 * "result" string through the most recently stored one.
 */
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.apache.cordova.api.CallbackContext;
import org.apache.cordova.api.CordovaPlugin;
import org.apache.cordova.api.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppVersion extends CordovaPlugin {

    /**
     * Set by every execute call; onActivityResult reads it, so execute must have run first.
     */
    public CallbackContext callbackContext;

    @Override
    public boolean execute(String action, JSONArray args,
            CallbackContext callbackContext) {
        boolean retValue = false;

        this.callbackContext = callbackContext;

        if (action.equals("getVersion")) {
            JSONObject obj = new JSONObject();
            // Default kept when the package lookup throws NameNotFoundException.
            String version = "1.0.0";
            try {
                PackageInfo pInfo = cordova.getActivity().getPackageManager()
                        .getPackageInfo("com.gt247.androidmobitradertablet", 0);
                version = pInfo.versionName;
                System.out.println("Version: " + version);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            try {
                obj.put("version", version);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, obj));
            retValue = true;
        }

        // False tells the caller that any action other than "getVersion" was not handled.
        return retValue;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK sends a reply; any other result code leaves the stored callback
        // unanswered.
        if (resultCode == Activity.RESULT_OK) {
            String result = intent.getStringExtra("result");
            callbackContext.success(result);
        }
    }
}
