package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's volume settings: the audio stream whose volume is
 * watched.
 */
public final class VolumeConfig {
    public final int streamType;

    public VolumeConfig(int streamType) {
        this.streamType = streamType;
    }
}
