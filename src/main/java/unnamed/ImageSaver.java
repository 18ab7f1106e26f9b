/*
 * A Runnable that copies the bytes of an Image's first plane, unchanged, into a file. The image is
 * closed on every path through run. An IOException from opening, writing or closing the file is
 * only printed.
 */
package unnamed;

import android.media.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Saves an {@link Image} into the specified {@link File}.
 */
class ImageSaver implements Runnable {

    /**
     * The image
     */
    private final Image image;

    /**
     * The file we save the image into.
     */
    private final File file;

    public ImageSaver ( Image image , File file ) {
        this.image = image;
        this.file = file;
    }

    @Override
    public void run () {

        // Only plane 0 is copied; for a single-plane format such as JPEG, that plane holds the
        // whole encoded image.
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        FileOutputStream output = null;
        try {
            output = new FileOutputStream(file);
            output.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the image in finally releases it even when opening or writing the file
            // fails.
            image.close();
            if (null != output) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
