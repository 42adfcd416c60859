/*
 * Mutable bounds holder whose constructor presets the minimum to 100 and the maximum to 10000.
 */
package app.config;

public final class Limits {
    public int count;
    public long maxValue;
    public long minValue;
    public double ratio;

    public Limits() {
        this.maxValue = 10000L;
        this.minValue = 100L;
    }

}
