/*
 * Maps the wheel technical block of a response to the domain Technical model. Gson fills the
 * private fields from the JSON keys, and toModel passes them through in constructor order,
 * converting only the nested fasteners object.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.Technical

data class TechnicalData(
    @SerializedName("wheel_fasteners") private val wheelFasteners: WheelFastenersData,
    @SerializedName("wheel_tightening_torque") private val wheelTighteningTorque: String?,
    @SerializedName("stud_holes") private val studHoles: Int?,
    @SerializedName("pcd") private val pcd: Double?,
    @SerializedName("centre_bore") private val centreBore: String,
    @SerializedName("bolt_pattern") private val boltPattern: String,
    @SerializedName("rear_axis_stud_holes") private val rearAxisStudHoles: Int?,
    @SerializedName("rear_axis_pcd") private val rearAxisPcd: Double?,
    @SerializedName("rear_axis_centre_bore") private val rearAxisCentreBore: Double?,
    @SerializedName("rear_axis_bolt_pattern") private val rearAxisBoltPattern: String
) : DataModel<Technical> {

    /**
     * Arguments are positional, so if the Technical constructor is reordered, same-typed
     * neighbours such as centreBore and boltPattern, or rearAxisPcd and rearAxisCentreBore, would
     * swap without a compile error; nullable numbers stay null rather than getting a default.
     */
    override fun toModel(): Technical {
        return Technical(
            wheelFasteners.toModel(),
            wheelTighteningTorque,
            studHoles,
            pcd,
            centreBore,
            boltPattern,
            rearAxisStudHoles,
            rearAxisPcd,
            rearAxisCentreBore,
            rearAxisBoltPattern
        )
    }

}
