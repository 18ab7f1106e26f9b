package unnamed;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

import com.lyrebirdstudio.lyrebirdlibrary.EffectFragment;

/**
 * Prepares what the strips need once the photo is loaded: hands the photo to the effect library,
 * makes one thumbnail per filter, then starts ThumbnailTask, which renders the frame, light and
 * texture previews and ends the loading state.
 */
public class StartupTask extends AsyncTask<Void, Void, Void> {
    final EditActivity2 activity;

    public StartupTask(EditActivity2 activity, EditActivityCallback callback) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected Void doInBackground(Void... params) {
        Bitmap source = activity.sourceBitmap;
        EffectFragment.context = activity;
        EffectFragment.sourceBitmap = source;
        EffectFragment.width = source.getWidth();
        EffectFragment.height = source.getHeight();
        float scale = 100f / Math.max(source.getWidth(), source.getHeight());
        Bitmap thumb = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
        Bitmap[] thumbs = new Bitmap[EffectFragment.FILTER_COUNT];
        for (int i = 0; i < thumbs.length; i++) {
            thumbs[i] = thumb.copy(Bitmap.Config.ARGB_8888, true);
            EffectFragment.applyFilter(i, thumbs[i]);
        }
        EffectFragment.thumbnailBitmaps = thumbs;
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        new ThumbnailTask(activity).executeTask(new Void[0]);
    }
}
