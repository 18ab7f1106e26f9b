/*
 * Turns a DialogBuilder's fields into a title-less dialog by stacking views in one vertical
 * layout: bold title, message, inflated layout, then a button row. Each part is added only when
 * its field is set, meaning non-null text or a non-zero resource id, so an empty builder yields an
 * empty layout. Both buttons share one click path: dismiss first, then notify the listener if
 * there is one.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog made by DialogBuilder. getView() is its root; getCustomView() the inflated layout.
 * The negative button dismisses; the positive one dismisses and calls the builder's listener.
 */
public class CustomDialog extends Dialog {
    private final LinearLayout root;
    private View customView;

    CustomDialog(final DialogBuilder builder) {
        super(builder.context);
        // Must run before setContentView, because a window feature requested after the content is
        // set makes the framework throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (builder.backgroundColorRes != 0) {
            root.setBackgroundResource(builder.backgroundColorRes);
        }
        if (builder.title != null) {
            TextView title = addText(builder.title);
            title.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (builder.content != null) {
            addText(builder.content);
        }
        if (builder.layoutRes != 0) {
            // Inflated against root without attaching, so the layout's own layout params are
            // honoured; it is added explicitly on the next line.
            customView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, root, false);
            root.addView(customView);
        }
        if (builder.positiveText != null || builder.negativeText != null) {
            LinearLayout buttons = new LinearLayout(builder.context);
            root.addView(buttons);
            if (builder.negativeText != null) {
                // Added first, so it sits left of the positive button in the default horizontal
                // row; it gets no listener, so pressing it only dismisses.
                addButton(buttons, builder.negativeText, null, DialogAction.NEGATIVE);
            }
            if (builder.positiveText != null) {
                addButton(buttons, builder.positiveText, builder.positiveListener, DialogAction.POSITIVE);
            }
        }
        setContentView(root);
    }

    private TextView addText(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setPadding(32, 24, 32, 8);
        root.addView(view);
        return view;
    }

    private void addButton(LinearLayout parent, CharSequence text, final DialogListener listener,
                           final DialogAction action) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Runs before the listener, so onDialogClick receives a dialog that is already
                // being dismissed.
                dismiss();
                if (listener != null) {
                    listener.onDialogClick(CustomDialog.this, action);
                }
            }
        });
        parent.addView(button);
    }

    public View getView() {
        return root;
    }

    public View getCustomView() {
        // Null when the builder had no layout resource.
        return customView;
    }
}
