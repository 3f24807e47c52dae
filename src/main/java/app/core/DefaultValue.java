/*
 * DefaultValue: a default setting held as its int value.
 */
package app.core;

public final class DefaultValue {
    public final int value;

    public DefaultValue(int value) {
        this.value = value;
    }
}
