/*
 * Holds an old and a new passcode, filled one at a time through the setters, and compares them.
 * The result is 0 while either is empty, -1 when they differ and 1 when they match; both start
 * empty.
 */
package co.th.sbito.application.model.forgot_passcode

import androidx.annotation.Keep

@Keep
data class PasscodeCompareModel(
    private var _oldPasscode : String = "",
    private var _newPasscode : String = ""
) {
    val oldPasscode : String
        get() = _oldPasscode

    val newPasscode : String
        get() = _newPasscode

    @JvmName("setNewPasscode")
    fun setNewPasscode(code: String){
        this._newPasscode = code
    }

    @JvmName("setOldPasscode")
    fun setOldPasscode(code: String){
        this._oldPasscode = code
    }

    //0 = empty
    //1 = same
    //-1 = not match
    val isPasscodeSame : Int
        get() = if(oldPasscode.isEmpty() or newPasscode.isEmpty()) 0
        else if(oldPasscode != newPasscode) -1 else 1

}
