/*
 * Chained builder whose into call decodes the file synchronously on the calling thread, after
 * setting the placeholder and scale type. The decode takes two passes: first bounds only, then the
 * pixels at a power-of-two sample size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Shows a local image file in an ImageView, decoded at a sample size that fits the view. The
 * placeholder shows until then, and stays when the path is not a readable image file.
 */
public class ImageLoader {
    private final Context context;
    private String path;
    private int placeholderRes;
    private boolean centerCrop;

    private ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader load(String path) {
        this.path = path;
        return this;
    }

    public ImageLoader placeholder(int drawableRes) {
        this.placeholderRes = drawableRes;
        return this;
    }

    public ImageLoader centerCrop() {
        this.centerCrop = true;
        return this;
    }

    public void into(ImageView view) {
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        if (centerCrop) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        // A view that has not been laid out measures 0, so half the screen width is used as the
        // target side instead.
        int target = Math.max(view.getWidth(), view.getHeight());
        if (target <= 0) {
            target = context.getResources().getDisplayMetrics().widthPixels / 2;
        }
        Bitmap bitmap = decode(path, target);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    private static Bitmap decode(String path, int target) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Bounds of 0 or less mean the file is missing or not a decodable image, and the
        // placeholder then stays.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        // Doubles the sample while halving again keeps the shorter side at or above the target.
        // For example, 4000x3000 with target 540: 3000/2=1500 and 3000/4=750 both pass, 3000/8=375
        // fails, so the sample is 4 and the shorter side decodes to 750.
        while (Math.min(options.outWidth, options.outHeight) / (sample * 2) >= target) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
