package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

/**
 * Stand-in for the Google Mobile Ads SDK's volume observer: while started, watches the system
 * settings and reports the configured stream's volume, as a fraction of its maximum, each time it
 * changes.
 */
public final class VolumeObserver extends ContentObserver implements Lifecycle {
    public final Context context;
    public final AudioManager audioManager;
    public final VolumeConfig config;
    public final VolumeListener listener;
    public float volume = -1f;

    public VolumeObserver(Handler handler, Context context, VolumeConfig config, VolumeListener listener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.config = config;
        this.listener = listener;
    }

    @Override
    public void start() {
        this.context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
        onChange(false);
    }

    @Override
    public void stop() {
        this.context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        int max = this.audioManager.getStreamMaxVolume(this.config.streamType);
        float volume = max > 0 ? this.audioManager.getStreamVolume(this.config.streamType) / (float) max : 0f;
        if (volume != this.volume) {
            this.volume = volume;
            this.listener.onVolumeChanged(volume);
        }
    }
}
