/*
 * Runs JavaScript with Rhino. Each evaluate call builds a new standard scope, exposes the given
 * map entries as global variables, and returns the script's result.
 */
package app.script;

import cn.hutool.core.map.MapUtil;

import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class RhinoScriptEngine
        implements ScriptEvaluator {

    private static void putJsProperty(Scriptable scope, String key, Object value) {
        // javaToJS wraps the Java value so scripts see it as a JavaScript object, bound under the
        // map key.
        ScriptableObject.putProperty(scope, key, Context.javaToJS(value, scope));
    }

    @Override
    public Object evaluate(String js, Map<String, Object> scope) {
        // Context.enter binds a Rhino context to the current thread. The finally block pairs it
        // with Context.exit, even when the script throws.
        Context cx = Context.enter();
        try {
            // A new scope per call means variables a script defines never carry over to the next
            // evaluation.
            Scriptable s = cx.initStandardObjects();
            // A null or empty map simply gives the script only the standard globals.
            if (MapUtil.isNotEmpty(scope)) {
                scope.forEach((key, value) -> putJsProperty(s, key, value));
            }
            return cx.evaluateString(s, js, "rhino.js", 1, null);
        } finally {
            Context.exit();
        }
    }
}
