/*
 * A product style model for a new-user tip whose overrides hand the constructor values to the base
 * class, so id serves as the module id.
 */
package com.garrorix.highgarden.data.api.model.product

import com.google.gson.annotations.SerializedName

data class NewUserTipStyleModel(val data: Data
                                , val id: Int
                                , @SerializedName("compatibility_policy") val compatibilityPolicy: ProductStyleModel.CompatibilityPolicy?
                                , var index: Int):ProductStyleModel() {

    override fun moduleId(): Int = id

    override fun compatibilityPolicy(): ProductStyleModel.CompatibilityPolicy? = compatibilityPolicy

    override fun index(): Int = index
}
