/*
 * Pairs a merchant's return address with a list of shipping company names.
 */
package com.garrorix.highgarden.data.api.model.refund

class ExpressInformation(val merchantAddress: MerchantAddress, val expressCompanies: List<String>)
