// Stands in for J2V8's com.eclipsesource.v8.V8ScriptExecutionException; scripts run on Rhino.
package com.eclipsesource.v8;

/** A script failed: a syntax error, a thrown value or a missing function. */
public class V8ScriptExecutionException extends RuntimeException {
    public V8ScriptExecutionException(String message) {
        super(message);
    }

    V8ScriptExecutionException(String message, Throwable cause) {
        super(message, cause);
    }

    static RuntimeException of(RuntimeException e) {
        return e instanceof V8ScriptExecutionException ? e : new V8ScriptExecutionException(e.getMessage(), e);
    }
}
