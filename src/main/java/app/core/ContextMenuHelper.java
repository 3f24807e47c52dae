/*
 * Holds menu state and optional copy, paste, cut and select-all callbacks for a text context menu.
 * Its static helpers add or remove Android menu items so that the menu tracks which callbacks are
 * non-null.
 */
package app.core;

import android.view.Menu;

import kotlin.jvm.functions.Function0;
public final class ContextMenuHelper {
    public final Function0 listener;
    public MenuState state = MenuState.DEFAULT;
    public Function0 onCopy = null;
    public Function0 onPaste = null;
    public Function0 onCut = null;
    public Function0 onSelectAll = null;

    public ContextMenuHelper(MenuAction menuAction) {
        this.listener = menuAction;
    }

    /**
     * The item id, the action and the order all come from HashUtils.menuId(type). Action 0 is
     * copy, 1 paste, 2 cut and 3 select all, and any other value throws. setShowAsAction(1) shows
     * the item in the action bar if there is room.
     */
    public static void addMenuItem(int type, Menu menu) {
        int itemId = HashUtils.menuId(type);
        int action = HashUtils.menuId(type);
        int titleRes = android.R.string.copy;
        if (action != 0) {
            if (action == 1) {
                titleRes = android.R.string.paste;
            } else if (action == 2) {
                titleRes = android.R.string.cut;
            } else {
                if (action != 3) {
                    throw new UnknownMenuActionException();
                }
                titleRes = android.R.string.selectAll;
            }
        }
        menu.add(0, itemId, HashUtils.menuId(type), titleRes).setShowAsAction(1);
    }

    public static void updateMenuItem(Menu menu, int type, Function0 function0) {
        // An item is added only when a callback exists and the item is missing, and removed only
        // when the callback is null and the item exists. This makes repeated calls harmless.
        if (function0 != null && menu.findItem(HashUtils.menuId(type)) == null) {
            addMenuItem(type, menu);
        } else if (function0 == null && menu.findItem(HashUtils.menuId(type)) != null) {
            menu.removeItem(HashUtils.menuId(type));
        }
    }
}
