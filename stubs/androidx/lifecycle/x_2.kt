// Stand-in for androidx.lifecycle.LifecycleOwner under the minified name androidx.lifecycle.x_2.
package androidx.lifecycle

interface x_2 : LifecycleOwner
