// Stands in for J2V8's com.eclipsesource.v8.V8ResultUndefined; scripts run on Rhino.
package com.eclipsesource.v8;

/** A script result was not of the type asked for. */
public class V8ResultUndefined extends V8ScriptExecutionException {
    public V8ResultUndefined(String message) {
        super(message);
    }
}
