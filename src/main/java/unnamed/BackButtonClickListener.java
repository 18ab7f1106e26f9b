/*
 * Keeps the EditActivity2 it was built with and hands each click, along with the tapped view, to
 * that activity's goBack.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.activity.EditActivity2;

/**
 * The editor's back button: calls EditActivity2.goBack.
 */
public class BackButtonClickListener implements View.OnClickListener {
    final EditActivity2 activity;

    public BackButtonClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.goBack(v);
    }
}
