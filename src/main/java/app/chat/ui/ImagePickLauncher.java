package app.chat.ui;

// Launches the picker for image content.
public final class ImagePickLauncher implements N2.a_2 {
    public final int mode;

    public final c.ManagedActivityResultLauncher launcher;

    public ImagePickLauncher(c.ManagedActivityResultLauncher launcher, int mode) {
        this.mode = mode;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.launcher.launch("image/*");
                return A2.s_2.amber;
            default:
                this.launcher.launch("image/*");
                return A2.s_2.amber;
        }
    }
}
