package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The text box's OK button: places the typed text.
 */
class TextDoneListener implements View.OnClickListener {
    final UndoManager manager;
    final Context context;

    TextDoneListener(UndoManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        this.manager.placeText(this.context);
    }
}
