// Stand-in: R8-renamed io.reactivex.functions.Action. Extends the real interface, so classes that
// implement a_2 are real Actions.
package me;

public interface a_2 extends io.reactivex.functions.Action {
}
