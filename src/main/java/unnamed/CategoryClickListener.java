/*
 * Drives the four category buttons of the editor, chosen by the index given at construction.
 * Indexes 0 to 2 back up the shared EditActivity2.parameter, replace the bottom panels with a
 * sub-option panel titled FRAME, LIGHT or TEXTURE, and start a thumbnail task for it. Index 3
 * opens the tilt-shift fragment instead. That path prepares the working and blurred bitmaps before
 * handing them to the fragment, and it reuses an attached fragment found by its tag rather than
 * adding a second one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.EditActivity2;

public class CategoryClickListener implements View.OnClickListener {
    final EditActivity2 activity;
    /**
     * Tells which category the button stands for. Values other than 0 to 3 make onClick do
     * nothing.
     */
    final int index;

    public CategoryClickListener(EditActivity2 activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            // Copying parameter into parameterBackUp keeps the settings as they were before this
            // sub-option opened.
            activity.parameterBackUp.set(EditActivity2.parameter);
            activity.hideBottomPanels();
            activity.subOptionLayout.setVisibility(View.VISIBLE);
            activity.toolPanelB.setVisibility(View.VISIBLE);
            activity.optionTitle.setText("FRAME");
            new FrameThumbTask(activity).execute();
            activity.showSubOption();
        } else if (index == 1) {
            activity.parameterBackUp.set(EditActivity2.parameter);
            activity.hideBottomPanels();
            activity.subOptionLayout.setVisibility(View.VISIBLE);
            activity.toolPanelC.setVisibility(View.VISIBLE);
            activity.optionTitle.setText("LIGHT");
            new OverlayThumbTask(activity).execute();
            activity.showSubOption();
        } else if (index == 2) {
            activity.parameterBackUp.set(EditActivity2.parameter);
            activity.hideBottomPanels();
            activity.subOptionLayout.setVisibility(View.VISIBLE);
            activity.toolPanelD.setVisibility(View.VISIBLE);
            activity.optionTitle.setText("TEXTURE");
            new BorderThumbTask(activity).execute();
            activity.showSubOption();
        } else if (index == 3) {
            try {
                FragmentManager fm = activity.getSupportFragmentManager();
                // Reuse the tilt-shift fragment when it is already attached.
                activity.tiltShiftFragment = (TiltShiftFragment) fm.findFragmentByTag("my_tilt_fragment");
                // Only a newly created fragment is given bitmaps, tilt state and a listener. The
                // else branch shows the existing fragment without passing them again.
                if (activity.tiltShiftFragment == null) {
                    activity.tiltShiftFragment = new TiltShiftFragment();
                    // With no working bitmap yet, a mutable ARGB_8888 copy of the source is made.
                    // Otherwise the source is drawn over the existing working bitmap at 0,0, which
                    // overwrites its pixels wherever the source is opaque.
                    if (activity.workingBitmap == null) {
                        activity.workingBitmap = activity.sourceBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    } else {
                        Canvas canvas = new Canvas(activity.workingBitmap);
                        canvas.drawBitmap(activity.sourceBitmap, 0.0f, 0.0f, new Paint());
                    }
                    // The blur is computed after the working bitmap is reset and before it is
                    // sharpened. The fragment then receives both the working and the blurred
                    // bitmap.
                    activity.computeBlur();
                    EditActivity2.sharpenBitmap(activity.workingBitmap);
                    activity.tiltShiftFragment.setBitmaps(activity.workingBitmap, activity.blurredBitmap);
                    activity.tiltShiftFragment.setTiltContext(EditActivity2.parameter.tiltContext);
                    activity.tiltShiftFragment.setTiltShiftListener(new TiltShiftCallback(activity, fm));
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(R.id.previewFragmentHolder, activity.tiltShiftFragment, "my_tilt_fragment");
                    ft.commit();
                } else {
                    // A reused fragment recomputes the blur only when blurredBitmap is null.
                    if (activity.blurredBitmap == null) {
                        activity.computeBlur();
                    }
                    activity.getSupportFragmentManager()
                            .beginTransaction()
                            .show(activity.tiltShiftFragment)
                            .commit();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
