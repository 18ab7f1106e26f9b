/*
 * Collects dialog settings through chained setters that each return this, then hands itself to
 * CustomDialog, which reads the package-private fields directly. Setters taking a resource id
 * resolve the text from the context at once. Unset text stays null and unset resources stay 0, and
 * CustomDialog treats both as absent.
 */
package unnamed;

import android.content.Context;

/**
 * Builds a CustomDialog: either a custom layout, or a title, a message and two buttons.
 */
public class DialogBuilder {
    final Context context;
    int layoutRes;
    int backgroundColorRes;
    CharSequence title;
    CharSequence content;
    CharSequence positiveText;
    CharSequence negativeText;
    DialogListener positiveListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder customView(int layoutRes, boolean wrapInScroll) {
        this.layoutRes = layoutRes;
        return this;
    }

    public DialogBuilder backgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public DialogBuilder title(int titleRes) {
        this.title = context.getText(titleRes);
        return this;
    }

    public DialogBuilder content(CharSequence content) {
        this.content = content;
        return this;
    }

    public DialogBuilder positiveText(CharSequence text) {
        this.positiveText = text;
        return this;
    }

    public DialogBuilder negativeText(int textRes) {
        this.negativeText = context.getText(textRes);
        return this;
    }

    /**
     * Invoked by CustomDialog after it dismisses itself; no listener is stored for the negative
     * button.
     */
    public DialogBuilder onPositive(DialogListener listener) {
        this.positiveListener = listener;
        return this;
    }

    /**
     * Each call makes a new dialog from the current fields, so one builder can produce several
     * dialogs.
     */
    public CustomDialog build() {
        return new CustomDialog(this);
    }
}
