/*
 * Receives the width and height a target reports through getSize.
 */
package image.target;

public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
