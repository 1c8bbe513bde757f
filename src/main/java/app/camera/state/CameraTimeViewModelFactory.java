/*
 * Supplies a new CameraTimeViewModel on each get() call; the shared static instance itself holds
 * no state.
 */
package app.camera.state;

import dagger.internal.Factory;

public final class CameraTimeViewModelFactory implements Factory {
    public static final CameraTimeViewModelFactory instance = new CameraTimeViewModelFactory();

    @Override
    public Object get() {
        return new CameraTimeViewModel();
    }
}
