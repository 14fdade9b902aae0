package app.chat.ui;

import kotlin.jvm.functions.Function0;

// Launches the picker for image content.
public final class ImagePickLauncher implements Function0 {
    public final int mode;

    public final c.ManagedActivityResultLauncher launcher;

    public ImagePickLauncher(c.ManagedActivityResultLauncher launcher, int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so mode has no effect on what is launched.
        switch (this.mode) {
            case 0:
                this.launcher.launch("image/*");
                return kotlin.Unit.INSTANCE;
            default:
                this.launcher.launch("image/*");
                return kotlin.Unit.INSTANCE;
        }
    }
}
