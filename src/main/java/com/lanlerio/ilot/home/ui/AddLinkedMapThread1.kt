/*
 * Records the name of whichever thread runs it in the shared reference, so the caller can later
 * read which thread invoked it.
 */
package com.lanlerio.ilot.home.ui

import kotlin.jvm.internal.Ref

class AddLinkedMapThread1(
	private val homeActTestCode: HomeActTestCode,
	private val looperName: Ref.ObjectRef<String>,
) : Function0<Unit> {
	override fun invoke() {
		looperName.element = Thread.currentThread().name
	}
}
