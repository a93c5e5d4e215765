package unnamed;

import android.media.AudioManager;

/**
 * Stand-in for the Google Mobile Ads SDK's audio settings: the media stream's volume is the one
 * ads follow.
 */
public final class AudioSettings {
    public final VolumeConfig volumeConfig = new VolumeConfig(AudioManager.STREAM_MUSIC);

    public VolumeConfig getVolumeConfig() {
        return this.volumeConfig;
    }
}
