/*
 * Starts a coroutine on the IO dispatcher that stores start and param in the shared test map,
 * handing the launched Job back through the shared reference so the caller can cancel or join it.
 */
package com.lanlerio.ilot.home.ui

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class TestJob1(
	private val job: Ref.ObjectRef<Job?>,
	private val start: String,
	private val homeActTestCode: HomeActTestCode,
	private val param: String,
) : Function0<Unit> {
	override fun invoke() {
		try {
			// Each call builds a fresh scope with its own SupervisorJob, so the job is bound to no
			// caller lifecycle and overwrites any earlier reference.
			job.element = CoroutineScope(
				SupervisorJob().plus(Dispatchers.IO),
			).launch {
				testJobInner(
					homeActTestCode = homeActTestCode,
					start = start,
					param = param,
				)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
