/*
 * A plain pair of a tab's numeric id and its title.
 */
package com.garrorix.highgarden.data.api.model.newuser

data class TabInfo(val id:Int,val title:String)
