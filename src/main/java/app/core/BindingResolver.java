/*
 * The window insets that InputMapper falls back on for empty slots; empty ones unless given.
 */
package app.core;

import androidx.core.view.WindowInsetsCompat;
import app.core.insets.Binding;

public final class BindingResolver {

    public final Table table;

    public BindingResolver() {
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public BindingResolver(WindowInsetsCompat insets) {
        this.table = new Table(insets);
    }

    /** Looks up the insets of one WindowInsetsCompat.Type mask. */
    public static final class Table {
        private final WindowInsetsCompat insets;

        Table(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public Binding lookup(int type) {
            return new Binding(insets.getInsets(type));
        }
    }
}
