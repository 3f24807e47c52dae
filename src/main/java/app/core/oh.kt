/*
 * oh: a frame callback body, called with the frame time in nanoseconds.
 */
package app.core

typealias oh = (Long) -> Any?
