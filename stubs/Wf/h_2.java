/*
 * Stand-in for a minified name of Dagger's Provider (dagger.internal.Provider): it is that
 * interface.
 */
package Wf;

public interface h_2 extends dagger.internal.Provider<Object> {
}
