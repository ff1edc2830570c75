// Stand-in: the payment SDK's lazy provider (ge.a_2, Dagger/javax.inject Provider shape) as the RuStore
// billing client's deep-link path reads it: get() hands back the component.
package ge;

public interface a_2<T> extends javax.inject.Provider<T> {
    @Override
    T get();
}
