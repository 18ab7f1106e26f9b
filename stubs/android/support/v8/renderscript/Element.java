package android.support.v8.renderscript;

/**
 * Stand-in for RenderScript's element type: only the two kinds the blur accepts.
 */
public class Element extends BaseObj {
    final int kind;

    Element(RenderScript rs, int kind) {
        super(rs.nextId++, rs);
        this.kind = kind;
    }

    public static Element U8_4(RenderScript rs) {
        return new Element(rs, 4);
    }

    public static Element U8(RenderScript rs) {
        return new Element(rs, 1);
    }

    public boolean isCompatible(Element e) {
        return kind == e.kind;
    }
}
