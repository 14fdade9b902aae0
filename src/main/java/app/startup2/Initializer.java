/*
 * Startup component contract: create builds its value; dependencies lists initializers created
 * first.
 */
package app.startup2;

import android.content.Context;

import java.util.List;

public interface Initializer<T> {

    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
