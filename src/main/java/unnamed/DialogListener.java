package unnamed;

/**
 * Called when a CustomDialog's button is pressed.
 */
public interface DialogListener {
    void onDialogClick(CustomDialog dialog, DialogAction action);
}
