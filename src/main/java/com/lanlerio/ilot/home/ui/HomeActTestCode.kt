package com.lanlerio.ilot.home.ui

import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref

/**
 * Debug helpers of HomeActivity: a shared map the test jobs fill and read.
 */
class HomeActTestCode {

    val testLinkedMapHashMap: MutableMap<String, String> = LinkedHashMap()

    // runs one TestJob1, keyed by the current time
    fun timerCallTestJob() {
        val job = Ref.ObjectRef<Job?>()
        TestJob1(job, System.currentTimeMillis().toString(), this, "timerCallTestJob").invoke()
    }
}
