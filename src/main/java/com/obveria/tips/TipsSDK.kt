/*
 * Keeps credentials and a member id in a process-wide singleton, then opens TipsActivity. launch
 * must run before user, pass or memberId are read, or their lateinit fields throw.
 */
package com.obveria.tips

import android.content.Context
import android.content.Intent
import com.obveria.tips.features.tips.presentation.activity.TipsActivity

object TipsSDK {
	private lateinit var config_user: String

	private lateinit var config_pass: String

	private lateinit var member_id: String

	val user: String
		get() = config_user

	val pass: String
		get() = config_pass

	val memberId: String
		get() = member_id

	var token: String? = null

	fun launch(
			context: Context,
			user: String,
			pass: String,
			memberId: String,
	) {
		// The fields are set before the activity starts, so that the activity can read them.
		config_user = user
		config_pass = pass
		member_id = memberId
		context.startActivity(Intent(context, TipsActivity::class.java))
	}
}
