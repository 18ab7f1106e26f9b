package unnamed;

/**
 * Whether the library's paid items are unlocked; false unless a purchase sets it.
 */
public class UnlockState {
    public static boolean unlocked = false;
}
