package unnamed;

/**
 * One round step over a CipherState's words.
 */
interface RoundFunction {
    void transform(byte[] input, byte[] output);
}
