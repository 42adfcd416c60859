/*
 * Callable wrapper that forwards each invocation to the shared test code's timerCallTestJob.
 */
package com.lanlerio.ilot.home.ui

class TimerCallTestJob1(
	private val homeActTestCode: HomeActTestCode,
) : Function0<Unit> {
	override fun invoke() {
		run { homeActTestCode.timerCallTestJob() }
	}
}
