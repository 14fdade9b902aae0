// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under the minified name X0.i_2: a real
// CreationExtras whose map is its extras map (the library's internal map) and whose get reads that map.
package X0;

import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Map;

public class i_2 extends CreationExtras {
    /** The extras map. */
    public final Map<CreationExtras.Key<?>, Object> getMap() {
        return getMap$lifecycle_viewmodel_release();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
