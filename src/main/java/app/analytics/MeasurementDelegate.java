/*
 * Adapts a zzdf to the zzjz interface, keeping no state of its own beyond the one delegate field.
 * No argument is checked or converted, so nulls marked @Nullable, return values and any exception
 * all come straight from the delegate. The result of each call therefore depends only on that
 * delegate.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzdf;
import com.google.android.gms.measurement.internal.zzil;
import com.google.android.gms.measurement.internal.zzim;
import com.google.android.gms.measurement.internal.zzjz;

import java.util.List;
import java.util.Map;

// Forwards every call unchanged to the wrapped measurement instance.
public final class MeasurementDelegate implements zzjz {

    /**
     * Set once by the constructor and never reassigned; every method dereferences it without a
     * check, so building with null only fails on the first call.
     */
    public final zzdf delegate;

    @Override
    public final int zza(final String string) {
        return this.delegate.zza(string);
    }

    @Override
    public final void zzb(final String string) {
        this.delegate.zzb(string);
    }

    @Override
    public final long zza() {
        return this.delegate.zza();
    }

    /**
     * zzb and zza with these same three parameter types reach different delegate methods, so the
     * letter alone decides which one a call lands on.
     */
    @Override
    public final void zzb(final String string, final String otherString, final Bundle bundle) {
        this.delegate.zzb(string, otherString, bundle);
    }

    @Nullable
    @Override
    public final Object zza(final int number) {
        return this.delegate.zza(number);
    }

    /**
     * The zzil overloads split the same way: zzb here and zza below each forward to the delegate
     * method with the matching name.
     */
    @Override
    public final void zzb(final zzil callback) {
        this.delegate.zzb(callback);
    }

    @Override
    public final List<Bundle> zza(@Nullable final String string, @Nullable final String otherString) {
        return this.delegate.zza(string, otherString);
    }

    @Override
    public final Map<String, Object> zza(@Nullable final String string, @Nullable final String otherString, final boolean flag) {
        return this.delegate.zza(string, otherString, flag);
    }

    @Override
    public final void zza(final String string, @Nullable final String otherString, @Nullable final Bundle bundle) {
        this.delegate.zza(string, otherString, bundle);
    }

    @Override
    public final void zza(final String string, final String otherString, final Bundle bundle, final long longValue) {
        // The long argument passes through without conversion or range check.
        this.delegate.zza(string, otherString, bundle, longValue);
    }

    @Override
    public final void zza(final zzil callback) {
        this.delegate.zza(callback);
    }

    @Override
    public final void zza(final Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override
    public final void zza(final zzim handler) {
        this.delegate.zza(handler);
    }

    public MeasurementDelegate(final zzdf delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zzc(final String string) {
        this.delegate.zzc(string);
    }

    @Override
    @Nullable
    public final String zzf() {
        return this.delegate.zzf();
    }

    @Override
    @Nullable
    public final String zzg() {
        return this.delegate.zzg();
    }

    @Override
    @Nullable
    public final String zzh() {
        return this.delegate.zzh();
    }

    @Override
    @Nullable
    public final String zzi() {
        return this.delegate.zzi();
    }

}
