// Stands in for J2V8's com.eclipsesource.v8.V8 (no J2V8 build loads on both x86 and Arm): a
// runtime whose scripts run on Rhino's interpreter, with only the members the app calls.
package com.eclipsesource.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

/** A script runtime; the runtime itself is its global object. */
public class V8 extends V8Object {
    final ScriptableObject scope;

    private V8() {
        super(null, null);
        Context cx = enterContext();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
        object = scope;
        runtime = this;
    }

    public static V8 createV8Runtime() {
        return new V8();
    }

    static Context enterContext() {
        Context cx = Context.enter();
        // Android has no class generation: interpret.
        cx.setOptimizationLevel(-1);
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx;
    }

    Context enter() {
        return enterContext();
    }

    public Object executeScript(String script) {
        return wrap(evaluate(script, "script"));
    }

    public void executeVoidScript(String script) {
        evaluate(script, "script");
    }

    Object evaluate(String script, String name) {
        Context cx = enter();
        try {
            return cx.evaluateString(scope, script, name, 1, null);
        } catch (RuntimeException e) {
            throw V8ScriptExecutionException.of(e);
        } finally {
            Context.exit();
        }
    }

    /** Script values reach Java as strings, numbers, booleans or V8Object/V8Array handles. */
    Object wrap(Object value) {
        if (value == null || value == Scriptable.NOT_FOUND || value instanceof Undefined) return null;
        if (value instanceof org.mozilla.javascript.NativeArray) {
            return new V8Array(this, (Scriptable) value);
        }
        if (value instanceof Scriptable && !(value instanceof org.mozilla.javascript.Function)) {
            return new V8Object(this, (Scriptable) value);
        }
        if (value instanceof CharSequence) return value.toString();
        return value;
    }
}
