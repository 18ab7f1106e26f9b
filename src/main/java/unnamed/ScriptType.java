/*
 * Holds the dimensions and flags of a RenderScript type, counts its cells and creates the native
 * type from the same fields.
 */
package unnamed;

import android.support.v8.renderscript.*;

public class ScriptType extends BaseObj {
    int x;
    int y;
    int z;
    boolean mipmaps;
    boolean faces;
    int yuvFormat;
    int cellCount;
    Element element;

    public Element getElement() {
        return element;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public boolean hasMipmaps() {
        return mipmaps;
    }

    public boolean hasFaces() {
        return faces;
    }

    public int getCellCount() {
        return this.cellCount;
    }

    /**
     * Zero dimensions count as 1, faces multiply each level by 6, and with mipmaps each halved
     * level is added until all dimensions reach 1. For example, x=4, y=2, z=0 without faces gives
     * 8, then 2 (2x1x1), then 1, so 11 cells in total.
     */
    void computeCellCount() {
        boolean hasMips = hasMipmaps();
        int cx = getX();
        int cy = getY();
        int cz = getZ();
        int faceCount = hasFaces() ? 6 : 1;
        if (cx == 0) {
            cx = 1;
        }
        if (cy == 0) {
            cy = 1;
        }
        if (cz == 0) {
            cz = 1;
        }
        int cellCount = cx * cy * cz * faceCount;
        // Add the cells of every smaller mipmap level.
        while (hasMips && (cx > 1 || cy > 1 || cz > 1)) {
            if (cx > 1) {
                cx >>= 1;
            }
            if (cy > 1) {
                cy >>= 1;
            }
            if (cz > 1) {
                cz >>= 1;
            }
            cellCount += cx * cy * cz * faceCount;
        }
        this.cellCount = cellCount;
    }

    ScriptType(long id, RenderScript rs) {
        super(id, rs);
    }

    public long createNative(RenderScript rs, long elementId) {
        // The raw fields are passed here, so a zero dimension reaches the native call unchanged
        // even though computeCellCount treats it as 1.
        return rs.nTypeCreate(elementId, x, y, z, mipmaps, faces, yuvFormat);
    }
}
