package unnamed;

/**
 * Gives the label shown for a seek bar position (ui.SeekBarWithTextView).
 */
public interface SeekBarTextFormatter {
    String format(int progress);
}
