// Stand-in for Cordova 2's plugin API.
package org.apache.cordova.api;

public record PluginResult(Status status, Object message) {
    public enum Status { OK }
}
