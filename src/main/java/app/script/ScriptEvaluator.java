/*
 * One-method contract; the keys of the scope map are the variable names the script can read.
 */
package app.script;

import java.util.Map;

/**
 * Runs a script with the given variables in scope and returns its result.
 */
public interface ScriptEvaluator {

    Object evaluate(String script, Map<String, Object> scope);
}
