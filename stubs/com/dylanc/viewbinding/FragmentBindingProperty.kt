// Replacement for the ViewBindingKTX library's FragmentBindingProperty: a property delegate that
// binds a fragment's view with the binding class's static bind(View), once per view.
package com.dylanc.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentBindingProperty<T : ViewBinding>(private val clazz: Class<T>) : ReadOnlyProperty<Fragment, T> {

    private var view: View? = null
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val view = thisRef.requireView()
        val cached = binding
        if (cached != null && this.view === view) {
            return cached
        }
        // A new view (the fragment's view was recreated) gets a new binding.
        val bound = clazz.cast(clazz.getMethod("bind", View::class.java).invoke(null, view))!!
        this.view = view
        binding = bound
        return bound
    }
}
