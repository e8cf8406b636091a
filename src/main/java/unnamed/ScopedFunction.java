/*
 * Script function value holding parameter names, a statement list and a defining scope. call
 * builds a local scope from that scope, binds arguments, runs the statements in order and yields
 * UNDEFINED unless one returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScopedFunction extends AbstractFunction
{
	public final ArrayList parameterNames;
	public final ArrayList body;
	public final UN1 scope;

	public ScopedFunction(final ScopedFunction other) {
		super(other.name);
		// Copies both lists into new ArrayLists so later list changes stay separate; the scope
		// object is shared.
		final ArrayList names = new ArrayList(other.parameterNames.size());
		this.parameterNames = names;
		names.addAll(other.parameterNames);
		final ArrayList statements = new ArrayList(other.body.size());
		this.body = statements;
		statements.addAll(other.body);
		this.scope = other.scope;
	}

	public ScopedFunction(final String name, final ArrayList parameters, final List statements, final UN1 scope) {
		super(name);
		final ArrayList names = new ArrayList();
		this.parameterNames = names;
		this.scope = scope;
		if (!parameters.isEmpty()) {
			// Each parameter is stored as its stringValue(), so the names are plain strings from
			// here on.
			for (final ScriptValue scriptValue : (ArrayList<ScriptValue>) parameters) {
				names.add(scriptValue.stringValue());
			}
		}
		this.body = new ArrayList(statements);
	}

	@Override
	public final ScriptValue call(final UN1 callerScope, final List arguments) {
		final UN1 localScope = this.scope.T();
		int i = 0;
		UndefinedValue undefined;
		// Bind arguments to parameter names; missing ones become undefined.
		while (true) {
			final ArrayList names = this.parameterNames;
			final int size = names.size();
			undefined = ScriptValue.UNDEFINED;
			if (i >= size) {
				break;
			}
			// Extra arguments past the last parameter are never evaluated. For example, parameters
			// (a, b) with one argument bind a to that argument, evaluated in the caller's scope,
			// and b to UNDEFINED.
			if (i < arguments.size()) {
				final String parameterName = (String) names.get(i);
				final ScriptValue argument = (ScriptValue) arguments.get(i);
				localScope.Z(parameterName, ((Evaluator) callerScope.Z).evaluate(callerScope, argument));
			} else {
				localScope.Z((String) names.get(i), undefined);
			}
			i++;
		}
		for (final ScriptValue statement : (ArrayList<ScriptValue>) this.body) {
			final Evaluator evaluator = (Evaluator) localScope.Z;
			ScriptValue result = evaluator.evaluate(localScope, statement);
			// A DeferredValue result gets one more evaluation of the same statement; the first
			// ReturnValue ends the call with its value.
			if (result instanceof DeferredValue) {
				result = evaluator.evaluate(localScope, statement);
			}
			if (result instanceof ReturnValue) {
				return ((ReturnValue) result).value;
			}
		}
		return undefined;
	}

	@Override
	public final ScriptValue unwrap() {
		// Returns a copy made by the copy constructor, not this instance.
		return new ScopedFunction(this);
	}
}
