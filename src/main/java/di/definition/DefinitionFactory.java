/*
 * Wraps a non-null definition function in a DefinitionInvoker with an empty name and both flags
 * false.
 */
package di.definition;

import functions.Function1;

import runtime.Intrinsics;

public final class DefinitionFactory {
    public static DefinitionInvoker create(Function1 definition){
        Intrinsics.checkArgumentNotNull("definition", definition);
        return new DefinitionInvoker("", false,  false, definition);
    }
}
