// Stand-in for the ad SDK (not served here): the common type of its ads, handed to the listeners.
package unnamed;

public interface DownloadTask {
}
