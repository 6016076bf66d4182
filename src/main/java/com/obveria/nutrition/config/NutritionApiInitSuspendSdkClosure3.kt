package com.obveria.nutrition.config

// Callback that ignores the error
internal object NutritionApiInitSuspendSdkClosure3 : (Error) -> Unit {
    override fun invoke(it: Error) {
    }

}
