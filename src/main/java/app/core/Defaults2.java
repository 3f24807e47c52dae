package app.core;

public abstract class Defaults2 {

    public static final DefaultValue DEFAULT = new DefaultValue(0);
}
