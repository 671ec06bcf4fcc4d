/*
 * Stores a SavedStateRegistryOwner in a view tag, and finds one by walking from a view up through
 * its View parents, returning the nearest tagged owner or null.
 */
package app.restarter

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

/**
 * The starting view is checked first, and the walk stops at the first parent that is not a View.
 */
fun View.findOwner(): SavedStateRegistryOwner? =
    generateSequence(this, ParentViewFinder)
        .mapNotNull(TagOwnerFinder)
        .firstOrNull()

fun View.setOwner(owner: SavedStateRegistryOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}

private object ParentViewFinder : Function1<View, View?> {
    override fun invoke(view: View): View? = view.parent as? View
}

private object TagOwnerFinder : Function1<View, SavedStateRegistryOwner?> {
    override fun invoke(view: View): SavedStateRegistryOwner? =
        view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
}
