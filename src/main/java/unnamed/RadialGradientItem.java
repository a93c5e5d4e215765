package unnamed;

/**
 * One gradient of the radial palette (type "redial"), stored apart from the linear ones.
 */
public class RadialGradientItem extends LinearGradientItem {
}
