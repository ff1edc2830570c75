/*
 * Zero-argument function that builds a message naming the given packages; the string is assembled
 * only when invoke is called, from the list's contents at that moment.
 */
package app.listing;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnknownPackagesMessage extends Lambda implements Function0 {

    public final List<String> packages;

    @Override
    public Object invoke() {
        return "Unknown packages detected! List: " + this.packages;
    }

    public UnknownPackagesMessage(ArrayList<String> packages) {
        super(0);
        this.packages = packages;
    }
}
