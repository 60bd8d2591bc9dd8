/*
 * Holds one pet's profile as nullable strings and is Serializable so it can be passed whole. Most
 * fields are var, so screens can edit them after construction.
 */
package com.weldetec.purpleorder.data.remote.response

import java.io.Serializable

data class Pet(
    var petCode: String?,
    var petName: String ?,
    var petBirth: String ?,
    var petGender: String ?,
    var petType: String?,
    var kindCode: String?,
    var kindName: String ?,
    val petNumber: String?,
    var iconCode: String?,
    var iconImage: String?,
    val petImage: String?,
    val regDate: String?,
    var isVaccine: String?,
    var isVaccineRabies: String?

): Serializable {
    /**
     * The no-argument form leaves every field null except both vaccine flags, which start as "N".
     */
    constructor(): this(null,null,null,null,null,null,null,null,null,null,null,null,"N","N")
    /**
     * Builds a pet from form input; code, number, icon image, photo, registration date and both
     * vaccine flags stay null here.
     */
    constructor(petName: String, petBirth: String, petGender: String, petType: String, kindCode: String, kindName: String, iconCode: String):
            this(null,petName,petBirth,petGender,petType,kindCode,kindName,null,iconCode,null,null,null,null,null)

    // Identity hash code rather than one derived from the fields
    override fun hashCode(): Int = super.hashCode()
}
