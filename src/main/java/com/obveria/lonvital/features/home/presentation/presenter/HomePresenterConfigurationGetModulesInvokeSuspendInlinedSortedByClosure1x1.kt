/*
 * Compares two module configurations by their row values, so a sort using it orders modules by
 * ascending row.
 */
package com.obveria.lonvital.features.home.presentation.presenter

import com.obveria.lonvital.data.model.ModuleConfiguration

class HomePresenterConfigurationGetModulesInvokeSuspendInlinedSortedByClosure1x1<T> : Comparator<ModuleConfiguration> {

    override fun compare(o1: ModuleConfiguration, o2: ModuleConfiguration): Int = compareValues(o1.row, o2.row)
}
