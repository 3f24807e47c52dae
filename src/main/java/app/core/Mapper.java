/*
 * Declares one method that turns an Hu input into any object.
 */
package app.core;

public interface Mapper {
    Object transform(Hu input);
}
