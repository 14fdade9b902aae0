/*
 * Application subclass with no members of its own, so it inherits the platform's default
 * Application behaviour unchanged.
 */
package store.myappsonline.chat35.diag

import android.app.Application

class TraceApp : Application()
