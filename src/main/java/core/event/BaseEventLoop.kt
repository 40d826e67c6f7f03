/*
 * Runs tasks in arrival order from a lazily created ring buffer that enqueue doubles when full. It
 * also keeps a use count whose drop to zero or below, once released is set, triggers shutdown,
 * which does nothing here unless overridden.
 */
package core.event

import ie.RingBuffer

abstract class BaseEventLoop : TaskDispatcher() {
    var useCount: Long = 0

    var released = false
    var taskQueue: RingBuffer<Task<*>>? = null

    open fun shutdown() {}

    fun incrementUseCount(unlimited: Boolean) {
        // Example from zero: incrementUseCount(true) makes 4294967296 and leaves released
        // unchanged, so a following decrementUseCount reaches 0 but calls shutdown only if an
        // earlier incrementUseCount(false) had set released.
        useCount += if (unlimited) 0x1_0000_0000L else 1L

        if (unlimited) return
        released = true
    }

    fun decrementUseCount() {
        useCount -= 0x1_0000_0000L
        if (useCount > 0 || !released) return
        shutdown()
    }

    fun enqueue(task: Task<*>) {
        val queue = taskQueue ?: RingBuffer<Task<*>>().also { q -> taskQueue = q }
        val elements = queue.elements
        elements[queue.tail] = task
        // The and-mask wraps the index only while the array length is a power of two, and doubling
        // on growth keeps it one.
        queue.tail = (queue.tail + 1) and (elements.size - 1)
        // Buffer is full when tail catches up with head: double it and unwrap the contents
        if (queue.tail == queue.head) {
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = queue.head)
            // The run from head to the end goes to the front of the new array and the run from 0
            // to head goes after it, so the oldest task sits at index 0 and tail equals the old
            // size.
            queue.elements.copyInto(newElements, queue.elements.size - queue.head, endIndex = queue.head)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        var task: Task<*>? = null
        if (queue.head != queue.tail) {
            val elements = queue.elements
            task = elements[queue.head] as Task<*>
            // Clearing the slot drops the buffer's reference, so a task that has run is not kept
            // alive by the queue.
            elements[queue.head] = null
            queue.head = (queue.head + 1) and (elements.size - 1)
        }
        if (task == null) return false
        task.run()
        return true
    }
}
