/*
 * Builds and drives one tab: the constructor inflates a text or an icon layout chosen by the icon
 * flag and the API level, and registers itself as the view's touch handler. A finished tap tells
 * the TabListener whether the tab was newly selected or reselected and then marks it selected,
 * while unselect is called from outside and also reports to the listener. On Ice Cream Sandwich
 * and later, touch feedback is a RevealColorView animation that TabRevealListener reverses from
 * the same point; older versions just tint the view's background.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.alert.mirrorphoto.R;

import at.markushi.ui.RevealColorView;

// TabItem is an individual tab view
// It provides both an icon and a text-only option, as well as a
// color reveal animation when touched
@SuppressLint({ "InflateParams", "ClickableViewAccessibility" })
public class TabItem implements View.OnTouchListener {
	private View view;
	private ImageView iconView;
	private TextView textView;
	
    private Drawable icon;
    
	private Resources resources;
	
	private int iconColor;
	private int textColor;
	private int activeColor;
	// Package access because TabRevealListener reads it to reveal the background back after a
	// touch.
	int backgroundColor;
	
	private float density;
	private boolean hasIcon;
	private boolean selected;
	private int index;
	
	private ImageView tabBackground;
	// Only found in the Ice Cream Sandwich and later layouts; before that it is null, and
	// supportsReveal is false so it is never used.
	RevealColorView revealView;
	
	private TabListener listener;
	
	// This Point object holds the location in the View where the
	// Tab was touched
	Point touchPoint;
	
	// Create a new TabItem, specifying whether or not to create an
	// icon at the time. This should be set to true if you plan to
	// utilize TabItem.setIcon()
	@SuppressWarnings("deprecation")
	public TabItem(Context context, boolean icon) {
		// hasIcon decides which of textView and iconView exists; the other stays null, which the
		// setters and select and unselect check for.
		this.hasIcon = icon;
		
		density = context.getResources().getDisplayMetrics().density;
		resources = context.getResources();
		
		// Different layout files handle different API versions
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			if (!icon){
				view = LayoutInflater.from(context).inflate(R.layout.tab_view_alternate, null);
				textView = view.findViewById(R.id.tab_textview);
			} else {
				view = LayoutInflater.from(context).inflate(R.layout.tab_view_icon_alternate, null);
				iconView = view.findViewById(R.id.tab_imageview);
			}
			tabBackground = view.findViewById(R.id.tab_background);
		} else {
			if (!icon){
				view = LayoutInflater.from(context).inflate(R.layout.tab_view, null);
				textView = view.findViewById(R.id.tab_textview);
			} else {
				view = LayoutInflater.from(context).inflate(R.layout.tab_view_icon, null);
				iconView = view.findViewById(R.id.tab_imageview);
			
			}
			
			revealView = view.findViewById(R.id.tab_revealview);
			tabBackground = view.findViewById(R.id.tab_background);
		}
		view.setOnTouchListener(this);
		
		selected = false;
		textColor = Color.WHITE;
		iconColor = Color.TRANSPARENT;
	}
	
	// Only stores the colors; nothing is repainted until select, unselect or a touch uses them.
	public void setColors(int color){

		activeColor = color;
		textColor = color;
		iconColor = color;
	}
	
	public void setBackgroundColor(int color){
		backgroundColor = color;
		if (supportsReveal()){
			revealView.setBackgroundColor(color);
		} else {
			view.setBackgroundColor(color);
		}
	}
	
	public void setTextColor(int color){
		textColor = color;
		if (textView != null){
			textView.setTextColor(color);
		}
	}
	
	public void setIconColor(int color){
		iconColor = color;
		if (iconView != null){
			// Color filter to be set on the icon ImageView 
			iconView.setColorFilter(color);
		}
	}
	
	public TabItem setIcon(Drawable icon){
		if (hasIcon == false){
			// Without an icon layout iconView is null, so the call is refused before it would be
			// dereferenced.
			throw new RuntimeException("You had setted tabs without icons, uses text instead icons");
		}
		
		this.icon = icon;
		
		this.iconView.setImageDrawable(icon);
		return this;
	}
	
	public void unselect(){
		if (textView != null){
			// Alpha 153 of 255 is about 60% opacity, e.g. a white textColor becomes argb(153, 255,
			// 255, 255).
			textView.setTextColor(Color.argb(153, 
					Color.red(textColor), Color.green(textColor), Color.blue(textColor)));
		}
		if (iconView != null){
			tabBackground.setBackgroundColor(resources.getColor(android.R.color.transparent));
		}
		selected = false;
		
		if (listener != null){
			listener.onTabUnselected(this);
		}
	}
	
	// Unlike unselect, select does not notify the listener; onTouch reports onTabSelected itself
	// before calling it.
	public void select(){
		if (textView != null){
			textView.setTextColor(textColor);
		}
		if (iconView != null){
			tabBackground.setBackgroundColor(activeColor);
		}
		selected = true;
	}
	
	public boolean isSelected(){
		return this.selected;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		boolean consume = false;
		
		// Recorded on every event so both this reveal and the follow-up one in TabRevealListener
		// start where the finger was.
		touchPoint = new Point();
		touchPoint.x = (int) event.getX();
		touchPoint.y = (int) event.getY();
		
		if (event.getAction() == MotionEvent.ACTION_DOWN){
			if (!supportsReveal()) {
				// Alpha 128 of 255 gives a roughly half-transparent press tint of activeColor.
				view.setBackgroundColor(Color.argb(128, 
						Color.red(activeColor), Color.green(activeColor), Color.blue(activeColor)));
			}
			consume = true;

		} else if (event.getAction() == MotionEvent.ACTION_CANCEL){
			if (!supportsReveal()) {
				view.setBackgroundColor(backgroundColor);
			}
			consume = true;

		} else if (event.getAction() == MotionEvent.ACTION_UP){
			
			if (!supportsReveal()) {
				view.setBackgroundColor(backgroundColor);
			} else {
				// Reveals the tint over 400 ms; when it ends, TabRevealListener reveals
				// backgroundColor over 500 ms from the same point.
				revealView.reveal(touchPoint.x, touchPoint.y, Color.argb(128, 
						Color.red(activeColor), Color.green(activeColor), Color.blue(activeColor)), 0x00, 400, new TabRevealListener(this));
			}
			
			if (listener != null){
				// The listener runs before select(), so inside onTabSelected isSelected() still
				// returns false.
				if (selected){
					listener.onTabReselected(this);
				} else {
					listener.onTabSelected(this);
				}
			}
			
			if (!selected){
				select();
			}
			
			consume = true;
		}
		// Other actions such as ACTION_MOVE return false.
		return consume;
	}
	
	public View getView(){
		return view;
	}
	
	public TabItem setListener(TabListener listener){
		this.listener = listener;
		return this;
	}
	
	public TabListener getListener(){
		return this.listener;
	}
	
	public int getIndex(){
		return this.index;
	}
	
	public void setIndex(int index){
		this.index = index;
	}
	
	// Returns the width of the text in the Tab
	private int getTextWidth(){
		// Needs textView, so it is only reached for text tabs through getContentWidth.
		String text = textView.getText().toString();
		Rect measureRect = new Rect();
		
		textView.getPaint().getTextBounds(text, 0, text.length(), measureRect);
		
		return measureRect.width();
			
	}
	
	// Returns whether the current API version supports the RevealView
	// functionality
	private boolean supportsReveal(){
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH){
			return false;
		}
		return true;
	}
	
	private int getIconSize(){
		// 24 dp in pixels, truncated by the cast: density 1.5 gives 36 and density 1.33 gives 31.
		return (int) (24 * density);
	}
	
	// Returns the width of the content for this TabItem
	public int getContentWidth(){
		return (hasIcon ? getIconSize() : getTextWidth());
	}
}
