/*
 * A ViewModel factory that ignores the creation extras and builds the requested class through
 * NewInstanceFactory, which calls its no-argument constructor.
 */
package app.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object SessionViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return ViewModelProvider.NewInstanceFactory().create(modelClass.java)
    }
}
