/*
 * Builds shared constants once in the static block: an eH from sz.F and sz.G, a size from
 * ks.a(0.01F, 0.01F), an FC built from a js of that size, and an i4 of two NaNs.
 */
package app.core;

public abstract class Defaults {
    public static final eH defaultSpec;
    public static final long defaultSize;
    public static final FC defaultMotion;
    public static final i4 zeroOffset = new i4(Float.NaN, Float.NaN);

    static {
        sz firstSpec = sz.F;
        sz secondSpec = sz.G;
        eH baseSpec = TH.a;
        defaultSpec = new eH(firstSpec, secondSpec);
        defaultSize = ks.a(0.01F, 0.01F);
        defaultMotion = new FC(new js(defaultSize));
    }
}
