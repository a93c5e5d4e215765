// Stand-in for AppBrain's OfferWallSource: what made an offer wall or interstitial show.
package unnamed;

public enum OfferWallSource {
    USER_COMEBACK_INTERSTITIAL_EVENT,
    ACTIVITY_STARTED_INTERSTITIAL_EVENT
}
