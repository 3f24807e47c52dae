/*
 * Component that adds an onNotify callback taking no arguments and returning nothing.
 */
package app.core;

public interface NotifiedComponent extends Component {
    void onNotify();
}
