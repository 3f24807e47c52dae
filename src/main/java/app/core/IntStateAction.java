/*
 * IntStateAction: a remembered click handler that writes one index into an IntState; code picks
 * the index: 3 opens the device-scan tab (2), and 4 to 7 select the filter chips suspects (0),
 * all apps (3), trojan/spyware (1) and adware (2).
 */
package app.core;

import kotlin.Unit;

public final class IntStateAction implements Action {
    public final int code;
    public final IntState state;

    public IntStateAction(int code, IntState state) {
        this.code = code;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        switch (code) {
            case 3:
                state.setIntValue(2);
                break;
            case 4:
                state.setIntValue(0);
                break;
            case 5:
                state.setIntValue(3);
                break;
            case 6:
                state.setIntValue(1);
                break;
            case 7:
                state.setIntValue(2);
                break;
            default:
                throw new IllegalStateException("no index for code " + code);
        }
        return Unit.INSTANCE;
    }
}
