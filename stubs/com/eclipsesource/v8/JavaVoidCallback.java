// Stands in for J2V8's com.eclipsesource.v8.JavaVoidCallback; scripts run on Rhino.
package com.eclipsesource.v8;

public interface JavaVoidCallback {
    void invoke(V8Object receiver, V8Array parameters);
}
