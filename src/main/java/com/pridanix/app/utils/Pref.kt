package com.pridanix.app.utils

import app.common.context.ContextHolder
import com.chibatching.kotpref.ContextProvider
import com.chibatching.kotpref.KotprefModel
import kotlin.reflect.KProperty

/**
 * The app's stored settings. Each value is kept once; the other names the screens use
 * (isPremium2, Companion.isPremium, limit2, the delegates read from Java) read and write the same value.
 */
object Pref : KotprefModel(object : ContextProvider {
    override fun getApplicationContext() = ContextHolder.context
}) {

    @JvmField
    val plantDetectDelegate = booleanPref(true, "plantDetect", false)

    @JvmField
    val `flashMode$delegate` = stringPref("OFF", "flashMode", false)

    @JvmField
    val flashModeDelegate = `flashMode$delegate`

    @JvmField
    val `lensFacing$delegate` = stringPref("BACK", "lensFacing", false)

    @JvmField
    val lensFacingDelegate = `lensFacing$delegate`

    @JvmField
    val `first$delegate` = booleanPref(true, "isFirst", false)

    /** Set only from billing. */
    var isPremium: Boolean by booleanPref(false, "isPremium", false)

    val isPremium2: Boolean
        get() = isPremium

    var plantDetect: Boolean
        get() = plantDetectDelegate.getValue(this, delegatedProperties[1])
        set(value) = plantDetectDelegate.setValue(this, delegatedProperties[1], value)

    var flashMode: String
        get() = `flashMode$delegate`.getValue(this, delegatedProperties[2])
        set(value) = `flashMode$delegate`.setValue(this, delegatedProperties[2], value)

    var lensFacing: String
        get() = `lensFacing$delegate`.getValue(this, delegatedProperties[3])
        set(value) = `lensFacing$delegate`.setValue(this, delegatedProperties[3], value)

    var isFirst: Boolean
        get() = `first$delegate`.getValue(this, delegatedProperties[4])
        set(value) = `first$delegate`.setValue(this, delegatedProperties[4], value)

    /** Free test shots left to a user who has not paid. */
    var limit: Int by intPref(3, "limit", false)

    var limit2: Int
        get() = limit
        set(value) {
            limit = value
        }

    /** Package of a promoted app the user went to install; "" when there is none. */
    var appInstall: String by stringPref("", "appInstall", false)

    @JvmField
    val delegatedProperties: Array<KProperty<*>> =
        arrayOf(::isPremium, ::plantDetect, ::flashMode, ::lensFacing, ::isFirst, ::limit, ::appInstall)

    object Companion {
        @JvmStatic
        fun isPremium() = Pref.isPremium

        @JvmStatic
        fun isPremium2() = Pref.isPremium
    }
}
