package com.obveria.trainingsdk.presentation.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obveria.trainingsdk.core.Executor
import com.obveria.trainingsdk.data.ApplicationAuthTokenSp
import com.obveria.trainingsdk.data.VitaleDataSourceImp
import com.obveria.trainingsdk.data.VitaleRepository
import com.obveria.trainingsdk.databinding.TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationActivities
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationEquipment
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationGoals
import com.obveria.trainingsdk.domain.interactor.GetTrainingConfigurationHealthProblems
import com.obveria.trainingsdk.domain.interactor.GetTrainingProfileUseCase
import com.obveria.trainingsdk.presentation.presenter.TrainingConfigurationBottomSheetDialogPresenter
import com.obveria.trainingsdk.presentation.ui.custom.GeneratingWorkoutDialog
import com.obveria.trainingsdk.presentation.ui.custom.ProgressViewDialog

class TrainingConfigurationBottomSheetDialog(
    private val activity: FragmentActivity,
    private val onProfileUpdatedCallback: () -> Unit
) :
    BottomSheetDialogFragment(),
    TrainingConfigurationBottomSheetDialogPresenter.ProfileBottomSheetDialogView {

    private lateinit var binding: TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding

    private val presenter: TrainingConfigurationBottomSheetDialogPresenter by lazy {
        TrainingConfigurationBottomSheetDialogPresenter(
            view = this,
            executor = Executor(),
            applicationAuthTokenSp = ApplicationAuthTokenSp(activity),
            getTrainingConfigurationGoals = GetTrainingConfigurationGoals(
                repository = VitaleRepository(
                    vitaleDataSource = VitaleDataSourceImp(),
                    applicationTokenSp = ApplicationAuthTokenSp(activity)
                )
            ),
            getTrainingConfigurationHealthProblems = GetTrainingConfigurationHealthProblems(
                repository = VitaleRepository(
                    vitaleDataSource = VitaleDataSourceImp(),
                    applicationTokenSp = ApplicationAuthTokenSp(activity)
                )
            ),
            getTrainingConfigurationEquipment = GetTrainingConfigurationEquipment(
                repository = VitaleRepository(
                    vitaleDataSource = VitaleDataSourceImp(),
                    applicationTokenSp = ApplicationAuthTokenSp(activity)
                )
            ),
            getTrainingConfigurationActivities = GetTrainingConfigurationActivities(
                repository = VitaleRepository(
                    vitaleDataSource = VitaleDataSourceImp(),
                    applicationTokenSp = ApplicationAuthTokenSp(activity)
                )
            ),
            getTrainingProfileUseCase = GetTrainingProfileUseCase(
                repository = VitaleRepository(
                    vitaleDataSource = VitaleDataSourceImp(),
                    applicationTokenSp = ApplicationAuthTokenSp(activity)
                )
            )
        )
    }

    private val progressViewDialog = ProgressViewDialog()

    private val generatingDialog = GeneratingWorkoutDialog()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            // full height
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TrainingsdkViewTrainingConfigurationBottomSheetDialogBinding.inflate(layoutInflater)

        return binding.root
    }

}
