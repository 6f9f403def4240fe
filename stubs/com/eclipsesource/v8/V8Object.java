// Stands in for J2V8's com.eclipsesource.v8.V8Object; scripts run on Rhino.
package com.eclipsesource.v8;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;
import org.mozilla.javascript.Undefined;

import java.lang.reflect.Method;

/** A script object (Rhino Scriptable); null stands for undefined. */
public class V8Object extends V8Value {
    Scriptable object;

    public V8Object(V8 runtime) {
        super(runtime);
        Context cx = runtime.enter();
        try {
            object = cx.newObject(runtime.scope);
        } finally {
            Context.exit();
        }
    }

    V8Object(V8 runtime, Scriptable object) {
        super(runtime);
        this.object = object;
    }

    public boolean isUndefined() {
        return object == null;
    }

    public V8Object add(String key, String value) {
        ScriptableObject.putProperty(object, key, value);
        return this;
    }

    /**
     * Through V8.wrap, undefined gives null here where J2V8 gives its undefined object, and a
     * function comes back as Rhino's own Function, not a V8Function.
     */
    public Object get(String key) {
        return runtime.wrap(ScriptableObject.getProperty(object, key));
    }

    public String getString(String key) {
        Object value = ScriptableObject.getProperty(object, key);
        if (value == null || value == Scriptable.NOT_FOUND || value instanceof Undefined) return null;
        return Context.toString(value);
    }

    public V8Object getObject(String key) {
        Object value = ScriptableObject.getProperty(object, key);
        return new V8Object(runtime, value instanceof Scriptable ? (Scriptable) value : null);
    }

    /** Calls the function under {@code name} with this object as {@code this}. */
    public Object executeFunction(String name, V8Array parameters) {
        Object fn = ScriptableObject.getProperty(object, name);
        if (!(fn instanceof Function)) {
            throw new V8ScriptExecutionException("undefined is not a function: " + name);
        }
        Context cx = runtime.enter();
        try {
            Object[] args = parameters == null ? new Object[0] : parameters.toArgs();
            return ((Function) fn).call(cx, runtime.scope, object, args);
        } catch (RuntimeException e) {
            throw V8ScriptExecutionException.of(e);
        } finally {
            Context.exit();
        }
    }

    /**
     * Any result is converted to a number and cast, so undefined (NaN) gives 0; J2V8 throws
     * V8ResultUndefined when the result is not an integer.
     */
    public int executeIntegerFunction(String name, V8Array parameters) {
        return (int) Context.toNumber(executeFunction(name, parameters));
    }

    public V8Array executeArrayFunction(String name, V8Array parameters) {
        Object result = executeFunction(name, parameters);
        // Any script object passes this check, not just an array, while J2V8 rejects a result that
        // is not an array.
        if (!(result instanceof Scriptable)) {
            throw new V8ResultUndefined("not an array: " + name);
        }
        return new V8Array(runtime, (Scriptable) result);
    }

    /** Calls the function under {@code name} with the given values as arguments. */
    public Object executeJSFunction(String name, Object... parameters) {
        V8Array args = new V8Array(runtime);
        for (Object parameter : parameters) args.pushValue(parameter);
        return runtime.wrap(executeFunction(name, args));
    }

    /** Makes {@code jsName} call the Java method {@code methodName} of {@code target}. */
    public V8Object registerJavaMethod(final Object target, String methodName, String jsName,
                                       Class<?>[] parameterTypes) {
        final Method method;
        try {
            method = target.getClass().getMethod(methodName, parameterTypes);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(e);
        }
        final Class<?>[] types = parameterTypes;
        ScriptableObject.putProperty(object, jsName, new BaseFunction() {
            @Override
            public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++) {
                    Object arg = i < args.length ? args[i] : null;
                    values[i] = arg == null || arg instanceof Undefined ? null
                            : Context.jsToJava(arg, types[i]);
                }
                try {
                    Object result = method.invoke(target, values);
                    return result == null ? Undefined.instance : Context.javaToJS(result, scope);
                } catch (Exception e) {
                    throw Context.throwAsScriptRuntimeEx(e);
                }
            }
        });
        return this;
    }

    /** Makes {@code jsName} call {@code callback} with the receiver and the arguments. */
    public V8Object registerJavaMethod(final JavaVoidCallback callback, String jsName) {
        ScriptableObject.putProperty(object, jsName, new BaseFunction() {
            @Override
            public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args) {
                V8Array parameters = new V8Array(runtime);
                for (Object arg : args) parameters.pushValue(arg);
                callback.invoke(new V8Object(runtime, thisObj), parameters);
                return Undefined.instance;
            }
        });
        return this;
    }

    @Override
    public String toString() {
        return object == null ? "undefined" : Context.toString(object);
    }
}
