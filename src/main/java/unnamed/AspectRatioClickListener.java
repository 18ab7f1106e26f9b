/*
 * Switches the edit screen between fixed aspect ratios when one of eleven ratio buttons is tapped.
 * The listener keeps no state of its own. It writes the chosen pair into the shared EditActivity2
 * fields aspectX and aspectY, then asks EffectUtil.setSize to size the effect view from the
 * activity's stored screen width and height, and then marks the matching button through
 * EditActivity2.selectButtonAt. In every case the pair is written before setSize is called, so the
 * resize always comes after the new ratio is in place.
 */
package unnamed;

import android.view.View;

import app.alert.mirrorphoto.R;
import app.alert.mirrorphoto.activity.EditActivity2;

public class AspectRatioClickListener implements View.OnClickListener {
    /**
     * The editor whose ratio fields, effect view and screen size every case reads and writes. It
     * is set once in the constructor.
     */
    final EditActivity2 activity;

    public AspectRatioClickListener(EditActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each button sets a fixed aspectX and aspectY pair, resizes the effect view
        // to the screen and selects its button. Unknown view ids change nothing.
        switch (v.getId()) {
            // The index passed to selectButtonAt rises from 0 to 10 in the same order as these
            // cases, so a new button needs the next free index. Original writes the pair 1:1, and
            // only its selected index 0 sets it apart.
            case R.id.original:
                activity.aspectX = 1.0f;
                activity.aspectY = 1.0f;
                EffectUtil.setSize(activity.effectView, activity.screenWidth, activity.screenHeight, true);
                EditActivity2.selectButtonAt(activity, 0);
                break;
            // Most pairs come in swapped couples, such as 2:1 here and 1:2 in the next case.
            // Dividing aspectX by aspectY, 2:1 gives 2.0 and 1:2 gives 0.5.
            case R.id.ratio_11:
                activity.aspectX = 2f;
                activity.aspectY = 1.0f;
                EffectUtil.setSize(activity.effectView, activity.screenWidth, activity.screenHeight, true);
                EditActivity2.selectButtonAt(activity, 1);
                break;
            case R.id.ratio_43:
                activity.aspectX = 1.0f;
                activity.aspectY = 2f;
                EffectUtil.setSize(activity.effectView, activity.screenWidth, activity.screenHeight, true);
                EditActivity2.selectButtonAt(activity, 2);
                break;
            case R.id.ratio_34:
                activity.aspectX = 3f;
                activity.aspectY = 2f;
                EffectUtil.setSize(activity.effectView, activity.screenWidth, activity.screenHeight, true);
                EditActivity2.selectButtonAt(activity, 3);
                break;
            case R.id.ratio_169:
                activity.aspectX = 2f;
                activity.aspectY = 3f;
                EffectUtil.setSize(activity.effectView, activity.screenWidth, activity.screenHeight, true);
                EditActivity2.selectButtonAt(activity, 4);
                break;
            case R.id.ratio_611:
                activity.aspectX = 4f;
                activity.aspectY = 3f;
                EffectUtil.setSize(activity.effectView, activity.screenWidth, activity.screenHeight, true);
                EditActivity2.selectButtonAt(activity, 5);
                break;
            case R.id.ratio_136:
                activity.aspectX = 3f;
                activity.aspectY = 4f;
                EffectUtil.setSize(activity.effectView, activity.screenWidth, activity.screenHeight, true);
                EditActivity2.selectButtonAt(activity, 6);
                break;
            // The pairs 4:5 and 5:7 have no swapped partner among these cases.
            case R.id.ratio_411:
                activity.aspectX = 4f;
                activity.aspectY = 5f;
                EffectUtil.setSize(activity.effectView, activity.screenWidth, activity.screenHeight, true);
                EditActivity2.selectButtonAt(activity, 7);
                break;
            case R.id.ratio_1114:
                activity.aspectX = 5f;
                activity.aspectY = 7f;
                EffectUtil.setSize(activity.effectView, activity.screenWidth, activity.screenHeight, true);
                EditActivity2.selectButtonAt(activity, 8);
                break;
            // 16:9 and the next case's 9:16 are another swapped couple, with quotients of about
            // 1.78 and 0.5625.
            case R.id.ratio_169Land:
                activity.aspectX = 16.0f;
                activity.aspectY = 9.0f;
                EffectUtil.setSize(activity.effectView, activity.screenWidth, activity.screenHeight, true);
                EditActivity2.selectButtonAt(activity, 9);
                break;
            case R.id.ratio_149Land:
                activity.aspectX = 9f;
                activity.aspectY = 16f;
                EffectUtil.setSize(activity.effectView, activity.screenWidth, activity.screenHeight, true);
                EditActivity2.selectButtonAt(activity, 10);
                break;
        }
    }
}
