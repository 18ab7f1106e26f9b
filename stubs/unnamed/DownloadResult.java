// Stand-in for the ad SDK (not served here): an ad error. The stand-in ads never report one.
package unnamed;

public class DownloadResult {
}
