@file:JvmName("r_2")

package ie

import core.event.n1_2

@JvmField
internal val a_6 = p_2("NO_THREAD_ELEMENTS")

// Counts the thread context elements; a single element is handed back as is.
@JvmField
internal val b_3 = { count: Any?, element: jb.f.b ->
    if (element is n1_2<*>) {
        // A previous element in count stands for one, so folding three elements from 0 gives
        // element, then 2, then 3.
        val n = count as? Int ?: 1
        if (n == 0) element else n + 1
    } else {
        count
    }
}

// Finds the first thread context element.
@JvmField
internal val c_4 = { found: n1_2<*>?, element: jb.f.b ->
    found ?: (element as? n1_2<*>)
}

// Updates every thread context element and stores its previous value in the state.
@JvmField
internal val d = { state: u_2, element: jb.f.b ->
    if (element is n1_2<*>) {
        val oldValue = element.r(state.a)
        // state.d is the next free slot and advances once per element, keeping b and c aligned
        // index by index.
        state.b[state.d] = oldValue
        state.c[state.d++] = element as n1_2<Any?>
    }
    state
}

internal fun jb.f.a(oldState: Any?) {
    if (oldState === a_6) return
    if (oldState is u_2) {
        // restore in reverse order of the updates
        for (i in oldState.c.indices.reversed())
            oldState.c[i]!!.G(oldState.b[i])
    } else {
        // A value that is neither the marker nor a state came from the single-element path, so
        // that element is found again.
        val element = fold(null, c_4) as n1_2<Any?>
        element.G(oldState)
    }
}

internal fun jb.f.b(oldState: Any?): Any? {
    val _state = oldState ?: fold(0, b_3)!!
    return when {
        // With no element the marker is returned, and restoring it does nothing.
        _state == 0 -> a_6
        _state is Int -> fold(u_2(this, _state), d)
        else -> (_state as n1_2<Any?>).r(this)
    }
}
