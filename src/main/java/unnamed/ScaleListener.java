/*
 * Pinch-zoom handler for CanvasView that scales displayMatrix around the photo's current on-screen
 * centre and then redraws.
 */
package unnamed;

import android.graphics.PointF;
import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final CanvasView view;

    ScaleListener(CanvasView canvasView) {
        super();
        this.view = canvasView;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        this.view.scaleFactor = detector.getScaleFactor();
        detector.isInProgress();
        // The per-event factor is clamped to 0.1..5.0, so 7.2 becomes 5.0 and 0.05 becomes 0.1;
        // successive factors multiply onto the matrix.
        this.view.scaleFactor = Math.max(0.1f, Math.min(this.view.scaleFactor, 5.0f));
        PointF center = this.view.getCenterPoint();
        this.view.displayMatrix.postScale(this.view.scaleFactor, this.view.scaleFactor, center.x, center.y);
        this.view.invalidate();
        return true;
    }
}
