package app.steps

/**
 * Which of the six open-account steps are done; the status and policy screens mark their step
 * views from it.
 */
data class StepProgress(
    val step1: Boolean = false,
    val step2: Boolean = false,
    val step3: Boolean = false,
    val step4: Boolean = false,
    val step5: Boolean = false,
    val step6: Boolean = false
)
