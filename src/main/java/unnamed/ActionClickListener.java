/*
 * Click listener that ignores the clicked view and passes the TextView given at construction to
 * ActionHandler.handle, so the handler receives that TextView whichever view the listener is
 * attached to.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.alert.mirrorphoto.activity.StartActivity;

public class ActionClickListener implements View.OnClickListener {
    final StartActivity activity;
    final ActionHandler handler;
    final TextView view;

    public ActionClickListener(StartActivity activity, ActionHandler actionHandler, TextView textView) {
        this.activity = activity;
        this.handler = actionHandler;
        this.view = textView;
    }

    public void onClick(View v) {
        this.handler.handle(this.view);
    }
}
