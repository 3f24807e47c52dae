/*
 * wv: a listener told of a state change together with its frames.
 */
package app.core;

public interface wv {
    void h(FF state, FF frames);
}
