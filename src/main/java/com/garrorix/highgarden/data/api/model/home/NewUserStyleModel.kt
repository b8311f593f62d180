/*
 * Returns style and id through HomeStyledModel; id is a var, so it can be changed after parsing.
 */
package com.garrorix.highgarden.data.api.model.home

data class NewUserStyleModel(
    val data: Data,
    val style: String,
    var id: Int
) : HomeStyledModel() {

    override fun style(): String = style

    override fun styleId(): Int = id

}
