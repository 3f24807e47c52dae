/*
 * A BaseHolder that carries one mutable, publicly assignable HeldState field.
 */
package app.core;

public final class StateHolder extends BaseHolder {

    public HeldState state;
}
