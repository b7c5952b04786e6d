/*
 * Contract for fixing the screen orientation and restoring it afterwards.
 */
package app.ui;

public interface OrientationLock {
    public void lock();

    public void unlock();
}
