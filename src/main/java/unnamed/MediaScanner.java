/*
 * Hands one file to the system media scanner. The constructor stores the file's absolute path and
 * opens a MediaScannerConnection; onMediaScannerConnected then requests the scan, and
 * onScanCompleted closes the connection.
 */
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import android.app.Activity;

import java.io.File;

public final class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
    private MediaScannerConnection connection;
    private String filePath;
    private String mimeType;
    final Activity activity;

    public MediaScanner(Activity activity, Context context, File file, String type) {
        this.activity = activity;
        this.filePath = file.getAbsolutePath();
        this.connection = new MediaScannerConnection(context, this);
        this.connection.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // A scan can only be requested once the connection is up, so the request waits for this
        // callback instead of following connect() directly.
        this.connection.scanFile(this.filePath, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        // Disconnects after the single scan, which ends this object's work.
        this.connection.disconnect();
    }
}
