// Stands in for J2V8's com.eclipsesource.v8.V8Value; scripts run on Rhino.
package com.eclipsesource.v8;

/** A handle on a script value. Rhino's values are garbage collected, so releasing only drops it. */
public abstract class V8Value implements Releasable {
    protected V8 runtime;
    protected boolean released;

    V8Value(V8 runtime) {
        this.runtime = runtime;
    }

    @Override
    public void release() {
        released = true;
    }

    public void close() {
        release();
    }

    public boolean isReleased() {
        return released;
    }
}
