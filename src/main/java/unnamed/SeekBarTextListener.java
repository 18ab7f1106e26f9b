package unnamed;

/**
 * Gives the label shown for a seek bar position.
 */
public interface SeekBarTextListener {
    String getText(int progress);
}
