/*
 * Wheel fitment data: fasteners, torque, stud count, PCD, centre bore and bolt pattern, plus the
 * rear-axle values.
 */
package com.lanbelix.domain.entity.v2

data class Technical(
	val wheelFasteners: WheelFasteners,

	val wheelTighteningTorque: String?,

	val studHoles: Int?,

	val pcd: Double?,

	val centreBore: String,

	val boltPattern: String,

	val rearAxisStudHoles: Int?,

	val rearAxisPcd: Double?,

	val rearAxisCentreBore: Double?,

	val rearAxisBoltPattern: String
)
