package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class ImageItem {

	// The bitmap of the image
	Bitmap bitmap;

	// A name of an image
	public String name = "";

	// A path of the image
	String path = "";
	String description = "";

	// Returns the bitmap which is containing image
	public Bitmap getBitmap() {
		return bitmap;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}
	
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * A raw static list shared by every caller. getItems returns this same list, not a copy.
	 */
	static ArrayList items = new ArrayList();
	
	public static ArrayList getItems(){
		return items;
	}
	
}
