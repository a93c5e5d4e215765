package unnamed;

/**
 * Stand-in for the Google Mobile Ads SDK's source of settings; it carries nothing here.
 */
public class SettingsSource {
}
