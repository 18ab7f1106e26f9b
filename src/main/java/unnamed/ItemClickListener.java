/*
 * Click handler that forwards every click to handler.handle with the TextView given at
 * construction, not with the view that was clicked. The stored MainActivity is not consulted.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.alert.mirrorphoto.activity.MainActivity;

public class ItemClickListener implements View.OnClickListener {
    final MainActivity activity;
    final ActionHandler handler;
    final TextView textView;

    public ItemClickListener(MainActivity mainActivity, ActionHandler handler, TextView textView) {
        this.activity = mainActivity;
        this.handler = handler;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        this.handler.handle(this.textView);
    }
}
