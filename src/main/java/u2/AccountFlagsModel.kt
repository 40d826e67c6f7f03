package u2

/**
 * The account types chosen while opening an account, in the order the consent call lists them:
 * first = CASH_BALANCE, second = CASH_ACCOUNT, third = CREDIT_BALANCE, fourth = TFEX,
 * fifth = MUTUAL_FUND, sixth = SBITRADEUSA. The view model changes the flags in place.
 */
data class AccountFlagsModel(
    @JvmField var first: Boolean = false,
    @JvmField var second: Boolean = false,
    @JvmField var third: Boolean = false,
    @JvmField var fourth: Boolean = false,
    @JvmField var fifth: Boolean = false,
    @JvmField var sixth: Boolean = false
)
