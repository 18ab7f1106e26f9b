/*
 * Holds the geometry of one crop area: a float crop rectangle with an integer copy kept in step,
 * several related rectangles, and the matrices and rotation that go with it. The constructors keep
 * the caller's objects rather than copies, so later changes on either side are shared.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public class CropRegion {
	public int position;
	
    public Matrix transform;
	
	public int rotation;
	public RectF originalRect;
	
	private RectF cropRect;
	private Rect roundedRect;
	
	public RectF previewRect;
	public RectF thumbRect;
	public RectF selectionRect;
	public RectF outerRect;

	public Matrix inverseTransform;
	public Matrix displayMatrix;

    /**
     * In this shorter form selectionRect, outerRect, inverseTransform and displayMatrix stay null.
     */
    public CropRegion(int position, RectF cropR, RectF previewR, RectF thumbR, Matrix transform, int rotation, RectF rect) {
        this.position = position;
        this.cropRect = cropR;
        
        roundedRect = new Rect();
        // RectF.round rounds each edge to the nearest int, e.g. left 10.4 and right 20.6 become 10
        // and 21.
        cropRect.round(roundedRect);
        
        previewRect = previewR;
        thumbRect = thumbR;
        this.transform = transform;
        this.rotation = rotation;
        originalRect = rect;
    }
    
    public void setCropRect(RectF rect){
    	cropRect.set(rect);
    	updateRoundedRect();
    }
    
    /**
     * Returns the live rectangle; if a caller changes it directly, updateRoundedRect must follow
     * to keep getRoundedRect in step.
     */
    public RectF getCropRect(){
    	return cropRect;
    }
    
    public Rect getRoundedRect(){
    	return roundedRect;
    }
    
    public void updateRoundedRect(){
    	cropRect.round(roundedRect);
    }
    
    public CropRegion(int position, RectF cropR, RectF previewR, RectF thumbR, 
    		RectF selection, RectF outer, Matrix transform, Matrix inverseTransform, Matrix displayMatrix, int rotation, RectF rect) {
        this.position = position;
        this.cropRect = cropR;
        
        roundedRect = new Rect();
        cropRect.round(roundedRect);
        
        previewRect = previewR;
        thumbRect = thumbR;
        selectionRect = selection;
        outerRect = outer;
        this.transform = transform;
        this.inverseTransform = inverseTransform; 
        this.displayMatrix = displayMatrix; 
        this.rotation = rotation;
        originalRect = rect;
    }
}
