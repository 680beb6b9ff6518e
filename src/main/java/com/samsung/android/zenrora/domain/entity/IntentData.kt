package com.samsung.android.zenrora.domain.entity

import com.google.gson.annotations.SerializedName as b_2

/**
 * The b_2 strings stay fixed even if these properties are renamed.
 */
class IntentData(
    @b_2("intentUri")
    var intentUri: String,
    @b_2("type")
    var type: Int
) {
}
