/*
 * A full-screen animation view in which six icons circle an arc around a point in the upper part
 * of the display, with a seventh icon drawn near their middle. On request, each icon flies out
 * along its own short trail and back inward, and then the hosting activity is finished. initialize
 * builds the orbit path and the per-icon state. onDraw advances and draws every part each frame
 * and calls invalidate to keep frames coming, while the setters switch between rotating, holding
 * still and the trail animation. The orbit positions stored by onDraw feed the trail building, so
 * the trails start from wherever the icons last stood.
 */
package app.alert.mirrorphoto.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;

import app.alert.mirrorphoto.R;
import unnamed.BitmapUtil;
import unnamed.FloatHolder;

public class ScreenView extends View {

    private Bitmap iconOne;
    private Bitmap iconTwo;
    private Bitmap iconThree;
    private Bitmap iconFour;
    private Bitmap iconFive;
    private Bitmap iconSix;
    private Bitmap centerIcon;

    /**
     * Half the size of iconFour, used to centre every orbit and still icon on its point.
     */
    private int iconHalfWidth;
    private int iconHalfHeight;

    private Path orbitPath;
    private PathMeasure orbitMeasure;

    /**
     * orbitLength is the measured length of orbitPath and bounds every orbit distance.
     */
    private float orbitLength, baseScale, startOffset, animProgress;

    private float centerX, centerY, radius;

    /**
     * How far each trail reaches past the orbit, along the line from the centre through the icon.
     */
    private float tailOffsetX, tailOffsetY;

    /**
     * While true, the orbit icons advance each frame and onDraw keeps requesting frames.
     */
    private boolean rotating = true;

    /**
     * False only until the first onDraw, so the orbit positions get filled even when rotation is
     * off.
     */
    private boolean initialized = false;

    private boolean animating = false;

    private Paint paint;

    /**
     * The last drawn centre of each orbit icon, replaced with a new array on every orbit pass in
     * onDraw.
     */
    private float[] positionOne = new float[2], positionTwo = new float[2], positionThree = new float[2],
                positionFour = new float[2], positionFive = new float[2], positionSix = new float[2];


    /**
     * Per-icon trail state, indexed 0 to 5 in the same order as iconOne to iconSix.
     */
    private Path trailPaths[];
    private PathMeasure trailMeasures[];
    private Matrix trailMatrices[];
    /**
     * The helpers update these in place through their value field, so changes persist between
     * frames.
     */
    private FloatHolder trailLengths[], trailDistances[],trailScales[];
    /**
     * orbitDistances fix each icon's starting spacing, and orbitSpeeds hold the distance travelled
     * since then.
     */
    private FloatHolder orbitDistances[], orbitSpeeds[];

    /**
     * Stays 0 until the trails have been built once.
     */
    private int phase = 0;
    private int trailCount = 0;

    /**
     * Shared by all six trail icons. Once any icon passes half its trail, this stays true and
     * every trail icon drawn afterwards shrinks and moves faster.
     */
    private boolean scaleBitmaps;

    private Context activityContext;

    /**
     * Reused output buffers and matrix for orbit sampling.
     */
    float[] posBuffer, tangentBuffer;

    Matrix matrix;

    public ScreenView(Context context) {
        super(context);
        initialize(context);
    }

    public ScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ScreenView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    public void initialize(Context context) {
        paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        paint.setStrokeWidth(1f);
        paint.setStyle(Paint.Style.STROKE);

        iconOne = BitmapUtil.convert(
                BitmapFactory.decodeResource(getResources(), R.mipmap.orbit_1));
        iconTwo = BitmapUtil.convert(
                BitmapFactory.decodeResource(getResources(), R.mipmap.orbit_2));
        iconThree = BitmapUtil.convert(
                BitmapFactory.decodeResource(getResources(), R.mipmap.orbit_3));
        iconFour = BitmapUtil.convert(
                BitmapFactory.decodeResource(getResources(), R.mipmap.orbit_4));
        iconFive = BitmapUtil.convert(
                BitmapFactory.decodeResource(getResources(), R.mipmap.orbit_5));
        iconSix = BitmapUtil.convert(
                BitmapFactory.decodeResource(getResources(), R.mipmap.orbit_6));

        centerIcon = BitmapUtil.convert(
                BitmapFactory.decodeResource(getResources(), R.mipmap.photo_default));


        iconHalfWidth = iconFour.getWidth() / 2;
        iconHalfHeight = iconFour.getHeight() / 2;

        orbitPath = new Path();

        // The context must be an Activity, because the display size, not the view's own size, sets
        // the geometry.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // size.x / 2 is integer division before the float store, so e.g. width 1081 gives 540.
        centerX = size.x / 2;
        // E.g. a display 1920 px tall puts the centre about 581.8 px down.
        centerY = (float) (size.y / 3.3);

        // E.g. a display 1080 px wide gives a radius of about 240 and tail offsets of about 77.1.
        radius = 0.22222222F * size.x;

        tailOffsetX = size.x * (1 / 14f);
        tailOffsetY = size.x * (1 / 14f);

        RectF oval = new RectF(centerX - radius, centerY - radius,
                centerX + radius, centerY + radius);
        // The arc starts at -90 degrees and sweeps 359 degrees, so distance 0 on orbitPath is the
        // top point.
        orbitPath.addArc(oval, -90, 359);
        orbitPath.close();
        orbitMeasure = new PathMeasure(orbitPath, false);
        orbitLength = orbitMeasure.getLength();
        baseScale = 1f;
        startOffset = 0.0f;
        animProgress = .0f;

        posBuffer = new float[2];
        tangentBuffer = new float[2];
        matrix = new Matrix();

        // initOrbits needs orbitLength and initTrails needs the centre and radius, so both run
        // after the geometry is set.
        initOrbits();
        initTrails();
    }

    private void initTrails(){
        trailPaths = new Path[6];
        trailMeasures = new PathMeasure[6];
        trailMatrices = new Matrix[6];

        trailLengths = new FloatHolder[6];
        trailDistances = new FloatHolder[6];
        trailScales = new FloatHolder[6];

        for(int i = 0; i < 6; i++){
            trailPaths[i] = new Path();
            // Each trail begins at the centre. buildTrail later appends the segments out to the
            // icon and beyond, and its close returns here.
            trailPaths[i].moveTo(centerX, centerY);

            trailMeasures[i] = new PathMeasure();
            trailMatrices[i] = new Matrix();

            trailLengths[i] = new FloatHolder(0.0f) ;
            // Starting at distance radius puts the icon at the end of the first segment, on the
            // orbit point where it last stood.
            trailDistances[i] = new FloatHolder(radius);
            trailScales[i] = new FloatHolder(0.0f);
        }
    }

    private void initOrbits(){
        orbitDistances = new FloatHolder[6];
        orbitSpeeds = new FloatHolder[6];

        for( int i = 0; i < 6; i++){
            // Spaces the six icons one sixth of the orbit apart, e.g. 0, L/6 and so on up to 5L/6
            // for an orbit of length L.
            orbitDistances[i] = new FloatHolder(i * orbitLength / 6.0f);
            orbitSpeeds[i] = new FloatHolder(0.0f);
        }
    }

    protected void onDraw(Canvas canvas) {
        // The paint is transparent, so the orbit outline is drawn but shows nothing.
        canvas.drawPath(orbitPath, paint);

        // This also runs on the first frame with rotation off, so the position arrays hold real
        // points before the trails and the centre icon use them.
        if (rotating || !initialized) {

            positionOne = drawOrbitIcon(canvas, orbitDistances[0], orbitSpeeds[0], iconOne);
            positionTwo = drawOrbitIcon(canvas, orbitDistances[1], orbitSpeeds[1], iconTwo);
            positionThree = drawOrbitIcon(canvas, orbitDistances[2], orbitSpeeds[2], iconThree);
            positionFour = drawOrbitIcon(canvas, orbitDistances[3], orbitSpeeds[3], iconFour);
            positionFive = drawOrbitIcon(canvas, orbitDistances[4], orbitSpeeds[4], iconFive);
            positionSix = drawOrbitIcon(canvas, orbitDistances[5], orbitSpeeds[5], iconSix);

        }

        if (animating) {
            // Trails are built only once, from the positions at the first animating frame;
            // buildTrail appends to the path, so running it again would extend it.
            if (phase == 0) {
                buildTrail(trailPaths[0], positionOne, trailMeasures[0],trailMatrices[0], trailLengths[0]);
                buildTrail(trailPaths[1], positionTwo, trailMeasures[1], trailMatrices[1], trailLengths[1]);
                buildTrail(trailPaths[2], positionThree, trailMeasures[2], trailMatrices[2], trailLengths[2]);
                buildTrail(trailPaths[3], positionFour, trailMeasures[3], trailMatrices[3], trailLengths[3]);
                buildTrail(trailPaths[4], positionFive, trailMeasures[4], trailMatrices[4], trailLengths[4]);
                buildTrail(trailPaths[5], positionSix, trailMeasures[5], trailMatrices[5], trailLengths[5]);
                phase++;
                animating = true;
            }


            boolean t1 = drawTrailIcon(trailDistances[0], trailLengths[0], trailMatrices[0],
                    trailMeasures[0], canvas, iconOne,trailScales[0]);

            boolean t2 = drawTrailIcon(trailDistances[1], trailLengths[1], trailMatrices[1],
                    trailMeasures[1], canvas, iconTwo,trailScales[1]);

            boolean t3 = drawTrailIcon(trailDistances[2], trailLengths[2], trailMatrices[2],
                    trailMeasures[2], canvas, iconThree,trailScales[2]);

            boolean t4 = drawTrailIcon(trailDistances[3], trailLengths[3],trailMatrices[3],
                    trailMeasures[3], canvas, iconFour,trailScales[3]);

            boolean t5 = drawTrailIcon(trailDistances[4], trailLengths[4],trailMatrices[4],
                    trailMeasures[4], canvas, iconFive,trailScales[4]);

            boolean t6 = drawTrailIcon(trailDistances[5], trailLengths[5],trailMatrices[5],
                    trailMeasures[5], canvas, iconSix,trailScales[5]);

            // The activity finishes only when all six trails have ended, and until then invalidate
            // requests another frame. setContext must have been called with an Activity by this
            // point.
            if (t1 && t2 && t3 && t4 && t5 && t6) {
                ((Activity)activityContext).finish();
                return;
            } else {
                invalidate();
            }
        }

        // In the still state, the icons are redrawn at their stored positions, each shifted right
        // by animProgress times its own factor.
        if (!rotating && !animating) {
            canvas.drawBitmap(iconOne, positionOne[0] - iconHalfWidth + (animProgress * 100),
                    positionOne[1] - iconHalfHeight, null);
            canvas.drawBitmap(iconTwo, positionTwo[0] - iconHalfWidth + (animProgress * 400),
                    positionTwo[1] - iconHalfHeight, null);
            canvas.drawBitmap(iconThree,positionThree[0] - iconHalfWidth + (animProgress * 100),
                    positionThree[1] - iconHalfHeight, null);
            canvas.drawBitmap(iconFour,positionFour[0] - iconHalfWidth + (animProgress * 800),
                    positionFour[1] - iconHalfHeight, null);
            canvas.drawBitmap(iconFive,positionFive[0] - iconHalfWidth + (animProgress * 200),
                    positionFive[1] - iconHalfHeight, null);
            canvas.drawBitmap(iconSix,positionSix[0] - iconHalfWidth + (animProgress * 1100),
                    positionSix[1] - iconHalfHeight, null);
        }

        // x is the midpoint of icons three and six, and y the midpoint of icons one and four. Each
        // pair starts half an orbit apart, so the centre icon lands near the orbit centre.
        canvas.drawBitmap(centerIcon, (positionSix[0] + positionThree[0] - centerIcon.getWidth()) / 2,
                          (positionFour[1] + positionOne[1] - centerIcon.getHeight()) / 2, null);

        // Rotation keeps frames coming, while the still state draws once and stops.
        if (rotating) {
            invalidate();
        }
        initialized = true;
    }

    /**
     * Draws one trail icon at its current distance and advances it. Returns true once the distance
     * reaches the trail length, and from then on nothing is drawn for that icon.
     */
    private boolean drawTrailIcon(FloatHolder distance, FloatHolder length, Matrix matrix,
                                  PathMeasure measure, Canvas canvas, Bitmap baseIcon,FloatHolder scale) {

        float point[] = new float[2];
        float tangent[] = new float[2];

        // The trail runs from the centre to the icon (r) and then out by the tail (t) and back, so
        // its length is 2(r + t) and its half is the outer tip. With r 240 and t 77.1 the half is
        // 317.1, so shrinking starts on the way back.
        if (distance.value >= (length.value / 2)) {
            scaleBitmaps = true;
        }

        Bitmap icon = baseIcon;
        if (scaleBitmaps) {
            // Shrinks by 8 px per step of scale, e.g. 64, 56, 48 for a 64 px icon. scale stops
            // growing once either side drops below 5, and no side drops below 1.
            int currentWidth = (int) (icon.getWidth() - 8 * (scale.value / 1f));
            int currentHeight = (int) (icon.getHeight() - 8 * (scale.value / 1f));
            if (currentWidth < 5 || currentHeight < 5) {
                icon = Bitmap.createScaledBitmap(icon, Math.max(1, currentWidth), Math.max(1, currentHeight), true);
            } else {
                icon = Bitmap.createScaledBitmap(icon, currentWidth, currentHeight, true);
                scale.value +=1;
            }
        }

        if (distance.value < length.value) {
            measure.getPosTan(distance.value, point, tangent);

            matrix.reset();
            matrix.postTranslate(point[0] - icon.getWidth() / 2, point[1] - icon.getHeight() / 2);
            canvas.drawBitmap(icon, matrix, null);
            // The icon moves 20 px per frame after the halfway point against 2 before it, so the
            // 77.1 px outward run takes about 39 frames and the 317.1 px return about 16.
            if (scaleBitmaps) {
                distance.value += 20;
            } else {
                distance.value += 2;
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Draws one orbit icon at distance plus speed along orbitPath and returns a copy of the point
     * used.
     */
    private float[] drawOrbitIcon(Canvas canvas, FloatHolder distance, FloatHolder speed, Bitmap icon) {
        // speed grows by 1.2 per frame while rotating; e.g. an icon starting at 0 has moved 120
        // along the path after 100 frames.
        float position = distance.value + speed.value;
        float[] iconPosition = new float[2];

        if (position < orbitLength) {
            orbitMeasure.getPosTan(position, posBuffer, tangentBuffer);
            matrix.reset();
            matrix.postTranslate(posBuffer[0] - iconHalfWidth, posBuffer[1] - iconHalfHeight);
            canvas.drawBitmap(icon, matrix, null);
            if (rotating) {
                speed.value += 1.2f;
            }

        } else {
            // Past the end, the icon wraps: both holders reset to 0 and it is drawn at the top
            // point for this frame without adding speed.
            distance.value = 0;
            speed.value = 0;
            orbitMeasure.getPosTan(0, posBuffer, tangentBuffer);
            matrix.reset();
            matrix.postTranslate(posBuffer[0] - iconHalfWidth, posBuffer[1] - iconHalfHeight);
            canvas.drawBitmap(icon, matrix, null);
        }

        // Copied out of the shared buffer, so each returned position stays separate.
        iconPosition[0] = posBuffer[0];
        iconPosition[1] = posBuffer[1];
        return iconPosition;
    }

    private void buildTrail(Path trail, float[] position, PathMeasure measure, Matrix matrix, FloatHolder length) {
        // (scaleX, scaleY) is the unit vector from the centre to the icon, so the end point lies a
        // tail offset further out on the same line. E.g. an icon 240 above the centre gets an end
        // point 77.1 above the icon.
        double distance = Math.hypot(position[0] - centerX, position[1] - centerY);
        double scaleX = (position[0] - centerX) / distance;
        double scaleY = (position[1] - centerY) / distance;
        float finalX = (float) (position[0] + scaleX * tailOffsetX);
        float finalY = (float) (position[1] + scaleY * tailOffsetY);
        // Appends the segments centre to icon and icon to end point, closes back to the centre,
        // then stores the measured length that drawTrailIcon runs up to.
        trail.lineTo(position[0], position[1]);
        trail.lineTo(finalX, finalY);
        trail.close();

        measure.setPath(trail, false);

        length.value = measure.getLength();
    }

    public void setRotatingPermission(boolean permission) {
        rotating = permission;
        // Only turning rotation on requests a frame, and onDraw keeps requesting them while it
        // stays on.
        if (rotating) {
            invalidate();
        }
    }

    public void setContext(Context context){
        // onDraw casts this to Activity and finishes it once every trail has ended.
        activityContext = context;
    }

    /**
     * Starting sends each icon out along its own trail; the activity given to setContext finishes
     * once all six are done.
     */
    public void setAnimating(boolean animating) {
        this.animating = animating;
        invalidate();
    }
}
