// Stand-in for the ad SDK (not served here): the banner sizes.
package unnamed;

public enum BannerType {
    BANNER, STANDARD
}
