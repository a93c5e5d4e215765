package unnamed;

import android.os.IInterface;

import com.google.android.gms.gass.internal.zzb;
import com.google.android.gms.gass.internal.zzc;
import com.google.android.gms.gass.internal.zze;
import com.google.android.gms.gass.internal.zzm;
import com.google.android.gms.gass.internal.zzo;

/**
 * Stand-in for the Google Mobile Ads SDK's binder interface of the gass service: signals, config
 * and event reports.
 */
public interface GassService extends IInterface {
    zze fetchSignals(zzc request);

    zzo fetchConfig(zzm request);

    void reportEvent(zzb event);
}
