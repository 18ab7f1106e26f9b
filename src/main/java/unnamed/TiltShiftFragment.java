package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.tiltshift.TiltContext;

/**
 * The tilt-shift screen, shown over the photo in previewFragmentHolder. The user picks a linear
 * band or a circle, drags it to where the photo stays sharp, and applies or cancels. The preview
 * shows the sharp photo with the blurred copy outside the chosen area.
 */
public class TiltShiftFragment extends DialogFragment implements View.OnClickListener, View.OnTouchListener {
    Bitmap sharpBitmap;
    Bitmap blurredBitmap;
    TiltContext tiltContext;
    TiltShiftListener listener;
    ImageView preview;

    public void setBitmaps(Bitmap sharp, Bitmap blurred) {
        sharpBitmap = sharp;
        blurredBitmap = blurred;
    }

    /** The fragment edits a copy, so a cancel leaves the given context as it was. */
    public void setTiltContext(TiltContext ctx) {
        tiltContext = new TiltContext();
        tiltContext.tiltMode = TiltContext.TiltMode.LINEAR;
        if (ctx != null && ctx.tiltMode != TiltContext.TiltMode.NONE) {
            tiltContext.tiltMode = ctx.tiltMode;
            tiltContext.centerX = ctx.centerX;
            tiltContext.centerY = ctx.centerY;
            tiltContext.size = ctx.size;
        }
    }

    public void setTiltShiftListener(TiltShiftListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tilt_shift, container, false);
        preview = v.findViewById(R.id.tiltPreview);
        preview.setOnTouchListener(this);
        v.findViewById(R.id.tiltLinear).setOnClickListener(this);
        v.findViewById(R.id.tiltRadial).setOnClickListener(this);
        v.findViewById(R.id.tiltCancel).setOnClickListener(this);
        v.findViewById(R.id.tiltApply).setOnClickListener(this);
        if (tiltContext == null) setTiltContext(null);
        updatePreview();
        return v;
    }

    void updatePreview() {
        Bitmap bmp = sharpBitmap.copy(Bitmap.Config.ARGB_8888, true);
        TiltShiftDrawer.draw(new Canvas(bmp), blurredBitmap, bmp.getWidth(), bmp.getHeight(), tiltContext);
        preview.setImageBitmap(bmp);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tiltLinear) {
            tiltContext.tiltMode = TiltContext.TiltMode.LINEAR;
        } else if (id == R.id.tiltRadial) {
            tiltContext.tiltMode = TiltContext.TiltMode.RADIAL;
        } else if (id == R.id.tiltCancel) {
            listener.onCancel();
            return;
        } else if (id == R.id.tiltApply) {
            // The listener keeps the applied context; the fragment goes on with its own copy.
            TiltContext applied = tiltContext;
            setTiltContext(applied);
            listener.onApply(applied);
            return;
        }
        updatePreview();
    }

    /** A touch moves the sharp area's centre there (the preview is stretched over the view). */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getWidth() > 0 && v.getHeight() > 0) {
            tiltContext.centerX = Math.min(1, Math.max(0, event.getX() / v.getWidth()));
            tiltContext.centerY = Math.min(1, Math.max(0, event.getY() / v.getHeight()));
            updatePreview();
        }
        return true;
    }
}
