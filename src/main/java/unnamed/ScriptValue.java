/*
 * Interface for script values: conversion to boolean, string and number, iteration, unwrapping and
 * named function calls. It also holds shared constants for undefined, null, the booleans, the
 * empty string and the control signals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public interface ScriptValue {

    UndefinedValue UNDEFINED_VALUE = new UndefinedValue();

    NullValue NULL_VALUE = new NullValue();

    /**
     * Interface fields are static and final, so each constant is one shared instance that can be
     * compared by identity.
     */
    ControlValue CONTINUE = new ControlValue("continue");

    ControlValue BREAK = new ControlValue("break");

    ControlValue RETURN = new ControlValue("return");

    BooleanValue TRUE = new BooleanValue(Boolean.TRUE);

    BooleanValue FALSE = new BooleanValue(Boolean.FALSE);

    StringValue EMPTY_STRING = new StringValue("");

    ScriptValue unwrap();

    Iterator iterator();

    Boolean asBoolean();

    String asString();

    ScriptValue callFunction(String name, CaptureRequest2 scope, ArrayList args);

    Double asNumber();
}
