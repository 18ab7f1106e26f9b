package com.lyrebirdstudio.lyrebirdlibrary;

import android.os.Parcel;
import android.os.Parcelable;

import app.alert.mirrorphoto.tiltshift.TiltContext;

/**
 * The editor's state: the slider values, the chosen filter, frame, texture and light, and the
 * tilt-shift band. Sliders run 0 to 100; the centred ones are neutral at 50, sharpen, blur and
 * vignette at 0. A new Parameter is neutral.
 */
public class Parameter implements Parcelable {
    /** Light overlay index, shared by all instances. */
    public static int overlayIndex = 0;

    /** Which slider the editor's seek bar drives (EffectSeekBarListener's order). */
    public int seekBarIndex;
    /** Which slider the library's seek bar drives (SeekBarChangeListener's order). */
    public int adjustmentMode;
    public int selectedIndex;
    public int frameIndex;
    public int borderIndex;
    /**
     * Holds progress / 4, so the slider's 0..100 gives a radius of 0..25; integer division drops
     * the remainder, e.g. 37 gives 9, which getBlurProgress reports as 36.
     */
    public int blurRadius;
    public int brightness;
    public int contrast;
    public int vignette;
    public int highlight;
    /**
     * Holds progress / 100, from 0.0 to 1.0.
     */
    public float sharpen;
    int temperature;
    /**
     * A factor: slider 50 gives 1.0 (neutral), 0 gives 0.0 (grey) and 100 gives 2.0;
     * getSaturationProgress rounds back, so 1.0 gives 50.
     */
    float saturation = 1f;
    int tint;
    public TiltContext tiltContext;

    public Parameter() {
    }

    /**
     * Centred sliders store progress - 50, turning 0..100 into -50..50 (e.g. 75 gives 25); the
     * matching get*Progress adds 50 back.
     */
    public void setBrightness(int progress) { brightness = progress - 50; }
    public void setContrast(int progress) { contrast = progress - 50; }
    public void setSaturation(int progress) { saturation = progress / 50f; }
    public void setWarmth(int progress) { temperature = progress - 50; }
    public void setTint(int progress) { tint = progress - 50; }
    public void setSharpen(int progress) { sharpen = progress / 100f; }
    public void setBlur(int progress) { blurRadius = progress / 4; }
    public void setHighlight(int progress) { highlight = progress - 50; }
    public void setVignette(int progress) { vignette = progress; }

    public int getBrightnessProgress() { return brightness + 50; }
    public int getContrastProgress() { return contrast + 50; }
    public int getSaturationProgress() { return Math.round(saturation * 50); }
    public int getWarmthProgress() { return temperature + 50; }
    public int getTintProgress() { return tint + 50; }
    public int getSharpenProgress() { return Math.round(sharpen * 100); }
    public int getBlurProgress() { return blurRadius * 4; }
    public int getHighlightProgress() { return highlight + 50; }
    public int getVignetteProgress() { return vignette; }

    public int getTemperature() { return temperature; }
    public float getSaturation() { return saturation; }
    public int getTint() { return tint; }

    public void setOverlayIndex(int index) { overlayIndex = index; }

    /** Copies every value of p into this one. */
    public void set(Parameter p) {
        seekBarIndex = p.seekBarIndex; adjustmentMode = p.adjustmentMode;
        selectedIndex = p.selectedIndex; frameIndex = p.frameIndex; borderIndex = p.borderIndex;
        blurRadius = p.blurRadius; brightness = p.brightness; contrast = p.contrast;
        vignette = p.vignette; highlight = p.highlight; sharpen = p.sharpen;
        temperature = p.temperature; saturation = p.saturation; tint = p.tint;
        // The TiltContext object is shared, not copied, so later changes to its fields show
        // through both instances.
        tiltContext = p.tiltContext;
    }

    /** True when any value that changes the rendered image differs from p's. */
    public boolean isChanged(Parameter p) {
        // seekBarIndex and adjustmentMode only choose the active slider, so they are not compared;
        // tiltContext is compared by identity, so editing a shared TiltContext in place reads as
        // unchanged.
        return selectedIndex != p.selectedIndex || frameIndex != p.frameIndex
                || borderIndex != p.borderIndex || blurRadius != p.blurRadius
                || brightness != p.brightness || contrast != p.contrast || vignette != p.vignette
                || highlight != p.highlight || sharpen != p.sharpen || temperature != p.temperature
                || saturation != p.saturation || tint != p.tint || tiltContext != p.tiltContext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Twelve ints in this order, then sharpen, then saturation; createFromParcel reads them
        // back in exactly this order, so both sides must change together.
        dest.writeIntArray(new int[]{seekBarIndex, adjustmentMode, selectedIndex, frameIndex,
                borderIndex, blurRadius, brightness, contrast, vignette, highlight, temperature, tint});
        dest.writeFloat(sharpen);
        dest.writeFloat(saturation);
    }

    public static final Parcelable.Creator<Parameter> CREATOR = new Parcelable.Creator<Parameter>() {
        @Override
        public Parameter createFromParcel(Parcel in) {
            Parameter p = new Parameter();
            // tiltContext is not in the parcel, so it stays null here.
            int[] v = in.createIntArray();
            p.seekBarIndex = v[0]; p.adjustmentMode = v[1]; p.selectedIndex = v[2];
            p.frameIndex = v[3]; p.borderIndex = v[4]; p.blurRadius = v[5]; p.brightness = v[6];
            p.contrast = v[7]; p.vignette = v[8]; p.highlight = v[9]; p.temperature = v[10];
            p.tint = v[11];
            p.sharpen = in.readFloat();
            p.saturation = in.readFloat();
            return p;
        }

        @Override
        public Parameter[] newArray(int size) {
            return new Parameter[size];
        }
    };
}
