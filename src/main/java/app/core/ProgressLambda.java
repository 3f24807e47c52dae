/*
 * ProgressLambda: the scanned fraction of a ScanItem, current over total, for a progress bar.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ProgressLambda implements Function0<Float> {
    public final ScanItem progress;

    public ProgressLambda(int kind, ScanItem progress) {
        this.progress = progress;
    }

    @Override
    public Float invoke() {
        return (float) progress.current / progress.total;
    }
}
