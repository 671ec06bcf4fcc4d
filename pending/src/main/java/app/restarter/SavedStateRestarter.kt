/*
 * Wraps a SavedStateRegistry for one owner: create builds it, performAttach ties the registry to
 * the owner's lifecycle, performRestore feeds a saved Bundle in, and performSave writes the
 * registry's entries out. Attaching must happen while the owner is still INITIALIZED, and
 * restoring must happen before the owner reaches STARTED.
 */
package app.restarter

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

class SavedStateRestarter private constructor(
    private val owner: SavedStateRegistryOwner,
) {
    /**
     * Set by performAttach so that performRestore only calls performAttach when it has not run
     * yet.
     */
    private var isAttached = false
    val registry: SavedStateRegistry = SavedStateRegistry()

    fun performAttach() {
        // Check attach lifecycle state
        val lifecycle = owner.lifecycle
        val currentState = lifecycle.currentState
        check(currentState == Lifecycle.State.INITIALIZED) {
            "Restarter must be created only during owner's initialization stage"
        }

        // The Recreator observer is added before the registry attaches, so it is in place when the
        // registry attaches.
        lifecycle.addObserver(Recreator(owner))

        // Attach to current lifecycle
        registry.performAttach(lifecycle)

        isAttached = true
    }

    fun performRestore(savedState: Bundle?) {
        // A lazy attach here still needs the owner in INITIALIZED, or the check in performAttach
        // throws.
        if (!isAttached) {
            performAttach()
        }

        // Check if owner is STARTED or later state
        val lifecycle = owner.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            error("performRestore cannot be called when owner is ${lifecycle.currentState}")
        }

        registry.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        registry.performSave(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SavedStateRegistryOwner): SavedStateRestarter {
            return SavedStateRestarter(owner)
        }
    }
}
