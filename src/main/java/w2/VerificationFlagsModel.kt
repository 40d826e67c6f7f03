package w2

/**
 * Seven verification check marks of the open-account flow, changed in place by the view model.
 */
data class VerificationFlagsModel(
    @JvmField var first: Boolean = false,
    @JvmField var second: Boolean = false,
    @JvmField var third: Boolean = false,
    @JvmField var fourth: Boolean = false,
    @JvmField var fifth: Boolean = false,
    @JvmField var sixth: Boolean = false,
    @JvmField var seventh: Boolean = false
)
