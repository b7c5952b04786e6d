/*
 * Backs a delegated property with a JSON string in a Preferences DataStore, keyed by the type's
 * class name, so delegates for the same class share one entry. Both accessors block the caller
 * through runBlocking, and the value is kept in memory after a read or a write.
 */
package app.session

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlin.reflect.KProperty

class PreferenceDelegate(
    private val type: Class<*>,
    private val gson: Gson,
    private val dataStore: DataStore<Preferences>,
) {
    private var cachedValue: Any? = null

    operator fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        // Null doubles as 'not loaded', so an absent entry is read from DataStore again on every
        // get.
        if (cachedValue == null) {
            val json = runBlocking {
                try {
                    dataStore.data.first()[stringPreferencesKey(type.name)]
                } catch (ex: NoSuchElementException) {
                    null
                }
            }
            // Gson returns null for a null string, which leaves the cache empty.
            cachedValue = gson.fromJson(json, type)
        }
        return cachedValue
    }

    operator fun setValue(thisRef: Any?, property: KProperty<*>, value: Any?) {
        // A null value removes the stored entry, so clearing the session (SessionStorage.clear)
        // also holds for the next read and the next start.
        runBlocking {
            dataStore.edit { settings ->
                val key = stringPreferencesKey(type.name)
                if (value == null) {
                    settings.remove(key)
                } else {
                    settings[key] = gson.toJson(value)
                }
            }
        }
        cachedValue = value
    }
}
