/*
 * Linked: something that holds a Link, read and replaced through getLink/setLink.
 */
package app.core;

public interface Linked {
    Link getLink();

    void setLink(Link link);
}
