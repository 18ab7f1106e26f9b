/*
 * Static tables shared by the editor: three resource-id arrays whose index 0 holds 0 for no
 * effect, and a blend-mode array sized to the textures and filled when the class loads. Three
 * short aliases point to the same arrays, and a helper estimates how much heap is left. Callers
 * index these arrays with the selected item's position, so every index must stay below the
 * matching array's length.
 */
package unnamed;

import app.alert.mirrorphoto.R;

/**
 * The editor's resource tables: frames, light overlays and textures (index 0 = none in each), the
 * textures' blend modes, and the memory check the decoders size themselves by.
 */
public class EffectResources {
    /**
     * blendModes holds values 0 to 2; these constants name 1 and 2, and 0 has no constant here.
     */
    public static final int multiplyMode = 1;
    public static final int overlayMode = 2;

    /** Frames, drawn over the photo. */
    public static final int[] overlayLayerIds = {0,
            R.drawable.fx_frame_1, R.drawable.fx_frame_2, R.drawable.fx_frame_3, R.drawable.fx_frame_4, R.drawable.fx_frame_5,
            R.drawable.fx_frame_6, R.drawable.fx_frame_7, R.drawable.fx_frame_8, R.drawable.fx_frame_9, R.drawable.fx_frame_10,
            R.drawable.fx_frame_11, R.drawable.fx_frame_12, R.drawable.fx_frame_13, R.drawable.fx_frame_14, R.drawable.fx_frame_15,
            R.drawable.fx_frame_16, R.drawable.fx_frame_17, R.drawable.fx_frame_18, R.drawable.fx_frame_19, R.drawable.fx_frame_20,
            R.drawable.fx_frame_21, R.drawable.fx_frame_22, R.drawable.fx_frame_23, R.drawable.fx_frame_24, R.drawable.fx_frame_25,
            R.drawable.fx_frame_26, R.drawable.fx_frame_27, R.drawable.fx_frame_28, R.drawable.fx_frame_29, R.drawable.fx_frame_30,
            R.drawable.fx_frame_31, R.drawable.fx_frame_32, R.drawable.fx_frame_33, R.drawable.fx_frame_34};
    /** Light overlays, blended by EffectFragment.getOverlayMode. */
    public static final int[] overlayBitmapIds = {0,
            R.drawable.fx_light_1, R.drawable.fx_light_2, R.drawable.fx_light_3, R.drawable.fx_light_4, R.drawable.fx_light_5,
            R.drawable.fx_light_6, R.drawable.fx_light_7, R.drawable.fx_light_8, R.drawable.fx_light_9, R.drawable.fx_light_10,
            R.drawable.fx_light_11, R.drawable.fx_light_12, R.drawable.fx_light_13, R.drawable.fx_light_14, R.drawable.fx_light_15,
            R.drawable.fx_light_16, R.drawable.fx_light_17, R.drawable.fx_light_18, R.drawable.fx_light_19, R.drawable.fx_light_20,
            R.drawable.fx_light_21, R.drawable.fx_light_22, R.drawable.fx_light_23, R.drawable.fx_light_24, R.drawable.fx_light_25};
    /** Textures, blended by blendModes. */
    public static final int[] blendLayerIds = {0,
            R.drawable.fx_texture_1, R.drawable.fx_texture_2, R.drawable.fx_texture_3, R.drawable.fx_texture_4, R.drawable.fx_texture_5,
            R.drawable.fx_texture_6, R.drawable.fx_texture_7, R.drawable.fx_texture_8, R.drawable.fx_texture_9, R.drawable.fx_texture_10,
            R.drawable.fx_texture_11, R.drawable.fx_texture_12, R.drawable.fx_texture_13, R.drawable.fx_texture_14, R.drawable.fx_texture_15,
            R.drawable.fx_texture_16, R.drawable.fx_texture_17, R.drawable.fx_texture_18, R.drawable.fx_texture_19, R.drawable.fx_texture_20,
            R.drawable.fx_texture_21};
    /**
     * Sized from blendLayerIds, so every texture index, including the empty entry at 0, has a
     * mode.
     */
    public static final int[] blendModes = new int[blendLayerIds.length];

    static {
        // Modes cycle with the index: 1 gives multiplyMode, 2 gives overlayMode, 3 gives 0, and so
        // on up to index 21, where 21 % 3 gives 0.
        for (int i = 0; i < blendModes.length; i++) blendModes[i] = i % 3;
    }

    /**
     * These aliases share the arrays rather than copying them, so writing an element through
     * either name changes both.
     */
    public static final int[] frames = overlayLayerIds;
    public static final int[] overlays = overlayBitmapIds;
    public static final int[] borders = blendLayerIds;

    /** Memory still available to this app, in bytes. */
    public static long getAvailableSize() {
        Runtime rt = Runtime.getRuntime();
        // Headroom is the heap ceiling minus the memory in use (allocated minus free); for
        // example, a 256 MB max with 100 MB total and 20 MB free leaves 176 MB.
        return rt.maxMemory() - (rt.totalMemory() - rt.freeMemory());
    }
}
