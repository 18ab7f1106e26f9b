package unnamed;

/**
 * A float that can be changed in place.
 */
public class FloatHolder {
    public float value;

    public FloatHolder(float value) {
        this.value = value;
    }
}
