/*
 * A one-argument function that, given a KoinContext, builds a DefinitionContext from the stored
 * name and the root and secondary flags. It lets the wrapped definition fill that context in and
 * then returns it. super(1) declares the arity of one.
 */
package di.definition;

import container.KoinContext;

import module.DefinitionContext;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

public final class DefinitionInvoker extends Lambda implements Function1 {
    public final String name;
    public final boolean isRoot;
    public final boolean isSecondary;
    public final Function1 definition;
    public DefinitionInvoker(String name, boolean isRoot, boolean isSecondary, Function1 definition){
        super(1);
        this.name = name;
        this.isRoot = isRoot;
        this.isSecondary = isSecondary;
        this.definition = definition;
    }

    @Override
    public Object invoke(final Object p1) {
        // The cast comes before the null check: a wrong argument type fails with
        // ClassCastException, while null passes the cast and is rejected by the check.
        final KoinContext koinContext = (KoinContext) p1;
        Intrinsics.checkArgumentNotNull("koinContext", koinContext);
        final DefinitionContext definitionContext = new DefinitionContext(name, isRoot, isSecondary, koinContext);
        // The definition's own return value is discarded; the caller receives only the context it
        // was given.
        definition.invoke(definitionContext);
        return definitionContext;
    }
}
