package app.camera.state;

import s.c.b;

/**
 * Shared stateless factory. Every get() call builds a new CameraTimeViewModel.
 */
public final class CameraTimeViewModelFactory implements b {
    public static final CameraTimeViewModelFactory instance = new CameraTimeViewModelFactory();

    @Override
    public Object get() {
        return new CameraTimeViewModel();
    }
}
