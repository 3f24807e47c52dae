/*
 * A component that can be told about changes; NotifiedComponent adds the callback.
 */
package app.core;

public interface Component {
}
