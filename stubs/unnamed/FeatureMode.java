// Stand-in for AppBrain's feature mode: how the user-comeback interstitial is set, stored in config
// by its ordinal.
package unnamed;

public enum FeatureMode {
    OFF,
    ON,
    FROM_DASHBOARD
}
