/*
 * Callback taking a new volume level; VolumeController implements it to store and publish the
 * value.
 */
package unnamed;

public interface VolumeListener {

    void onVolumeChanged(float newVolume);
}
