/*
 * The token a successful tryResume gives, to be handed to completeResume.
 */
package app.core;

public final class ResumeToken {
    public final Object token;

    public ResumeToken(Object token) {
        this.token = token;
    }
}
