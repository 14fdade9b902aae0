// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager under the minified
// name D.H0_2, wrapping the real manager: enterSelectionMode(showFloatingToolbar),
// updateFloatingToolbar(show) and setHandleState(state). The last two are private in foundation and
// are reached by reflection.
package D;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import java.lang.reflect.Method;

public final class H0_2 {
    public final TextFieldSelectionManager real;

    public H0_2(TextFieldSelectionManager real) {
        this.real = real;
    }

    public void enterSelectionMode(boolean showFloatingToolbar) {
        real.enterSelectionMode$foundation_release(showFloatingToolbar);
    }

    public void updateFloatingToolbar(boolean show) {
        call("updateFloatingToolbar", boolean.class, show);
    }

    public void setHandleState(z.HandleState state) {
        call("setHandleState", HandleState.class, HandleState.valueOf(state.name()));
    }

    private void call(String name, Class<?> type, Object arg) {
        try {
            Method m = TextFieldSelectionManager.class.getDeclaredMethod(name, type);
            m.setAccessible(true);
            m.invoke(real, arg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
