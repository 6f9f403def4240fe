// Stands in for J2V8's com.eclipsesource.v8.Releasable (J2V8 has no build that loads on both
// x86 and Arm); written from the callers, scripts run on Rhino.
package com.eclipsesource.v8;

public interface Releasable {
    void release();
}
