/*
 * Linked base class that leaves getting and setting its Link to subclasses.
 */
package app.core;

public abstract class AbstractLinked implements Linked {
    public abstract Link getLink();

    public abstract void setLink(Link link);
}
