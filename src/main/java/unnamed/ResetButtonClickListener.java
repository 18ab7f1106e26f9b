package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

import com.lyrebirdstudio.lyrebirdlibrary.Parameter;

/**
 * The editor's reset button: sets every adjustment back to neutral and renders again.
 */
public class ResetButtonClickListener implements View.OnClickListener {
    final EditActivity2 activity;

    public ResetButtonClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        EditActivity2.parameter.set(new Parameter());
        EditActivity2.parameter.setOverlayIndex(0);
        activity.runEffectTask();
    }
}
