package unnamed;

// Simple individual tab listener
public interface TabListener {

	/**
	 * Selected and reselected are reported before the tab's own select().
	 */
	public void onTabSelected(TabItem tab);
	public void onTabReselected(TabItem tab);
	public void onTabUnselected(TabItem tab);
	
}
