// Stands in for J2V8's com.eclipsesource.v8.V8Array; scripts run on Rhino.
package com.eclipsesource.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/** A script array. */
public class V8Array extends V8Object {

    public V8Array(V8 runtime) {
        super(runtime, newArray(runtime));
    }

    V8Array(V8 runtime, Scriptable array) {
        super(runtime, array);
    }

    private static Scriptable newArray(V8 runtime) {
        Context cx = runtime.enter();
        try {
            return cx.newArray(runtime.scope, 0);
        } finally {
            Context.exit();
        }
    }

    public int length() {
        return (int) Context.toNumber(ScriptableObject.getProperty(object, "length"));
    }

    V8Array pushValue(Object value) {
        if (value instanceof V8Object) value = ((V8Object) value).object;
        ScriptableObject.putProperty(object, length(), value);
        return this;
    }

    public V8Array push(String value) {
        return pushValue(value);
    }

    public V8Array push(int value) {
        return pushValue(value);
    }

    public V8Array push(V8Value value) {
        return pushValue(value);
    }

    public Object get(int index) {
        return runtime.wrap(ScriptableObject.getProperty(object, index));
    }

    /**
     * Any value is converted to text here and undefined gives null; J2V8 throws V8ResultUndefined
     * when the element is not a string.
     */
    public String getString(int index) {
        Object value = ScriptableObject.getProperty(object, index);
        if (value == null || value == Scriptable.NOT_FOUND || value instanceof Undefined) return null;
        return Context.toString(value);
    }

    public V8Object getObject(int index) {
        Object value = ScriptableObject.getProperty(object, index);
        return new V8Object(runtime, value instanceof Scriptable ? (Scriptable) value : null);
    }

    Object[] toArgs() {
        int length = length();
        Object[] args = new Object[length];
        for (int i = 0; i < length; i++) args[i] = ScriptableObject.getProperty(object, i);
        return args;
    }
}
