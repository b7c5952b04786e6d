/*
 * Collects ViewModel initializers in order and turns them into one factory; build copies the list,
 * so later additions miss factories already built.
 */
package app.viewmodel2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class InitializerBuilder {

    private val initializers: MutableList<ViewModelInitializer<*>> = ArrayList()

    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: CreationExtras.() -> T,
    ) {
        initializers.add(ViewModelInitializer(clazz.java, initializer))
    }

    fun build(): ViewModelProvider.Factory {
        return InitializerViewModelFactory(*initializers.toTypedArray())
    }
}
