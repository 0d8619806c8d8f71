package com.drasazo.veldafen.bean

/**
 * Body of the signing-page URL request of a contract.
 */
class SignatureUrlReqBean(
    val contractId: Long,
    val bizId: String?,
    val bizType: Int,
    val signId: Long
)
