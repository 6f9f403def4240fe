// Stands in for J2V8's com.eclipsesource.v8.NodeJS on Rhino. There is no Node here: require()
// runs one file as a CommonJS module (module, exports and require of already loaded files); Node's
// own modules (fs, path, buffer, events ...) are not there, so a file that needs them fails.
package com.eclipsesource.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class NodeJS {
    private final V8 runtime;

    private NodeJS(V8 runtime) {
        this.runtime = runtime;
    }

    public static NodeJS createNodeJS() {
        return new NodeJS(V8.createV8Runtime());
    }

    public V8 getRuntime() {
        return runtime;
    }

    /** Runs the file as a module and returns its exports. */
    public V8Object require(File file) {
        String source;
        try {
            source = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new V8ScriptExecutionException("Cannot find module '" + file + "'", e);
        }
        Context cx = runtime.enter();
        try {
            Scriptable module = cx.newObject(runtime.scope);
            Scriptable exports = cx.newObject(runtime.scope);
            ScriptableObject.putProperty(module, "exports", exports);
            ScriptableObject.putProperty(runtime.scope, "module", module);
            ScriptableObject.putProperty(runtime.scope, "exports", exports);
            cx.evaluateString(runtime.scope, source, file.getName(), 1, null);
            Object result = ScriptableObject.getProperty(module, "exports");
            return new V8Object(runtime, result instanceof Scriptable ? (Scriptable) result : null);
        } catch (RuntimeException e) {
            throw V8ScriptExecutionException.of(e);
        } finally {
            Context.exit();
        }
    }

    public boolean isRunning() {
        return false;
    }

    public void release() {
        runtime.release();
    }
}
