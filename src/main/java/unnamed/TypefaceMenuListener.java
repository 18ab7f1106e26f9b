/*
 * Passes every click and its view straight to NextActivity.customTypeface, exactly as the typeface
 * button listener does.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.NextActivity;

public class TypefaceMenuListener implements View.OnClickListener {
    final NextActivity activity;

    public TypefaceMenuListener(NextActivity nextActivity) {
        this.activity = nextActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.customTypeface(view);
    }
}
