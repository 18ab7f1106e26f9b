/*
 * Groups an icon ImageView and a label TextView, both null until assigned.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder2 {
	ImageView icon;
	TextView label;
}
