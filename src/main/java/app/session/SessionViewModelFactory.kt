package app.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

object SessionViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        // The cast to T is unchecked at runtime, so a wrong type surfaces only where it is used.
        return M2.a_2.createViewModel(modelClass.java) as T
    }
}
