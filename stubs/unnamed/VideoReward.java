// Stand-in for the Google Mobile Ads SDK's reward item: what a watched video grants. The app only
// needs to be told that there is one.
package unnamed;

public interface VideoReward {
}
